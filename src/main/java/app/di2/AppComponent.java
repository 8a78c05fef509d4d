/*
 * Builds every provider once, in the constructor, so later code only calls get(). Many fields are
 * handed the very same provider object as another field, so an aliased memoized provider yields
 * one shared instance, while an aliased plain lambda or constructor reference builds a new object
 * on each get(). Providers that need others, such as the editor, the repositories and the login
 * flags, read those fields inside their lambdas, so nothing is resolved until first use.
 * androidInjector() and the view-model factory's create() each rebuild their lookup map on every
 * call.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvofen.EasyPlexApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.checks.CheckKeys;
import app.paging2.AdConstants;
import app.network.ApiClients;
import app.network.ApiService;
import app.quality.QualityPicker;
import app.settings.AppSettings;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import managers.AdsSession;
import repository.ApiRepository;
import repository.AuthRepository;
import repository.KPresenterDeps;
import viewmodel.DetailViewModel;
import adcues.AdCueTracker;
import adcues.InterstitialManager;
import adhelper.AdHelper;
import adlisteners.AdsCallbacks;
import adplayback.AdsPlaybackController;
import adapters.PagedPosterAdapter;
import app.paging2.BCallback;
import app.paging2.SearchViewModel2;
import app.playback3.GenreAdapter;
import app.playback3.RelatedAdapter;
import browse.MediaAdapter;
import com.facebook.login.LoginManager;
import com.norvofen.ui.users.ProfilesAdapter;
import contract.PlayerSurface;
import engine.DownloadEngine;
import language.LanguageAdapter;
import player.PlayerHost;
import playback.PlayerCallbacks;
import playback.PlayerHolder;
import playersettings.SpeedSelector;
import state.MenuState;
import state.SharedViewModel;
import tracking.EventSink;
import tracking.PlayerEventListener;
import util.DataSource;
import util.LicenseChecker;
import com.norvofen.ui.viewmodels.AnimeViewModel;
import com.norvofen.ui.viewmodels.AuthViewModel;
import com.norvofen.ui.viewmodels.CastersViewModel;
import com.norvofen.ui.viewmodels.GenresViewModel;
import com.norvofen.ui.viewmodels.HomeViewModel;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;
import com.norvofen.ui.viewmodels.MoviesListViewModel;
import com.norvofen.ui.viewmodels.NetworksViewModel;
import com.norvofen.ui.viewmodels.PlayerViewModel;
import com.norvofen.ui.viewmodels.SearchViewModel;
import com.norvofen.ui.viewmodels.SerieDetailViewModel;
import com.norvofen.ui.viewmodels.SettingsViewModel;
import com.norvofen.ui.viewmodels.StreamingDetailViewModel;
import com.norvofen.ui.viewmodels.StreamingGenresViewModel;
import com.norvofen.ui.viewmodels.UpcomingViewModel;

/**
 * The app's component, written as dagger would generate it: the providers the injectors in this
 * package read, the view-model factory, and the map of screen classes to their injector factories
 * that DispatchingAndroidInjector dispatches on. Singletons are wrapped in DoubleCheck, so nothing
 * is built before a screen asks for it.
 */
public final class AppComponent {

    /**
     * Both self references hold this very object, so code reaching the component under either name
     * gets the same instance.
     */
    public final AppComponent appComponent = this;
    public final AppComponent application = this;
    /**
     * Context for the preferences, settings, session, quality picker, download engine and every
     * device or build lookup below.
     */
    public final EasyPlexApp app;

    // Preferences, settings and the session.
    public final Provider<SharedPreferences> preferences;
    /**
     * prefsEditor is assigned this same provider, so both hand out one memoized Editor taken from
     * the default preferences.
     */
    public final Provider<SharedPreferences.Editor> preferencesEditor;
    public final Provider<SharedPreferences.Editor> prefsEditor;
    /**
     * All eight AppSettings-typed provider fields are assigned this one memoized provider, so
     * whichever name a caller reads, it gets the same settings object.
     */
    public final Provider<AppSettings> appSettings;
    public final Provider<AppSettings> sessionManager;
    public final Provider<AppSettings> appState;
    public final Provider<AppSettings> settings;
    /**
     * The five AdsSession-typed fields are all this one memoized provider; the repositories, the
     * login flags and several view models read the session through it.
     */
    public final Provider<AdsSession> adsSession;
    public final Provider<AdsSession> authManager;
    public final Provider<AdsSession> userManager;
    public final Provider<AdsSession> authProvider;
    public final Provider<AdsSession> sharedState;
    public final Provider<AppSettings> settingsStore;
    public final Provider<AppSettings> adSettings;
    public final Provider<AppSettings> configProvider;
    public final Provider<AppSettings> settingsProvider;
    /**
     * Memoized, so every reader shares one MenuState.
     */
    public final Provider<MenuState> featureToggles;
    public final Provider<LicenseChecker> licenseChecker;

    // The backend and the data.
    public final Provider<ApiService> apiStore;
    /**
     * Same provider as apiStore, so both give one memoized client.
     */
    public final Provider<ApiService> networkService;
    /**
     * favouritesRepo, modelSource, watchHistoryRepo and deviceRepository are this same memoized
     * provider and share one repository.
     */
    public final Provider<ApiRepository> apiRepository;
    public final Provider<ApiRepository> favouritesRepo;
    public final Provider<KPresenterDeps> presenterDeps;
    public final Provider<AuthRepository> authRepository;
    public final Provider<ApiRepository> modelSource;
    public final Provider<ApiRepository> watchHistoryRepo;
    public final Provider<ApiRepository> deviceRepository;
    /**
     * Not wrapped in DoubleCheck: each get() calls DownloadEngine.getInstance(app) again, and
     * mediaCache is this same provider.
     */
    public final Provider<DownloadEngine> downloadManager;
    public final Provider<DownloadEngine> mediaCache;

    // Screens' helpers.
    public final Provider<ViewModelProvider.Factory> viewModelFactory;
    public final Provider<ViewModelProvider.Factory> imageLoader;
    public final Provider<ViewModelProvider.Factory> imageCache;
    /**
     * serverHolder is this same memoized provider, so both yield one QualityPicker.
     */
    public final Provider<QualityPicker> qualityPicker;
    public final Provider<QualityPicker> serverHolder;
    /**
     * Each get() asks FirebaseRemoteConfig.getInstance() afresh; no memoizing wrapper is added
     * here.
     */
    public final Provider<FirebaseRemoteConfig> remoteConfig;
    public final Provider<LoginManager> facebookUtil;
    public final Provider<SharedViewModel> sharedViewModel;
    /**
     * A new PlayerViewModel on every get(), separate from any the view-model factory builds.
     */
    public final Provider<PlayerViewModel> playerViewModel;
    public final Provider<SearchViewModel2> searchHelper;
    public final Provider<DetailViewModel> profileDefaults;

    // Lists' adapters, one new adapter per screen.
    public final Provider<MediaAdapter> listAdapter;
    public final Provider<MediaAdapter> mediaAdapter;
    public final Provider<MediaAdapter> adapter;
    /**
     * mediaLoader is this same provider, so both build a new GenreAdapter from the application
     * context on each get().
     */
    public final Provider<GenreAdapter> networkAdapter;
    /** The languages page's list (browse.LanguagesFragment): its taps page the language's titles. */
    public final Provider<adapters.GenresAdapter> languagesListAdapter;
    public final Provider<GenreAdapter> mediaLoader;
    public final Provider<PagedPosterAdapter> castAdapter;
    public final Provider<DataSource> remoteDataSource;
    public final Provider<DataSource> dataSource;
    public final Provider<LanguageAdapter> languageAdapter;
    public final Provider<ProfilesAdapter> resumeRepository;
    /**
     * Each RelatedAdapter gets its own new BCallback rather than one taken from adapterSource.
     */
    public final Provider<RelatedAdapter> adLoader;
    /**
     * callbackProvider is this same provider; both return a new BCallback per get().
     */
    public final Provider<BCallback> adapterSource;
    public final Provider<BCallback> callbackProvider;

    // The player's helpers; one ad playback controller, shared by the ad cue tracker.
    public final Provider<AdHelper> adHelper;
    public final Provider<AdHelper> rewardedAdHandler;
    public final Provider<AdsPlaybackController> playbackController;
    /**
     * A new tracker per get(), each wrapping the one memoized controller, so trackers made for
     * different screens drive the same controller.
     */
    public final Provider<AdCueTracker> playerSession;
    public final Provider<PlayerHolder> playerHolder;
    public final Provider<InterstitialManager> interstitialManager;
    public final Provider<EventSink> eventSink;
    public final Provider<PlayerEventListener> eventListener;
    public final Provider<AdsCallbacks> adsCallbacks;
    public final Provider<PlayerCallbacks> playerCallbacks;
    public final Provider<PlayerSurface> playerView;
    public final Provider<SpeedSelector> speedSelector;
    public final Provider<PlayerHost> playerHost;

    // Device and build facts.
    public final Provider<ApplicationInfo> applicationInfo;
    public final Provider<ApplicationInfo> appInfo;
    public final Provider<ApplicationInfo> appInfoSecondary;
    public final Provider<ApplicationInfo> packageInfo;
    /**
     * Evaluated on every get(), so it follows the current network rather than the one at startup.
     */
    public final Provider<Boolean> fromVpn;
    public final Provider<Boolean> isDebug;
    public final Provider<Boolean> debugMode;
    /**
     * isLoggedIn, loggedInFlag and enabledFlag are one provider; it reads the session's access
     * token on each get(), so it follows sign-in and sign-out.
     */
    public final Provider<Boolean> isLoggedIn;
    public final Provider<Boolean> loggedInFlag;
    /**
     * premiumFlag and adsEnabled test the same call against 1 with == and !=, so for any one
     * result exactly one of them is true.
     */
    public final Provider<Boolean> premiumFlag;
    public final Provider<Boolean> enabledFlag;
    public final Provider<Boolean> adsEnabled;
    /**
     * clientVersion is this same provider; it reads the installed package's versionName on each
     * get().
     */
    public final Provider<String> appVersion;
    public final Provider<String> buildFlavor;
    public final Provider<String> clientVersion;
    public final Provider<String> apiVersion;
    /**
     * baseUrl and networkConfig both read AdConstants.baseUrl at get() time, while apiBase reads
     * AdConstants.apiBaseUrl.
     */
    public final Provider<String> baseUrl;
    public final Provider<String> apiBase;
    public final Provider<String> apiKey;
    /**
     * deviceToken is this same provider, so both return the ANDROID_ID secure setting.
     */
    public final Provider<String> deviceId;
    public final Provider<String> deviceModel;
    public final Provider<String> deviceName;
    public final Provider<String> deviceToken;
    /**
     * defaultRegion aliases countryCode and defaultLanguage aliases contentLanguage; all four read
     * the first locale of the current configuration on each get().
     */
    public final Provider<String> countryCode;
    public final Provider<String> contentLanguage;
    public final Provider<String> defaultLanguage;
    public final Provider<String> defaultRegion;
    public final Provider<String> networkConfig;
    public final Provider<String> cookieStore;
    public final Provider<String> remoteConfigKey;
    public final Provider<String> prefKey;
    public final Provider<String> prefDefault;
    /**
     * All four pending providers return null on every get().
     */
    public final Provider<String> pendingTitle;
    public final Provider<String> pendingGenre;
    public final Provider<String> pendingTag;
    public final Provider<String> pendingUrl;

    /**
     * Each lambda below reads only fields assigned above it, as Java requires for blank final
     * fields accessed by simple name; moving a line above the field it uses stops the class
     * compiling.
     */
    public AppComponent(EasyPlexApp app) {
        this.app = app;
        preferences = DoubleCheck.provider(() -> PreferenceManager.getDefaultSharedPreferences(app));
        // Because this is memoized, every get() returns one Editor, so edits made through it by
        // different callers collect until one of them commits or applies.
        preferencesEditor = DoubleCheck.provider(() -> preferences.get().edit());
        prefsEditor = preferencesEditor;
        appSettings = DoubleCheck.provider(() -> new AppSettings(app));
        sessionManager = appSettings;
        appState = appSettings;
        settings = appSettings;
        // One AdsSession built on the application context; the API client, the repositories and
        // the login and ad flags all take it from here.
        adsSession = DoubleCheck.provider(() -> new AdsSession(app));
        authManager = adsSession;
        userManager = adsSession;
        authProvider = adsSession;
        sharedState = adsSession;
        settingsStore = appSettings;
        adSettings = appSettings;
        configProvider = appSettings;
        settingsProvider = appSettings;
        featureToggles = DoubleCheck.provider(MenuState::new);
        licenseChecker = DoubleCheck.provider(LicenseChecker::new);

        // One client for the backend; it adds the bearer token while someone is signed in.
        apiStore = DoubleCheck.provider(() -> (ApiService) ApiClients.getApiWithAuth(adsSession.get()));
        networkService = apiStore;
        // The repository calls ApiClients.getApiWithAuth itself instead of reading apiStore, so
        // whether it shares apiStore's client depends on that method.
        apiRepository = DoubleCheck.provider(() ->
                new ApiRepository(app, adsSession.get(), (ApiService) ApiClients.getApiWithAuth(adsSession.get())));
        favouritesRepo = apiRepository;
        modelSource = apiRepository;
        watchHistoryRepo = apiRepository;
        deviceRepository = apiRepository;
        downloadManager = () -> DownloadEngine.getInstance(app);
        mediaCache = downloadManager;
        presenterDeps = DoubleCheck.provider(() ->
                new KPresenterDeps(apiStore.get(), apiRepository.get().apiService, apiRepository.get()));
        authRepository = DoubleCheck.provider(() ->
                new AuthRepository(apiStore.get(), apiRepository.get().apiService, apiRepository.get()));

        // The factory keeps this component and reads its providers only when a view model is
        // created.
        viewModelFactory = DoubleCheck.provider(() -> new AppViewModelFactory(this));
        imageLoader = viewModelFactory;
        imageCache = viewModelFactory;
        qualityPicker = DoubleCheck.provider(() -> new QualityPicker(app));
        serverHolder = qualityPicker;
        // Both read library-held instances through getInstance() on each get(), adding no caching
        // of their own.
        remoteConfig = FirebaseRemoteConfig::getInstance;
        facebookUtil = LoginManager::getInstance;
        sharedViewModel = SharedViewModel::new;
        playerViewModel = () -> new PlayerViewModel(apiRepository.get());
        searchHelper = SearchViewModel2::new;
        profileDefaults = DetailViewModel::new;

        listAdapter = () -> new MediaAdapter(app, appSettings.get());
        mediaAdapter = listAdapter;
        adapter = listAdapter;
        networkAdapter = () -> new GenreAdapter(app);
        // The adapter is made with no arguments, then its repository field is set to the shared
        // repository before it is returned.
        languagesListAdapter = () -> {
            adapters.GenresAdapter languages = new adapters.GenresAdapter();
            languages.repository = apiRepository.get();
            return languages;
        };
        mediaLoader = networkAdapter;
        castAdapter = PagedPosterAdapter::new;
        remoteDataSource = DataSource::new;
        dataSource = remoteDataSource;
        languageAdapter = LanguageAdapter::new;
        resumeRepository = ProfilesAdapter::new;
        adLoader = () -> new RelatedAdapter(appSettings.get(), new BCallback());
        adapterSource = BCallback::new;
        callbackProvider = adapterSource;

        adHelper = AdHelper::new;
        rewardedAdHandler = adHelper;
        playbackController = DoubleCheck.provider(AdsPlaybackController::new);
        playerSession = () -> new AdCueTracker(playbackController.get());
        playerHolder = PlayerHolder::new;
        interstitialManager = InterstitialManager::new;
        eventSink = EventSink::new;
        eventListener = PlayerEventListener::new;
        adsCallbacks = AdsCallbacks::new;
        playerCallbacks = PlayerCallbacks::new;
        playerView = PlayerSurface::new;
        speedSelector = SpeedSelector::new;
        playerHost = PlayerHost::new;

        // No list of apps to flag is known here, so no app is reported.
        applicationInfo = () -> null;
        appInfo = applicationInfo;
        appInfoSecondary = applicationInfo;
        packageInfo = () -> app.getApplicationInfo();
        // Runs onVpn with the application context each time, so a VPN that starts later is seen.
        fromVpn = () -> onVpn(app);
        // Tests the FLAG_DEBUGGABLE bit of the running app's flags; debugMode is this same
        // provider.
        isDebug = () -> (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        debugMode = isDebug;
        isLoggedIn = () -> adsSession.get().getAuthInfo().getAccessToken() != null;
        loggedInFlag = isLoggedIn;
        premiumFlag = () -> androidx.fragment.app.e0_2.d(adsSession.get()) == 1;
        enabledFlag = isLoggedIn;
        adsEnabled = () -> androidx.fragment.app.e0_2.d(adsSession.get()) != 1;
        appVersion = () -> {
            try {
                // A missing package name returns an empty version instead of throwing, so callers
                // get a String either way.
                return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        };
        // Fixed strings: the flavor is always release and the API version v1, whatever the build.
        buildFlavor = () -> "release";
        clientVersion = appVersion;
        apiVersion = () -> "v1";
        baseUrl = () -> AdConstants.baseUrl;
        apiBase = () -> AdConstants.apiBaseUrl;
        // Reads the API key from the settings object's current settings on each get().
        apiKey = () -> appSettings.get().getSettings().getApiKey();
        deviceId = () -> Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceModel = () -> Build.MODEL;
        // Joins maker and model with a space, so maker Acme and model X1 give Acme X1.
        deviceName = () -> Build.MANUFACTURER + " " + Build.MODEL;
        deviceToken = deviceId;
        // getLocales() needs API level 24 or later; index 0 is the user's preferred locale.
        countryCode = () -> app.getResources().getConfiguration().getLocales().get(0).getCountry();
        contentLanguage = () -> app.getResources().getConfiguration().getLocales().get(0).getLanguage();
        defaultLanguage = contentLanguage;
        defaultRegion = countryCode;
        networkConfig = () -> AdConstants.baseUrl;
        // Returns the app's cache directory path as a string, resolved on each get().
        cookieStore = () -> app.getCacheDir().getAbsolutePath();
        remoteConfigKey = () -> "settings";
        // Both delegate to CheckKeys on every get().
        prefKey = CheckKeys::getKey;
        prefDefault = CheckKeys::getDefault;
        pendingTitle = () -> null;
        pendingGenre = () -> null;
        pendingTag = () -> null;
        pendingUrl = () -> null;
    }

    /**
     * Each step returns false instead of failing when the connectivity service, the active network
     * or its capabilities is missing; only an active network that reports a VPN transport gives
     * true.
     */
    private static boolean onVpn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Runs between an injector's settings and its preference keys; nothing needs preparing. */
    public static void prepare(AppComponent component) {
    }

    /** Nothing is kept between screens beyond the singletons above. */
    public static void initializeState(AppComponent component) {
    }

    /** A new set of the backend's services for one screen. */
    public static KPresenterDeps createRemoteRepo(AppComponent component) {
        // Unlike the memoized presenterDeps, this builds a new KPresenterDeps per call, though its
        // arguments come from memoized providers and so are shared.
        return new KPresenterDeps(component.apiStore.get(), component.apiRepository.get().apiService, component.apiRepository.get());
    }

    /** The screens' route to the backend, as the injectors name it. */
    public static KPresenterDeps resolve(AppComponent component) {
        // Delegates, so each call also gets a new instance.
        return createRemoteRepo(component);
    }

    public static AuthRepository provideSessionHelper(AppComponent component) {
        // Both this and provideCredentials() return the one memoized AuthRepository.
        return component.authRepository.get();
    }

    public AuthRepository provideCredentials() {
        return authRepository.get();
    }

    /** The splash screen's view model (the injectors call it the view binder). */
    public static DetailViewModel provideViewBinder(AppComponent component) {
        // Builds a new view model on each call, independent of the profileDefaults provider.
        return new DetailViewModel();
    }

    /**
     * One injector factory provider per screen class, as dagger-android's map binding would hold.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // A fresh map per call; injectorFactories() runs each time androidInjector() is called.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // The raw (Provider) casts let factory providers of different declared types share one map
        // type; the suppressed warnings come from these.
        map.put(com.norvofen.ui.splash.SplashActivity.class, (Provider) new SplashActivityFactoryProvider(this));
        map.put(com.norvofen.ui.splash.ConfiigurationFirstLaunch.class, (Provider) new FragmentBuilder(this));
        map.put(com.norvofen.ui.base.BaseActivity.class, (Provider) new CacheTaskFactory(this));
        map.put(app.home.HomeFragment2.class, (Provider) new HeadlessServiceInjectorFactoryProvider(this));
        map.put(com.norvofen.ui.search.DiscoverFragment.class, (Provider) new DiscoverFragmentInjectorFactoryProvider(this));
        map.put(com.norvofen.ui.streaming.StreamingFragment.class, (Provider) new StreamingFragmentFactoryProvider(this));
        map.put(com.norvofen.ui.streaming.StreamingetailsActivity.class, (Provider) new ReceiverBuilder(this));
        map.put(app.ui.upcoming.UpcomingFragment.class, (Provider) new UpcomingFragmentInjectorFactoryProvider(this));
        map.put(com.norvofen.ui.upcoming.UpcomingTitlesActivity.class, (Provider) new UpcomingTitlesFactoryProvider(this));
        map.put(com.norvofen.ui.trailer.TrailerPreviewActivity.class, (Provider) new ContentInjectorFactoryProvider(this));
        map.put(browse.BrowseFragment.class, (Provider) new BrowseInjectorFactoryProvider(this));
        // browse.BrowseFragment and app.favorites.BrowseFragment share a simple name but are
        // distinct keys; entries written as lambdas build a new factory on each get().
        map.put(app.favorites.BrowseFragment.class, () -> new FavoritesBrowseInjectorFactory(this));
        map.put(browse.GenresFragment.class, (Provider) new PlayerFactoryProvider(this));
        map.put(browse.GenresAnimatedFragment.class, (Provider) new GenresAnimatedFragmentInjectorFactoryProvider(this));
        map.put(browse.GenresFullFragment.class, () -> new GenresFullSubcomponentFactory(this));
        map.put(browse.GenresSortFragment.class, () -> new GenresSortSubcomponentFactory(this));
        map.put(browse.LanguagesFragment.class, (Provider) new FragmentFactory(this));
        map.put(browse.NetworksFragment.class, () -> new NetworksSubcomponentFactory(this));
        map.put(browse.NetworksSimpleFragment.class, (Provider) new NetworksSimpleFactoryProvider(this));
        map.put(app.favorites.FavouriteMoviesFragment.class, (Provider) new ProfileFactoryProvider2(this));
        map.put(app.favorites.GenresListFragment.class, (Provider) new RatingBuilder(this));
        map.put(app.favorites.MoviesListFragment.class, (Provider) new MoviesListFactoryProvider(this));
        map.put(app.favorites.MoviesTabFragment.class, (Provider) new FavoritesFactoryProvider(this));
        map.put(com.norvofen.ui.moviedetails.MovieDetailsActivity.class, (Provider) new MovieDetailsFactoryProvider(this));
        map.put(com.norvofen.ui.casts.CastDetailsActivity.class, (Provider) new DataRepositoryFactory(this));
        map.put(com.norvofen.ui.seriedetails.SerieDetailsActivity.class, (Provider) new SerieDetailsFactoryProvider(this));
        map.put(com.norvofen.ui.seriedetails.EpisodeDetailsActivity.class, (Provider) new ViewModelFactory(this));
        map.put(com.norvofen.ui.animes.AnimeDetailsActivity.class, (Provider) new AnimeDetailsFactoryProvider(this));
        map.put(com.norvofen.ui.player.activities.EasyPlexMainPlayer.class, (Provider) new CacheFactory(this));
        map.put(com.norvofen.ui.player.activities.EmbedActivity.class, (Provider) new EmbedFactoryProvider(this));
        map.put(com.norvofen.ui.login.LoginActivity.class, (Provider) new LoginActivityFactoryProvider(this));
        map.put(com.norvofen.ui.login.PasswordForget.class, (Provider) new PasswordForgetBuilder(this));
        map.put(com.norvofen.ui.users.PhoneAuthActivity.class, (Provider) new PhoneAuthFactoryProvider(this));
        map.put(com.norvofen.ui.users.UserProfiles.class, (Provider) new DownloadTaskFactory(this));
        map.put(com.norvofen.ui.register.RegisterActivity.class, (Provider) new AuxiliaryFactoryProvider(this));
        map.put(com.norvofen.ui.register.RegistrationSucess.class, (Provider) new RegistrationSuccessFactoryProvider(this));
        map.put(com.norvofen.ui.profile.EditProfileActivity.class, (Provider) new ProfileFactoryProvider(this));
        map.put(com.norvofen.ui.settings.SettingsActivity.class, (Provider) new SettingsActivityFactoryProvider(this));
        map.put(com.norvofen.ui.devices.UserDevicesManagement.class, (Provider) new ScreenInjectorFactoryProvider(this));
        map.put(com.norvofen.ui.payment.Payment.class, (Provider) new ServiceFactory(this));
        map.put(com.norvofen.ui.payment.PaymentDetails.class, (Provider) new PaymentDetailsFactoryProvider(this));
        map.put(com.norvofen.ui.payment.PaymentPaypal.class, (Provider) new PaymentBuilder(this));
        map.put(com.norvofen.ui.payment.PaymentStripe.class, (Provider) new PaymentStripeInjectorFactoryProvider(this));
        map.put(com.norvofen.ui.notifications.NotificationManager.class, (Provider) new NotificationManagerInjectorFactoryProvider(this));
        map.put(com.norvofen.ui.notifications.NotificationHandlerService.class, (Provider) new NotificationBuilder(this));
        return map;
    }

    public DispatchingAndroidInjector<Object> androidInjector() {
        // The second, string-keyed map is empty, so dispatch is by class only; a screen class
        // absent from the first map has no factory to dispatch to.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(),
                new HashMap<String, Provider<AndroidInjector.Factory<?>>>());
    }

    /**
     * Builds the app's view models with what each constructor takes.
     */
    static final class AppViewModelFactory implements ViewModelProvider.Factory {

        /**
         * Held rather than resolved up front, so each create() reads the providers at that moment.
         */
        private final AppComponent c;

        AppViewModelFactory(AppComponent component) {
            this.c = component;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The map is rebuilt on every create(); each entry builds a new view model, but its
            // dependencies come from the memoized providers.
            Map<Class<?>, Provider<? extends ViewModel>> models = new HashMap<>();
            // The anime, movie, serie and settings view models all take the repository, settings
            // and session, each from its one memoized provider.
            models.put(AnimeViewModel.class, () -> new AnimeViewModel(c.apiRepository.get(), c.appSettings.get(), c.adsSession.get()));
            models.put(AuthViewModel.class, () -> new AuthViewModel(c.authRepository.get(), c.presenterDeps.get()));
            models.put(CastersViewModel.class, () -> new CastersViewModel(c.apiRepository.get()));
            models.put(GenresViewModel.class, () -> new GenresViewModel(c.apiRepository.get()));
            models.put(HomeViewModel.class, () -> new HomeViewModel(c.apiRepository.get()));
            models.put(LoginViewModel.class, () -> new LoginViewModel(c.apiRepository.get()));
            models.put(MovieDetailViewModel.class, () -> new MovieDetailViewModel(c.apiRepository.get(), c.appSettings.get(), c.adsSession.get()));
            // The only view model here that also takes the shared preferences.
            models.put(MoviesListViewModel.class, () -> new MoviesListViewModel(c.apiRepository.get(), c.adsSession.get(), c.preferences.get()));
            models.put(NetworksViewModel.class, () -> new NetworksViewModel(c.apiRepository.get()));
            models.put(PlayerViewModel.class, () -> new PlayerViewModel(c.apiRepository.get()));
            models.put(SearchViewModel.class, () -> new SearchViewModel(c.apiRepository.get()));
            models.put(SerieDetailViewModel.class, () -> new SerieDetailViewModel(c.apiRepository.get(), c.appSettings.get(), c.adsSession.get()));
            models.put(SettingsViewModel.class, () -> new SettingsViewModel(c.apiRepository.get(), c.appSettings.get(), c.adsSession.get()));
            models.put(StreamingDetailViewModel.class, () -> new StreamingDetailViewModel(c.apiRepository.get(), c.adsSession.get()));
            models.put(StreamingGenresViewModel.class, () -> new StreamingGenresViewModel(c.apiRepository.get()));
            models.put(UpcomingViewModel.class, () -> new UpcomingViewModel(c.apiRepository.get(), c.appSettings.get()));
            // DetailViewModel is built with no arguments, as provideViewBinder() also does.
            models.put(DetailViewModel.class, DetailViewModel::new);
            // Lookup is by exact class, so a subclass of a listed view model finds no entry and
            // reaches the exception.
            Provider<? extends ViewModel> model = models.get(modelClass);
            if (model == null) {
                throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
            }
            // The unchecked cast to T matches because each key maps to a lambda building that very
            // class.
            return (T) model.get();
        }
    }
}
