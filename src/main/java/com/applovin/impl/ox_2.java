package com.applovin.impl;

import android.net.Uri;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.paging2.ViewUtils;
import app.player.callbacks.SubtitleSelectionObserver;
import playback.PlaybackRequest;
import subtitles.SubtitleTrack;

/**
 * App lambda: restarts the stream with the extracted 1.ssa as its subtitle and the picked track's
 * label as the subtitle name (SrtPlaybackRunnable does the same for 1.srt).
 */
public final class ox_2 implements Runnable {
    public final SubtitleSelectionObserver observer;
    public final List<?> subtitles;
    public final int index;

    public ox_2(SubtitleSelectionObserver observer, List<?> subtitles, int index) {
        this.observer = observer;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = observer.player;
        String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ssa";
        String label = ((SubtitleTrack) subtitles.get(index)).getLabel();
        PlaybackRequest request = player.controller().copyMedia(null, null,
                String.valueOf(ViewUtils.getRealPath(player, Uri.parse(path))), label);
        if (request == null) {
            return;
        }
        player.currentMedia = request;
        player.playMediaSilently(request);
        player.controller().setCurrentSubtitle(label);
    }
}
