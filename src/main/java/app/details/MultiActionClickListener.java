/*
 * Dispatches each click on type, reading the three Object fields in a different shape for each
 * branch: a player handoff, a comment post or an episode play. The first constructor fixes type at
 * 0; the second lets the caller choose it.
 */
package app.details;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.listeners.CommentSubmitObserver;
import app.anime.listeners.CommentsBinder;
import app.anime.listeners.EpisodeListAdapter;
import repository.ApiRepository;
import app.sources.MediaSource2;
import app.episodes.Episode;
import app.playback3.EpisodeAdapter;
import app.playback3.LinksCallback;
import app.settings.AppSettings;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.paging2.ViewUtils;

/**
 * The fields are typed Object and cast per type. Type 0 hands data (a Media's URL) to MX Player, type 1
 * posts a comment, and any other type plays the first link for an episode.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final Object media;
    /**
     * Typed KeyEvent.Callback because both Dialog and View implement it: this holds a Dialog for
     * type 0 and the default, and a RecyclerView for type 1.
     */
    public final KeyEvent.Callback view;
    public final int type;

    /**
     * The episode argument is not stored; this form always builds a type 0 listener whose data is
     * the URL.
     */
    public MultiActionClickListener(Dialog view, Media media, MovieDetailsActivity activity, Episode episode, String url) {
        this.type = 0;
        this.target = activity;
        this.data = url;

        this.media = media;
        this.view = view;
    }

    public MultiActionClickListener(Object target, Object data, Serializable mediaObj, KeyEvent.Callback dialogView, int type) {
        this.type = type;
        this.target = target;
        this.data = data;

        this.media = mediaObj;
        this.view = dialogView;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                AppSettings settings = movieDetailsActivity.settings;
                // After the handoff the dialog is hidden, not dismissed, so it stays attached and
                // could be shown again.
                ViewUtils.playInMxPlayer(movieDetailsActivity, (String) data, (Media) media);
                ((Dialog) view).hide();
                break;
            case 1:
                CommentsBinder commentsBinder = (CommentsBinder) target;
                commentsBinder.getClass();

                EditText editText = (EditText) data;
                String commentMessage = editText.getText().toString();

                // The check is on the raw text, so input made only of whitespace passes and is
                // posted.
                if (!commentMessage.isEmpty()) {
                    ApiRepository apiRepository = commentsBinder.host.adapter.repository;
                    String comment = editText.getText().toString();
                    // Here media carries the episode id as an Integer, which is sent as its
                    // decimal string.
                    Integer episodeId = (Integer) media;

                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, where CommentSubmitObserver can update the field and the list.
                    apiRepository.apiService.addComment(comment, String.valueOf(episodeId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubmitObserver(commentsBinder, editText, episodeId, (RecyclerView) view));
                } else {
                    EpisodeListAdapter.CommentsController controller = commentsBinder.host;
                    Toast.makeText(controller.adapter.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                LinksCallback linksCallback = (LinksCallback) target;
                linksCallback.getClass();
                ArrayList<MediaSource2> mediaSource2s = (ArrayList<MediaSource2>) media;
                // Only the first source's URL is used; an empty list throws
                // IndexOutOfBoundsException.
                String urlFile = mediaSource2s.get(0).url;
                EpisodeAdapter.EpisodeViewHolder.playEpisode(linksCallback.holder, (LatestEpisodes) data, urlFile);
                ((Dialog) view).hide();
                break;
        }
    }
}
