package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;

import app.paging2.ZipDownloadTask;
import app.player.callbacks.AssUnzipConsumer2;
import app.player.callbacks.SrtUnzipConsumer2;
import app.player.callbacks.SubtitleSourceObserver;
import app.player.callbacks.SubtitleUnzipConsumer;
import dispatch.MediaDispatchTask;
import subtitles.TrackItem;
import zipmodel.ZipEntry;
import ziputil.ZipExtractor;

/**
 * App lambda: the zipped subtitle track picked for the episode playing was downloaded; its entries
 * are unpacked under the name their format plays from (1.ass, 1.vtt, otherwise 1.srt), then the
 * track is played.
 */
public final class f_2 implements ZipDownloadTask.Callback {
    public final SubtitleSourceObserver observer;
    public final TrackItem track;

    public f_2(SubtitleSourceObserver observer, TrackItem track) {
        this.observer = observer;
        this.track = track;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        for (ZipEntry entry : new ZipExtractor(file).getEntries()) {
            String name = entry.fileName.toLowerCase(Locale.US);
            Consumer<Object> unpack = name.endsWith(".ass") || name.endsWith(".ssa") ? new SubtitleUnzipConsumer(observer, file, 0)
                    : name.endsWith(".vtt") ? new AssUnzipConsumer2(observer, file, 0)
                    : new SrtUnzipConsumer2(observer, file);
            unpack.accept(entry);
        }
        new MediaDispatchTask(4, observer, track).run();
    }
}
