/*
 * Reacts to LiveData emissions for one of five targets. The case index fixed at construction
 * chooses both the cast applied to the target and the cast applied to each value. The largest case
 * fills a streaming details screen from a media record: it rebuilds the screen's stream, loads the
 * poster with Glide, binds text and click listeners, and starts a detail fetch. It then checks the
 * favorite status online or locally, depending on a setting, and only then reveals the layout. The
 * other cases delegate to a banner view, refresh a token after an "expired" error, show resume
 * progress for the same user and device, or submit a paged list to an adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.criteo.publisher.a1_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Stream;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.streaming.PlayButtonClickListener;
import com.norvofen.ui.streaming.StreamingClickListener;
import com.norvofen.ui.streaming.StreamingDetailsObserver;
import com.norvofen.ui.streaming.StreamingetailsActivity;
import com.norvofen.ui.streaming.WatchlistClickListener;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.StreamingDetailViewModel;

import browse.GenreListCallback;
import app.databinding.ResumeBinding;
import app.details.ContentActionClickListener;
import app.details.DetailsClickListener;
import app.home2.HomeContent;
import app.settings.listeners.ObserverHandler;
import app.playback2.DetailsFragment;
import app.responses.ErrorResponse;
import app.ads.ResumeHelpers;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.ViewUtils;

/**
 * LiveData observer shared by several screens; {@link #b} selects which handler runs
 * for the target held in {@link #c}.
 */
public final class n0_2 implements androidx.lifecycle.Observer {
    /**
     * Fixed case index: 0 to 3 pick a named case and any other value runs the default branch. It
     * must match the type of c, or the casts in onChanged throw ClassCastException.
     */
    public final int b;
    public final Object c;

    public n0_2(Object target, int caseIndex) {
        this.c = target;
        this.b = caseIndex;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (b) {
            case 0: PayPalTopBannerView.e((PayPalTopBannerView) c, (Boolean) value); break;
            case 1: {
                Media media = (Media) value;
                StreamingetailsActivity act = (StreamingetailsActivity) c;
                // Replaces the activity's stream on each emission. The media id fills both of the
                // first two constructor slots, and the last slot is an empty string.
                act.stream = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getLink(), "");
                ((GlideRequest) ((GlideRequests) com.bumptech.glide.Glide.with(act.getApplicationContext())).asDrawable().load(media.getPosterPath()))
                    .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(act.binding.imageMoviePoster);
                act.binding.textMovieTitle.setText(media.getName());
                act.binding.textOverview.setText(media.getOverview());
                // Each genre overwrites both the label and mediaGenre, so with genres A then B
                // both end as B. An empty list leaves them as they were.
                for (Genre g : media.getGenres()) {
                    act.binding.textGenre.setText(g.getName());
                    act.mediaGenre = g.getName();
                }
                // finishAffinity does not return from this method, so the remaining binding and
                // both requests still run afterwards.
                if (!act.allowed) act.finishAffinity();
                act.binding.backButton.setOnClickListener(new StreamingClickListener(act, 0));
                // The id must be numeric: parseInt throws NumberFormatException on a value such as
                // "12a".
                int aid = Integer.parseInt(media.getId());
                StreamingDetailViewModel vm1 = act.viewModel;
                io.reactivex.Observable<HomeContent> src1 = vm1.repository.apiService.getStreamDetail(aid, vm1.tokenManager.getAuthInfo().getAccessToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                // The first two arguments receive each emitted result and any error; completion
                // and subscription do nothing.
                io.reactivex.internal.observers.LambdaObserver o1 = new io.reactivex.internal.observers.LambdaObserver<>(new a1_2(vm1.streamDetail, 3),
                    new com.google.android.exoplayer2.analytics.r_2(vm1, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                androidx.fragment.app.f0_2.d(src1).subscribe(o1);
                // Adding the observer to the view model's composite lets disposing that composite
                // cancel the request.
                vm1.compositeDisposable.add(o1);
                // Each time this case runs, it registers one more observer on streamDetail, tied
                // to the activity's lifecycle.
                act.viewModel.streamDetail.observe(act, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(act, 1));
                // The text is the views label followed by the formatted count, so the views field
                // must also parse as an int.
                act.binding.textViews.setText(act.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))));
                if (!act.allowed) act.finishAffinity();
                act.binding.detailsButton.setOnClickListener(new DetailsClickListener(1, act, media));
                // Subscription type 1 hides all three ad containers. Any
                // other type sets up ads and shows the banner.
                if (androidx.fragment.app.e0_2.d(act.subscriptionType) != 1) {
                    ViewUtils.loadBannerAd(act.settingsManager, act, act.adsManager);
                    ViewUtils.loadAds(act.settingsManager, act, act.binding, null, null, null);
                } else {
                    act.binding.bannerContainer.setVisibility(View.GONE);
                    act.binding.adViewContainer.setVisibility(View.GONE);
                    act.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                // Only premium value 1 shows the badge; any other value hides it.
                act.binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
                act.binding.actionButton.setOnClickListener(new ContentActionClickListener(2, act, media));
                act.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(act, media));
                // The online check needs the favorites-online setting to equal 1 and a non-null
                // user id. Otherwise the local database decides the icon.
                if (act.settingsManager.getSettings().getFavoritesOnline() == 1 && act.authManager.getUserInfo().getId() != null) {
                    LoginViewModel vm2 = act.loginViewModel;
                    String aid2 = media.getId();
                    io.reactivex.Observable<ErrorResponse> src2 = vm2.repository.apiService.getFavoriteStatus(aid2).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.internal.observers.LambdaObserver o2 = new io.reactivex.internal.observers.LambdaObserver<>(new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(vm2.favoriteStatus, 3),
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(vm2, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    androidx.fragment.app.f0_2.d(src2).subscribe(o2);
                    vm2.disposables.add(o2);
                    act.loginViewModel.favoriteStatus.observe(act, new StreamingDetailsObserver(act, 0));
                } else {
                    // Synchronous local lookup: a stored favorite shows the in-favorite icon, and
                    // anything else shows the add icon.
                    boolean inDb = act.mediaRepository.favoritesDao.isFavorite(Integer.parseInt(media.getId()));
                    act.binding.favoriteIcon.setImageResource(inDb ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                }
                act.binding.playButton.setOnClickListener(new PlayButtonClickListener(act, media));
                // The loading indicator is hidden, and the details and play button are shown, only
                // after every binding above has been set.
                act.binding.progressBar.setVisibility(View.GONE);
                act.binding.detailsLayout.setVisibility(View.VISIBLE);
                act.binding.playButton.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                ErrorResponse er = (ErrorResponse) value;
                SettingsActivity act = (SettingsActivity) c;
                // Only the exact message "expired" starts a refresh; any other message is ignored.
                if (er.getMessage().equals("expired")) {
                    act.authViewModel.refreshToken();
                    act.authViewModel.refreshTokenData.observe(act, new ObserverHandler(act, 0));
                }
                break;
            }
            case 3: {
                Resume resume = (Resume) value;
                DetailsFragment.DetailsHolder holder = (DetailsFragment.DetailsHolder) c;
                ResumeBinding binding = holder.binding;
                // A null resume or a missing position skips straight to hiding the remaining-time
                // text.
                if (resume != null && resume.getResumePosition() != null) {
                    DetailsFragment df = holder.fragment;
                    // Progress is shown only when the logged-in user id equals the resume's user
                    // id and the resume was saved on this device.
                    if (df.userManager.getUserInfo().getId() != null
                        && df.userManager.getUserInfo().getId().intValue() == resume.getUserId()
                        && resume.getDeviceId().equals(ViewUtils.getDeviceId(df.context))) {
                        // Percent watched: position 1800 of duration 3600 gives 50.0 and a bar
                        // value of 50. A zero duration yields Infinity, or NaN if the position is
                        // also 0, which the int cast turns into Integer.MAX_VALUE or 0.
                        double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                        binding.resumeLayout.setVisibility(View.VISIBLE);
                        binding.resumeProgressBar.setProgress((int) progress);
                        String formattedTime = ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration()), true);
                        binding.timeRemaining.setText(formattedTime);
                        binding.timeRemaining.setVisibility(View.VISIBLE);
                        // Leaving here keeps the remaining-time text visible by skipping the hide
                        // below.
                        break;
                    }
                }
                // Reached whenever a check above fails. Only the remaining-time text is hidden;
                // the resume layout keeps its prior visibility.
                binding.timeRemaining.setVisibility(View.GONE);
                break;
            }
            // Any index besides 0 to 3 passes the value as a paged list to the genre list
            // fragment's adapter.
            default: ((GenreListCallback) c).fragment.adapter.submitList((androidx.paging.PagedList) value); break;
        }
    }

}
