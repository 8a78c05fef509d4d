package app.paging2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Static helpers shared by the screens (add a member per purpose; callers spelling one purpose
 * differently are mended to the name here).
 */
public final class ViewUtils {

    /** The paging of the app's paged lists: pages of 12, no placeholders. */
    public static final androidx.paging.PagedList.Config pagingConfig = new androidx.paging.PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    private ViewUtils() {
    }

    /** A text shared app-wide (the network setup reads it once). */
    public static final androidx.lifecycle.MutableLiveData<String> textLiveData = new androidx.lifecycle.MutableLiveData<>();

    /** Whether the device has a network connection. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Lets the screen draw behind the status and navigation bars (full-screen layout) and gives the
     * status bar the given colour.
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int statusBarColor) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(statusBarColor);
    }

    /** dp to pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Loads the image at url into view (nothing for an empty url). */
    public static void loadImage(Context context, String url, android.widget.ImageView view) {
        if (url == null || url.isEmpty()) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(view);
    }

    /** The local path of a file uri (its string for other schemes). */
    public static String getRealPath(Context context, android.net.Uri uri) {
        if (uri == null) {
            return null;
        }
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** This device's id (Settings.Secure.ANDROID_ID). */
    public static String getDeviceId(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss with hours (always when withHours). */
    public static String formatTime(int millis, boolean withHours) {
        long seconds = Math.max(0, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        return withHours || hours > 0
                ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, secs);
    }

    /** Hides the status and navigation bars (immersive, sticky). */
    public static void hideSystemBars(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Makes the toolbar the activity's action bar, without a title (the screen draws its own). */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity,
                                    androidx.appcompat.widget.Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /** Whether the locale's language is written right to left. */
    public static boolean isRtlLocale(java.util.Locale locale) {
        return android.text.TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A short toast with the given text. */
    public static void showToast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    // The profile the profile chooser is changing the picture of.
    private static int currentProfileId;

    public static int currentProfileId() {
        return currentProfileId;
    }

    public static void setCurrentProfileId(Integer id) {
        currentProfileId = id == null ? 0 : id;
    }

    // ---- Outside players and downloaders (helper D2; one member per sheet row) ----

    /** The title an outside app shows for item (a MediaItem2 episode, a LatestEpisodes row or a Media). */
    private static String titleOf(Object item) {
        if (item instanceof catalog.MediaItem2) {
            return ((catalog.MediaItem2) item).getName();
        }
        if (item instanceof com.norvofen.data.model.episode.LatestEpisodes) {
            com.norvofen.data.model.episode.LatestEpisodes episode = (com.norvofen.data.model.episode.LatestEpisodes) item;
            return episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
        }
        if (item instanceof com.norvofen.data.local.entity.Media) {
            com.norvofen.data.local.entity.Media media = (com.norvofen.data.local.entity.Media) item;
            return media.getName() != null ? media.getName() : media.getTitle();
        }
        return null;
    }

    /**
     * Hands url to the app with packageName (extras: the title; the configured user agent and
     * referer when set). Without that app its store page opens.
     */
    private static void openInApp(Context context, String url, Object item, String packageName) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", titleOf(item));
        intent.putExtra("secure_uri", true);
        String agent = AdConstants.customUserAgent != null ? AdConstants.customUserAgent : AdConstants.userAgent;
        if (agent != null || AdConstants.referer != null) {
            java.util.ArrayList<String> headers = new java.util.ArrayList<>();
            if (agent != null) {
                headers.add("User-Agent");
                headers.add(agent);
            }
            if (AdConstants.referer != null) {
                headers.add("Referer");
                headers.add(AdConstants.referer);
            }
            intent.putExtra("headers", headers.toArray(new String[0]));
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.content.Intent store = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + packageName));
            try {
                context.startActivity(store);
            } catch (android.content.ActivityNotFoundException noStore) {
                showToast(context, packageName);
            }
        }
    }

    /** Shows the player sheet (dialog_bottom_stream) in dialog, its rows and close button with the given listeners. */
    public static void showPlayerSheet(android.app.Dialog dialog, View.OnClickListener vlc, View.OnClickListener mxPlayer,
                                       View.OnClickListener builtIn, View.OnClickListener webCast, View.OnClickListener close) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.norvofen.R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = androidx.fragment.app.g0_2.c(dialog.getWindow(), 0);
        androidx.fragment.app.h0_2.d(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(com.norvofen.R.id.vlc).setOnClickListener(vlc);
        dialog.findViewById(com.norvofen.R.id.mxPlayer).setOnClickListener(mxPlayer);
        dialog.findViewById(com.norvofen.R.id.easyplexPlayer).setOnClickListener(builtIn);
        dialog.findViewById(com.norvofen.R.id.webCast).setOnClickListener(webCast);
        dialog.findViewById(com.norvofen.R.id.bt_close).setOnClickListener(close);
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The "VLC" row of a player sheet: url plays in VLC. */
    public static void playInVlc(Context context, String url, Object item) {
        openInApp(context, url, item, "org.videolan.vlc");
    }

    /** playInVlc for callers holding the settings (the settings' user agent is the one sent). */
    public static void playInVlc(Context context, String url, Object item, app.settings.AppSettings settings) {
        useSettingsUserAgent(settings);
        playInVlc(context, url, item);
    }

    /** The "MX Player" row of a player sheet: url plays in MX Player. */
    public static void playInMxPlayer(Context context, String url, Object item) {
        openInApp(context, url, item, "com.mxtech.videoplayer.ad");
    }

    /** The "Web Video Cast" row of a player sheet: url goes to Web Video Cast. */
    public static void startWebCast(Context context, String url, Object item) {
        openInApp(context, url, item, "com.instantbits.cast.webvideo");
    }

    /** startWebCast for callers holding the settings (the settings' user agent is the one sent). */
    public static void startWebCast(Context context, String url, Object item, app.settings.AppSettings settings) {
        useSettingsUserAgent(settings);
        startWebCast(context, url, item);
    }

    /** The settings' custom user agent is sent to the outside player, unless one is set already. */
    private static void useSettingsUserAgent(app.settings.AppSettings settings) {
        if (AdConstants.customUserAgent == null && settings != null && settings.getSettings() != null
                && settings.getSettings().getCustomUserAgent() != null && !settings.getSettings().getCustomUserAgent().isEmpty()) {
            AdConstants.customUserAgent = settings.getSettings().getCustomUserAgent();
        }
    }

    /** The "ADM" row of a download sheet: url is handed to Advanced Download Manager. */
    public static void downloadWithAdm(Context context, String url, com.norvofen.data.local.entity.Media media,
                                       app.settings.AppSettings settings, catalog.MediaItem2 episode, boolean fromDetails) {
        openInApp(context, url, episode != null ? episode : media, "com.dv.adm");
    }

    /** The "1DM" row of a download sheet: url is handed to 1DM. */
    public static void startDownload(Context context, String url, com.norvofen.data.local.entity.Media media,
                                     app.settings.AppSettings settings, app.episodes.Episode episode, boolean fromDetails) {
        openInApp(context, url, episode != null ? episode : media, "idm.internet.download.manager");
    }

    /** The "in app" row of a download sheet: the app's own add-download dialog, filled with url. */
    public static void downloadInApp(Context context, String url, catalog.MediaItem2 episode) {
        com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams params =
                new com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = url;
        params.title = titleOf(episode);
        params.fileName = params.title;
        params.userAgent = AdConstants.customUserAgent != null ? AdConstants.customUserAgent : AdConstants.userAgent;
        params.referer = AdConstants.referer;
        if (episode != null) {
            params.mediaId = String.valueOf(episode.getId());
            params.poster = episode.getStillPath();
        }
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            downloads.AddDownloadDialog.newInstance(params).show(
                    ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(),
                    downloads.AddDownloadDialog.TAG);
        }
    }

    /**
     * The trailer button of a details screen (type "movie", "serie" or "anime"): the YouTube
     * trailer when the title has one, else its trailer file, else a "no trailer" toast.
     */
    public static void handleMedia(Context context, com.norvofen.data.local.entity.Media media,
                                   app.settings.AppSettings settings, String type) {
        String url = null;
        if (media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
            url = "https://www.youtube.com/watch?v=" + media.getTrailerId();
        } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
            url = media.getTrailerUrl();
        }
        if (url == null) {
            showToast(context, context.getString(com.norvofen.R.string.trailer_not_found));
            return;
        }
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            showToast(context, context.getString(com.norvofen.R.string.trailer_not_found));
        }
    }

    /**
     * A movie's trailer (url, its title and genre): a YouTube link plays in the YouTube player,
     * any other link in the app's player as a trailer.
     */
    public static void playTrailer(Context context, String url, String title, String genre,
                                   app.settings.AppSettings settings, String detailsUrl) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String videoId = uri.getHost() == null || !uri.getHost().contains("youtu") ? null
                : uri.getQueryParameter("v") != null ? uri.getQueryParameter("v") : uri.getLastPathSegment();
        android.content.Intent intent;
        if (videoId != null) {
            intent = new android.content.Intent(context, com.norvofen.ui.player.activities.YoutubePlayer.class)
                    .putExtra("link", videoId);
        } else {
            intent = new android.content.Intent(context, com.norvofen.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("easyplex_media_key", playback.PlaybackRequest.create("4", null, null, "trailer", title, url,
                            null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0,
                            null, genre, 0.0f, null, null, 0));
        }
        context.startActivity(intent);
    }

    /**
     * The mean of a review's four bars (each 0 to 10); rounded to a whole number when asked (the
     * live label), kept exact otherwise (the value sent).
     */
    public static float calculateRating(float first, float second, float third, float fourth, boolean rounded) {
        float mean = (first + second + third + fourth) / 4f;
        return rounded ? Math.round(mean) : mean;
    }

    /** A view count as shown on details screens: 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        int value = count == null ? 0 : count;
        if (value >= 1_000_000) {
            return String.format(java.util.Locale.US, "%.1fM", value / 1_000_000f);
        }
        if (value >= 1_000) {
            return String.format(java.util.Locale.US, "%.1fK", value / 1_000f);
        }
        return String.valueOf(value);
    }

    /**
     * The banner area of a details screen (the view with id adContainer in binding): shown when
     * the settings name an ad network, hidden otherwise. The stand-in networks fill nothing.
     */
    public static void loadAds(app.settings.AppSettings settings, Activity activity,
                               androidx.databinding.ViewDataBinding binding, Object nativeAd, Object adLoader, Object listener) {
        int id = activity.getResources().getIdentifier("adContainer", "id", activity.getPackageName());
        View container = id == 0 ? null : binding.getRoot().findViewById(id);
        if (container != null) {
            boolean network = settings.getSettings() != null && settings.getSettings().getAdNetwork() != null
                    && !settings.getSettings().getAdNetwork().isEmpty();
            container.setVisibility(network ? View.VISIBLE : View.GONE);
        }
    }

    /** A screen's own banner view (banner): hidden when the settings name no ad network. */
    public static void loadBannerAd(app.settings.AppSettings settings, Activity activity, Object banner) {
        if (banner instanceof View) {
            boolean network = settings.getSettings() != null && settings.getSettings().getAdNetwork() != null
                    && !settings.getSettings().getAdNetwork().isEmpty();
            ((View) banner).setVisibility(network ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the system picker for an image of the options' types; the result goes to launcher. */
    public static void openFile(Context context, androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher,
                                picker.ImageSelection options, boolean imagesOnly) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
        intent.setType(imagesOnly ? "image/*" : "*/*");
        if (options.mimeTypes.length > 0) {
            intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, options.mimeTypes);
        }
        launcher.launch(intent);
    }

    /** Ads counted since an ad was last displayed (an AppLovin display resets it to 0). */
    public static int adCounter;

    /** A random non-negative number (the id of a notification that came without one). */
    public static int randomNumber() {
        return new java.util.Random().nextInt(Integer.MAX_VALUE);
    }

    /**
     * The home screen's list pop-up: a three-column paged grid of one list under its title. key is a
     * list name the backend pages (latestmovies, choosed, top10...), a network id, "genre:<id>" or
     * "language:<code>". adapter may be null (a new grid adapter is made).
     */
    public static void openMediaList(androidx.fragment.app.FragmentActivity activity, String key, String title,
                                     util.DataSource adapter, repository.ApiRepository repository) {
        util.DataSource grid = adapter != null ? adapter : new util.DataSource();
        androidx.paging.DataSource.Factory<Integer, com.norvofen.data.local.entity.Media> factory =
                repository.createDataSourceFactory(key, true, true);
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> list =
                new androidx.paging.LivePagedListBuilder<>(factory, pagingConfig).build();

        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.norvofen.R.layout.dialog_movies_by_genres);
        dialog.setCancelable(true);
        ((android.widget.TextView) dialog.findViewById(com.norvofen.R.id.movietitle)).setText(title);
        androidx.recyclerview.widget.RecyclerView recycler = dialog.findViewById(com.norvofen.R.id.rv_movies_genres);
        recycler.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(activity, 3));
        recycler.addItemDecoration(new SpacingDecoration(3, dpToPx(activity, 0)));
        recycler.setAdapter(grid);
        androidx.lifecycle.Observer<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> observer = grid::submitList;
        list.observe(activity, observer);
        dialog.setOnDismissListener(d -> list.removeObserver(observer));
        dialog.findViewById(com.norvofen.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    /** The title of the media an external player is opened for (sent as its "title" extra). */
    public static String currentTitle;

    /** Shows the loaded Unity rewarded ad of placementId (the details screens' rewarded ad). */
    public static void showUnityAd(Activity activity, String gameId, String placementId, app.settings.AppSettings settings) {
        com.unity3d.ads.UnityAds.show(activity, placementId, null);
    }

    /** Stream mode 1 of the featured row: the title's name, runtime and rating in a dialog. */
    public static void showStreamDialog(Context context, String poster, String name, String runtime,
                                        app.settings.AppSettings settings, float rating) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(name)
                .setMessage((runtime != null ? runtime + " \u00b7 " : "") + rating)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The card style setting: rounded, raised cards when on, flat ones when off. */
    public static void applyCardStyle(Context context, androidx.cardview.widget.CardView card, boolean enabled) {
        if (card == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        card.setRadius(enabled ? 8 * density : 0);
        card.setCardElevation(enabled ? 4 * density : 0);
    }

    /** A title's vote average (0 to 10) on a five-star bar. */
    public static void setRating(android.widget.RatingBar bar, float voteAverage) {
        if (bar != null) {
            bar.setRating(voteAverage / 2f);
        }
    }

    /** A poster thumbnail: the same image load as loadImage. */
    public static void loadThumbnail(Context context, String url, android.widget.ImageView view) {
        loadImage(context, url, view);
    }
}
