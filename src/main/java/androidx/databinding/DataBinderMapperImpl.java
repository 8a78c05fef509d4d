/*
 * Maps a layout resource id to the data-binding object for an inflated view of that layout.
 * getDataBinder switches on the id and constructs the matching binding class around the view. Most
 * bindings take the component and the view and look up their own children. A few are built here
 * instead, with their children found by id and the root cast to the layout's root type. An id that
 * is not listed gives null.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's layout-to-binding mapper (a normal build generates it). Each layout that has a
 * binding gets a case returning its binding built on the inflated root, e.g.
 * {@code case R.layout.some_layout: return new SomeLayoutBinding(component, view);}
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with the root view of an inflated layout and that layout's id. Each call builds a new
     * binding, and nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A switch needs the R.layout values to be compile-time constants, which holds for the R
        // class of an app module.
        switch (layoutId) {
            case com.norvofen.R.layout.activity_easyplex_player:
                return new app.databinding.EasyplexPlayerBinding(component, view);
            case com.norvofen.R.layout.player_controls:
                return new app.databinding.PlayerControlsBindingImpl(component, view);
            case com.norvofen.R.layout.row_substitle:
                return new app.databinding.RowSubtitleBinding(component, view);
            case com.norvofen.R.layout.row_player_livetv:
                return new app.databinding.RowPlayerLivetvBinding(component, view);
            case com.norvofen.R.layout.row_player_movies_list:
                return new app.databinding.RowPlayerMoviesListBinding(component, view);
            case com.norvofen.R.layout.item_download:
                // The item_download row is bound by MovieTitleBinding, and in several other cases
                // as well the binding class name does not follow the layout name. When renaming
                // either side, search by the layout id.
                return new app.databinding.MovieTitleBinding(component, view);
            case com.norvofen.R.layout.add_download_form:
                return new app.databinding.DownloadAdvancedSettingsBinding(component, view);
            case com.norvofen.R.layout.fragment_download_list:
                return new app.databinding.DownloadManagerBinding(component, view);
            case com.norvofen.R.layout.activity_browser_bookmarks:
                return new app.databinding.BookmarksBinding(component, view);
            case com.norvofen.R.layout.list_item_cast:
                // This constructor takes the view first and the component last, unlike the others.
                // The root is cast to LinearLayout, so changing the layout's root type throws
                // ClassCastException here. findViewById infers each child's type from the
                // constructor parameter, so an id on a view of another type fails at this call.
                return new app.databinding.CastItemBinding(view, (android.widget.LinearLayout) view,
                        view.findViewById(com.norvofen.R.id.caracter), view.findViewById(com.norvofen.R.id.castName),
                        view.findViewById(com.norvofen.R.id.imageCast), component);
            case com.norvofen.R.layout.activity_signup:
                // The root must stay a ConstraintLayout. The nine ids are passed in the
                // constructor's parameter order, so adding or reordering a view in the layout also
                // means matching that order here.
                return new app.databinding.RegisterFormBinding(component, view,
                        view.findViewById(com.norvofen.R.id.btn_register),
                        (androidx.constraintlayout.widget.ConstraintLayout) view,
                        view.findViewById(com.norvofen.R.id.form_container),
                        view.findViewById(com.norvofen.R.id.go_to_login),
                        view.findViewById(com.norvofen.R.id.loader),
                        view.findViewById(com.norvofen.R.id.splash_image),
                        view.findViewById(com.norvofen.R.id.til_name),
                        view.findViewById(com.norvofen.R.id.til_email),
                        view.findViewById(com.norvofen.R.id.til_password));
            case com.norvofen.R.layout.registration_sucess:
                return new app.databinding.RegistrationSucessBinding(component, view);
            case com.norvofen.R.layout.activity_login:
                return new app.databinding.ActivityLoginBinding(component, view);
            case com.norvofen.R.layout.activity_password_forget:
                return new app.databinding.PasswordForgetBinding(component, view);
            case com.norvofen.R.layout.activity_phone_auth:
                return new app.databinding.PhoneAuthBinding(component, view);
            case com.norvofen.R.layout.activity_profiles_selection:
                return new app.databinding.ProfilesBinding(component, view);
            case com.norvofen.R.layout.activity_edit_profile:
                return new app.databinding.EditProfileBinding(component, view);
            case com.norvofen.R.layout.activity_settings:
                return new app.databinding.ActivitySettingsBinding(component, view);
            case com.norvofen.R.layout.activity_payment:
                return new app.databinding.PaymentBinding(component, view);
            case com.norvofen.R.layout.activity_payment_details:
                return new app.databinding.PaymentDetailsBinding(component, view);
            case com.norvofen.R.layout.activity_payment_paypal:
                return new app.databinding.PaymentPaypalBinding(component, view);
            case com.norvofen.R.layout.activity_payment_stripe:
                return new app.databinding.PaymentStripeBinding(component, view);
            case com.norvofen.R.layout.activity_splash:
                // Binding classes come from several packages (app.databinding, layouts, bindings
                // and app.playback3). The package cannot be told from the layout name.
                return new layouts.SplashBinding(component, view);
            case com.norvofen.R.layout.activity_main:
                return new app.databinding.ActivityMainBinding(component, view);
            case com.norvofen.R.layout.fragment_home:
                return new bindings.FragmentHomeBinding(component, view);
            case com.norvofen.R.layout.include_drawer_header:
                return new bindings.IncludeDrawerHeaderBinding(component, view);
            case com.norvofen.R.layout.activity_firstlaunch:
                return new layouts.FirstLaunchBinding(component, view);
            case com.norvofen.R.layout.fragment_upcoming:
                return new layouts.UpcomingBinding(component, view);
            case com.norvofen.R.layout.fragment_streaming:
                return new layouts.StreamingBinding(component, view);
            case com.norvofen.R.layout.layout_genres:
                return new layouts.GenresBinding(component, view);
            case com.norvofen.R.layout.fragment_favourite_movies:
                return new layouts.FavouriteMoviesBinding(component, view);
            case com.norvofen.R.layout.upcoming_titles_overview:
                return new layouts.UpcomingTitlesOverviewBinding(component, view);
            case com.norvofen.R.layout.fragment_search:
                // SearchBinding gets seventeen children by id, in parameter order. Each child's
                // type is inferred from its parameter, so a view with a different type in
                // fragment_search throws ClassCastException when this case runs.
                return new app.databinding.SearchBinding(component, view,
                        view.findViewById(com.norvofen.R.id.bt_clear),
                        view.findViewById(com.norvofen.R.id.bt_search_loading),
                        view.findViewById(com.norvofen.R.id.search_icon_layout),
                        view.findViewById(com.norvofen.R.id.et_search),
                        view.findViewById(com.norvofen.R.id.linear_genres),
                        view.findViewById(com.norvofen.R.id.linear_movies),
                        view.findViewById(com.norvofen.R.id.linear_suggested),
                        view.findViewById(com.norvofen.R.id.noResults),
                        view.findViewById(com.norvofen.R.id.search_layout),
                        view.findViewById(com.norvofen.R.id.progress_bar),
                        view.findViewById(com.norvofen.R.id.recyclerSuggestion),
                        view.findViewById(com.norvofen.R.id.rv_genres),
                        view.findViewById(com.norvofen.R.id.rv_search),
                        view.findViewById(com.norvofen.R.id.rv_suggested),
                        view.findViewById(com.norvofen.R.id.scrollView),
                        view.findViewById(com.norvofen.R.id.movietitle),
                        view.findViewById(com.norvofen.R.id.toolbar));
            case com.norvofen.R.layout.layout_networks:
                return new layouts.NetworksBinding(component, view);
            case com.norvofen.R.layout.browse_fragment:
                // The toolbar's own binding is built here on the toolbar_layout child and handed
                // in. The included toolbar is therefore bound together with its parent, not
                // through a separate lookup of its layout id.
                return new app.databinding.MainActivityBinding(component, view,
                        view.findViewById(com.norvofen.R.id.app_bar),
                        view.findViewById(com.norvofen.R.id.tabs_container),
                        view.findViewById(com.norvofen.R.id.tabs_scroll_view),
                        new layouts.MainToolbarBindingImpl(component, view.findViewById(com.norvofen.R.id.toolbar_layout)),
                        view.findViewById(com.norvofen.R.id.view_pager));
            case com.norvofen.R.layout.item_movie:
                return new bindings.MovieItemBinding(component, view);
            case com.norvofen.R.layout.item_lastest_episodes:
                // The latest-episodes row binding lives in app.playback3, not with the other row
                // bindings.
                return new app.playback3.EpisodeItemBinding(component, view);
            case com.norvofen.R.layout.item_relateds:
                return new app.databinding.MovieListItemBinding(component, view);
            case com.norvofen.R.layout.item_fav:
                // The item_fav row is bound by HistoryItemBinding.
                return new app.databinding.HistoryItemBinding(component, view);
            case com.norvofen.R.layout.item_streaming:
                return new layouts.ItemStreamingBindingImpl(component, view);
            case com.norvofen.R.layout.item_streaming_twolines:
                return new layouts.ItemStreamingTwoLinesBindingImpl(component, view);
            case com.norvofen.R.layout.item_show_streaming_home:
                return new layouts.ItemShowStreamingHomeBinding(component, view);
            case com.norvofen.R.layout.item_suggest2:
                // The root of item_suggest2 must be a CardView for this cast. The eleven child ids
                // follow the constructor's parameter order.
                return new app.databinding.MovieItemBinding3(component, view,
                        view.findViewById(com.norvofen.R.id.eptitle),
                        view.findViewById(com.norvofen.R.id.substitle),
                        view.findViewById(com.norvofen.R.id.imageBackground),
                        view.findViewById(com.norvofen.R.id.itemMovieImage),
                        view.findViewById(com.norvofen.R.id.linearrating),
                        view.findViewById(com.norvofen.R.id.viewMovieViews),
                        view.findViewById(com.norvofen.R.id.rating_bar),
                        (androidx.cardview.widget.CardView) view,
                        view.findViewById(com.norvofen.R.id.epoverview),
                        view.findViewById(com.norvofen.R.id.mgenres),
                        view.findViewById(com.norvofen.R.id.info));
            case com.norvofen.R.layout.row_discover_style:
                return new layouts.RowDiscoverStyleBindingImpl(component, view);
            case com.norvofen.R.layout.layout_languages:
                return new layouts.LanguagesBindingImpl(component, view);
            // Any layout id not listed, including layouts without a binding, returns null rather
            // than throwing.
            default:
                return null;
        }
    }
}
