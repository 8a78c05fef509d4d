package com.applovin.impl;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Locale;

import com.amazon.device.ads.f0_2;

import app.paging2.ZipDownloadTask;
import app.player.callbacks.AssUnzipConsumer2;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.ui2.SubtitlesAdapter;
import zipmodel.ZipEntry;
import ziputil.ZipExtractor;

/**
 * App lambda: the zipped subtitle picked in the player's subtitle list was downloaded; each entry
 * is unpacked under the name its format plays from (1.ass, 1.vtt, 1.srt), then the pick is played.
 */
public final class v10 implements ZipDownloadTask.Callback {
    public final SubtitlesAdapter.SubtitleViewHolder holder;
    public final String url;
    public final String label;

    public v10(SubtitlesAdapter.SubtitleViewHolder holder, String url, String label) {
        this.holder = holder;
        this.url = url;
        this.label = label;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        for (ZipEntry entry : new ZipExtractor(file).getEntries()) {
            String name = entry.fileName.toLowerCase(Locale.US);
            if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                new AssUnzipConsumer2(holder, file, 1).accept(entry);
            } else if (name.endsWith(".vtt")) {
                new app.player.ui2.SubtitleUnzipConsumer(holder, file).accept(entry);
            } else {
                new SubtitleUnzipConsumer(holder, file, 1).accept(entry);
            }
        }
        new f0_2(holder, url, label, 6).run();
    }
}
