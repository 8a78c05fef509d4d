/*
 * List of MediaCollection items, each card showing the collection name and its first title's
 * poster. A tap builds a full-screen dialog with a three-column grid of that collection's titles,
 * and each title there opens its own details screen.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.model.collections.MediaCollection;

import java.util.List;

import app.favorites.DialogDismissListener;
import repository.ApiRepository;

/**
 * The collections list (the home screen's collections pop-up); a tap shows the collection's
 * titles in a grid.
 */
public class MediaAdapter extends PosterRowAdapter<Object> {

    public final ApiRepository repository;
    public final RecommendedAdapter recommendedAdapter;
    public FragmentActivity activity;

    public MediaAdapter(ApiRepository repository, RecommendedAdapter recommendedAdapter) {
        this.repository = repository;
        this.recommendedAdapter = recommendedAdapter;
    }

    @Override
    protected String titleOf(Object item) {
        // Every item must be a MediaCollection; any other type makes these casts throw.
        return ((MediaCollection) item).getName();
    }

    @Override
    protected String imageOf(Object item) {
        List<com.norvofen.data.local.entity.Media> titles = ((MediaCollection) item).getItems();
        // A null or empty title list gives null, which the base bind turns into the placeholder
        // poster.
        return titles == null || titles.isEmpty() ? null : titles.get(0).getPosterPath();
    }

    @Override
    protected void onItemClick(Context context, Object item) {
        MediaCollection collection = (MediaCollection) item;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(collection.getName());
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // A fresh MediaRowAdapter per dialog, so tapping a title in the grid opens its details
        // through MediaDetails.
        MediaRowAdapter titles = new MediaRowAdapter();
        recyclerView.setAdapter(titles);
        titles.setItems(collection.getItems());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        // Set after show() so the match-parent size applies to the shown window rather than the
        // dialog's default size.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
