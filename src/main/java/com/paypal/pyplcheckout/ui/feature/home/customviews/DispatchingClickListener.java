/*
 * Click listener whose kind code, set at construction, selects one of four actions on a target
 * held as Object. Kind 0 forwards to a link text view's handler, kind 1 leaves the payment screen
 * for the splash screen, kind 2 replays a click on the player's quality button, and any other kind
 * opens a full-screen dialog listing streaming genres. In that dialog a selected-genre LiveData
 * feeds a switchMap, and the resulting paged list is observed until the dialog is dismissed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.ui.payment.PaymentPaypal;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.splash.SplashActivity;
import com.norvofen.ui.viewmodels.StreamingGenresViewModel;

import app.home.HomeFragment2;
import app.ui.listeners2.DialogDismissListener2;
import androidx.paging.PagedList;
import app.paging.StreamingGenresPagedListProvider;
import app.player.ui2.ResumeGridObserver;

public final class DispatchingClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public DispatchingClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            LinkTextView.onLinkClick((LinkTextView)this.target, view);
            break;
         case 1: {
            int requestCode = PaymentPaypal.requestCode;
            PaymentPaypal paypal = (PaymentPaypal)this.target;
            // Starting the splash activity and then finishing the payment activity takes the
            // payment screen off the back stack, so Back does not return to it.
            paypal.startActivity(new Intent(paypal, SplashActivity.class));
            paypal.finish();
            break;
         }
         case 2: {
            // performClick on the quality button runs whatever listener that button has, so this
            // click behaves as if the button itself was tapped.
            int defaultValue = EasyPlexMainPlayer.defaultValue;
            ((EasyPlexMainPlayer)this.target).binding.qualityButton.performClick();
            break;
         }
         default:
            PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
            final HomeFragment2 self = (HomeFragment2)this.target;
            final Dialog genres_dialog = new Dialog(self.requireActivity());
            // lp is the params object applied to the dialog window after show, so the gravity and
            // size set below take effect only through those setAttributes calls.
            final WindowManager.LayoutParams lp = g0_2.c(fv_2.d(genres_dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
            androidx.fragment.app.h0_2.d(genres_dialog, lp);
            // The dialog fills the window and is anchored to the bottom.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final RecyclerView rvgenres = (RecyclerView)genres_dialog.findViewById(R.id.rv_movies_genres);
            TextView movietitle = (TextView)genres_dialog.findViewById(R.id.movietitle);
            movietitle.setText(self.requireActivity().getString(R.string.streaming_home));
            // The genre id is set before the switchMap is built, so the first paged list the
            // dialog receives is for "streaming".
            self.streamingGenresViewModel.selectedGenreId.setValue("streaming");
            StreamingGenresViewModel viewModel = self.streamingGenresViewModel;
            // switchMap calls the provider for each new genre id and switches the observed source
            // to the paged list it returns.
            final LiveData genresLiveData = Transformations.switchMap(viewModel.selectedGenreId, new StreamingGenresPagedListProvider(viewModel, 0));
            final ResumeGridObserver genresObserver = new ResumeGridObserver(1, self, rvgenres);
            // Observing with the view lifecycle owner stops delivery when the fragment's view is
            // destroyed, even if the dialog is never dismissed.
            genresLiveData.observe(self.getViewLifecycleOwner(), genresObserver);
            genres_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
               @Override
               public void onDismiss(DialogInterface dialog) {
                  // Removing the observer on dismiss stops the grid from receiving lists once the
                  // dialog is closed; without it, updates would continue until the fragment view
                  // ends.
                  genresLiveData.removeObserver(genresObserver);
               }
            });
            genres_dialog.show();
            genres_dialog.getWindow().setAttributes(lp);
            View dialogCloseBtn = genres_dialog.findViewById(R.id.bt_close);
            dialogCloseBtn.setOnClickListener(new DialogDismissListener2(genres_dialog, 2));
            genres_dialog.show();
            genres_dialog.getWindow().setAttributes(lp);
      }

   }
}
