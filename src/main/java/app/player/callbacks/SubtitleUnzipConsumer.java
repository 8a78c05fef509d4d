/*
 * Extracts the entry named by the consumed ZipEntry from a given archive into the data folder of
 * an external files directory. The kind value picks the output name, 1.ass for 0 and 1.srt
 * otherwise, and the context that supplies the directory. A kind that does not fit the owner's
 * type makes the cast throw ClassCastException.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import app.player.ui2.SubtitlesAdapter;

import net.lingala.zip4j.exception.ZipException;

import zipmodel.ZipEntry;
import zipmodel.ZipEntryInfo;

import ziputil.ZipExtractor;

public final class SubtitleUnzipConsumer implements Consumer {
    // 0: owner is a SubtitleSourceObserver, otherwise a SubtitleViewHolder
    public final int kind;
    public final Object owner;
    /**
     * Archive read on every accept call; each call extracts a single entry.
     */
    public final File file;

    public SubtitleUnzipConsumer(Object extra, File file, int kind) {
        this.kind = kind;
        this.owner = extra;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SubtitleSourceObserver observer = (SubtitleSourceObserver) this.owner;
                File file = this.file;
                ZipEntryInfo zipEntry = (ZipEntry) obj;
                observer.getClass();
                try {
                    // ZipException is printed and swallowed here, so the log line below runs
                    // whether or not 1.ass was written.
                    new ZipExtractor(file).extractFile(zipEntry.fileName, String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            default:
                SubtitlesAdapter.SubtitleViewHolder subtitleViewHolder = (SubtitlesAdapter.SubtitleViewHolder) this.owner;
                File file2 = this.file;
                ZipEntryInfo zipEntry2 = (ZipEntry) obj;
                subtitleViewHolder.getClass();
                try {
                    // Same handling as the other branch, but with the adapter's context and the
                    // output name 1.srt.
                    new ZipExtractor(file2).extractFile(zipEntry2.fileName, String.valueOf(subtitleViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
        }
    }
}
