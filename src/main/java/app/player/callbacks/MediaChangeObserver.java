/*
 * Reacts to an observed value according to the mode fixed at construction. In mode 0 the value
 * must be a Media: its videos, the player's settings and its application context are loaded into
 * the player's relatedAdapter, which is then refreshed. Any other mode passes the fragment target
 * and the value, cast to CountryPickerEvent, to a static method on that fragment class.
 */
package app.player.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.player.ui2.SubtitleAdapter;
import java.util.List;

import app.settings.AppSettings;
import app.episodes.Episode;

public final class MediaChangeObserver implements Observer {
    public final int mode;
    public final Object target;

    public MediaChangeObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                Media media = (Media) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                // The adapter is reused rather than recreated, so each new Media replaces the
                // previous list in place.
                SubtitleAdapter adapter = player.relatedAdapter;
                List<Episode> items = media.getVideos();
                EasyPlexMainPlayer activityRef = player.activityRef;
                AppSettings settings = player.settings;
                Context context = player.getApplicationContext();
                // Items, settings and context are assigned before notifyDataSetChanged so the
                // rebind sees them; host is set only after the refresh.
                adapter.items = items;
                adapter.settings = settings;
                adapter.context = context;
                adapter.notifyDataSetChanged();
                adapter.host = activityRef;
                break;
            default:
                PYPLCountryPickerFragment.n((PYPLCountryPickerFragment) this.target, (CountryPickerEvent) value);
                break;
        }
    }
}
