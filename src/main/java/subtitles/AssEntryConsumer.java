package subtitles;

import java.io.File;

/** Extracts a downloaded archive's entries as the .ass subtitle file. */
public final class AssEntryConsumer extends SubtitleEntryConsumer {

    public AssEntryConsumer(SubtitleLoader loader, File archive) {
        super(loader, archive, "ass");
    }
}
