package app.playback3;

import app.sources.MediaSource2;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import app.quality.StreamQuality;
import app.quality.QualityPicker;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives resolved qualities for a Media along with stream details captured at construction, and
 * routes playback. When several qualities are allowed, it shows a label dialog and forwards the
 * pick and all stored fields to QualitySelectListener. Otherwise a connected cast session gets the
 * first quality via routeToServer, and player choice 1 shows a bottom sheet of player options.
 * Anything else builds a PlaybackRequest, stores it on the handler and launches the in-app player.
 */
public final class StreamSelectCallback implements QualityPicker.QualityCallback {

    /**
     * Its handler supplies the context, the settings, the user key and the playbackRequest field
     * written in single-quality mode.
     */
    public final CheckoutHandler.DetailsRouterCallback parentCallback;
  /**
   * May be null; a null or disconnected session means no casting.
   */
  public final CastSession castSession;

  public final Media media;


  public final String title;

  public final String subtitle;

  public final String episodeTitle;

  /**
   * Boxed like width and height, so it may be null; it is passed on unchanged to PlaybackRequest
   * and the listeners.
   */
  public final Integer season;

  public final String quality;

  public final String link;

  public final String server;

  public final String sourceId;

  public final String language;

  public final String subtitleUrl;

  public final int episodeNumber;

  public final String referer;

  public final Integer width;

  public final Integer height;

  public final float rating;

  public final String cookie;

  public final String userAgent;

  public final int position;


  /**
   * Every value is stored unchanged and forwarded later; nothing is validated or defaulted here.
   */
  public StreamSelectCallback(
    CheckoutHandler.DetailsRouterCallback parentCallback,
    CastSession castSession,
    Media media,
    String title,
    String subtitle,
    String episodeTitle,
    Integer season,
    String quality,
    String link,
    String server,
    String sourceId,
    String language,
    String subtitleUrl,
    int episodeNumber,
    String referer,
    Integer width,
    Integer height,
    float rating,
    String cookie,
    String userAgent,
    int position) {
    this.parentCallback = parentCallback;
    this.castSession = castSession;
    this.media = media;
    this.title = title;
    this.subtitle = subtitle;
    this.episodeTitle = episodeTitle;
    this.season = season;
    this.quality = quality;
    this.link = link;
    this.server = server;
    this.sourceId = sourceId;
    this.language = language;
    this.subtitleUrl = subtitleUrl;
    this.episodeNumber = episodeNumber;
    this.referer = referer;
    this.width = width;
    this.height = height;
    this.rating = rating;
    this.cookie = cookie;
    this.userAgent = userAgent;
    this.position = position;
  }

  @Override
  public final void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean allowMultiple) {
      if (allowMultiple) {
          if (qualities != null) {
              // Labels follow list order, so a dialog position maps to the same index in
              // qualities; position 0 is qualities.get(0).
              CharSequence[] labels = new CharSequence[qualities.size()];
              for (int index = 0; index < qualities.size(); index++) {
                  labels[index] = qualities.get(index).label;
              }

              androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(parentCallback.handler.context, R.style.MyAlertDialogTheme);
              builder.setTitle(parentCallback.handler.context.getString(R.string.select_qualities));
              builder.setCancelable(true);
              // The full qualities list and every stored stream field are forwarded, so the
              // listener has everything for any tapped position.
              builder.setItems(labels, new QualitySelectListener(this, castSession, media, qualities, title, subtitle, episodeTitle, season, quality, link, server, sourceId, language, subtitleUrl,  episodeNumber, referer, width, height, rating, cookie, userAgent, position));
              builder.show();
          } else {
              // A null list in multi-quality mode only shows a toast, and nothing plays.
              Toast.makeText(parentCallback.handler.context, "NULL", Toast.LENGTH_SHORT).show();
          }
      } else {
          if (castSession != null && castSession.isConnected()) {
              // The cast path uses the first episode of the first season and the first quality, so
              // the media needs a season with an episode and qualities must be non-empty.
              parentCallback.routeToServer(media.getSeasons().get(0).getEpisodes().get(0), castSession, qualities.get(0).url, media);
          } else {
              if (parentCallback.handler.settings.getSettings().getPlayerChoice() == 1) {
                  Dialog dialogPlayer = new Dialog(parentCallback.handler.context);
                  // The dialog gets no title and this layout, and is not cancelable, so the back
                  // key does not close it.
                  dialogPlayer.requestWindowFeature(Window.FEATURE_NO_TITLE);
                  dialogPlayer.setContentView(R.layout.dialog_bottom_stream);
                  dialogPlayer.setCancelable(false);
                  Window window = dialogPlayer.getWindow();

                  // Throws NullPointerException if the dialog has no window, before any layout
                  // params are read from it.
                  Objects.requireNonNull(window);
                  WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(window, 0);
                  androidx.fragment.app.h0_2.d(dialogPlayer, layoutParams);
                  layoutParams.gravity = Gravity.BOTTOM;
                  layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                  layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                  LinearLayout vlc = (LinearLayout) dialogPlayer.findViewById(R.id.vlc);
                  LinearLayout mxPlayer = (LinearLayout) dialogPlayer.findViewById(R.id.mxPlayer);
                  LinearLayout easyplexPlayer = (LinearLayout) dialogPlayer.findViewById(R.id.easyplexPlayer);
                  LinearLayout webCast = (LinearLayout) dialogPlayer.findViewById(R.id.webCast);

                  // Each option listener receives this callback, qualities, the media and the
                  // dialog; the in-app option also gets every stored field.
                  vlc.setOnClickListener(new ServerOptionClickListener(this, qualities, media ,dialogPlayer));
                  mxPlayer.setOnClickListener(new MxPlayerOptionClick(this, qualities, media ,dialogPlayer));
                  easyplexPlayer.setOnClickListener(new PlayClickListener(this, media,title,subtitle, qualities, episodeTitle, season, quality,link, server, sourceId, language,subtitleUrl,  episodeNumber, referer,width, height,rating, cookie, userAgent, position, dialogPlayer
                  ));
                  webCast.setOnClickListener(new DialogActionClickListener(this,qualities, media, dialogPlayer));

                  // The dialog is shown and its params applied here, and the pair runs again after
                  // the close button is wired.
                  dialogPlayer.show();
                  dialogPlayer.getWindow().setAttributes(layoutParams);
                  dialogPlayer.findViewById(R.id.bt_close).setOnClickListener(new app.favorites.CloseDialogListener(dialogPlayer, 2));
                  dialogPlayer.show();
                  dialogPlayer.getWindow().setAttributes(layoutParams);
              } else {

                  // Only qualities.get(0).url is played, so a null or empty list fails here. The
                  // request is stored in the handler's playbackRequest field before the intent
                  // reads it, so it stays there after launch.
                  parentCallback.handler.playbackRequest = PlaybackRequest.create(media.getId(), null, title,"1", subtitle, qualities.get(0).url, episodeTitle, null, season, quality,link, server, sourceId,language, null,subtitleUrl,  media.getPremium(), episodeNumber, media.getPosterPath(), referer, width, height, parentCallback.handler.userKey,media.getName(), rating, cookie, userAgent, position);
                  Intent intent3 = new Intent(parentCallback.handler.context, EasyPlexMainPlayer.class);
                  intent3.putExtra("easyplex_media_key", parentCallback.handler.playbackRequest);
                  // The Media goes under "movie", as in PlayMediaClick.
                  intent3.putExtra("movie",media);
                  parentCallback.handler.context.startActivity(intent3);
              }
          }


      }
  }

    @Override
    public final void onError() {
      // Any resolution failure ends with only this toast; no fallback playback is tried.
      Toast.makeText(parentCallback.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
