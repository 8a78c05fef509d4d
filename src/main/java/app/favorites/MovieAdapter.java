package app.favorites;

import android.content.Context;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import adapters.MediaRowAdapter;
import repository.KPresenterDeps;

/**
 * My list's titles (movies tab, and the online lists of the other tabs) as a grid of posters; a
 * tap opens the title's details screen.
 */
public class MovieAdapter extends MediaRowAdapter {

    public final Context context;
    public final KPresenterDeps presenter;
    public final ListClearer clearer;

    public MovieAdapter(Context context, KPresenterDeps presenter, ListClearer clearer) {
        this.context = context;
        this.presenter = presenter;
        this.clearer = clearer;
    }

    /** The titles of one type ("movie", "serie", "anime"), for the tab of that type. */
    public static List<Media> ofType(List<Media> items, String type) {
        List<Media> kept = new ArrayList<>();
        for (Media m : items) {
            if (type.equals(m.type)) {
                kept.add(m);
            }
        }
        return kept;
    }
}
