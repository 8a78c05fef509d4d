package io.sentry.android.core;

import java.io.File;
import java.util.List;

import com.amazon.aps.shared.util.SwitchTask;

import app.paging2.ZipDownloadTask;
import app.player.callbacks.SubtitleDownloadListener;
import app.player.callbacks.SubtitleDownloadHelper;

/**
 * App lambda: the subtitles zip the player downloaded is unpacked (1.srt, 1.vtt or 1.ass in the
 * app's data folder), then the follow-up plays it.
 */
public final class e_2 implements ZipDownloadTask.Callback {
    public final SubtitleDownloadListener listener;
    public final List<?> subtitles;

    public e_2(SubtitleDownloadListener listener, List<?> subtitles) {
        this.listener = listener;
        this.subtitles = subtitles;
    }

    @Override
    public void onDownloaded(File file) {
        new SubtitleDownloadHelper(listener.player).unpack(file);
        new SwitchTask(8, listener, subtitles).run();
    }
}
