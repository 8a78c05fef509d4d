package com.google.firebase.components;

import java.io.File;
import java.util.List;

import com.amazon.aps.shared.util.UiSwitchRunnable;

import app.paging2.ZipDownloadTask;
import app.player.callbacks.SubtitleLanguageListener;
import app.player.callbacks.SubtitleDownloadHelper;

/**
 * App lambda: the subtitles zip the player downloaded is unpacked (1.srt, 1.vtt or 1.ass in the
 * app's data folder), then the follow-up plays it.
 */
public final class h_2 implements ZipDownloadTask.Callback {
    public final SubtitleLanguageListener listener;
    public final List<?> subtitles;

    public h_2(SubtitleLanguageListener listener, List<?> subtitles) {
        this.listener = listener;
        this.subtitles = subtitles;
    }

    @Override
    public void onDownloaded(File file) {
        new SubtitleDownloadHelper(listener.player).unpack(file);
        new UiSwitchRunnable(7, listener, subtitles).run();
    }
}
