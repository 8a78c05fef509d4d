/*
 * Click handler whose behaviour is picked by the action code. For 0, target is treated as
 * AnimeDetailsActivity and a full-screen report dialog is built for media, showing its name and
 * poster. For any other code, target is treated as GenreAdapter and a details screen is opened for
 * media, chosen by its type. The runtime type of target must match the action code, or the cast
 * throws ClassCastException.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.favorites.CloseClickListener;
import app.paging2.ViewUtils;
import app.playback3.GenreAdapter;
import app.player.ui2.DismissClickListener2;
import app.ui.listeners2.ReportClickListener;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class MediaActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Media media;

    public MediaActionListener(Object activity, Media media, int i) {
        this.action=i;
        this.target = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0:
                // Report dialog for the current title
                AnimeDetailsActivity activity=(AnimeDetailsActivity)target;
                String name = media.getName();
                String poster = media.getPosterPath();
                // The dialog has no title bar and cannot be cancelled with back or an outside tap;
                // it closes only through its own buttons.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // These window params are adjusted to bottom gravity with full width and height.
                // They are applied with setAttributes only after show().
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(window, 0);
                androidx.fragment.app.h0_2.d(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText editText = dialog.findViewById(R.id.et_post);
                TextView textView = dialog.findViewById(R.id.movietitle);
                ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
                textView.setText(name);
                ViewUtils.loadImage(activity, poster , imageView);
                // This close listener is replaced further down by a DismissClickListener2 set on
                // the same button, so that later listener is the one that runs.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog,2));
                // The report listener gets the text field, title and dialog, so it can read what
                // the user typed when they tap it.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(activity, editText, name, dialog,2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
                default:
                    // Open the details screen that matches the media type
                    GenreAdapter adapter=(GenreAdapter)target;
                    // Only the types "anime", "serie" and "movie" open a screen; any other type,
                    // including null, starts nothing. Each screen receives media under the "movie"
                    // extra.
                    if ("anime".equals(media.getType())) {
                        Intent intent2 = new Intent(adapter.context, AnimeDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        intent2.setFlags(268435456);
                        adapter.context.startActivity(intent2);
                    } else if ("serie".equals(media.getType())) {
                        Intent intent3 = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent3.putExtra("movie", media);
                        intent3.setFlags(268435456);
                        adapter.context.startActivity(intent3);
                    } else if ("movie".equals(media.getType())) {
                        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent.setFlags(268435456);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                    }
                    break;

        }
    }
}
