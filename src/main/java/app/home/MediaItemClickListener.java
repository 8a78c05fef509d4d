/*
 * Shared click handler whose three untyped slots are read differently in each mode. In mode 0 they
 * hold the home fragment, the signed-in user and a confirmation dialog; in any other mode they
 * hold a movie row holder, a media type string and the Media to show. Account deletion is refused
 * for the admin role; otherwise it is requested on an IO thread and its result is delivered on the
 * main thread to PaymentObserver. Opening an item starts the details activity that matches the
 * type.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.playback3.MovieListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MediaItemClickListener implements View.OnClickListener {
    // 0: account deletion from the fragment, otherwise opening a media item
    public final int switching_field;
    /**
     * Holds a HomeFragment2 in mode 0 and a MovieListAdapter.MovieViewHolder otherwise. A mismatch
     * only fails, with ClassCastException, when the view is clicked.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    public MediaItemClickListener(Object target, Object data, Object extra, int i) {
        switching_field = i;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (this.switching_field) {
            case 0:
                HomeFragment2 youtubeFragment = (HomeFragment2) this.target;
                UserAuthInfo userAuthInfo = (UserAuthInfo) this.data;
                Dialog dialog = (Dialog) this.extra;
                // The role comparison is exact and case-sensitive, and a null role throws
                // NullPointerException here.
                if (userAuthInfo.getRole().equals("admin")) {
                    Toast.makeText(youtubeFragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
                } else {

                    youtubeFragment.preferenceStore.apiService.deleteAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentObserver(youtubeFragment));

                    // The dialog closes right after subscribing, before the deletion result
                    // arrives. In the admin branch it stays open.
                    dialog.dismiss();

                }
                break;
            default:


                MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) this.target;
                String str = (String) this.data;
                Media media = (Media) this.extra;
                MovieListAdapter movieListAdapter = movieViewHolder.outer;
                // A type other than the three cases matches nothing and the click does nothing. A
                // null type throws NullPointerException from the string switch.
                switch (str) {
                    case "movie": {

                        Intent intent = new Intent(movieListAdapter.context, MovieDetailsActivity.class);
                        // All three details screens receive the item under the same "movie" key,
                        // even for series and anime.
                        intent.putExtra("movie", media);
                        movieListAdapter.context.startActivity(intent);
                        return;
                    }
                    case "serie": {

                        Intent intent = new Intent(movieListAdapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        movieListAdapter.context.startActivity(intent);
                        return;

                    }
                    case "anime": {

                        Intent intent = new Intent(movieListAdapter.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        movieListAdapter.context.startActivity(intent);
                        return;

                    }
                }


                break;
        }

    }
}
