/*
 * Reads its untyped owner and dialog fields according to the mode. Mode 0 treats owner as a series
 * details activity: it reads the active ad network from settings, compares it with string
 * resources, and dismisses the dialog. Mode 1 treats owner as a subtitle row holder and the dialog
 * field as an Episode. It then opens the episode link in an embed screen, resolves it through a
 * QualityPicker, or builds a PlaybackRequest from the player host and starts it. Any other mode
 * opens the settings screen and dismisses the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.settings.SettingsActivity;

import app.episodes.Episode;
import app.paging2.AdConstants;
import app.playback3.EpisodeListFragment;
import player.PlayerHost;
import playback.PlaybackRequest;
import app.player.ui2.SubtitleAdapter;
import app.player.ui2.LinkFetchCallback;
import app.quality.QualityPicker;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object dialog;

    /**
     * Both fields are Object because their types change with the mode. In mode 1 the dialog field
     * carries an Episode, not a Dialog.
     */
    public OptionClickListener2(int mode, Object owner, Object dialog) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each branch casts without checks, so a caller must pair the mode with matching owner and
        // dialog objects or the click throws ClassCastException.
        switch (this.mode) {
            case 0:
                // Whatever network is configured, this branch reaches the dismiss and returns.
                SerieDetailsActivity episodeDetailsActivity = (SerieDetailsActivity) this.owner;
                String activeNetwork = episodeDetailsActivity.settingsManager.getSettings().getAdNetwork();
                if (!episodeDetailsActivity.getString(R.string.applovin).equals(activeNetwork) && !episodeDetailsActivity.getString(R.string.vungle).equals(activeNetwork) && !episodeDetailsActivity.getString(R.string.ironsource).equals(activeNetwork) && !episodeDetailsActivity.getString(R.string.unityads).equals(activeNetwork) && !episodeDetailsActivity.getString(R.string.admob).equals(activeNetwork) && !episodeDetailsActivity.getString(R.string.facebook).equals(activeNetwork)) {
                    episodeDetailsActivity.getString(R.string.appodeal).equals(activeNetwork);
                }
                ((Dialog) this.dialog).dismiss();
                return;
            case 1:
                SubtitleAdapter.SubtitleViewHolder subtitleViewHolder = (SubtitleAdapter.SubtitleViewHolder) this.owner;
                Episode episode = (Episode) this.dialog;
                // The embed check comes first: an episode with embed flag 1 opens in EmbedActivity
                // with its raw link under the "link" extra, then returns without resolving.
                int type = episode.getEmbed();
                SubtitleAdapter subtitleAdapter = subtitleViewHolder.adapter;
                if (type == 1) {
                    String link = episode.getLink();
                    Intent intent = new Intent(subtitleAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    subtitleAdapter.context.startActivity(intent);
                    return;
                }
                // A resolvable episode goes through a new QualityPicker. Its static key and domain
                // and its LinkFetchCallback, which holds this row and the episode, are all set
                // before resolve is called with the raw link.
                if (episode.getResolvable() == 1) {
                    QualityPicker qualityPicker = new QualityPicker(subtitleAdapter.context);
                    // key is static, so once set it applies to every later QualityPicker.
                    // It is set only when a key exists and e0_2.j returns false.
                    if (subtitleAdapter.settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(subtitleAdapter.settings)) {
                        QualityPicker.key = subtitleAdapter.settings.getSettings().getResolverKey();
                    }
                    QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
                    qualityPicker.callback = new LinkFetchCallback(subtitleViewHolder, episode);
                    qualityPicker.resolve(episode.getLink());
                } else {
                    // Otherwise the link is played directly. subtitleAdapter.context must be the
                    // main player activity, and every detail is read again through getPlayerHost
                    // at each use.
                    String tvShowID = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getMediaId();
                    String title = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getMediaTitle();
                    // Each local holds what its getter returns, not what its name says: poster
                    // holds the media type, backdrop the season number, movieId the cover as a
                    // string, and episodeInfo the title again.
                    String poster = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getMediaType();
                    String backdrop = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getSeasonNumber();
                    String movieId = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getMediaCover());
                    String episodeInfo = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getMediaTitle();
                    // The request is stored on the adapter and then started on the player
                    // activity, after which the host hides the stream list. backdrop is passed
                    // third and poster fourth.
                    subtitleAdapter.playbackRequest = PlaybackRequest.create(tvShowID, title, backdrop, poster, episodeInfo, episode.getLink(), movieId, null, null, null, null, null, null, null, null, null, ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getPremium(), episode.getStreamType(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getEpisodeId(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getEpisodeName(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).seasonNumber.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).episodeNumber.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getMediaType(), null, ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).voteAverage.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getSeasonName(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).getVoteAverage(), ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerHost()).mediaGenre.get());
                    ((EasyPlexMainPlayer) subtitleAdapter.context).startPlayback(subtitleAdapter.playbackRequest);
                    ((EasyPlexMainPlayer) subtitleAdapter.host).hideStreamList();
                }
                return;
            default:
                // In the default mode owner must be an EpisodeListFragment.EpisodeListHandler; the
                // settings screen is launched from its fragment's context before the dialog is
                // dismissed.
                EpisodeListFragment fragment = ((EpisodeListFragment.EpisodeListHandler) this.owner).fragment;
                fragment.context.startActivity(new Intent(fragment.context, SettingsActivity.class));
                ((Dialog) this.dialog).dismiss();
        }
    }
}
