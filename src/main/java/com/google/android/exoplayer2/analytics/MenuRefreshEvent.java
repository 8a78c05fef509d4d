/*
 * Packs several callbacks into one class, with behaviour chosen by the type code and the untyped
 * target. The event-time constructor fixes type 0, and invoke then reports video enabling with the
 * decoder counters. The two-argument constructor stores any target and code for accept. In accept,
 * code 2 posts a Report to a MutableLiveData, and every other code treats the value as a
 * preference key checked against a settings fragment.
 */
package com.google.android.exoplayer2.analytics;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.norvofen.R;
import com.norvofen.data.model.report.Report;

import com.norvofen.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;

public final class MenuRefreshEvent implements ListenerSet.Event, callbacks.FailureCallback,
        io.reactivex.functions.Consumer {
    public final int type;
    public final Object target;
    /**
     * Only the event-time constructor sets this field; the two-argument constructor leaves it
     * null.
     */
    public DecoderCounters decoderCounters;

    public MenuRefreshEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.type = 0;
        this.target = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoEnabled((AnalyticsListener.EventTime) target, decoderCounters);
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            case 2:
                ((androidx.lifecycle.MutableLiveData) target).postValue((Report) t);
                break;

            default:
                String preferenceKey = (String) t;
                Fragment preferenceFragment = (BrowserSettingsFragment) target;
                if (preferenceKey.equals(preferenceFragment.getString(R.string.pref_key_browser_hide_menu_icon)))
                    preferenceFragment.requireActivity().invalidateOptionsMenu();
        }
    }

    public MenuRefreshEvent(Object target, int type) {
        this.type = type;
        this.target = target;
    }

}
