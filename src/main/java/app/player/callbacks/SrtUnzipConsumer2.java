/*
 * Extracts the consumed ZipEntry's file from the given archive into the external files data folder
 * of the observer's player, always under the name 1.srt. A ZipException is printed and not
 * rethrown, so the completion log line is written even when nothing was extracted.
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

public final class SrtUnzipConsumer2 implements Consumer {
    public final SubtitleSourceObserver owner;
    public final File file;

    public SrtUnzipConsumer2(SubtitleSourceObserver obj, File file) {
        this.owner = obj;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleSourceObserver observer = this.owner;
        File file = this.file;
        // The cast throws ClassCastException if the consumed object is not a ZipEntry.
        ZipEntryInfo zipEntry = (ZipEntry) obj;
        observer.getClass();
        try {
            new ZipExtractor(file).extractFile(zipEntry.fileName, String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
