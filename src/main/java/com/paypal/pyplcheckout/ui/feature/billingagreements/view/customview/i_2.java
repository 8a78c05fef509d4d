/*
 * Observer whose kind 3 fills the player's subtitles list from an emitted Episode, and whose kind
 * 2 hands the value to the address-book c_2 observer with kind 3. Unknown kinds throw
 * IllegalStateException.
 */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import app.player.ui2.SubtitlesAdapter;

/**
 * Merged app observers. Kind 3: the subtitles of the series episode playing fill the player's subtitles panel.
 * H: kind 2 the search screen's media list after clearing the search (addressbook c_2 kind 3).
 */
public final class i_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                Episode episode = (Episode) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // A null episode, a null subtitle list and an empty one all end in a short toast
                // and return before the adapter is touched, so the previous list stays shown.
                if (episode == null || episode.getSubtitles() == null || episode.getSubtitles().isEmpty()) {
                    Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                SubtitlesAdapter adapter = player.subtitleAdapter;
                adapter.items = episode.getSubtitles();
                adapter.context = player;
                adapter.clickListener = player;
                adapter.notifyDataSetChanged();
                // The adapter gets its items, context and click listener before it is attached, so
                // it has them when the recycler binds.
                player.binding.subtitlesRecycler.setAdapter(adapter);
                break;
            }
            case 2:
                new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(target, 3).onChanged(value);
                break;
            default:
                throw new IllegalStateException("i_2 kind " + kind);
        }
    }
}
