/*
 * Combines two callbacks that share two untyped fields. Built with an event time, a name and two
 * longs, invoke reports video decoder initialization to an analytics listener. Built with a
 * subtitle loader and a track, onDownloaded handles a finished subtitle download. It first looks
 * up an entry in the subs.zip archive and extracts it if found. Otherwise it picks a VTT, ASS or
 * SRT entry consumer from the track's format, or shows an error toast.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.norvofen.R;

import java.io.File;

import app.paging2.ZipDownloadTask;
import subtitles.SubtitleTrack;
import net.lingala.zip4j.exception.ZipException;
import subtitles.AssEntryConsumer;
import subtitles.SrtEntryConsumer;
import subtitles.SubtitleLoader;
import subtitles.VttEntryConsumer;
import ziputil.ZipExtractor;
import zipmodel.ZipEntryInfo;

public final class SubtitleDownloadCallback implements ListenerSet.Event, ZipDownloadTask.Callback {
    public final Object subtitleOwner;
    public final Object subtitleRequest;
    /**
     * Only the event-time constructor sets these; the loader constructor leaves both at zero.
     */
    public long initializedTimestampMs, initializationDurationMs;

    public SubtitleDownloadCallback(AnalyticsListener.EventTime eventTime, String url, long tinyTimeMs, long size) {
        this.subtitleOwner = eventTime;
        this.subtitleRequest = url;
        this.initializedTimestampMs = tinyTimeMs; this.initializationDurationMs = size;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoDecoderInitialized((AnalyticsListener.EventTime) subtitleOwner,
                (String) subtitleRequest, initializedTimestampMs, initializationDurationMs);
    }


    public SubtitleDownloadCallback(SubtitleLoader subtitleLoader, SubtitleTrack trackItem) {
        this.subtitleOwner = subtitleLoader;
        this.subtitleRequest = trackItem;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        SubtitleLoader subtitleLoader = (SubtitleLoader) subtitleOwner;
        Log.d("TAG", "file download completed");
        // The extractor is opened on the bare name subs.zip, while the entry lookup uses the full
        // path under the loader context's external files directory.
        ZipExtractor extractor = new ZipExtractor("subs.zip");
        ZipEntryInfo entry = extractor.getEntry(subtitleLoader.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) +
                "/subs.zip");
        // If an entry is found, it is extracted and no format parser runs; the format chain below
        // runs only when the lookup returns null.
        if (entry != null)
            extractor.extract(entry);
        else
            // Pick the parser by the subtitle format of the requested track
            if (((SubtitleTrack) subtitleRequest).getFormat() == null ||
                    ((SubtitleTrack) subtitleRequest).getFormat().isEmpty() ||
                    !((SubtitleTrack) subtitleRequest).getFormat().equals("vtt")) {

                // This is reached only when the format is not vtt. For example, with format ass
                // this test is false, so the else branch with the ASS consumer runs.
                if (((SubtitleTrack) subtitleRequest).getFormat() == null ||
                        ((SubtitleTrack) subtitleRequest).getFormat().isEmpty() ||
                        !((SubtitleTrack) subtitleRequest).getFormat().equals("ass")) {

                    // Null, empty or unknown formats such as txt pass all three tests and end at
                    // the error toast.
                    if (((SubtitleTrack) subtitleRequest).getFormat() == null ||
                            ((SubtitleTrack) subtitleRequest).getFormat().isEmpty() ||
                            !((SubtitleTrack) subtitleRequest).getFormat().equals("srt")) {

                        // Nothing is parsed in this branch: the downloaded file is not read, and
                        // the user only sees the short toast.
                        Toast.makeText(subtitleLoader.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();

                    }else
                        new ZipExtractor(subtitleLoader.context.getExternalFilesDir(Environment.getDataDirectory()
                                .getAbsolutePath()) + "/subs.zip")
                                .getEntries().forEach(new SrtEntryConsumer(subtitleLoader, file));
                }else
                    new ZipExtractor(subtitleLoader.context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath()) + "/subs.zip")
                            .getEntries().forEach(new AssEntryConsumer(subtitleLoader, file));
            }else
                new ZipExtractor(subtitleLoader.context.getExternalFilesDir(Environment.getDataDirectory()
                        .getAbsolutePath()) + "/subs.zip")
                        .getEntries().forEach(new VttEntryConsumer(subtitleLoader, file));
    }
}
