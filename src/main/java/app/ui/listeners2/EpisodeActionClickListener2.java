/*
 * Click listener whose int kind selects one of five unrelated actions, casting target and data to
 * the types that action needs. Kind 0 decides whether an episode plays, asks for an upgrade, or
 * offers an unlock dialog. Kind 1 routes a link to an embed screen, to the quality resolver, or
 * straight into the running player. Kind 2 signs in with a phone code through Firebase. Kind 3
 * fetches movie details after a login check, and any other kind opens series details.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.d10;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.EmbedActivity;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.users.PhoneAuthActivity;

import app.downloads.dialogs.ActionClickListener;
import app.paging2.AdConstants;
import app.paging2.DialogUtils;
import app.player.ui2.LinkResultCallback;
import app.player.ui2.SubtitleListAdapter2;
import app.playback3.CheckoutHandler;
import app.playback3.MediaPlayObserver;
import app.playback3.MediaListAdapter;
import app.episodes.Episode;
import player.PlayerHost;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;

public final class EpisodeActionClickListener2 implements View.OnClickListener {
    private final int kind;
    private final Object target;
    /**
     * Data per kind: LatestEpisodes for 0, Episode for 1, the verification code String for 2,
     * Featured for 3, and Media otherwise.
     */
    private final Object data;
    public EpisodeActionClickListener2(int i, Object o, Object obj) {
        this.kind = i;
        this.target = o;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.data;
        switch (this.kind) {
            case 0:
                EpisodeDetailsActivity owner = (EpisodeDetailsActivity) obj;
                LatestEpisodes item = (LatestEpisodes) obj2;
                // An episode with a null or empty video list skips every premium check and ends at
                // the login prompt at the bottom of this case.
                if (item.getVideos() != null && !item.getVideos().isEmpty()) {
                    // Here P is the premium flag, A is e0_2.d(adsSession) and U is
                    // e0_2.d(userManager). P = 1 with A = 1 is the only path that calls
                    // adHelper.release() before starting the episode.
                    if (item.getPremium().intValue() == 1 && e0_2.d(owner.adsSession) == 1) {
                        owner.adHelper.release();
                        owner.startEpisode(item);
                        return;
                    }
                    boolean z = true;
                    // The unlock dialog is reached only when U = 1, P != 1 and A = 0. For example,
                    // U = 1, P = 0, A = 0 shows the dialog instead of playing, and so does P = 2
                    // with the same U and A.
                    if (e0_2.d(owner.userManager) != 1 || item.getPremium().intValue() == 1 || e0_2.d(owner.adsSession) != 0) {
                        // z stays true only for a non-premium episode (P = 0) with U = 0 or A = 1.
                        // For example, P = 1 with A = 0 clears z and shows the premium dialog,
                        // while P = 0 with U = 0 starts playback.
                        if ((e0_2.d(owner.userManager) != 0 || item.getPremium().intValue() != 0) && (e0_2.d(owner.adsSession) != 1 || item.getPremium().intValue() != 0)) {
                            z = false;
                        }
                        if (z) {
                            owner.startEpisode(item);
                            return;
                        } else {
                            DialogUtils.showPremiumDialog(owner);
                            return;
                        }
                    }
                    // Offer to unlock the episode by watching an ad or going pro
                    Dialog dialog = new Dialog(owner);
                    // The no-title feature has to be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = g0_2.c(dialog.getWindow(), 0);
                    h0_2.d(dialog, lp);
                    // These sizes reach the window only through the
                    // setAttributes call after show().
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    View findViewById = dialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ad button's handler gets this episode and the dialog, with kind 0.
                    // The go-pro and close buttons get their own listeners on the same dialog.
                    findViewById.setOnClickListener(new AdClickHandler(owner, item, dialog, 0));
                    View findViewById2 = dialog.findViewById(R.id.text_view_go_pro);
                    findViewById2.setOnClickListener(new ActionClickListener(1, owner, dialog));
                    View findViewById3 = dialog.findViewById(R.id.bt_close);
                    findViewById3.setOnClickListener(new DismissDialogClickListener2(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    return;
                }
                DialogUtils.showLoginPrompt(owner);
                return;
            case 1:
                SubtitleListAdapter2.SubtitleViewHolder owner2 = (SubtitleListAdapter2.SubtitleViewHolder) obj;
                Episode item2 = (Episode) obj2;
                SubtitleListAdapter2 adapter = owner2.adapter;
                // A link type of 1 bypasses the premium check and the player entirely, passing the
                // raw link to EmbedActivity under the "link" extra.
                if (item2.getLinkType() == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", item2.getLink());
                    adapter.context.startActivity(intent);
                    return;
                } else if (item2.getPremium() == 1) {
                    // Premium links go through a QualityPicker built on the adapter's context. The
                    // resolver key is replaced only when the settings provide one and e0_2.j
                    // returns false; otherwise the earlier static value stays.
                    QualityPicker qualityManager = new QualityPicker(adapter.context);
                    // key and domain are static, so the values set here stay in place
                    // for every later QualityPicker. The host is only overwritten when a preferred
                    // server exists and e0_2.j returns false.
                    if (adapter.preferences.getSettings().getResolverKey() != null && !e0_2.j(adapter.preferences)) {
                        QualityPicker.key = adapter.preferences.getSettings().getResolverKey();
                    }
                    // The domain is reassigned to the same constant on every premium click,
                    // whatever the key branch did.
                    QualityPicker.domain = app.paging2.Constants.PLAYER_DOMAIN;
                    // The callback must be set before resolve so that the outcome for this link
                    // reaches LinkResultCallback along with the holder and the episode.
                    qualityManager.callback = new LinkResultCallback(owner2, item2);
                    qualityManager.resolve(item2.getLink());
                    return;
                } else {
                    // This branch requires adapter.context to be an EasyPlexMainPlayer, or the
                    // cast throws. The request copies the current media's fields from its player
                    // controller and swaps in only this item's link, name and stream type.
                    EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) adapter.context;
                    // The built request is stored in adapter.selectedLink and played silently,
                    // after which the ad overlay is hidden on adapter.playerRef.
                    adapter.selectedLink = PlaybackRequest.create(((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaId(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getImdbId(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getServer(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaType(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaTitle(), item2.getLink(), String.valueOf(((PlayerHost) easyPlexMainPlayer.getPlayerController()).getImdbId()), null, null, null, ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getImdbId(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getSeasonNumber(), item2.getName(), null, ((PlayerHost) easyPlexMainPlayer.getPlayerController()).overview.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getImdbId(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getPremium(), item2.getStreamType(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getImdbId(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaCover(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).startMarker.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).endMarker.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaGenre(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaTitle(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).rating.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaExtra(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).getMediaKey(), ((PlayerHost) easyPlexMainPlayer.getPlayerController()).drm.get());
                    ((EasyPlexMainPlayer) adapter.context).playMediaSilently(adapter.selectedLink);
                    ((EasyPlexMainPlayer) adapter.playerRef).hideAdOverlay();
                    return;
                }
            case 2:
                PhoneAuthActivity owner3 = (PhoneAuthActivity) obj;
                // An empty phone field only shows a toast. The check does not look at the code
                // passed as data.
                if (owner3.binding.phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(owner3, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String verificationId = owner3.verificationId;
                    // The credential pairs the activity's stored verificationId with the code
                    // string from data. Sign-in is asynchronous, and its completion goes to the
                    // listener built from the activity.
                    PhoneAuthCredential credential = new PhoneAuthCredential(verificationId, (String) obj2, null, null, true);
                    FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new d10(owner3));
                    return;
                }
            case 3:
                CheckoutHandler.DetailsRouterCallback owner4 = (CheckoutHandler.DetailsRouterCallback) obj;
                CheckoutHandler checkoutHandler = owner4.handler;
                // The same login rule as the stream paths applies: a settings value of 1 with no
                // access token stops here with a toast.
                if (checkoutHandler.settings.getSettings().getLoginRequired() == 1 && checkoutHandler.userManager.getAuthInfo().getAccessToken() == null) {
                    Toast.makeText(checkoutHandler.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                ApiRepository repository = checkoutHandler.repository;
                // The Featured id is sent as a string, with the API key from settings as the
                // second argument. MediaPlayObserver receives the owner, not the Featured item.
                String valueOf = String.valueOf(((Featured) obj2).getId());
                String token = checkoutHandler.settings.getSettings().getApiKey();
                f0_2.d(repository.apiService.getMovieDetails(valueOf, token).subscribeOn(Schedulers.io())).subscribe(new MediaPlayObserver(owner4));
                return;
            default:
                // Default kind: a MediaListAdapter opens SerieDetailsActivity with the Media under
                // the "movie" extra, using the adapter's context.
                MediaListAdapter owner5 = (MediaListAdapter) obj;
                Intent intent2 = new Intent(owner5.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", (Media) obj2);
                owner5.context.startActivity(intent2);
                return;
        }
    }
}
