package subtitles;

import java.io.File;

/** Extracts a downloaded archive's entries as the .srt subtitle file. */
public final class SrtEntryConsumer extends SubtitleEntryConsumer {

    public SrtEntryConsumer(SubtitleLoader loader, File archive) {
        super(loader, archive, "srt");
    }
}
