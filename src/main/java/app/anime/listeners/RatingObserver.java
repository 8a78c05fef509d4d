/*
 * Observes a rating submission and updates the details screen when it succeeds. On a result it
 * dismisses the rating dialog, shows a short confirmation toast, reloads the view model for the
 * media's id and refreshes the details. On error it only shows the error message in a toast and
 * leaves the dialog open. Subscription and completion do nothing.
 */
package app.anime.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.reviews.RatingResponse;
import io.reactivex.Observer;

public final class RatingObserver implements Observer {

   public final AnimeDetailsActivity activity;
   public final Dialog dialog;
   public final Media media;

   public RatingObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
      this.activity = activity;
      this.dialog = dialog;
      this.media = media;
   }

   @Override
   @SuppressLint("NotifyDataSetChanged")
   public final void onNext(@NotNull Object result) {
      RatingResponse response = (RatingResponse) result;
      this.dialog.dismiss();
      AnimeDetailsActivity activity = this.activity;
      Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
      activity.viewModel.load(this.media.getId());
      activity.refreshDetails();
   }

   /**
    * No Disposable is kept, so this observer cannot cancel the request it is watching.
    */
   @Override
   public final void onSubscribe(@NotNull Disposable subscription) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable error) {
      String message = error.getMessage();
      Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
   }
}
