/*
 * Extracts one ZipEntry from the archive fixed at construction into the external files directory
 * of the owner's Context, naming the output 1.vtt, then logs completion. Each accepted value must
 * be a ZipEntry.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import zipmodel.ZipEntry;
import zipmodel.ZipEntryInfo;
import ziputil.ZipExtractor;

public final class VttArchiveUnzipConsumer implements Consumer {
    public final SubtitleDownloadHelper owner;
    public final File zipFile;

    public VttArchiveUnzipConsumer(SubtitleDownloadHelper subtitleDownloadHelper, File zipFile) {
        this.owner = subtitleDownloadHelper;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object value) {
        SubtitleDownloadHelper owner = this.owner;
        File zipFile = this.zipFile;
        ZipEntry entry = (ZipEntry) value;

        try {
            ZipExtractor extractor = new ZipExtractor(zipFile);
            String entryPath = entry.path;
            // A null result from getExternalFilesDir becomes the text null through String.valueOf.
            String outputDir = String.valueOf(owner.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            extractor.extract(entryPath, outputDir, "1.vtt");
        } catch (ZipException e) {
            // Failure is only printed; the completion log still runs.
            e.printStackTrace();
        }

        Log.d("TAG", "file unzip completed");
    }
}
