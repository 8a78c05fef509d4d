/*
 * Holds what episode rows need when series episodes are listed inside the player, and drives the
 * path from a tapped episode to playback. openStream lists the episode's videos and hands the
 * choice to ServerSelectListener. A QualityHandler receives the qualities resolved for the chosen
 * video and either plays the only one or asks the user to pick. startEpisode records the row and
 * launches playback through PlayerLauncher. selectedPosition is static, so every row and every
 * presenter shares one value.
 */
package app.player.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import java.util.ArrayList;

import app.databinding.EpisodeItemBindingBase;
import app.episodes.Episode;
import app.player.PlayerLauncher;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import app.sources.MediaSource2;
import catalog.MediaItem2;
import managers.AdsSession;

/**
 * The series episode rows shown inside the player (context is the player activity): what their
 * click, resume and server-choice listeners read (ServerSelectListener, ResumeProgressObserver,
 * DialogActionClickListener kind 0, callbacks.AdInitCallback, app.ui.listeners2.WatchClickListener).
 */
public final class SerieDetailsPresenter {

    /**
     * The player activity; startEpisode launches playback from this context, not from the context
     * passed to openStream.
     */
    public final Context context;
    /** The settings manager; callers read it as appSettings and as settings. */
    public final AppSettings appSettings;
    public final AppSettings settings;
    /** The session; callers read it as adsSession and as cModel. */
    public final AdsSession adsSession;
    public final AdsSession cModel;

    /**
     * Each alias pair is assigned from the same argument, so both names always refer to the same
     * object.
     */
    public SerieDetailsPresenter(Context context, AppSettings appSettings, AdsSession adsSession) {
        this.context = context;
        this.appSettings = appSettings;
        this.settings = appSettings;
        this.adsSession = adsSession;
        this.cModel = adsSession;
    }

    /** One episode row. */
    public static final class SerieViewHolder extends RecyclerView.ViewHolder {

        /** The row whose stream was opened last. */
        public static int selectedPosition;

        /**
         * The presenter whose context startEpisode plays in.
         */
        public final SerieDetailsPresenter presenter;
        public final EpisodeItemBindingBase binding;

        public SerieViewHolder(SerieDetailsPresenter presenter, @NonNull EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.binding = binding;
        }

        /** Lets the user pick one of the episode's videos ("quality - language"); ServerSelectListener plays it. */
        public void openStream(MediaItem2 episode, int position, Context context) {
            // Set before the dialog opens, so the row is recorded even if the user cancels the
            // dialog.
            selectedPosition = position;
            // getVideos() is used without a null check; an episode with no videos opens a dialog
            // with no items.
            String[] items = new String[episode.getVideos().size()];
            for (int i = 0; i < items.length; i++) {
                Episode video = episode.getVideos().get(i);
                // For example quality "1080p" and language "EN" show as "1080p - EN"; item i is
                // video i, so the tapped index is the video index.
                items[i] = video.getQuality() + " - " + video.getLanguage();
            }
            new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(items, new ServerSelectListener(position, context, episode, this))
                    .show();
        }

        /** Plays the episode from the chosen link. */
        public void startEpisode(int position, MediaItem2 episode, Episode video, String url) {
            // Also set here because QualityHandler calls this with its own position, which may not
            // have come through openStream.
            selectedPosition = position;
            // The chosen video is not passed on; only the URL and the episode reach
            // PlayerLauncher.
            PlayerLauncher.playEpisode(presenter.context, url, episode);
        }

        /** The resolved qualities of the video the user picked (`which`). */
        public static final class QualityHandler implements QualityPicker.QualityCallback {
            public final SerieViewHolder owner;
            public final Context context;
            public final MediaItem2 episode;
            public final int position;
            /**
             * Index of the chosen video in episode.getVideos(), in the same order as the
             * openStream list.
             */
            public final int which;

            public QualityHandler(SerieViewHolder owner, Context context, MediaItem2 episode, int position, int which) {
                this.owner = owner;
                this.context = context;
                this.episode = episode;
                this.position = position;
                this.which = which;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multipleQualities) {
                // Looked up before the branch because both ways of playing pass this video to
                // startEpisode.
                Episode video = episode.getVideos().get(which);
                // QualityPicker never delivers an empty list and sets the flag to size greater
                // than one, so with a single quality [720p] index 0 exists and plays at once.
                if (!multipleQualities) {
                    owner.startEpisode(position, episode, video, qualities.get(0).url);
                    return;
                }
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < names.length; i++) {
                    // Names follow list order, so the tapped index i picks qualities.get(i).
                    names[i] = qualities.get(i).quality;
                }
                new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(names, (dialog, i) -> owner.startEpisode(position, episode, video, qualities.get(i).url))
                        .show();
            }

            @Override
            public void onError() {
                // Any failed or empty resolution ends here with a short toast, and nothing plays.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
