/*
 * Builds and runs the home screen. onCreateView inflates the layout and drawer header and turns
 * admin settings into tabs and visible sections. It also creates the view models and adapters, may
 * request AdMob or AppLovin native ads, and wires each "view all" button to a listener object that
 * receives this fragment. loadHomeData runs from onCreateView and again on every onResume; it
 * applies the intro-video and featured settings, then calls setupHeaderVideo, which sets up the
 * drawer for the current session and starts the user, plans, history and purchase-verification
 * requests. Most settings read from configProvider count as enabled only when equal to 1.
 * Notification work is gated on one setting, and Rx subscriptions collected in disposables are
 * cleared when the view and the fragment are destroyed.
 */
package app.home

import app.ui.listeners2.BackClickListener as ActionsClickListener
import clicks.CastersClickListener as ActionsLinkListener
import actions.DrawerActionListener
import actions.DrawerMenuListener
import adapters.BannerAdapter
import adapters.CarouselAdapter
import adapters.ContentAdapter
import adapters.FeaturedAdapter
import adapters.MoviesAdapter
import adapters.RecommendedAdapter
import adapters.TrendingAdapter
import ads.CustomAdHelper
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.BackpressureStrategy as BufferMode
import bindings.FragmentHomeBinding
import bindings.IncludeDrawerHeaderBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.home.TrailerClickListener as HeaderButtonListener
import com.bumptech.glide.load.engine.DiskCacheStrategy as DiskCachePolicy
import com.applovin.impl.fv_2
import com.applovin.impl.vu_2
import com.applovin.impl.wu_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.l5_2
import com.criteo.publisher.y0_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.firebase.database.FirebaseDatabase
import com.norvofen.R
import com.norvofen.data.model.ads.CustomAds
import com.norvofen.data.model.auth.UserAuthInfo
import com.norvofen.data.model.plans.Plan
import com.norvofen.di.Injectable
import com.norvofen.ui.search.SearchClickListener as CustomAdImageListener
import com.norvofen.ui.streaming.LatestStreamingAdapter
import com.norvofen.ui.streaming.StreamingGenresHomeAdapter
import com.norvofen.ui.viewmodels.CastersViewModel
import com.norvofen.ui.viewmodels.HomeViewModel
import com.norvofen.ui.viewmodels.LoginViewModel
import com.norvofen.ui.viewmodels.MoviesListViewModel
import com.norvofen.ui.viewmodels.SettingsViewModel
import com.norvofen.ui.viewmodels.StreamingGenresViewModel
import androidx.core.content.ContextCompat as ColorCompat
import dialogs.AccountMenuListener
import app.favorites.CloseDialogListener
import dialogs.UserLayoutClickListener
import io.reactivex.disposables.Disposable as Cancellable
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import errors.ErrorHandler
import adapters.MediaAdapter as FavoritesAdapter
import io.reactivex.internal.functions.Functions
import adapters.GenresAdapter
import handlers.CustomAdClickListener
import app.favorites.DialogDismissListener as DismissClickListener
import items.DialogItem
import license.PurchaseCheck
import app.settings.listeners.ProfileClickListener as LinkClickListener
import listeners.AccountClickListener
import app.favorites.DialogDismissListener as DialogCloseListener
import listeners.ShortcutClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.listeners2.NavigationClickListener as MenuEntryListener
import menus.MenuItemListener
import app.listeners.ToggleClickListener as OpenDetailsListener
import app.details.MenuClickListener as OpenListListener
import app.home.CategoryClickListener as OpenScreenListener
import io.reactivex.internal.observers.LambdaObserver as CallbackObserver
import org.jetbrains.annotations.NotNull
import androidx.paging.PagedList as PagedListing
import plans.PlansAdapter
import presenter.HomePresenter
import io.reactivex.Flowable as FlowStream
import io.reactivex.Observable as Stream
import io.reactivex.Observer as StreamObserver
import repository.AuthRepository
import repository.ApiRepository as MediaRepository
import app.settings.AppSettings as SettingsRepository
import io.reactivex.Scheduler as TaskScheduler
import io.reactivex.schedulers.Schedulers
import app.settings.AppSettings as AdManager
import app.settings.AppSettings as AdSettingsManager
import managers.AdsSession as AuthManager
import managers.AdsSession as SessionManager
import app.settings.AppSettings as SettingsManager
import state.MenuState
import status.PlansStatus
import streaming.StreamingAdapter
import io.reactivex.internal.subscribers.LambdaSubscriber as CallbackSubscriber
import tabs.TabScrollTask
import util.DataSource
import util.LicenseChecker
import app.paging2.SpacingDecoration
import util.ToolbarScrollListener
import util.Tools
import verify.ResendClickListener
import networks.NetworksAdapter as ContinueWatchingAdapter
import app.home.TabOpenClickListener as TabClickListener
import app.home.AdsValueListener as CustomAdsListener
import app.home.AdLoadFailureListener as AdmobAdListener
import app.home.NativeAdListener as MaxNativeListener
import app.home.ToolbarClickListener as IconClickListener
import app.home.ItemLongClickListener as IconLongClickListener
import app.home.MoviesListObserver as GenreMoviesObserver
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

class HomeFragment2 : Fragment(), Injectable, HomeListener, CustomAdHelper.Listener, FragmentCallback {
    companion object {
        /**
         * Paging setup with no placeholders and 12-item pages. The prefetch distance of 12 asks
         * for the next page once the user is within 12 items of the loaded end, and the initial
         * load hint of 12 makes the first request one page long.
         */
        @JvmField
        val DEFAULT_CONFIG: PagedListing.Config =
            PagedListing.Config.Builder().apply {
                setEnablePlaceholders(false)
                setPageSize(12)
                setPrefetchDistance(12)
                setInitialLoadSizeHint(12)
            }.build()

        @JvmStatic
        fun showPlansDialog(fragment: HomeFragment2, status: PlansStatus) {
            val dialog = Dialog(fragment.requireActivity())
            // The layout params come from helper calls seeded with the plans layout; gravity,
            // width and height are then overwritten below.
            val wlp: WindowManager.LayoutParams = androidx.fragment.app.g0_2.c(
                fv_2.d(dialog, 1, R.layout.dialog_plans_display, true), 0
            )
            androidx.fragment.app.h0_2.d(dialog, wlp)
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT
            // The !! throws if the inflated dialog layout has no recycler_view_plans.
            val plansRecycler = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
            val plansAdapter = PlansAdapter()
            plansRecycler.setLayoutManager(
                LinearLayoutManager(
                    fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false
                )
            )
            // Spacing comes from Tools.getSpacing with argument 0 and is applied through
            // SpacingDecoration.
            plansRecycler.addItemDecoration(
                SpacingDecoration(1, Tools.getSpacing(fragment.requireActivity(), 0))
            )
            plansRecycler.setAdapter(plansAdapter)
            val plans: List<Plan> = status.getPlans()
            val settings = fragment.configProvider
            // The adapter is already attached, so after its list and settings are set,
            // notifyDataSetChanged makes it draw every plan at once.
            plansAdapter.plans = plans
            plansAdapter.settingsManager = settings
            plansAdapter.notifyDataSetChanged()
            val splashImage = dialog.findViewById<ImageView>(R.id.splash_image)
            // The close button gets a dismiss listener that holds this dialog, with code 4.
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseListener(dialog, 4))
            dialog.show()
            // setAttributes pushes the edited gravity and size to the window after show; changing
            // wlp without this call leaves the window at its old size.
            dialog.getWindow()!!.setAttributes(wlp)
        }

        @JvmStatic
        fun getPrefKey(): String {
            val bs = Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)
            return String(bs)
        }
    }

    /**
     * Dialog item callbacks from the implemented interface are accepted and ignored here.
     */
    override fun onDialogItem(item: DialogItem?, dialog: Dialog?) {}

    // ================================
    // UI & Bindings
    // ================================
    lateinit var binding: FragmentHomeBinding
    /**
     * Inflated in onCreateView and attached as the NavigationView header; setupHeaderVideo reads
     * and rewires its buttons on every call.
     */
    lateinit var drawerHeaderBinding: IncludeDrawerHeaderBinding
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var maxAd: MaxAd? = null
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var adHelper: CustomAdHelper? = null
    @JvmField
    var contentAdapter: ContentAdapter? = null
    // ================================
    // Controllers
    // ================================
    @JvmField
    var homePresenter: HomePresenter? = null
    // ================================
    // Adapters
    // ================================
    // Recycler adapters for various content types
    @JvmField
    var latestStreamingAdapter: LatestStreamingAdapter? = null
    @JvmField
    var trendingAdapter: TrendingAdapter? = null
    @JvmField
    var featuredAdapter: FeaturedAdapter? = null
    @JvmField
    var bannerAdapter: BannerAdapter? = null
    @JvmField
    var continueWatchingAdapter: ContinueWatchingAdapter? =
        null
    @JvmField
    var favoritesAdapter: FavoritesAdapter? = null
    @JvmField
    var moviesAdapter: MoviesAdapter? = null
    @JvmField
    var streamingGenresAdapter: GenresAdapter? = null
    @JvmField
    var recommendedAdapter: RecommendedAdapter? = null
    @JvmField
    var streamingAdapter: StreamingAdapter? = null
    @JvmField
    var tabContainer: LinearLayout? = null
    @JvmField
    var tabScroll: HorizontalScrollView? = null
    // ================================
    // Data & Providers
    // ================================
    @JvmField
    var dataSource: DataSource? = null
    @JvmField
    var imageLoader: ViewModelProvider.Factory? = null
    @JvmField
    var sharedPrefs: SharedPreferences? = null
    @JvmField
    var appRepository: MediaRepository? = null
    @JvmField
    var licenseChecker: LicenseChecker? = null
    @JvmField
    var settingsStore: SettingsRepository? = null
    @JvmField
    var menuState: MenuState? = null
    @JvmField
    var homeViewModel: HomeViewModel? = null
    @JvmField
    var moviesListViewModel: MoviesListViewModel? = null
    @JvmField
    var settingsViewModel: SettingsViewModel? = null
    @JvmField
    var preferenceStore: AuthRepository? = null
    @JvmField
    var adSettings: AdSettingsManager? = null
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null
    @JvmField
    var mode = 0
    @JvmField
    var appPrefs: SharedPreferences? = null
    @JvmField
    var notificationReceiver: NotificationReceiver? = null
    @JvmField
    var loginViewModel: LoginViewModel? = null
    @JvmField
    var castersViewModel: CastersViewModel? = null
    @JvmField
    var streamingGenresViewModel: StreamingGenresViewModel? = null
    @JvmField
    var streamingGenresHomeAdapter: StreamingGenresHomeAdapter? = null
    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    @JvmField
    var configLoaded = false

    /**
     * Twelve carousel adapters, all built in onCreateView from the same context, configProvider
     * and dataSource.
     */
    @JvmField
    var carouselFirst: CarouselAdapter? = null
    @JvmField
    var carouselSecond: CarouselAdapter? = null
    @JvmField
    var carouselThird: CarouselAdapter? = null
    @JvmField
    var carouselFourth: CarouselAdapter? = null
    @JvmField
    var carouselFifth: CarouselAdapter? = null
    @JvmField
    var carouselSixth: CarouselAdapter? = null
    @JvmField
    var carouselSeventh: CarouselAdapter? = null
    @JvmField
    var carouselEighth: CarouselAdapter? = null
    @JvmField
    var carouselNinth: CarouselAdapter? = null
    @JvmField
    var carouselTenth: CarouselAdapter? = null
    @JvmField
    var carouselEleventh: CarouselAdapter? = null
    @JvmField
    var carouselTwelfth: CarouselAdapter? = null
    @JvmField
    var handler: Handler? = null
    // ================================
    // Admin Config Providers
    // ================================
    @JvmField
    var configProvider: SettingsManager? = null
    @JvmField
    var sessionProvider: SessionManager? = null
    @JvmField
    var adProvider: AdManager? = null
    @JvmField
    var authProvider: AuthManager? = null
    // ================================
    // App State
    // ================================
    // State variables
    @JvmField
    var pendingTitle: String? = null
    @JvmField
    var pendingGenre: String? = null
    @JvmField
    var pendingTag: String? = null
    @JvmField
    var pendingUrl: String? = null
    @JvmField
    var adapterObserverRegistered = false
    @JvmField
    var showingContent = false
    @JvmField
    val cacheByKey: HashMap<String, Any> = HashMap()
    @JvmField
    val cacheByTitle: HashMap<String, Any> = HashMap()
    @JvmField
    val cacheById: HashMap<String, Any> = HashMap()
    @JvmField
    val cacheByUrl: HashMap<String, Any> = HashMap()
    @JvmField
    val selectedGenre: MutableLiveData<String> = MutableLiveData<String>()
    // ================================
    // RecyclerView & other states
    // ================================
    // Other UI and data-related fields
    @JvmField
    var recyclerPrimary: RecyclerView? = null
    @JvmField
    var recyclerSecondary: RecyclerView? = null
    @JvmField
    var recyclerTertiary: RecyclerView? = null
    @JvmField
    var currentIndex = 0
    @JvmField
    val sectionViews = ArrayList<TextView>()
    @JvmField
    val loadedItems = ArrayList<Any>()
    @JvmField
    var itemCounter = 0
    @JvmField
    var currentFragment: HomeFragment2? = null
    @JvmField
    val disposables = DisposableGroup()

    // Advances the slider by one item and reschedules itself
    @JvmField
    val autoScrollTask: Runnable = object : Runnable {
        // Moves the slider one step per run. With 5 items and currentIndex 4, it scrolls back to
        // 0; otherwise it moves to currentIndex + 1. With an empty adapter, itemCount - 1 is -1,
        // so the else branch runs and the index keeps rising.
        override fun run() {
            val itemCount = contentAdapter!!.getItemCount()
            val position = currentIndex
            if (position == itemCount - 1) {
                binding.rvSlider.scrollToPosition(0)
                currentIndex = 0
            } else {
                binding.rvSlider.scrollToPosition(position + 1)
                currentIndex++
            }
            // Reposting itself keeps the loop running. A slider delay of 5 gives 5 * 1000L = 5000
            // ms, and the Long factor keeps the product in Long arithmetic. onDestroy removes the
            // pending post.
            handler!!.postDelayed(this, configProvider!!.getSettings().getSliderDelay() * 1000L)
        }
    }

    /**
     * Builds the whole screen once per view creation. Many fields are dereferenced with !!, so
     * configProvider, appPrefs, menuState, dataSource and imageLoader must be assigned before this
     * runs.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate main layout
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false, null
        ) as FragmentHomeBinding
        // Inflated with navView as parent only for layout params (attach is false); addHeaderView
        // below attaches it.
        drawerHeaderBinding = androidx.databinding.DataBindingUtil.inflate(
            layoutInflater, R.layout.include_drawer_header, binding.navView, false, null
        ) as IncludeDrawerHeaderBinding

        // The custom-ad database listener, which receives this fragment, is attached only when the
        // stored flag is true; a missing key counts as false.
        if (appPrefs!!.getBoolean("pikashow_is_show_custom_ad", false)) {
            val dbase = FirebaseDatabase.a().b("cads")

            dbase.b(CustomAdsListener(this))
        }

        val context = requireContext()
        val prefs = appPrefs
        val settings = configProvider

        // The local copies taken above are assigned to the helper before it is stored in adHelper.
        adHelper = CustomAdHelper().also { helper ->
            helper.context = context
            helper.preferences = prefs
            helper.settingsManager = settings
        }

        // Adds the drawer header above the navigation menu
        val presenter = binding.navView
        presenter.addHeaderView(drawerHeaderBinding.getRoot())
        // The first child of the NavigationView is taken as its menu view; its left, top and right
        // padding are set to 0 while the bottom padding is kept, so the menu starts right under
        // the header.
        val menuView = presenter.getChildAt(0)
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom())

        binding.toolbarLayout.setMenuState(menuState)

        // Each setting counts as on only when equal to 1, so 0 or any other value turns the
        // feature off.
        menuState!!.profilesEnabled.set(
            configProvider!!.getSettings().getEnableProfiles() == 1
        )

        menuState!!.notificationsEnabled.set(
            configProvider!!.getSettings().getEnableNotifications() == 1
        )

        dataSource!!.featureEnabled.setValue(
            configProvider!!.getSettings().getEnableExtras() == 1
        )

        //****************Menu Setup**************
        tabContainer = binding.tabsLayout
        tabScroll = binding.tabsScroll
        tabContainer!!.removeAllViews()
        sectionViews.clear()
        val sections = ArrayList<String>()
        val browseEnabled = configProvider!!.getSettings().getEnableBrowse() == 1
        val networkEnabled = configProvider!!.getSettings().getEnableNetworks() == 1
        val languageEnabled = configProvider!!.getSettings().getEnableLanguages() == 1

        // With browse enabled the tabs are Browse plus optional Networks and Languages; otherwise
        // they are Movies, Series and optional Animes. For example, browse 1, networks 1 and
        // languages 0 gives [Browse, Networks].
        if (browseEnabled) {
            sections.add(getString(R.string.browse))
            if (networkEnabled) sections.add(getString(R.string.networks))
            if (languageEnabled) sections.add(getString(R.string.languages))
        } else {
            sections.add(getString(R.string.movies))
            sections.add(getString(R.string.series))
            if (configProvider!!.getSettings().getEnableAnimes() == 1) sections.add(getString(R.string.animes))
        }

        //***********Sections Setup***************
        for (i in sections.toTypedArray().indices) {
            val tab = layoutInflater.inflate(
                R.layout.tab_item, tabContainer, false
            ) as TextView
            tab.text = sections.toTypedArray()[i]
            tab.tag = i
            // The tag, the listener index and the sectionViews position are all i, which keeps
            // clicks and selectTab on the same numbering.
            tab.setOnClickListener(TabClickListener(this, i))
            tabContainer!!.addView(tab)
            sectionViews.add(tab)

            // A divider goes only between tabs, so 3 tabs get 2 dividers and a single tab gets
            // none.
            if (i < sections.toTypedArray().size - 1) {
                val divider = layoutInflater.inflate(R.layout.tab_divider, tabContainer, false)
                tabContainer!!.addView(divider)
            }
        }
        // Highlights the first tab and asks for the strip to scroll to it.
        selectTab(0)

        //***********Adapter Setup Section***************
        binding.rvSlider.setLayoutManager(
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding.rvSlider.addItemDecoration(
            SpacingDecoration(
                1,
                (Tools.getSpacing(
                    requireActivity(), 0
                ))
            )
        )
        binding.rvStreaming.setLayoutManager(
            LinearLayoutManager(
                requireActivity(), LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding.rvStreaming.addItemDecoration(
            SpacingDecoration(
                3,
                (Tools.getSpacing(
                    requireActivity(), 0
                ))
            )
        )

// --------------------- ViewModel Init ---------------------
        settingsViewModel = ViewModelProvider(this, imageLoader!!)[SettingsViewModel::class.java]
        settingsViewModel!!.loadSettings()
        settingsViewModel!!.loadStatus()

        streamingGenresViewModel =
            ViewModelProvider(this, imageLoader!!)[StreamingGenresViewModel::class.java]

        homeViewModel = ViewModelProvider(this, imageLoader!!)[HomeViewModel::class.java]

        loginViewModel = ViewModelProvider(this, imageLoader!!)[LoginViewModel::class.java]

        moviesListViewModel = ViewModelProvider(this, imageLoader!!)[MoviesListViewModel::class.java]

        castersViewModel = ViewModelProvider(this, imageLoader!!)[CastersViewModel::class.java]

        // The same settingsData LiveData is observed twice, by NetworksObserver and by
        // LanguagesObserver. Both use the view lifecycle, so they are removed when the view is
        // destroyed.
        val network_view = settingsViewModel!!.settingsData

        network_view.observe(
            getViewLifecycleOwner(), NetworksObserver(
                this, 0
            )
        )

        val language_view = settingsViewModel!!.settingsData

        language_view.observe(
            getViewLifecycleOwner(), LanguagesObserver(
                this, 0
            )
        )

        // Stored so HomePresenter receives this fragment as its callback target.
        currentFragment = this

        setHasOptionsMenu(true)

        Tools.setupToolbar(
            requireActivity() as AppCompatActivity, binding.toolbarLayout.toolbar, binding.appBar
        )
        CastButtonFactory.setUpMediaRouteButton(
            requireActivity(), binding.toolbarLayout.mediaRouteButton
        )

        val scrollView: NestedScrollView = this.binding.scrollView
        val toolbar: Toolbar = this.binding.toolbarLayout.toolbar

        // Passes scroll changes of the content to ToolbarScrollListener, which receives the
        // toolbar.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
            ToolbarScrollListener(scrollView, toolbar)
        )
        // Runs the intro, featured and drawer setup once before the content views are configured;
        // onResume repeats it.
        loadHomeData()

        // Because these lines come after loadHomeData, onCreateView always ends with the content
        // hidden and the loader visible, whatever setupHeaderVideo did.
        binding.scrollView.setVisibility(android.view.View.GONE)
        binding.loader.setVisibility(android.view.View.VISIBLE)

        latestStreamingAdapter = LatestStreamingAdapter()

        trendingAdapter = TrendingAdapter(dataSource)

        featuredAdapter = FeaturedAdapter(dataSource)

        bannerAdapter = BannerAdapter()

        continueWatchingAdapter = ContinueWatchingAdapter(
            appRepository,
            recommendedAdapter
        )

        favoritesAdapter = FavoritesAdapter(
            appRepository,
            recommendedAdapter
        )

        contentAdapter = ContentAdapter()

        homePresenter = HomePresenter(
            appRepository, authProvider,
            configProvider, sessionProvider, requireActivity(),
            settingsStore, currentFragment, appPrefs
        )

        mode = 2

        moviesAdapter = MoviesAdapter(
            requireActivity(), appRepository, configProvider, authProvider,
            sessionProvider, settingsStore, dataSource
        )

        streamingGenresHomeAdapter = StreamingGenresHomeAdapter(requireActivity())

        streamingAdapter = StreamingAdapter(dataSource)

        // Keeps setupHeaderVideo from revealing the content until this flag is set to true again.
        showingContent = false

        /*******Carousel Configuration*********/
        carouselFirst = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselSecond = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselThird = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselFourth = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselFifth = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselSixth = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselSeventh = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselEighth = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselNinth = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselTenth = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselEleventh = CarouselAdapter(requireContext(), configProvider, dataSource)
        carouselTwelfth = CarouselAdapter(requireContext(), configProvider, dataSource)

        // The AdMob native ad is requested only if the unnamed auth check does not return 1, the
        // AdMob native flag is 1 and a unit id is set. The video options are built with no
        // settings changed, and the loaded ad goes to the callback built from this fragment.
        if (androidx.fragment.app.e0_2.d(authProvider) != 1) {
            if (configProvider!!.getSettings().getEnableAdmobNative() == 1) {
                if (configProvider!!.getSettings().getAdmobNativeUnitId() != null) {
                    val builder = AdLoader.Builder(
                        requireActivity(), configProvider!!.getSettings().getAdmobNativeUnitId()
                    )
                    builder.forNativeAd(com.facebook.login.widget.e_2(this))

                    val videoOptions = VideoOptions.Builder()
                        .build()

                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()

                    builder.withNativeAdOptions(adOptions)

                    val adLoader = builder.withAdListener(AdmobAdListener())
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                    binding.nativeAdContainer.setVisibility(android.view.View.VISIBLE)
                }
            }
        }

        // The final visibility of nativeAdContainer is decided here. It is shown whenever this
        // condition holds, even when the unit id is null, and hidden otherwise, which overrides
        // the AdMob block above.
        if (androidx.fragment.app.e0_2.d(authProvider) != 1 &&
            configProvider!!.getSettings().getEnableAppLovinNative() == 1
        ) {
            if (configProvider!!.getSettings().getAppLovinNativeUnitId() != null) {
                nativeAdLoader = MaxNativeAdLoader(
                    configProvider!!.getSettings().getAppLovinNativeUnitId(),
                    requireActivity()
                )
                nativeAdLoader!!.setNativeAdListener(MaxNativeListener(this))
                nativeAdLoader!!.loadAd()
            }
            binding.nativeAdContainer.setVisibility(android.view.View.VISIBLE)
        } else {
            binding.nativeAdContainer.setVisibility(android.view.View.GONE)
        }

        val hostActivity = requireActivity()

        val drawerLayout = binding.drawerLayout
        val drawerToolbar = binding.toolbarLayout.toolbar

        val toggle = androidx.appcompat.app.ActionBarDrawerToggle(
            hostActivity, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        // Registering the toggle as a drawer listener makes its indicator follow drawer slides;
        // syncState then matches the indicator to the drawer's current open or closed state.
        binding.drawerLayout.addDrawerListener(toggle)

        // Syncs the toggle indicator with the current drawer state
        toggle.syncState()

        // View.post runs the task on the UI thread once the toolbar is attached, after the current
        // setup pass.
        binding.toolbarLayout.toolbar.post(com.amazon.device.ads.z_2(this, 8))

        binding.navView.setNavigationItemSelectedListener(y0_2(this))

        // Each "view all" button gets a listener built from this fragment and an int. The same
        // class appears with different ints, for example SectionClickListener with 0 for series
        // and 1 for genres, and NavigationClickListener with 1 for streaming and 0 for languages.
        binding.viewAllPinned.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 5))
        binding.viewAllLatest.setOnClickListener(ActionClickListener(this, 0))

        binding.viewAllTrending.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(
                this, 3
            )
        )

        binding.viewAllPopular.setOnClickListener(OpenScreenListener(this, 1))

        binding.viewAllRecommended.setOnClickListener(ActionsClickListener(this, 3))

        binding.viewAllNew.setOnClickListener(OpenListListener(this, 4))
        binding.viewAllMovies.setOnClickListener(MenuItemListener(this, 1))
        binding.viewAllSeries.setOnClickListener(SectionClickListener(this, 0))
        binding.viewAllTop.setOnClickListener(l5_2(this, 5))

        binding.viewAllAnimes.setOnClickListener(OpenDetailsListener(this, 4))
        binding.viewAllNetworks.setOnClickListener(MenuEntryListener(this, 3))
        binding.viewAllUpcoming.setOnClickListener(com.renlarix.sdk.mraid.e_2(this, 4))
        binding.viewAllKids.setOnClickListener(ShortcutClickListener(this, 4))
        binding.viewAllStreaming.setOnClickListener(NavigationClickListener(this, 1))
        binding.viewAllGenres.setOnClickListener(SectionClickListener(this, 1))
        binding.viewAllFeatured.setOnClickListener(DrawerClickListener(this, 1))
        binding.viewAllTopTen.setOnClickListener(wu_2(this, 2))

        binding.viewAllCasters.setOnClickListener(ActionsLinkListener(this, 4))
        binding.viewAllLanguages.setOnClickListener(NavigationClickListener(this, 0))

        // Lets the slider indicator follow changes in contentAdapter's data; onDestroyView undoes
        // this only when adapterObserverRegistered is true.
        contentAdapter!!.registerAdapterDataObserver(
            binding.indicator.getAdapterDataObserver()
        )

        // setupHeaderVideo also sets a listener on this button. Because it already ran through
        // loadHomeData above, this assignment is the one in effect until onResume calls
        // loadHomeData again.
        drawerHeaderBinding.btnEditProfile.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.d_2(
                this, 4
            )
        )

        binding.swipeRefresh.setOnRefreshListener(com.applovin.impl.adview.w_2(this, 3))

        // The refresh spinner cycles through four system holo colors.
        binding.swipeRefresh.setColorSchemeColors(
            ColorCompat.getColor(
                requireActivity(),
                android.R.color.holo_blue_bright
            ),
            ColorCompat.getColor(
                requireActivity(),
                android.R.color.holo_green_light
            ),
            ColorCompat.getColor(
                requireActivity(),
                android.R.color.holo_orange_light
            ),
            ColorCompat.getColor(
                requireActivity(),
                android.R.color.holo_red_light
            )
        )

        // The default sign-in options, with the email scope added.
        val defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN

        val optionsBuilder = GoogleSignInOptions.Builder(defaultOptions)

        optionsBuilder.requestEmail()

        val signInOptions = optionsBuilder.build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)

        // Notification observation starts here only when notifications are enabled;
        // observeMoviesList removes earlier observers, so repeated calls leave a single one.
        if (configProvider!!.getSettings().getEnableNotifications() == 1) {
            observeMoviesList()
        }

        return binding.getRoot()
    }

    /**
     * Undoes what onCreateView and onViewCreated set up. The receiver is unregistered under the
     * same notifications flag that registered it, and the auto-scroll callbacks are removed only
     * when the slider auto-scroll flag is 1.
     */
    override fun onDestroy() {
        if (configProvider!!.getSettings().getEnableNotifications() == 1) {
            LocalBroadcasts.getInstance(
                requireContext()
            )
                .unregisterReceiver(notificationReceiver!!)
        }

        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        super.onDestroy()
        if (configProvider!!.getSettings().getEnableSliderAutoScroll() == 1) {
            handler?.removeCallbacks(autoScrollTask)
        }
        // Clearing the group disposes any subscriptions that onDestroyView did not already clear.
        disposables.clear()
    }

    /**
     * Runs before onDestroy and clears Rx subscriptions tied to the view, so their callbacks do
     * not touch the destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (adapterObserverRegistered) {
            contentAdapter!!.unregisterAdapterDataObserver(
                binding.indicator.getAdapterDataObserver()
            )
            adapterObserverRegistered = false
        }
        disposables.clear()
    }

    /**
     * Stops the intro video when the screen leaves the foreground; loadHomeData starts it again on
     * resume when it is enabled.
     */
    override fun onPause() {
        super.onPause()
        if (binding.introVideo.isPlaying()) {
            binding.introVideo.stopPlayback()
        }
    }

    /**
     * Each resume repeats loadHomeData, so setupHeaderVideo starts fresh user, plans and history
     * requests every time.
     */
    override fun onResume() {
        super.onResume()
        binding.navView.setCheckedItem(0)
        loadHomeData()

        if (configProvider!!.getSettings().getEnableNotifications() == 1) {
            observeMoviesList()
        }
    }

    /**
     * Registers two local broadcast receivers when notifications are enabled: one for processed
     * notifications and the notificationReceiver for received ones, each with its own action
     * filter.
     */
    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (configProvider!!.getSettings().getEnableNotifications() == 1) {
            notificationReceiver = NotificationReceiver(this)
            LocalBroadcasts.getInstance(requireContext()).registerReceiver(
                NotificationProcessedReceiver(this, 0),
                IntentFilter("com.easyplexdemoapp.ACTION_NOTIFICATION_PROCESSED")
            )
            LocalBroadcasts.getInstance(
                requireContext()
            )
                .registerReceiver(
                    notificationReceiver!!,
                    IntentFilter("com.easyplexdemoapp.NOTIFICATION_RECEIVED")
                )
        }
    }

    /**
     * Binds a custom ad layout to the given ad
     */
    fun bindCustomAd(view: View, ads: CustomAds) {
        val adImage = view.findViewById<ImageView>(R.id.iv_ad_img)
        val actionButton: View? = view.findViewById<Button>(R.id.btn_action)
        val adLayoutMain = view.findViewById<CardView>(R.id.ad_layout_main)
        if (adImage != null) {
            ((com.bumptech.glide.Glide.with(requireContext())
                .load(ads.getUrl()).centerCrop() as com.bumptech.glide.RequestBuilder<*>)
                .diskCacheStrategy(DiskCachePolicy.AUTOMATIC) as com.bumptech.glide.RequestBuilder<*>).into(adImage)
        } else {
            Log.e("CustomAds", "adImage not found")
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(CustomAdClickListener(2, this, ads))
        } else {
            Log.e("CustomAds", "actionButton not found")
        }
        if (adImage != null) {
            adImage.setOnClickListener(CustomAdImageListener(this, ads))
        } else {
            Log.e("CustomAds", "adLayoutMain not found")
        }
        view.setVisibility(android.view.View.VISIBLE)
    }

    /**
     * Sets up the drawer header and starts the account-related requests; loadHomeData calls it on
     * create and on every resume. The scroll view is hidden first and shown again at the end only
     * when the device is connected and showingContent is true.
     */
    fun setupHeaderVideo() {
        binding.scrollView.setVisibility(android.view.View.GONE)
        // btnAccount gets three listeners in this method; only the last, AccountMenuListener near
        // the end, stays in effect.
        drawerHeaderBinding.btnAccount.setOnClickListener(IconClickListener(
            this,1
        ))
        drawerHeaderBinding.btnEditProfile.setOnClickListener(ActionClickListener(this,1))
        // Hide the account views when there is no session
        if (sessionProvider!!.getAuthInfo().getAccessToken() == null) {
            binding.toolbarLayout.userLayout.setVisibility(android.view.View.GONE)
            drawerHeaderBinding.btnEditProfile.setVisibility(android.view.View.GONE)
            drawerHeaderBinding.btnLogin.setVisibility(android.view.View.VISIBLE)
            drawerHeaderBinding.userName.setVisibility(android.view.View.GONE)
            drawerHeaderBinding.userEmail.setVisibility(android.view.View.GONE)
            drawerHeaderBinding.userEmail.setVisibility(android.view.View.GONE)
            drawerHeaderBinding.btnProfiles.setVisibility(android.view.View.GONE)
            drawerHeaderBinding.premiumBadge.setVisibility(android.view.View.GONE)

            drawerHeaderBinding.userName.setText("")
            drawerHeaderBinding.btnAccount.setVisibility(android.view.View.GONE)
        } else {
            binding.toolbarLayout.userLayout.setVisibility(android.view.View.VISIBLE)
        }
        drawerHeaderBinding.btnAccount.setOnClickListener(AccountClickListener(
            this,5
        ))
        drawerHeaderBinding.btnSettings.setOnClickListener(DrawerActionListener(
            this,5
        ))
        drawerHeaderBinding.btnDownloads.setOnClickListener(DrawerMenuListener(
            this,5
        ))
        drawerHeaderBinding.btnHistory.setOnClickListener(HeaderActionListener(
            this,1
        ))
        drawerHeaderBinding.btnHelp.setOnClickListener(HeaderButtonListener(
            this,1
        ))
        drawerHeaderBinding.logoutButton.setOnClickListener(app.settings.listeners.ActionClickListener(this, 2))
        // Fetches user auth info on the IO scheduler and delivers it on the main thread to
        // UserInfoObserver2.
        val userInfoRequest: Stream<UserAuthInfo> = preferenceStore!!.apiService.getUserAuthInfo()
        val io: TaskScheduler = Schedulers.io()
        userInfoRequest.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoObserver2(this))
        // subscribeProfile also calls observeMoviesList; because that method removes earlier
        // observers first, the double call leaves one observer.
        observeMoviesList()
        subscribeProfile()

        // Requests plans status through the HomeViewModel's repository. Results go into
        // viewModel.plansStatus, and the observer is added to the view model's disposables, so its
        // lifetime follows the view model, not this fragment.
        val viewModel = homeViewModel!!
        val repository = viewModel.mediaRepository
        val purchaseKey = repository.settingsManager.getSettings().getPurchaseKey()
        val plansRequest: Stream<*> = androidx.fragment.app.f0_2.d(
            repository.apiService.getPlansStatus(purchaseKey).subscribeOn(io)
        )
        val plansStatus: MutableLiveData<PlansStatus> = viewModel.plansStatus
        val plansObserver = CallbackObserver<Any>(
            com.criteo.publisher.a1_2(plansStatus, 3),
            com.criteo.publisher.i0_2(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        plansRequest.subscribe(plansObserver)
        viewModel.disposables.add(plansObserver)

        // Makes a second plans-status request whose result PlansObserver delivers to this fragment
        // on the main thread.
        val statusKey = appRepository!!.settingsManager.getSettings().getPurchaseKey()
        appRepository!!.apiService.getPlansStatus(statusKey).subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(PlansObserver(this))

        // The resume row is shown only when resume is enabled (not 0) and not hidden (hideResume
        // not 1); otherwise the whole layout is gone.
        if (configProvider!!.getSettings().getEnableResume() != 0 &&
            configProvider!!.getSettings().getHideResume() != 1
        ) {
            // Profile history is used only when profiles are enabled, the profile has an id and
            // the main_account pref is false; otherwise the account history is used.
            val historyData = if (configProvider!!.getSettings().getEnableProfiles() == 1 &&
                authProvider!!.getProfile().getId() != null &&
                !appPrefs!!.getBoolean("main_account", false)
            ) moviesListViewModel!!.profileHistory else moviesListViewModel!!.history
            historyData.observe(
                getViewLifecycleOwner(),
                com.paypal.android.platform.authsdk.otplogin.ui.error.a_2(this, 3)
            )
            binding.resumeViewAll.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 6))
        } else {
            binding.resumeLayout.setVisibility(android.view.View.GONE)
        }

        // License info
        val licenseType = licenseChecker!!.licenseType.value
        val regularLicense = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        licenseChecker!!.isRegular.setValue(Objects.equals(licenseType, String(regularLicense)))
        // Logo handling
        if (configProvider!!.getSettings().getEnableLogo() == 1) {
            val activity = requireActivity()
            ((com.bumptech.glide.Glide.with(activity).load(
                configProvider!!.getSettings().getLogoUrl()
            ).centerCrop() as com.bumptech.glide.RequestBuilder<*>).diskCacheStrategy(DiskCachePolicy.AUTOMATIC) as com.bumptech.glide.RequestBuilder<*>)
                .into(binding.logoImage)

            binding.logoImage.setOnClickListener(
                com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(
                    this,2
                )
            )
        } else {
            binding.logoImage.setVisibility(android.view.View.GONE)
        }
        // The notice and verification logic runs only with a network connection. When the notice
        // is enabled, the verification request is skipped in that pass.
        if (Tools.isConnected(requireContext())) {
            if (configProvider!!.getSettings().getEnableNotice() == 1) {
                binding.noticeLayout.setVisibility(android.view.View.VISIBLE)
                binding.noticeText.setText(configProvider!!.getSettings().getNoticeText())
                binding.noticeLayout.setOnClickListener(
                    com.applovin.impl.mediation.debugger.ui.testmode.c_2(
                        this, 2
                    )
                )
                binding.noticeClose.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(
                    this,7
                ))
            } else {
                binding.noticeLayout.setVisibility(android.view.View.GONE)
                // Verify the purchase code once
                if (!configLoaded) {
                    appRepository!!.apiService.verify(
                        appRepository!!.purchaseCode
                    ).subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : StreamObserver<Any> {
                            override fun onNext(@NotNull o: Any) {
                                val config = o as PurchaseCheck

                                val expectedValue = String(
                                    Base64.decode(
                                        "Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0
                                    )
                                ).toInt()
                                if (config.getItem().getId() == expectedValue) {
                                    prefsEditor!!.putString(
                                        getPrefKey(), String(
                                            Base64.decode(
                                                "MQ==".toByteArray(
                                                    StandardCharsets.UTF_8
                                                ), 0
                                            )
                                        )
                                    ).apply()
                                    prefsEditor!!.putString(
                                        "brx",
                                        config.getToken()
                                    ).apply()
                                    licenseChecker!!.licenseType.setValue(
                                        config.getLicense()
                                    )
                                } else {
                                    prefsEditor!!.putString(
                                        getPrefKey(),
                                        String(
                                            Base64.decode(
                                                "MA==".toByteArray(StandardCharsets.UTF_8),
                                                0
                                            )
                                        )
                                    ).apply()
                                }
                            }

                            override fun onSubscribe(@NotNull d: Cancellable) {}

                            override fun onComplete() {}

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(@NotNull e: Throwable) {
                                prefsEditor!!.putString(
                                    getPrefKey(),
                                    String(
                                        Base64.decode(
                                            "MA==".toByteArray(StandardCharsets.UTF_8),
                                            0
                                        )
                                    )
                                ).apply()
                            }
                        })
                    // Set as soon as the request is subscribed, so later resumes skip verification
                    // whether or not a response came back.
                    configLoaded = true
                }
            }
            drawerHeaderBinding.btnLogin.setOnClickListener(DrawerClickListener(
                this,0
            ))
            drawerHeaderBinding.btnProfiles.setOnClickListener(LinkClickListener(
                this,1
            ))
            // Reveals the content and hides the loader only once showingContent is true and the
            // device is online.
            if (showingContent) {
                binding.scrollView.setVisibility(android.view.View.VISIBLE)
                binding.loader.setVisibility(android.view.View.GONE)
            }
        }
        drawerHeaderBinding.btnAccount.setOnClickListener(AccountMenuListener(
            this,2
        ))

        binding.toolbarLayout.userLayout.setOnClickListener(UserLayoutClickListener(
            this,1
        ))
    }

    /**
     * Shows the intro video and sets up the home content
     */
    fun loadHomeData() {
        if (configProvider!!.getSettings().getEnableIntroVideo() == 1) {
            binding.introVideo.setVideoURI(
                Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + R.raw.intro)
            )
            // Playback starts right after the listener is set; VideoPreparedListener handles the
            // prepared event.
            binding.introVideo.setOnPreparedListener(VideoPreparedListener())
            binding.introVideo.start()
        } else {
            binding.introLayout.setVisibility(android.view.View.GONE)
            binding.introOverlay.setVisibility(android.view.View.GONE)
            binding.introShadow.setVisibility(android.view.View.GONE)

            if (binding.introVideo.isPlaying()) {
                binding.introVideo.stopPlayback() // stop preview when visibility is false
            }
        }
        if (configProvider!!.getSettings().getEnableFeatured() == 1) {
            binding.featuredLayout.setVisibility(android.view.View.VISIBLE)
            binding.featuredTitle.setVisibility(android.view.View.VISIBLE)
        } else {
            binding.featuredLayout.setVisibility(android.view.View.GONE)
            binding.featuredTitle.setVisibility(android.view.View.GONE)
        }
        setupHeaderVideo()
    }

    /**
     * Subscribes to stored notifications and wires the toolbar notification button. Only a setting
     * of 0 returns early; any other value continues, whereas the other checks in this class
     * require exactly 1.
     */
    fun subscribeProfile() {
        if (configProvider!!.getSettings().getEnableNotifications() == 0) return
        // The DAO stream becomes a Flowable with the LATEST strategy, which keeps only the newest
        // emission when the consumer falls behind. It is observed on the main thread.
        val notifications = (appRepository!!.notificationDao.observeNotifications()
            .toFlowable(BufferMode.LATEST) as FlowStream<*>)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // RequestMax asks for an unbounded number of items when subscribed; the subscriber is
        // stored in disposables so onDestroyView cancels it.
        val disposable = CallbackSubscriber<Any>(
            com.criteo.publisher.a1_2(
                this,4
            ), ErrorHandler(), Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE
        )
        notifications.subscribe(disposable)
        disposables.add(disposable)
        binding.toolbarLayout.notificationButton.setOnLongClickListener(IconLongClickListener(this))
        binding.toolbarLayout.notificationButton.setOnClickListener(IconClickListener(
            this,0
        ))
        observeMoviesList()
    }

    /**
     * Opens a full-screen dialog titled with the genre and observes genreslist to fill its
     * recycler. The URL-decoded genre is only printed, while the raw string goes into
     * selectedGenre. The observer is removed on dismiss, so reopening the dialog does not pile up
     * observers on the list.
     */
    fun showMoviesByGenre(genre: String, genreslist: androidx.lifecycle.LiveData<*>) {
        val dialog = Dialog(requireActivity())
        val wlp: WindowManager.LayoutParams = androidx.fragment.app.g0_2.c(
            fv_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0
        )
        androidx.fragment.app.h0_2.d(dialog, wlp)
        wlp.gravity = Gravity.BOTTOM
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val genresrecycler = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)

        val moviegenres = dialog.findViewById<TextView>(R.id.movietitle)!!
        moviegenres.text = genre
        val genreData = selectedGenre
        try {
            // If the encoding is unsupported, only an error line is printed; the dialog still
            // opens.
            val decodedString: String =
                URLDecoder.decode(genre, "UTF-8")
            println("Decoded String: " + decodedString)
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: " + e.message)
        }
        genreData.setValue(genre)
        val genresObserver = GenreMoviesObserver(this, genresrecycler)
        genreslist.observe(
            getViewLifecycleOwner(),
            genresObserver
        )
        dialog.setOnDismissListener { genreslist.removeObserver(genresObserver) }
        dialog.show()
        dialog.getWindow()!!.setAttributes(wlp)
        val cancel = dialog.findViewById<View>(R.id.bt_close)!!
        cancel.setOnClickListener(
            DismissClickListener(dialog,3)
        )
        dialog.show()
        dialog.getWindow()!!.setAttributes(wlp)
    }

    /**
     * Shows the email-verification notice. Resend gets the restart button, its own layout and the
     * close button so it can swap them after sending. bt_close is assigned two listeners; the
     * later CloseDialogListener is the one in effect.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val wlp: WindowManager.LayoutParams = androidx.fragment.app.g0_2.c(
            fv_2.d(dialog, 1, R.layout.dialog_email_verify_notice, false), 0
        )

        androidx.fragment.app.h0_2.d(dialog, wlp)
        wlp.gravity = Gravity.BOTTOM
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT

        val mailTitle = dialog.findViewById<TextView>(R.id.mailTitle)

        val resendTokenButton: View = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)!!

        val close = dialog.findViewById<ImageButton>(R.id.bt_close)

        val restart = dialog.findViewById<Button>(R.id.btnRestart)!!

        resendTokenButton.setOnClickListener(
            ResendClickListener(
                this, restart, resendTokenButton, close, 1
            )
        )

        dialog.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(CloseVerifyListener(mailTitle, restart, close))

        dialog.show()
        dialog.getWindow()!!.setAttributes(wlp)

        restart.setOnClickListener(vu_2(this, 6))

        dialog.show()
        dialog.getWindow()!!.setAttributes(wlp)

        dialog.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(
                CloseDialogListener(
                    dialog,2
                )
            )

        dialog.show()
        dialog.getWindow()!!.setAttributes(wlp)
    }

    /**
     * Starts the slider loop; autoScrollTask then reposts itself. Each extra call starts another
     * chain, so a second call without removeCallbacks makes the slider advance twice per delay.
     */
    fun scheduleAutoScroll() {
        handler!!.postDelayed(autoScrollTask, (configProvider!!.getSettings().getSliderDelay() * 1000L))
    }

    /**
     * Removes this view lifecycle's observers from the notifications LiveData before adding a new
     * one. That keeps exactly one observer, although this method is called from onCreateView,
     * onResume, setupHeaderVideo and subscribeProfile.
     */
    fun observeMoviesList() {
        val registration = moviesListViewModel!!.notifications
        registration.removeObservers(viewLifecycleOwner)

        registration.observe(
            getViewLifecycleOwner(), com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(
                this, 2
            )
        )
    }

    /**
     * Observer that only casts each item to UserAuthInfo and discards it. An item of another type
     * throws ClassCastException in onNext.
     */
    class EmptyUserAuthCallback : StreamObserver<Any> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(@NotNull o: Any) {
            val uInfo = o as UserAuthInfo
        }

        override fun onSubscribe(@NotNull d: Cancellable) {}
        override fun onComplete() {}
        override fun onError(@NotNull e: Throwable) {}
    }

    /**
     * Handles the resend-verification-mail response. On success it shows the restart and close
     * buttons, hides the resend layout and shows a confirmation with the user's email appended; on
     * error it shows a short toast.
     */
    class ResendMailCallback(
        private val fragment: HomeFragment2,
        private val restartButton: Button,
        private val resendLayout: LinearLayout,
        private val closeButton: ImageButton
    ) : StreamObserver<Any> {
        override fun onNext(@NotNull o: Any) {
            val uInfo = o as UserAuthInfo

            restartButton.setVisibility(android.view.View.VISIBLE)
            resendLayout.setVisibility(android.view.View.GONE)

            closeButton.setVisibility(android.view.View.VISIBLE)

            Tools.showMessage(
                fragment.requireActivity(), fragment.requireActivity().getString(R.string.rest_confirmation_mail)
                        + fragment.authProvider!!.getUserInfo().getEmail()
            )
        }

        override fun onSubscribe(@NotNull d: Cancellable) {}

        override fun onComplete() {}

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(@NotNull e: Throwable) {
            Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Gives the selected tab full opacity and the others 0.7, and sets every tab's text to white.
     * An index outside the list leaves all tabs at 0.7. TabScrollTask is then posted so the strip
     * scrolls after layout.
     */
    fun selectTab(index: Int) {
        for (i in sectionViews.indices) {
            val tv = sectionViews.get(i)
            tv.alpha = if (i == index) 1.0f else 0.7f
            tv.setTextColor(resources.getColor(R.color.white))
        }
        tabScroll!!.post(TabScrollTask(
            this,index,1
        ))
    }
}
