/*
 * LiveData observer whose constructor's kind code selects one of six handlers for an Object
 * target. Kinds 0 and 1 update home body visibility and the user agreement text; kind 2 sets a
 * series' cast; kind 3 sets an anime's favorite state from a response code; kind 4 reloads
 * comments through a callback; any other kind fills a networks fragment's genre spinner or shows
 * its empty view.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.ClickDispatcher;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.norvofen.R;
import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.anime.listeners.ReloadCommentsCallback;
import browse.NetworkSelectListener;
import browse.NetworksSimpleFragment;
import app.home2.HomeContent;
import data.model.credits.CreditsSocialInfo;
import app.responses.ErrorResponse;

public final class ValueObserver implements Observer {
   public final int kind;
   public final Object target;

   public ValueObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            // Unboxing to boolean throws a NullPointerException if a null value is emitted.
            boolean visible = (Boolean)newItem;
            PayPalHomeBodyContainer.setBodyVisible((PayPalHomeBodyContainer)this.target, visible);
            break;
         case 1:
            PayPalUserAgreementTextView.onContingencyChanged((PayPalUserAgreementTextView)this.target, (ContingencyEventsModel)newItem);
            break;
         case 2:
            CreditsSocialInfo creditsSocialInfo = (CreditsSocialInfo)newItem;
            SerieDetailsActivity serieDetails = (SerieDetailsActivity)this.target;
            serieDetails.castAdapter.setCasts(creditsSocialInfo.getCast());
            break;
         case 3:
            ErrorResponse errorResponse = (ErrorResponse)newItem;
            int requestCode = AnimeDetailsActivity.defaultValue;
            AnimeDetailsActivity animeDetails = (AnimeDetailsActivity)this.target;
            // Only code 1 marks the anime as favorite; every other code, 0 included, clears the
            // flag and shows the add icon.
            if (errorResponse.getCode() == 1) {
               animeDetails.isFavorite = true;
               animeDetails.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
               animeDetails.isFavorite = false;
               animeDetails.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            }
            break;
         case 4:
            HomeContent homeContent = (HomeContent)newItem;
            ReloadCommentsCallback callback = (ReloadCommentsCallback)this.target;
            // Comments reload through the callback's activity, into its comments list.
            callback.activity.commentsAdapter.setComments(homeContent.getComments(), callback.activity, callback.activity.authManager, callback.activity.apiRepository);
            break;
         default:
            GenresByID animeGenresByID = (GenresByID)newItem;
            NetworksSimpleFragment networksFragment = (NetworksSimpleFragment)this.target;
            // The action button's listener is replaced on every emission, whether or not any
            // genres arrived.
            networksFragment.binding.actionButton.setOnClickListener(new ClickDispatcher(networksFragment, 5));
            List animeGenres = animeGenresByID.getGenres();
            if (!animeGenres.isEmpty()) {
               // The empty view shows only when there are no anime genres.
               networksFragment.binding.emptyView.setVisibility(View.GONE);
               networksFragment.binding.genreSpinner.setItem(animeGenresByID.getGenres());
               // The first genre is selected, with animation, before the item-selected listener is
               // attached.
               networksFragment.binding.genreSpinner.setSelection(0, true);
               networksFragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectListener(networksFragment));
            } else {
               networksFragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
      }

   }
}
