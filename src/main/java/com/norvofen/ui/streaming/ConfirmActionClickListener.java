/*
 * Click handler shared by several confirm dialogs, where the mode chosen at construction decides
 * how target and payload are cast and what a click does. Modes 0, 1 and the default branch pass a
 * stream link and its media object to ViewUtils.playInVlc and then hide the dialog. Mode 2 redeems
 * a coupon typed into an EditText and hands the dialog to a SubscriptionObserver. Target and
 * payload types must match the mode, or the casts in onClick throw ClassCastException.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.settings.AppSettings;
import content.HomeEpisode;
import catalog.MediaItem2;
import app.playback2.DetailsFragment;
import app.episodes.Episode;
import app.home2.HomeContent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.ApiRepository;
import app.settings.listeners.SubscriptionObserver;
import io.reactivex.schedulers.Schedulers;
import app.paging2.ViewUtils;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;

public final class ConfirmActionClickListener implements View.OnClickListener {

    /**
     * The two typed constructors set 0 or 2, and the generic one accepts any value; values outside
     * 0 to 2 fall to the default branch.
     */
    public final int mode;
    public final Object target;
    public final  Dialog dialog;
    public final Object payload;

    /**
     * Coupon mode stores the input field itself, so the text is read at click time, not at
     * construction.
     */
    public ConfirmActionClickListener(SettingsActivity target, Dialog dialog, EditText payload) {
        this.mode = 2;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    public ConfirmActionClickListener(StreamingetailsActivity target, String payload, Episode episode, Dialog dialog) {
        this.mode = 0;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    public ConfirmActionClickListener(Object target, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String episodeUrl = (String) payload;
                Media movie = activity.media;
                ViewUtils.playInVlc(activity, episodeUrl, movie);

                // The player call comes first; the dialog is only hidden, not dismissed, once it
                // returns.
                dialog.hide();
                break;
            }
            case 1: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) payload;

                ViewUtils.playInVlc(activity, episode.getLink(), episode);

                dialog.hide();
                break;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) target;
                EditText input = (EditText) payload;
                String couponCode = input.getText().toString();

                // An empty code stops here with a toast, and no request is sent.
                if ( couponCode.isEmpty() )
                {
                    Toast.makeText( activity.getApplicationContext(),
                            R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT )
                            .show();
                    break;
                }

                ApiRepository repo = activity.repository;
                String accountId = String.valueOf( activity.authManager.getUserInfo()
                        .getId() );

                // The request runs on the IO scheduler and its result arrives on the main thread,
                // where the SubscriptionObserver gets the activity and dialog.
                repo.apiService.redeemCoupon( couponCode, accountId )
                        .subscribeOn( Schedulers.io() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe( new SubscriptionObserver( activity, dialog ) );

                break;
            }
            default: {
                DetailsFragment.DetailsHolder.StreamHolder holderTarget = (DetailsFragment.DetailsHolder.StreamHolder) target;
                DetailsFragment fragment = holderTarget.holder.fragment;
                Context ctx = fragment.context;
                HomeContent continueModel = (HomeContent) payload;
                // The link comes from the first video of the first episode, so empty lists throw
                // IndexOutOfBoundsException, and that video must be a HomeEpisode.
                String type = ((HomeEpisode) continueModel.getEpisodes().get(0).getVideos().get(0)).getLink();
                MediaItem2 media = continueModel.getEpisodes().get(0);
                AppSettings settings = holderTarget.holder.fragment.settings;

                ViewUtils.playInVlc(ctx, type, media);
                dialog.hide();
            }
        }
    }

}
