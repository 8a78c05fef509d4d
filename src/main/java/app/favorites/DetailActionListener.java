package app.favorites;

import android.view.View;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.local.dao.MediaDao;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Merged click listener, picked by kind. Kind 1 is the "my list" button of the anime details
 * screen: the anime goes to or leaves the local list of animes, or the server's favorites when
 * online favorites are on and the user is signed in.
 */
public final class DetailActionListener implements View.OnClickListener {

    public final Object target;
    public final Media media;
    public final int kind;

    public DetailActionListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        if (activity.settings.getSettings().getFavoritesOnline() != 1
                || activity.authManager.getAuthInfo().getAccessToken() == null) {
            Animes anime = activity.anime;
            MediaDao favorites = activity.apiRepository.favoritesDao;
            // The screen shows the heart from the favorites table and My List's animes tab lists
            // the animes table: both are kept in step.
            if (favorites.isFavorite(Integer.parseInt(anime.getId()))) {
                Completable.fromAction(() -> {
                    favorites.deleteMedia(media);
                    activity.apiRepository.animesDao.delete(anime);
                }).subscribeOn(Schedulers.io()).subscribe();
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, "Removed: " + anime.getName(), Toast.LENGTH_SHORT).show();
            } else {
                Completable.fromAction(() -> {
                    favorites.saveMedia(media);
                    activity.apiRepository.animesDao.save(anime);
                }).subscribeOn(Schedulers.io()).subscribe();
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(activity, "Added: " + anime.getName(), Toast.LENGTH_SHORT).show();
            }
        } else if (activity.isFavorite) {
            activity.apiRepository.apiService.removeFavorite(media.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> { }, error -> { });
            activity.isFavorite = false;
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        } else {
            activity.apiRepository.apiService.addFavorite(media.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> { }, error -> { });
            activity.isFavorite = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        }
    }
}
