/*
 * Serves two unrelated callbacks through one pair of untyped fields. Built with an event time and
 * a format, invoke reports a video input format change to an analytics listener. Built with a
 * download engine and a task id, accept reacts to each DownloadInfo update. The constructor used
 * decides what the fields hold, so calling the other role's method fails with a
 * ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

import engine.DownloadEngine;
import engine.DownloadHelper;
import engine.DownloadTask;
import status.StatusCode;

public final class DownloadInfoEvent implements ListenerSet.Event, io.reactivex.functions.Consumer {
    public final Object eventTime;
    public final Object payload;

    public DownloadInfoEvent(AnalyticsListener.EventTime eventTime, Format payload, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener)listener;
        analyticsListener.onVideoInputFormatChanged((AnalyticsListener.EventTime) eventTime, (Format) payload);
    }

    public DownloadInfoEvent(DownloadEngine downloadManager, UUID id) {
        this.eventTime = downloadManager;
        this.payload = id;
    }

    @Override
    public void accept(Object t) {
        DownloadInfo info = (DownloadInfo)t;
        DownloadEngine downloadManager = (DownloadEngine)this.eventTime;
        // A finished status hands the info to the helper. Otherwise the task is restarted only if
        // it is still in activeTasks and no stop request is recorded for its id.
        if (StatusCode.isFinished(info.statusCode)) {
            DownloadHelper.handleFinished(downloadManager.appContext, info);
        } else {
            UUID id = (UUID)payload;
            DownloadTask download = downloadManager.activeTasks.get(id);
            if (download != null && !downloadManager.stopRequests.containsKey(id))
                download.start();
        }
    }
}
