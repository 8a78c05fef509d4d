/*
 * Routes one LiveData value to one of several screens, chosen by a kind number given at
 * construction, by casting the stored target and the incoming value to the types that branch
 * expects. Kinds 0 and 1 hand off to static methods of the target class, and kind 2 reacts to a
 * profile-update result. Kind 3 fills the anime details screen from a Media object and starts its
 * requests and observers. Every other kind fills the cast details screen from a Cast. Because each
 * instance is registered with observe(), it runs on each emission, so the setup in kinds 3 and
 * default repeats whenever its LiveData emits again.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.f0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.details.DetailsObserver;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appodeal.ads.adapters.iab.unified.m_2;
import com.bumptech.glide.Glide;
import com.criteo.publisher.a1_2;
import com.criteo.publisher.x0_2;
import com.criteo.publisher.z0_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.MultiValueObserver;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.MultiTargetObserver;
import com.norvofen.R;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.certifications.Certification;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.casts.CastDetailsActivity;
import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.streaming.StreamingDetailsObserver;
import com.norvofen.ui.viewmodels.AnimeViewModel;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;

import app.ui.listeners2.ContentActionClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

import io.reactivex.Observable;

import app.anime.listeners.PlayButtonClickListener;
import app.anime.listeners.AdLoadFailureListener;
import app.anime.listeners.SeasonSelectedListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.internal.observers.LambdaObserver;

import app.network.PaymentResult;
import seasons.SeasonEntry;
import logging.AppLogger;
import repository.ApiRepository;
import repository.ApiRepository;
import app.anime.listeners.PlayMediaClickListener;
import app.anime.listeners.HistoryObserver;
import app.anime.listeners.ScrollColorListener;
import app.anime.listeners.MediaActionListener;
import app.anime.listeners.NativeAdListener;
import app.player.callbacks.NavigationClickListener;
import app.paging.MovieDetailPagedListProvider;
import app.favorites.DetailActionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.certifications.CertificationClickListener;

/**
 * One Observer type serves several screens: the kind decides how onChanged interprets both the
 * target and the value, so a kind paired with the wrong target or value type fails with a
 * ClassCastException at the casts below.
 */
public final class c_2 implements Observer {
    /**
     * Branch selector read by onChanged: 0, 1, 2 and 3 have their own branches, and any other
     * number falls into the cast-details branch.
     */
    public final int kind;

    /**
     * The screen or view the emitted value is applied to; its runtime type must match what the
     * branch for kind expects.
     */
    public final Object target;

    public c_2(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Called with each emitted value; the value is cast per branch, so a null value passed to kind
     * 2, 3 or the default branch fails at its first method call.
     */
    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                WebViewFragment.p((WebViewFragment) obj2, (Boolean) obj);
                break;
            case 1:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) obj2, (BaInfoHeaderState) obj);
                break;
            // Handles the result of a profile update on the profile editing screen.
            case 2:
                PaymentResult paymentResult = (PaymentResult) obj;
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj2;
                // On success the editor is closed and the settings screen opened; finish() after
                // startActivity keeps the editor off the back stack.
                if (paymentResult.status == PaymentResult.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    break;
                } else {
                    // On any status other than SUCCESS the form is shown again and the spinner
                    // hidden, so the user can retry without reopening the screen.
                    editProfileActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                    editProfileActivity.binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 3:
                Media media = (Media) obj;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                // The Animes record built here uses the media id in both of its first two slots,
                // together with the backdrop path and name.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(), media.getBackdropPath(), media.getName());
                String backdropPath = media.getBackdropPath();
                ((GlideRequest) ((GlideRequests) Glide.with(animeDetailsActivity.getApplicationContext())).asDrawable().load(backdropPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.backdropImage);
                // The cover image is loaded only when the blur setting equals 1; for any other
                // value it keeps whatever it showed before.
                if (animeDetailsActivity.settingsManager.getSettings().getBackdropBlur() == 1) {
                    Glide.with(animeDetailsActivity).load(backdropPath).apply(new RequestOptions().transform(new BlurTransformation(5, 2))).into(animeDetailsActivity.binding.backdropImage);
                    ((GlideRequest) ((GlideRequests) Glide.with(animeDetailsActivity.getApplicationContext())).asDrawable().load(backdropPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.coverImage);
                }
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // A null or empty season list skips this block, so the season count text and the
                // spinner keep their previous contents.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    animeDetailsActivity.binding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                    // Entries named "Specials" are removed through the iterator, which avoids a
                    // ConcurrentModificationException and also mutates the media's own list. The
                    // count above is taken first, so three seasons that include "Specials" show
                    // "Seasons: 3" while the spinner receives two.
                    Iterator<SeasonEntry> it = media.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    animeDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    animeDetailsActivity.binding.seasonSpinner.setSelection(0);
                    animeDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(animeDetailsActivity, media));
                }
                String releaseDate = media.getReleaseDate();
                MutableLiveData<String> sharedText = ViewUtils.textLiveData;
                // A null or blank date clears the year text. Otherwise "yyyy-MM-dd" is reparsed to
                // show just the year, so "2019-04-12" becomes "2019".
                if (releaseDate == null || releaseDate.trim().isEmpty()) {
                    animeDetailsActivity.binding.releaseYearText.setText("");
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        animeDetailsActivity.binding.releaseYearText.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                    } catch (ParseException e2) {
                        // If parsing fails, the stack trace is logged and the year text keeps its
                        // previous value.
                        Object[] objArr = new Object[1];
                        objArr[0] = Arrays.toString(e2.getStackTrace());
                        AppLogger.DEFAULT.log("%s", objArr);
                    }
                }
                String overview = media.getOverview();
                animeDetailsActivity.binding.overviewText.setText(overview);
                float voteAverage = media.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                // The rating bar gets half the vote average, so a vote of 8.4 is shown as 4.2.
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // Each genre overwrites the text and the stored name, so only the last genre in
                // the list remains visible; an empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                List<Certification> certifications = media.getCertifications();
                // With no certifications, the whole certification block is hidden.
                if (certifications == null || certifications.isEmpty()) {
                    animeDetailsActivity.binding.certificationLayout.setVisibility(View.GONE);
                    animeDetailsActivity.binding.certificationLabel.setVisibility(View.GONE);
                    animeDetailsActivity.binding.certificationText.setVisibility(View.GONE);
                } else {
                    // Only the first certification is shown, with country code and rating joined
                    // without a separator, so "US" and "PG-13" give "USPG-13".
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getRating());
                    animeDetailsActivity.binding.certificationText.setText(sb);
                    animeDetailsActivity.binding.certificationText.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.certificationLayout.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.certificationText.setOnClickListener(new CertificationClickListener(1, animeDetailsActivity, certification));
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new NavigationClickListener(animeDetailsActivity, 1));
                String views = media.getViews();
                // The views value is a string parsed with Integer.parseInt, so a null or
                // non-numeric value throws here and stops the rest of this setup.
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                int parseInt = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.viewModel;
                String str = animeViewModel.settingsManager.getSettings().getApiKey();
                // The related-items request runs on the io scheduler. Its emissions go to the view
                // model's animeDetails LiveData, and the subscription joins the view model's
                // disposables so it can be disposed with them.
                Observable source = f0_2.d(animeViewModel.repository.apiService.getRelated(parseInt, str).subscribeOn(Schedulers.io()));
                // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order;
                // completion and subscription are no-ops here.
                LambdaObserver observer = new LambdaObserver<>(new a1_2(animeViewModel.animeDetails, 3), new x0_2(animeViewModel), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                source.subscribe(observer);
                animeViewModel.disposables.add(observer);
                // The observer on animeDetails is added after the request is started; LiveData
                // still delivers a value set earlier once the activity's lifecycle is active.
                animeDetailsActivity.viewModel.animeDetails.observe(animeDetailsActivity, new MultiTargetObserver(animeDetailsActivity, 3));
                // With the "IMDB" cast provider, cast comes from a separate request keyed by the
                // IMDb id, which must parse as an int; without an id no cast is loaded. Otherwise
                // the casts carried by the media fill the adapter directly.
                if (animeDetailsActivity.settingsManager.getSettings().getCastProvider().equals("IMDB")) {
                    if (media.getImdbId() != null) {
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.viewModel;
                        int parseInt2 = Integer.parseInt(media.getImdbId());
                        ApiRepository animeRepository = animeViewModel2.repository;
                        Observable source2 = f0_2.d(animeRepository.castService.getCast(parseInt2, animeRepository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()));
                        LambdaObserver observer2 = new LambdaObserver<>(new z0_2(animeViewModel2.imdbData), new x0_2(animeViewModel2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        source2.subscribe(observer2);
                        animeViewModel2.disposables.add(observer2);
                        animeDetailsActivity.viewModel.imdbData.observe(animeDetailsActivity, new MultiValueObserver(animeDetailsActivity, 2));
                    }
                } else {
                    animeDetailsActivity.castAdapter.setCasts(media.getCasts());
                }
                float voteAverage2 = media.getVoteAverage();
                animeDetailsActivity.binding.scoreText.setText(String.valueOf(voteAverage2));
                int premium = media.getPremium();
                // The premium badge shows only when premium is exactly 1.
                animeDetailsActivity.binding.premiumBadge.setVisibility(premium == 1 ? View.VISIBLE : View.GONE);
                animeDetailsActivity.binding.trailerButton.setOnClickListener(new m_2(1, animeDetailsActivity, media));
                animeDetailsActivity.binding.downloadButton.setOnClickListener(new ContentActionClickListener(animeDetailsActivity, media, 2));
                // When related items are enabled, a second related request is made, and its
                // results come back on the main thread to the activity's DataObserver. When
                // disabled, the section is hidden.
                if (animeDetailsActivity.settingsManager.getSettings().getRelatedEnabled() == 1) {
                    ApiRepository apiRepository = animeDetailsActivity.apiRepository;
                    int parseInt3 = Integer.parseInt(media.getId());
                    String str2 = animeDetailsActivity.settingsManager.getSettings().getApiKey();
                    apiRepository.apiService.getRelated(parseInt3, str2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.DataObserver(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.relatedLayout.setVisibility(View.GONE);
                }
                // When isVerified is false, the task's activities are finished, but the remaining
                // setup in this branch still runs.
                if (!animeDetailsActivity.isVerified) {
                    animeDetailsActivity.finishAffinity();
                }
                // When this check on the auth manager returns anything but 1, banner, general and
                // native ads are loaded; otherwise all four ad containers are hidden.
                if (e0_2.d(animeDetailsActivity.authManager) != 1) {
                    ViewUtils.loadBannerAd(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.bannerAd);
                    ViewUtils.loadAds(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.binding, null, null, null);
                    // The native ad loader needs both the enabled flag and a non-null unit id, and
                    // it is stored on the activity before loadAd is called.
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxNativeEnabled() == 1 && animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                    // Only the enabled flag is checked here; the unit id is passed to
                    // AdLoader.Builder as read.
                    if (animeDetailsActivity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                        com.google.android.gms.ads.AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new com.appodeal.consent.b_2(animeDetailsActivity));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        builder.withAdListener(new AdLoadFailureListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    animeDetailsActivity.binding.nativeAdLayout.setVisibility(View.GONE);
                    animeDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.maxNativeAdContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.admobNativeContainer.setVisibility(View.GONE);
                }
                animeDetailsActivity.binding.playButton.setOnClickListener(new PlayMediaClickListener(animeDetailsActivity, media));
                // Online favorite status needs the setting set to 1 and a non-null access token.
                // The result goes through loginViewModel.favoriteStatus to the observer attached
                // below.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoritesOnline() == 1 && animeDetailsActivity.authManager.getAuthInfo().getAccessToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    Observable source3 = f0_2.d(loginViewModel.repository.apiService.getFavoriteStatus(id).subscribeOn(Schedulers.io()));
                    LambdaObserver observer3 = new LambdaObserver<>(new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(loginViewModel.favoriteStatus, 3), new d_2(loginViewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    source3.subscribe(observer3);
                    loginViewModel.disposables.add(observer3);
                    animeDetailsActivity.loginViewModel.favoriteStatus.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.ValueObserver(animeDetailsActivity, 3));
                } else {
                    // Without online favorites, the local favorites table decides the icon
                    // directly, so the icon reflects the state at this moment.
                    ApiRepository apiRepository2 = animeDetailsActivity.apiRepository;
                    int parseInt4 = Integer.parseInt(media.getId());
                    if (apiRepository2.favoritesDao.isFavorite(parseInt4)) {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ApiRepository apiRepository3 = animeDetailsActivity.apiRepository;
                int parseInt5 = Integer.parseInt(media.getId());
                // History for this id under the "anime" type is observed with the activity as
                // lifecycle owner, so the observer stops when the activity is destroyed.
                apiRepository3.historyDao.getHistory(parseInt5, "anime").observe(animeDetailsActivity, new HistoryObserver(animeDetailsActivity, media));
                // The scroll listener is added to the view tree observer each time this branch
                // runs.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(animeDetailsActivity, media));
                ViewUtils.setupToolbar(animeDetailsActivity, animeDetailsActivity.binding.toolbar, animeDetailsActivity.binding.appBar);
                animeDetailsActivity.binding.reportButton.setOnClickListener(new MediaActionListener(animeDetailsActivity, media, 0));
                int listenerKind = 1;
                animeDetailsActivity.binding.watchButton.setOnClickListener(new PlayButtonClickListener(animeDetailsActivity, media));
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new DetailActionListener(animeDetailsActivity, media, listenerKind));
                break;
            // Default branch for every kind not matched above: fills the cast details screen from
            // a Cast.
            default:
                Cast cast = (Cast) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                String name2 = cast.getName();
                castDetailsActivity.binding.nameText.setText(name2);
                ViewUtils.loadImage(castDetailsActivity, cast.getProfilePath(), castDetailsActivity.binding.profileImage);
                String birthday = cast.getBirthday();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.birthdayText.setText(birthday);
                // A gender of 1 gives "Actress", and any other value, including 0, gives "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.roleText.setText("Actress");
                } else {
                    castDetailsActivity.binding.roleText.setText("Actor");
                }
                castDetailsActivity.binding.biographyText.setText(biography);
                int castId = cast.getCastId();
                castDetailsActivity.binding.recyclerView.setHasFixedSize(true);
                castDetailsActivity.binding.recyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the credits list scrolls
                // sideways without reversed layout.
                castDetailsActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                // An item decoration is added on each emission, so repeated emissions stack
                // decorations on the same RecyclerView.
                castDetailsActivity.binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.recyclerView.setAdapter(castDetailsActivity.adapter);
                // The cast id is set as a string before switchMap is attached; switchMap re-runs
                // the paged-list provider whenever castId changes and drops the previous source.
                castDetailsActivity.movieDetailViewModel.castId.setValue(String.valueOf(castId));
                Transformations.switchMap(castDetailsActivity.movieDetailViewModel.castId, new MovieDetailPagedListProvider(castDetailsActivity.movieDetailViewModel)).observe(castDetailsActivity, new StreamingDetailsObserver(castDetailsActivity, 2));
                int creditsCastId = cast.getCastId();
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.movieDetailViewModel;
                ApiRepository apiRepository4 = movieDetailViewModel.apiRepository;
                // Cast credits are fetched on the io scheduler into castCredits, and the
                // subscription is kept in the view model's compositeDisposable so it can be
                // disposed with the others.
                Observable source4 = f0_2.d(apiRepository4.castService.getCastCredits(creditsCastId, apiRepository4.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()));
                LambdaObserver observer4 = new LambdaObserver<>(new z0_2(movieDetailViewModel.castCredits), new com.criteo.publisher.j0_2(movieDetailViewModel), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                source4.subscribe(observer4);
                movieDetailViewModel.compositeDisposable.add(observer4);
                castDetailsActivity.movieDetailViewModel.castCredits.observe(castDetailsActivity, new DetailsObserver(castDetailsActivity, 3));
                // Here views is already an int, unlike the Media branch, so it is formatted
                // without parsing.
                int castViews = cast.getViews();
                castDetailsActivity.binding.viewsText.setText(castDetailsActivity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(castViews)));
                break;
        }
    }
}
