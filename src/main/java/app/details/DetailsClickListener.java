/*
 * Click handler whose constructor-chosen action code picks one of five behaviours on details
 * screens. Code 0 gates movie playback on login, stream availability, premium status and settings
 * flags, and may start a WebViewCountdownTimer that plays the media later. Code 1 passes a Media
 * to ViewUtils.handleMedia for the streaming screen. Code 2 opens a live comments dialog for a
 * series, or a login snackbar. Code 3 fetches movie details for a list row. Any other code opens
 * an ad link from the anime screen. The context and data fields are cast per code, so they must
 * match the action.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentsAdapter;
import app.paging2.DialogUtils;
import app.paging2.SnackbarActionListener;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import app.player.ui2.MoviesAdapter;
import app.player.ui2.StreamCheckObserver;
import app.settings.AppSettings;
import app.ui.listeners2.CommentsObserver2;
import app.ui.listeners2.DialogCloseClickListener;

import com.applovin.impl.g20;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.ads.CustomAds;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;

public final class DetailsClickListener implements View.OnClickListener {
    public final Object context;
    public final Object data;
    /**
     * Only codes 0 to 3 have their own branch; every other value takes the ad-link default.
     */
    public final int action;

    public DetailsClickListener(int action , Object o, Object o1) {
        this.action = action;
        this.context = o;
        this.data = o1;
    }


    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.context;
                // Login gate: when settings demand login and the user manager has no access token,
                // a toast is shown and nothing else happens.
                if (movieDetailsActivity.settings.getSettings().getStreamRequiresLogin() == 1) {
                    if (movieDetailsActivity.userManager.getAuthInfo().getAccessToken() == null) {
                        Toast.makeText(movieDetailsActivity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Media media = (Media) data;
                // Plays directly, after a webview countdown, or asks for a subscription, depending on media and user flags.
                if (media.getEnableStream() != 1) {
                    Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else if (media.getPremium() != 1 || e0_2.d(movieDetailsActivity.userManager) != 1) {
                    if (media.getPremium() != 1) {
                        // With the webview flag set to 1, non-premium media go to the countdown
                        // dialog below instead of the checks that follow.
                        if (movieDetailsActivity.settings.getSettings().getWebviewBeforePlay() != 1) {
                            // For non-premium media this test fails only when
                            // subscription-required is 1 and e0_2.d gives 0, which leads to the
                            // subscribe dialog.
                            if (movieDetailsActivity.settings.getSettings().getSubscriptionRequired() != 1 || media.getPremium() == 1 || e0_2.d(movieDetailsActivity.userManager) != 0) {
                                // If the subscription flag is 0 and premium is 0, the media plays
                                // at once; for example, flag 2 with premium 0 goes on to the next
                                // test instead.
                                if (movieDetailsActivity.settings.getSettings().getSubscriptionRequired() != 0 || media.getPremium() != 0) {
                                    // Plays only when e0_2.d gives 1 and premium is 0; otherwise
                                    // it shows the premium dialog, as it does for premium 2.
                                    if (e0_2.d(movieDetailsActivity.userManager) == 1 && media.getPremium() == 0) {
                                        movieDetailsActivity.playMedia(media);
                                        return;
                                    } else {
                                        DialogUtils.showPremiumDialog(movieDetailsActivity);
                                        return;
                                    }
                                }
                                movieDetailsActivity.playMedia(media);
                                return;
                            }
                            movieDetailsActivity.showSubscribeDialog();
                            return;
                        }
                        // Full-screen, non-cancelable dialog that holds the pre-play webview.
                        Dialog dialog = new Dialog(movieDetailsActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams c = g0_2.c(dialog.getWindow(), 0);
                        h0_2.d(dialog, c);
                        // The dialog fills the screen.
                        c.gravity = Gravity.BOTTOM;
                        c.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        c.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The timer is stored on the activity so it can be cancelled and cleared
                        // when the countdown ends; playback happens in the timer's onFinish, not
                        // here.
                        movieDetailsActivity.countDownTimer = new WebViewCountdownTimer(movieDetailsActivity, dialog, media).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(c);
                        return;
                    }
                    // Only premium media reach this point, and e0_2.d is then not 1, so both tests
                    // pass and the subscribe dialog is shown.
                    if (media.getPremium() != 1 || e0_2.d(movieDetailsActivity.userManager) != 1) {
                        if (e0_2.d(movieDetailsActivity.userManager) != 1 || media.getPremium() != 0) {
                            movieDetailsActivity.showSubscribeDialog();
                            return;
                        } else {
                            movieDetailsActivity.playMedia(media);
                            return;
                        }
                    }
                    movieDetailsActivity.userManager.getUserInfo();
                    movieDetailsActivity.playMedia(media);
                } else {
                    // Premium media with e0_2.d equal to 1: getUserInfo is called without keeping
                    // its result, then the media plays.
                    movieDetailsActivity.userManager.getUserInfo();
                    movieDetailsActivity.playMedia(media);
                }
                break;

            case 1:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.context;
                // Streaming screen: the activity, the Media and the activity's settings manager go
                // to ViewUtils.handleMedia tagged "streaming".
                AppSettings settings = streamingetailsActivity.settingsManager;
                ViewUtils.handleMedia(streamingetailsActivity, (Media) this.data, settings, "streaming");
                break;

            case 2:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.context;
                // Comments require an access token; without one, the else branch shows a login
                // snackbar instead.
                if (serieDetailsActivity.authManager.getAuthInfo().getAccessToken() != null) {
                    // The id is a String here and is parsed to an int when loading comments below,
                    // so a non-numeric id throws NumberFormatException.
                    String idMedia = ((Media) data).getId();

                    // A new adapter replaces any earlier one each time the dialog opens; its click
                    // listener receives the activity and the media id.
                    serieDetailsActivity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = g0_2.c(dialog.getWindow(), 0);
                    h0_2.d(dialog, layoutParams);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView2 = dialog.findViewById(R.id.rv_comments);
                    recyclerView2.setHasFixedSize(true);
                    recyclerView2.setNestedScrollingEnabled(false);
                    recyclerView2.setLayoutManager(new LinearLayoutManager((Context) serieDetailsActivity, RecyclerView.VERTICAL, false));
                    recyclerView2.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(serieDetailsActivity, 0)));
                    serieDetailsActivity.commentsAdapter.clickListener = new g20(serieDetailsActivity, idMedia);
                    TextView u = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = dialog.findViewById(R.id.no_comment_found);
                    // Starts loading comments for this media. Results arrive through
                    // viewModel.comments, where CommentsObserver2 renders them into this dialog's
                    // views.
                    serieDetailsActivity.viewModel.loadComments(Integer.parseInt(idMedia));
                    final CommentsObserver2 commentsObserver = new CommentsObserver2(serieDetailsActivity, recyclerView2, linearLayout, u, floatingActionButton, editText, idMedia);
                    serieDetailsActivity.viewModel.comments.observe(serieDetailsActivity, commentsObserver);
                    // Removing the observer on dismiss stops a closed dialog's views from getting
                    // later comment updates, and stops observers from piling up each time the
                    // dialog is reopened.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            serieDetailsActivity.viewModel.comments.removeObserver(commentsObserver);
                        }
                    });
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button is wired after the first show; show() and setAttributes
                    // then run a second time.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    androidx.lifecycle.MutableLiveData<String> errorLiveData = ViewUtils.textLiveData;
                    ConstraintLayout constraintLayout = serieDetailsActivity.binding.rootLayout;
                    // Duration 0 is Snackbar.LENGTH_LONG. The text is empty because the inflated
                    // snackbar_login view supplies the content.
                    Snackbar snackbarErrorData = Snackbar.make(constraintLayout, "", 0);
                    View snackbarView = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // The default snackbar view is made transparent and unpadded, so the custom
                    // layout inserted at index 0 shows without the default background or padding.
                    View view2 = snackbarErrorData.getView();
                    ((Snackbar.SnackbarLayout) view2).setBackgroundColor(0);

                    view2.setPadding(0, 0, 0, 0);
                    // tv_undo triggers SnackbarActionListener action 0 with the snackbar and the
                    // activity.
                    snackbarView.findViewById(R.id.tv_undo).setOnClickListener(new SnackbarActionListener(0,snackbarErrorData,serieDetailsActivity));
                    ((Snackbar.SnackbarLayout) snackbarErrorData.getView()).addView(snackbarView, 0);
                    snackbarErrorData.show();
                }
                break;

            case 3:
                MoviesAdapter.MovieViewHolder movieViewHolder = (MoviesAdapter.MovieViewHolder) this.context;
                MoviesAdapter moviesAdapter = movieViewHolder.adapter;
                // Same login gate as code 0, read from the adapter's settings and session tracker.
                if (moviesAdapter.settings.getSettings().getStreamRequiresLogin() == 1) {
                    if (moviesAdapter.sessionTracker.getAuthInfo().getAccessToken() == null) {
                        Toast.makeText(moviesAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Fetches the movie's details by id and settings API key on the io scheduler;
                // StreamCheckObserver receives the result for this view holder.
                String str = String.valueOf(((Media) this.data).getId());
                String str2 = moviesAdapter.settings.getSettings().apiKey;
                f0_2.d(moviesAdapter.downloadHelper.apiService.getMovieDetails(str, str2).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new StreamCheckObserver(movieViewHolder));
                break;

            default:
                // Default case: data must be a CustomAds and context an AnimeDetailsActivity for
                // the ad link to open.
                CustomAds customAds = (CustomAds) this.data;
                int i = AnimeDetailsActivity.defaultValue;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.context;
                try {
                    // Any exception, such as no app able to open the link, is printed and ignored.
                    animeDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(customAds.getAction())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
