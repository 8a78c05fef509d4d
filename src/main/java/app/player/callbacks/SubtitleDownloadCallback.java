/*
 * Finishes the subtitle pick started by SubtitleChoiceListener. When the download completes, it
 * first looks up an entry for the full subs.zip path through an extractor opened on the bare name;
 * if one exists, it removes it and stops. Otherwise the chosen track's format picks the output
 * name, the track's zip entry is extracted from the downloaded file, and the matching playback
 * runnable runs on the same thread with the same observer, list and index.
 */
package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import com.applovin.impl.ox_2;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import app.paging2.ZipDownloadTask;

import subtitles.SubtitleTrack;

import zipmodel.ZipEntry;

import ziputil.ZipExtractor;

/**
 * Runs after subs.zip has been downloaded. Extracts the chosen track's entry under a name fixed by
 * its type, then restarts playback with it.
 */
public final class SubtitleDownloadCallback implements ZipDownloadTask.Callback {
    public final SubtitleSelectionObserver controller;
    /**
     * The filtered track list the user picked from; index selects the track within it.
     */
    public final List subtitles;
    public final int index;

    public SubtitleDownloadCallback(SubtitleSelectionObserver observer, ArrayList arrayList, int index) {
        this.controller = observer;
        this.subtitles = arrayList;
        this.index = index;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        SubtitleSelectionObserver controller = this.controller;
        controller.getClass();
        Log.d("EasyPlexMainPlayer", "file download completed");
        // Opened on the bare name subs.zip and used only for the entry check and removal;
        // extraction below uses a separate extractor on the downloaded file.
        ZipExtractor extractor = new ZipExtractor("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = controller.player;
        ZipEntry entry = extractor.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // A found entry ends the call after removal, so no subtitle is extracted and playback is
        // not restarted.
        if (entry != null) {
            extractor.removeEntry(entry);
            return;
        }
        List subtitles = this.subtitles;
        int index = this.index;
        // Types other than srt, vtt and ssa extract nothing. Each of the three restarts playback
        // with its extracted file. A ZipException from extraction propagates to the caller.
        if ("srt".equals(((SubtitleTrack) subtitles.get(index)).getFormat())) {
            // For example, a track with format srt at index 2 has its getZipEntryName entry
            // written as 1.srt. SrtPlaybackRunnable then uses index 2 to take that same track's
            // label.
            new ZipExtractor(file).extractFile(((SubtitleTrack) subtitles.get(index)).getZipEntryName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
            new SrtPlaybackRunnable(controller, (ArrayList) subtitles, index).run();
        } else if ("vtt".equals(((SubtitleTrack) subtitles.get(index)).getFormat())) {
            new ZipExtractor(file).extractFile(((SubtitleTrack) subtitles.get(index)).getZipEntryName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
            new VttPlaybackRunnable(controller, (ArrayList) subtitles, index).run();
        } else if ("ssa".equals(((SubtitleTrack) subtitles.get(index)).getFormat())) {
            new ZipExtractor(file).extractFile(((SubtitleTrack) subtitles.get(index)).getZipEntryName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
            new ox_2(controller, (ArrayList) subtitles, index).run();
        }
    }
}
