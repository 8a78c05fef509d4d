/*
 * LiveData observer dispatching on the kind code fixed at construction. Kinds 0 and 1 pass user
 * state or a balance event to the header and balance views, kind 2 loads a stream list into a
 * genres list fragment, kind 3 reloads a series' comments, kind 4 fills the player's genre
 * spinner, and any other kind fills a series genres fragment's spinner or shows its empty view.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.GenreSelectedListener;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import browse.SerieGenreSelectListener;
import browse.GenresFullFragment;
import app.home2.HomeContent;
import app.favorites.GenresListFragment;
import app.favorites.StreamAdapter;

public final class ViewStateObserver implements Observer {
   public final int kind;
   public final Object target;

   public ViewStateObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object newItem) {
      switch (this.kind) {
         case 0:
            PayPalCompoundHeaderView.onUserStateChanged((PayPalCompoundHeaderView)this.target, (UserState)newItem);
            break;
         case 1:
            AvailablePpBalanceView.onBalanceChanged((AvailablePpBalanceView)this.target, (ContingencyEventsModel)newItem);
            break;
         case 2:
            List streams = (List)newItem;
            GenresListFragment listFragment = (GenresListFragment)this.target;
            // The adapter is attached first and only then given the new streams and context;
            // notifyDataSetChanged makes the attached list redraw with them.
            listFragment.binding.emptyList.setAdapter(listFragment.adapter);
            StreamAdapter adapter = listFragment.adapter;
            FragmentActivity activity = listFragment.requireActivity();
            adapter.streams = streams;
            adapter.context = activity;
            adapter.notifyDataSetChanged();
            // listContainer is registered as the list's empty view, so it is shown in the list's
            // place while the adapter holds no streams.
            listFragment.binding.emptyList.setEmptyView(listFragment.binding.listContainer);
            break;
         case 3:
            HomeContent homeContent = (HomeContent)newItem;
            SerieDetailsActivity serieDetails = (SerieDetailsActivity)this.target;
            // Comments come from the home content value and are bound together with the activity,
            // its auth manager and its media repository.
            serieDetails.commentsAdapter.setComments(homeContent.getComments(), serieDetails, serieDetails.authManager, serieDetails.mediaRepository);
            break;
         case 4:
            GenresByID genresByID = (GenresByID)newItem;
            int defaultValue = EasyPlexMainPlayer.defaultValue;
            EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
            List<Genre> genresList = genresByID.getGenres();
            // An empty genre list leaves the player's spinner and listener as they were; nothing
            // is cleared.
            if (!genresList.isEmpty()) {
               player.binding.genreSpinner.setItem(genresList);
               // Index 0 is selected without animation, and the listener is attached only
               // afterwards.
               player.binding.genreSpinner.setSelection(0);
               player.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(player));
            }
            break;
         default:
            GenresByID seriesGenresByID = (GenresByID)newItem;
            GenresFullFragment genresFragment = (GenresFullFragment)this.target;
            List seriesGenres = seriesGenresByID.getGenres();
            if (!seriesGenres.isEmpty()) {
               // The empty view shows only when there are no series genres.
               genresFragment.binding.emptyView.setVisibility(View.GONE);
               genresFragment.binding.genreSpinner.setItem(seriesGenresByID.getGenres());
               // Unlike the player case, no item is selected before the listener is attached here.
               genresFragment.binding.genreSpinner.setOnItemSelectedListener(new SerieGenreSelectListener(genresFragment));
            } else {
               genresFragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
      }

   }
}
