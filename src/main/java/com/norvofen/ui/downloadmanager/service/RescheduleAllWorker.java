package com.norvofen.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import engine.DownloadEngine;

/** Restarts the downloads that may run (after a change of the network or battery settings). */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadEngine.getInstance(getApplicationContext()).rescheduleAll();
        return Result.success();
    }
}
