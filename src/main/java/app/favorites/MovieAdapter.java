package app.favorites;

import android.content.Context;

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
}
