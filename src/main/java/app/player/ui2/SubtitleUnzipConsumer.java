/*
 * Consumer that extracts one entry from a subtitle zip into the app's external files folder under
 * the fixed name 1.vtt.
 */
package app.player.ui2;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import zipmodel.ZipEntry;
import zipmodel.ZipEntryInfo;
import ziputil.ZipExtractor;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer implements Consumer {

    public final SubtitlesAdapter.SubtitleViewHolder viewHolder;

    public final File zipFile;

    public SubtitleUnzipConsumer(SubtitlesAdapter.SubtitleViewHolder viewHolder, File zipFile) {
        this.viewHolder = viewHolder;
        this.zipFile = zipFile;
    }

    public final void accept(Object o) {
        SubtitlesAdapter.SubtitleViewHolder holder = this.viewHolder;
        File file = this.zipFile;
        // The accepted object must be a ZipEntry; any other type throws ClassCastException.
        ZipEntryInfo entry = (ZipEntry) o;
        try {
            new ZipExtractor(file).extractFile(entry.fileName, String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        // Logged even after a ZipException, since the catch only prints the trace.
        Log.d("TAG", "file unzip completed");
    }
}
