package subtitles;

import java.io.File;

/** Extracts a downloaded archive's entries as the .vtt subtitle file. */
public final class VttEntryConsumer extends SubtitleEntryConsumer {

    public VttEntryConsumer(SubtitleLoader loader, File archive) {
        super(loader, archive, "vtt");
    }
}
