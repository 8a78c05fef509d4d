package app.catalog;

import android.content.Context;
import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.catalog.model.CatalogItem;
import app.settings.AppSettings;
import managers.AdsSession;

/**
 * A row of catalog titles: what app.details.ActionClickListener reads when a title is tapped (the
 * session, the settings, the interstitial shown to subscribers first, and openItem).
 */
public class CatalogAdapter {

    /** The interstitial shown before a title opens. */
    public interface InterstitialHelper {
        void show();
    }

    public final Context context;
    public final AppSettings settings;
    public final AdsSession authModel;
    /** The ad stand-ins never fill, so by default there is nothing to show. */
    public InterstitialHelper interstitialHelper = () -> { };

    public CatalogAdapter(Context context, AppSettings settings, AdsSession authModel) {
        this.context = context;
        this.settings = settings;
        this.authModel = authModel;
    }

    /** Opens the details screen of the title's type ("movie", "serie" or "anime"). */
    public void openItem(CatalogItem item) {
        Class<?> screen = "serie".equals(item.getType()) ? SerieDetailsActivity.class
                : "anime".equals(item.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
        Media media = new Media();
        media.setId(item.getId());
        media.title = item.getTitle();
        media.posterPath = item.getPosterPath();
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
