/*
 * Finds each view of the player screen in one walk of the inflated hierarchy and exposes it as a
 * typed final field. A static SparseIntArray maps view ids to slots of a 63-element array. The
 * public constructor has ViewDataBinding.mapBindings fill that array from the root, and the
 * private constructor casts each slot into its field before tagging the root with the binding. The
 * layout declares no variables, so the binding overrides do no data work, and the screen's code
 * drives every view through these fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;
import com.norvofen.ui.player.views.AdOverlayLayout;
import com.norvofen.ui.player.views.PlayerVideoView;

/**
 * Views of the player screen (layout activity_easyplex_player): the video, the ad and web views, and the side panels.
 */
public class EasyplexPlayerBinding extends ViewDataBinding {
    /**
     * Id-to-slot table shared by all instances. It is filled once by the static block below, which
     * runs after this initializer because static initializers execute in textual order.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    public static final int CLASS_INIT = 0;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final PlayerVideoView playerView;
    @NonNull
    public final AdOverlayLayout adViewContainer;
    /**
     * vpaidWebView (slot 3) and embedWebView (slot 4) are distinct WebView instances, so content,
     * history and settings applied to one leave the other untouched.
     */
    @NonNull
    public final WebView vpaidWebView;
    @NonNull
    public final WebView embedWebView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout mediaInfoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar loadingView;
    /**
     * Typed as a plain View, so whatever widget sits under overlay_view passes the cast.
     */
    @NonNull
    public final View overlayView;
    @NonNull
    public final LinearLayout qualitiesLayout;
    @NonNull
    public final RecyclerView qualitiesRecycler;
    @NonNull
    public final LinearLayout speedContainer;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final Button errorRetryButton;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageButton infoCloseButton;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final ImageButton messageCloseButton;
    @NonNull
    public final ImageButton qualityButton;
    @NonNull
    public final ImageButton settingsButton;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView detailsTitle;
    @NonNull
    public final TextView detailsOverview;
    @NonNull
    public final ImageButton detailsCloseButton;
    @NonNull
    public final LinearLayout genresLayout;
    @NonNull
    public final SmartMaterialSpinner genreSpinner;
    @NonNull
    public final TextView genreTitle;
    @NonNull
    public final RecyclerView genresRecycler;
    @NonNull
    public final ImageButton genresActionButton;
    @NonNull
    public final ImageButton genresCloseButton;
    @NonNull
    public final LinearLayout moviesPanel;
    @NonNull
    public final RecyclerView moviesRecycler;
    @NonNull
    public final ImageButton moviesActionButton;
    @NonNull
    public final ImageButton moviesCloseButton;
    @NonNull
    public final LinearLayout seriesPanel;
    @NonNull
    public final RecyclerView seriesRecycler;
    @NonNull
    public final ImageButton seriesActionButton;
    @NonNull
    public final ImageButton seriesCloseButton;
    @NonNull
    public final LinearLayout relatedLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final TextView noRelatedView;
    @NonNull
    public final ImageButton relatedActionButton;
    @NonNull
    public final ImageButton relatedCloseButton;
    @NonNull
    public final LinearLayout subtitlesLayout;
    @NonNull
    public final RecyclerView subtitlesRecycler;
    @NonNull
    public final ImageButton subtitlesCloseButton;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final Button optionsNextButton;
    @NonNull
    public final Button optionsPreviousButton;
    @NonNull
    public final Button optionsToggleButton;
    @NonNull
    public final ImageButton optionsCloseButton;
    @NonNull
    public final LinearLayout liveTvLayout;
    @NonNull
    public final RecyclerView liveTvRecycler;
    @NonNull
    public final LinearLayout episodesLayout;
    @NonNull
    public final RecyclerView episodesRecycler;
    @NonNull
    public final ImageButton episodesCloseButton;
    @NonNull
    public final LinearLayout movieListLayout;
    @NonNull
    public final RecyclerView movieListRecycler;
    @NonNull
    public final RecyclerView castRecycler;
    @NonNull
    public final FrameLayout bottomSheet;

    public final SmartMaterialSpinner seasonSelector;

    public final ImageButton controlButton;

    static {
        // Slot numbers run from 1 to 62 without gaps and must equal the index each field reads in
        // the private constructor. For example, genre_spinner is put at 26, and genreSpinner is
        // cast from views[26]. Adding a view takes four edits: a new field, the next slot (63), a
        // larger array size in the public constructor and the matching assignment.
        viewIdIndex.put(R.id.player_view, 1);
        viewIdIndex.put(R.id.ad_view_container, 2);
        viewIdIndex.put(R.id.vpaid_web_view, 3);
        viewIdIndex.put(R.id.embed_web_view, 4);
        viewIdIndex.put(R.id.subtitle_text, 5);
        viewIdIndex.put(R.id.media_info_layout, 6);
        viewIdIndex.put(R.id.title_text, 7);
        viewIdIndex.put(R.id.loading_view, 8);
        viewIdIndex.put(R.id.overlay_view, 9);
        viewIdIndex.put(R.id.qualities_layout, 10);
        viewIdIndex.put(R.id.qualities_recycler, 11);
        viewIdIndex.put(R.id.speed_container, 12);
        viewIdIndex.put(R.id.error_layout, 13);
        viewIdIndex.put(R.id.error_retry_button, 14);
        viewIdIndex.put(R.id.info_layout, 15);
        viewIdIndex.put(R.id.info_close_button, 16);
        viewIdIndex.put(R.id.message_layout, 17);
        viewIdIndex.put(R.id.message_close_button, 18);
        viewIdIndex.put(R.id.quality_button, 19);
        viewIdIndex.put(R.id.settings_button, 20);
        viewIdIndex.put(R.id.details_layout, 21);
        viewIdIndex.put(R.id.details_title, 22);
        viewIdIndex.put(R.id.details_overview, 23);
        viewIdIndex.put(R.id.details_close_button, 24);
        viewIdIndex.put(R.id.genres_layout, 25);
        viewIdIndex.put(R.id.genre_spinner, 26);
        viewIdIndex.put(R.id.genre_title, 27);
        viewIdIndex.put(R.id.genres_recycler, 28);
        viewIdIndex.put(R.id.genres_action_button, 29);
        viewIdIndex.put(R.id.genres_close_button, 30);
        viewIdIndex.put(R.id.movies_panel, 31);
        viewIdIndex.put(R.id.movies_recycler, 32);
        viewIdIndex.put(R.id.movies_action_button, 33);
        viewIdIndex.put(R.id.movies_close_button, 34);
        viewIdIndex.put(R.id.series_panel, 35);
        viewIdIndex.put(R.id.series_recycler, 36);
        viewIdIndex.put(R.id.series_action_button, 37);
        viewIdIndex.put(R.id.series_close_button, 38);
        viewIdIndex.put(R.id.related_layout, 39);
        viewIdIndex.put(R.id.related_list, 40);
        viewIdIndex.put(R.id.no_related_view, 41);
        viewIdIndex.put(R.id.related_action_button, 42);
        viewIdIndex.put(R.id.related_close_button, 43);
        viewIdIndex.put(R.id.subtitles_layout, 44);
        viewIdIndex.put(R.id.subtitles_recycler, 45);
        viewIdIndex.put(R.id.subtitles_close_button, 46);
        viewIdIndex.put(R.id.options_layout, 47);
        viewIdIndex.put(R.id.options_next_button, 48);
        viewIdIndex.put(R.id.options_previous_button, 49);
        viewIdIndex.put(R.id.options_toggle_button, 50);
        viewIdIndex.put(R.id.options_close_button, 51);
        viewIdIndex.put(R.id.live_tv_layout, 52);
        viewIdIndex.put(R.id.live_tv_recycler, 53);
        viewIdIndex.put(R.id.episodes_layout, 54);
        viewIdIndex.put(R.id.episodes_recycler, 55);
        viewIdIndex.put(R.id.episodes_close_button, 56);
        viewIdIndex.put(R.id.movie_list_layout, 57);
        viewIdIndex.put(R.id.movie_list_recycler, 58);
        viewIdIndex.put(R.id.cast_recycler, 59);
        viewIdIndex.put(R.id.bottom_sheet, 60);
        // season_selector and control_button take the last two slots, 61 and 62, which is why the
        // array length passed to mapBindings is 63.
        viewIdIndex.put(R.id.season_selector, 61);
        viewIdIndex.put(R.id.control_button, 62);
    }

    /**
     * mapBindings has to run before super, and Java allows no statement ahead of this(...), so the
     * array is built inside the call's argument. 63 covers slot 0 plus slots 1 to 62. Passing null
     * for the includes argument means no nested layout bindings are created.
     */
    public EasyplexPlayerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 63, null, viewIdIndex));
    }

    private EasyplexPlayerBinding(DataBindingComponent component, View root, Object[] views) {
        // Zero observable local fields. Each cast below throws ClassCastException during
        // construction if the view under a mapped id has a different type, so a layout and field
        // mismatch fails at once rather than on first use.
        super(component, root, 0);
        // Slot 0 is not listed in viewIdIndex; whatever mapBindings placed there is cast to
        // CoordinatorLayout as the screen root.
        this.root = (CoordinatorLayout) views[0];
        this.playerView = (PlayerVideoView) views[1];
        this.adViewContainer = (AdOverlayLayout) views[2];
        this.vpaidWebView = (WebView) views[3];
        this.embedWebView = (WebView) views[4];
        this.subtitleText = (TextView) views[5];
        this.mediaInfoLayout = (LinearLayout) views[6];
        this.titleText = (TextView) views[7];
        this.loadingView = (ProgressBar) views[8];
        this.overlayView = (View) views[9];
        this.qualitiesLayout = (LinearLayout) views[10];
        this.qualitiesRecycler = (RecyclerView) views[11];
        this.speedContainer = (LinearLayout) views[12];
        this.errorLayout = (LinearLayout) views[13];
        this.errorRetryButton = (Button) views[14];
        this.infoLayout = (LinearLayout) views[15];
        this.infoCloseButton = (ImageButton) views[16];
        this.messageLayout = (LinearLayout) views[17];
        this.messageCloseButton = (ImageButton) views[18];
        this.qualityButton = (ImageButton) views[19];
        this.settingsButton = (ImageButton) views[20];
        this.detailsLayout = (LinearLayout) views[21];
        this.detailsTitle = (TextView) views[22];
        this.detailsOverview = (TextView) views[23];
        this.detailsCloseButton = (ImageButton) views[24];
        this.genresLayout = (LinearLayout) views[25];
        this.genreSpinner = (SmartMaterialSpinner) views[26];
        this.genreTitle = (TextView) views[27];
        this.genresRecycler = (RecyclerView) views[28];
        this.genresActionButton = (ImageButton) views[29];
        this.genresCloseButton = (ImageButton) views[30];
        this.moviesPanel = (LinearLayout) views[31];
        this.moviesRecycler = (RecyclerView) views[32];
        this.moviesActionButton = (ImageButton) views[33];
        this.moviesCloseButton = (ImageButton) views[34];
        this.seriesPanel = (LinearLayout) views[35];
        this.seriesRecycler = (RecyclerView) views[36];
        this.seriesActionButton = (ImageButton) views[37];
        this.seriesCloseButton = (ImageButton) views[38];
        this.relatedLayout = (LinearLayout) views[39];
        this.relatedList = (RecyclerView) views[40];
        this.noRelatedView = (TextView) views[41];
        this.relatedActionButton = (ImageButton) views[42];
        this.relatedCloseButton = (ImageButton) views[43];
        this.subtitlesLayout = (LinearLayout) views[44];
        this.subtitlesRecycler = (RecyclerView) views[45];
        this.subtitlesCloseButton = (ImageButton) views[46];
        this.optionsLayout = (LinearLayout) views[47];
        this.optionsNextButton = (Button) views[48];
        this.optionsPreviousButton = (Button) views[49];
        this.optionsToggleButton = (Button) views[50];
        this.optionsCloseButton = (ImageButton) views[51];
        this.liveTvLayout = (LinearLayout) views[52];
        this.liveTvRecycler = (RecyclerView) views[53];
        this.episodesLayout = (LinearLayout) views[54];
        this.episodesRecycler = (RecyclerView) views[55];
        this.episodesCloseButton = (ImageButton) views[56];
        this.movieListLayout = (LinearLayout) views[57];
        this.movieListRecycler = (RecyclerView) views[58];
        this.castRecycler = (RecyclerView) views[59];
        this.bottomSheet = (FrameLayout) views[60];
        this.seasonSelector = (SmartMaterialSpinner) views[61];
        this.controlButton = (ImageButton) views[62];
        // Records this binding on the root so DataBindingUtil.getBinding can find it from the
        // view. It runs last, so the binding is registered only after every field holds its view.
        setRootTag(root);
    }

    /**
     * Inflates activity_easyplex_player with parent's layout parameters and attaches it only when
     * attachToParent is true. Creating the binding object is left to the data-binding library, and
     * the generic return of inflateInternal supplies this type.
     */
    public static EasyplexPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_easyplex_player, parent, attachToParent, null);
    }

    /**
     * Empty: with no expressions there is nothing to mark dirty, and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; no binding work ever waits.
        return false;
    }

    /**
     * Every variableId is refused, because activity_easyplex_player defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * With zero local fields no observable is registered, so there is nothing for this to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty; all view state is set directly through the fields by whoever holds the binding.
     */
    @Override
    protected void executeBindings() {
    }

}
