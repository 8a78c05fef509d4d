package androidx.databinding;

import android.view.View;

/**
 * The app's layout-to-binding mapper (a normal build generates it). Each layout that has a
 * binding gets a case returning its binding built on the inflated root, e.g.
 * {@code case R.layout.some_layout: return new SomeLayoutBinding(component, view);}
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
                return new app.databinding.MovieTitleBinding(component, view);
            case com.norvofen.R.layout.add_download_form:
                return new app.databinding.DownloadAdvancedSettingsBinding(component, view);
            case com.norvofen.R.layout.fragment_download_list:
                return new app.databinding.DownloadManagerBinding(component, view);
            case com.norvofen.R.layout.activity_browser_bookmarks:
                return new app.databinding.BookmarksBinding(component, view);
            case com.norvofen.R.layout.list_item_cast:
                return new app.databinding.CastItemBinding(view, (android.widget.LinearLayout) view,
                        view.findViewById(com.norvofen.R.id.caracter), view.findViewById(com.norvofen.R.id.castName),
                        view.findViewById(com.norvofen.R.id.imageCast), component);
            case com.norvofen.R.layout.activity_signup:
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
            default:
                return null;
        }
    }
}
