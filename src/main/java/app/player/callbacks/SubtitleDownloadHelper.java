package app.player.callbacks;

import android.content.Context;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;
import zipmodel.ZipEntry;
import ziputil.ZipExtractor;

/**
 * Unpacks a downloaded subtitles zip into the app's files: each .srt, .vtt or .ass entry becomes
 * 1.srt, 1.vtt or 1.ass in the data folder, where the player reads it.
 */
public final class SubtitleDownloadHelper {

    public final Context context;

    public SubtitleDownloadHelper(Context context) {
        this.context = context;
    }

    public void unpack(File zip) {
        try {
            for (ZipEntry entry : new ZipExtractor(zip).getEntries()) {
                String name = entry.fileName.toLowerCase(Locale.US);
                if (name.endsWith(".srt")) {
                    new SrtUnzipConsumer(this, zip).accept(entry);
                } else if (name.endsWith(".vtt")) {
                    new VttUnzipConsumer(this, zip).accept(entry);
                } else if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                    new AssUnzipConsumer(this, zip).accept(entry);
                }
            }
        } catch (ZipException e) {
            Timber.w(e, "subtitles archive unreadable");
        }
    }
}
