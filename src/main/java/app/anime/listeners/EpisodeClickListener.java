/*
 * Handles a tap in a list of episodes, where which indexes episodes. A streamType of 1 only shows
 * a message. Otherwise the playMode setting chooses a play path or a download path, and both apply
 * the same three-way test. External links open in another app through ACTION_VIEW, and links whose
 * requiresAd value is 1 go through a new QualityPicker whose callback is a StreamCallback or a
 * LinkCallback. All other links go straight to playLink or downloadLink.
 */
package app.anime.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norvofen.R;

import app.ads.ResumeHelpers;
import app.paging2.AdConstants;
import app.paging2.DialogUtils;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.settings.AppSettings;
import app.quality.QualityPicker;

import java.util.List;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {

   public final EpisodeListAdapter adapter;
   public final List episodes;
   public final MediaItem2 mediaItem;

   public EpisodeClickListener(EpisodeListAdapter adapter, List list, MediaItem2 mi) {
      this.adapter = adapter;
      this.episodes = list;
      this.mediaItem = mi;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      EpisodeListAdapter adapter = this.adapter;
      List episodes = this.episodes;
      // Each entry is cast to Episode on use, so the list must hold only Episode objects.
      int streamType = ((Episode) episodes.get(which)).getStreamType();
      Context context = adapter.context;
      if (streamType == 1) {
         // Stream type 1 ends here with a message and neither plays nor downloads.
         DialogUtils.showMessage(context, context.getString(R.string.about_no_stream_download));
      } else {
         AppSettings settings = adapter.settings;
         int playMode = settings.getSettings().getPlayMode();
         MediaItem2 mediaItem = this.mediaItem;
         // Play mode 1 ends in playLink or a StreamCallback; any other value ends in downloadLink
         // or a LinkCallback.
         if (playMode == 1) {
            if (((Episode) episodes.get(which)).getExternal() == 1) {
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode) episodes.get(which)).getLink())));
            } else if (((Episode) episodes.get(which)).requiresAd() == 1) {
               // The new picker is stored on the adapter, replacing any earlier one, and is then
               // configured and used through that field.
               adapter.qualityPicker = new QualityPicker(context);
               // The static key is replaced only when a resolver key is set and the check on
               // settings returns false; otherwise the previous key value stays in place.
               if (settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(settings)) {
                  // key and domain are static, so they affect every QualityPicker, not
                  // only this one.
                  QualityPicker.key = ResumeHelpers.getStringFromChain(settings, adapter.qualityPicker);
               }

               // The domain is set on every resolve, whether or not the key changed.
               QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
               QualityPicker picker = adapter.qualityPicker;
               // which is passed into the callback together with the whole list, so the callback
               // can reach the same episode after resolving.
               picker.callback = new EpisodeListAdapter.StreamCallback(adapter, mediaItem, episodes, which);
               picker.resolve(((Episode) episodes.get(which)).getLink());
            } else {
               adapter.playLink(mediaItem, ((Episode) episodes.get(which)).getLink(), (Episode) episodes.get(which));
            }
         } else {
            if (((Episode) episodes.get(which)).getExternal() == 1) {
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode) episodes.get(which)).getLink())));
            } else if (((Episode) episodes.get(which)).requiresAd() == 1) {
               adapter.qualityPicker = new QualityPicker(context);
               if (settings.getSettings().getResolverKey() != null && !androidx.fragment.app.e0_2.j(settings)) {
                  QualityPicker.key = ResumeHelpers.getStringFromChain(settings, adapter.qualityPicker);
               }

               QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
               QualityPicker picker = adapter.qualityPicker;
               picker.callback = new EpisodeListAdapter.LinkCallback(adapter, mediaItem, episodes, which);
               picker.resolve(((Episode) episodes.get(which)).getLink());
            } else {
               adapter.downloadLink(mediaItem, ((Episode) episodes.get(which)).getLink(), (Episode) episodes.get(which));
            }
         }
      }

   }
}
