/*
 * The subtitle's type decides the route. Type 1 starts a ZipDownloadTask that hands off to v10,
 * shows a toast and closes the dialog. Any other type rebuilds a PlaybackRequest from the player
 * controller's current state with the subtitle path added, plays it silently, refreshes the
 * subtitles, closes the dialog and records the label as selected. Every step reaches the player
 * through outer.context and outer.clickListener cast to EasyPlexMainPlayer, so both must be that
 * activity.
 */
package app.player.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.v10;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.paging2.ViewUtils;
import app.paging2.ZipDownloadTask;
import player.PlayerHost;
import playback.PlaybackRequest;
import subtitles.TrackItem;

/**
 * Applies an external subtitle picked in SubtitlesAdapter. Zip subtitles are downloaded and
 * applied once unpacked. Any other type restarts the current stream with the subtitle path
 * attached.
 */
public final class SubtitleDownloadClickListener implements View.OnClickListener {

    /**
     * Its adapter supplies the context, the dialog owner and, through the context, the player
     * controller.
     */
    public final SubtitlesAdapter.SubtitleViewHolder owner;
    public final TrackItem item;
    /**
     * Decides the branch for non-zip subtitles together with the media type, and is passed to v10
     * for zip subtitles.
     */
    public final String url;
    /**
     * The name shown for the subtitle; it is also stored as the selected subtitle once playback
     * restarts.
     */
    public final String label;
    /**
     * Passed to Uri.parse in both non-zip branches, so it must be non-null there or Uri.parse
     * throws NullPointerException.
     */
    public final String path;

    public SubtitleDownloadClickListener(final SubtitlesAdapter.SubtitleViewHolder owner, final TrackItem item, final String url, final String label, final String path)
    {
        this.owner = owner;
        this.item  = item;
        this.url   = url;
        this.label = label;
        this.path  = path;
    }

    @Override
    public final void onClick(View v) {
        SubtitlesAdapter.SubtitleViewHolder holder = this.owner;
        TrackItem item = this.item;
        int format = item.getType();
        String url = this.url;
        String label = this.label;
        SubtitlesAdapter outer = holder.adapter;
                // Type 1 subtitles come as a zip archive that is downloaded first.
                if (format == 1) {
            // The data directory's absolute path is passed as the type argument of
            // getExternalFilesDir, which gives a folder under the app's external files directory.
            // The archive is saved there as subs.zip.
            String absolutePath = Environment.getDataDirectory()
                    .getAbsolutePath();
            ZipDownloadTask task = new ZipDownloadTask(outer.context.getExternalFilesDir(absolutePath) + "/subs.zip", new v10(holder, url, label));
            // The download uses item.getUrl(), while v10 and the follow-up it runs get the url
            // field.
            task.execute(new String[]{item.getUrl()});
            Context context = outer.context;
            // The toast reads "The " + language + the ready_5sec text, with no space added after
            // the language.
            StringBuilder sb = new StringBuilder("The ");
            sb.append(item.getLanguage());
            sb.append(outer.context.getString(R.string.ready_5sec));
            Toast.makeText(context, sb.toString(), Toast.LENGTH_LONG).show();
            // The dialog is dismissed through clickListener, which must be the player activity;
            // the download carries on inside the task.
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) outer.clickListener;
            easyPlexMainPlayer.dismissDialog();
                }
                else {
                    // Media type "0" with a non-null url takes the first branch, which builds a
                    // request without season or episode fields. Any other type, or a null url,
                    // takes the series branch.
                    boolean isMovie = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaType()
                            .equals("0");
                    String path = this.path;
                    if (isMovie && url != null)
                    {
                        String string = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaId();
                        String string2 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaType();
                        String string3 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle();
                        String string4 = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getImdbId());
                        // The picked label fills the subtitle slot, and ViewUtils.getRealPath of
                        // the parsed path supplies the subtitle file. The video url, premium, HLS,
                        // embed, genre, rating, key, extra and DRM values come from the
                        // controller, so the same stream restarts with the new subtitle.
                        PlaybackRequest request = PlaybackRequest.create(string, label, string3, string2, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle(), String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getVideoUrl()), string4, String.valueOf(ViewUtils.getRealPath(outer.context, Uri.parse(path))), null, null, null, null, null, null, null, null, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getPremium(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).hls.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getPosterPath(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).premium.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).embed.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaGenre(), null, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).voteAverage.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaKey(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaExtra(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).drm.get()
                                                        );
                        EasyPlexMainPlayer easyPlexMainPlayer3 = (EasyPlexMainPlayer) outer.context;
                        // The order of steps is: play the new request, refresh the subtitles,
                        // dismiss the dialog, then record the label as selected once the refresh
                        // has run.
                        easyPlexMainPlayer3.playMediaSilently(request);
                        ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).refreshSubtitles();
                        EasyPlexMainPlayer easyPlexMainPlayer2 = (EasyPlexMainPlayer) outer.clickListener;
                        easyPlexMainPlayer2.dismissDialog();
                        ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).setSelectedSubtitle(label);
                    }
                    else {
                        // Unlike the movie branch, the subtitle slot here gets the controller's
                        // current getMediaSubtitle. The picked label reaches the player only
                        // through setSelectedSubtitle.
                        String string6 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaId();
                        String string7 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaSubtitle();
                        String string8 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaType();
                        String string9 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle();
                        String string10 = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getImdbId());
                        // getSeasonNumber goes through Integer.parseInt, so a non-numeric season
                        // throws NumberFormatException before playback starts. The season number
                        // and the episode id each fill more than one argument position.
                        PlaybackRequest request2 = PlaybackRequest.create(string6, string7, string9, string8, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle(), String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getVideoUrl()), string10, String.valueOf(ViewUtils.getRealPath(outer.context, Uri.parse(path))), Integer.parseInt(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getSeasonNumber()), null, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getEpisodeId(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getSeasonNumber(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getEpisodeNumber(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getSeasonNumber(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).seriesName.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getEpisodeId(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getPremium(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).hls.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getPosterPath(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).premium.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).embed.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaGenre(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getEpisodeName(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).voteAverage.get(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaKey(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaExtra(), ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).drm.get()
                                                        );
                        EasyPlexMainPlayer easyPlexMainPlayer3 = (EasyPlexMainPlayer) outer.context;
                        // The same order as the movie branch: play, refresh the subtitles,
                        // dismiss, then select the label.
                        easyPlexMainPlayer3.playMediaSilently(request2);
                        ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).refreshSubtitles();
                        EasyPlexMainPlayer easyPlexMainPlayer4 = (EasyPlexMainPlayer) outer.clickListener;
                        easyPlexMainPlayer4.dismissDialog();
                        ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).setSelectedSubtitle(label);
                    }
                }
    }
}
