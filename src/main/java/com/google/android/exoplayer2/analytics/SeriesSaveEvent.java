/*
 * Serves as both a listener-set event and an RxJava Action over two untyped fields. invoke reports
 * video disabling with decoder counters, while run saves a Series through the view model's
 * repository DAO. Which call works depends on what was passed to the constructor.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.norvofen.data.local.entity.Series;
import com.norvofen.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;

public final class SeriesSaveEvent implements ListenerSet.Event, Action {
    public final Object source;
    public final Object data;

    public SeriesSaveEvent(Object source, Object data) {
        this.source = source;
        this.data = data;
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).onVideoDisabled((AnalyticsListener.EventTime)source, (DecoderCounters)data);
    }

    @Override
    public void run() {
        ((SerieDetailViewModel)source).repository.seriesDao.save((Series) data);
    }
}
