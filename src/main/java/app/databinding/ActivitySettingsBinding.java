/*
 * Looks up each view of the settings screen once, by id, when the binding is built, and keeps it
 * in a final field. The layout declares no variables, so no data flows through the binding itself:
 * setVariable refuses every id, no field change is observed, and executeBindings does nothing.
 * Whoever holds the binding writes texts and switch states and attaches listeners through these
 * fields. Each choice row is a separate view from the TextView beside it that shows the choice's
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

/**
 * Views of the settings screen (activity_settings): the account rows, the player switches and
 * choices (each with its current value) and the other actions.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView membership;
    @NonNull
    public final LinearLayout loginButton;
    @NonNull
    public final LinearLayout editAccountButton;
    @NonNull
    public final LinearLayout profilesButton;
    @NonNull
    public final LinearLayout devicesButton;
    @NonNull
    public final LinearLayout plansButton;
    @NonNull
    public final LinearLayout couponsButton;
    @NonNull
    public final SwitchCompat autoplaySwitch;
    @NonNull
    public final SwitchCompat wifiSwitch;
    @NonNull
    public final SwitchCompat extensionsSwitch;
    @NonNull
    public final SwitchCompat softwareExtensionsSwitch;
    @NonNull
    public final SwitchCompat pushSwitch;
    @NonNull
    public final LinearLayout aspectRatioButton;
    /**
     * Separate from aspectRatioButton, so changing the aspect ratio choice leaves this label
     * unchanged until something sets its text; the same holds for currentColor, currentSubtitle
     * and currentDefaultLang with their rows.
     */
    @NonNull
    public final TextView currentAspectRatio;
    @NonNull
    public final LinearLayout subsBackgroundButton;
    @NonNull
    public final TextView currentColor;
    @NonNull
    public final LinearLayout subsSizeButton;
    @NonNull
    public final TextView currentSubtitle;
    @NonNull
    public final LinearLayout subsLanguageButton;
    @NonNull
    public final TextView currentDefaultLang;
    @NonNull
    public final LinearLayout clearCacheButton;
    @NonNull
    public final LinearLayout clearHistoryButton;
    @NonNull
    public final LinearLayout clearListButton;
    @NonNull
    public final LinearLayout clearSearchButton;
    @NonNull
    public final LinearLayout languageButton;
    @NonNull
    public final LinearLayout privacyButton;
    @NonNull
    public final LinearLayout aboutButton;

    public ActivitySettingsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so it keeps no
        // change listeners for this binding.
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.settings_back);
        avatar = root.findViewById(R.id.settings_avatar);
        userName = root.findViewById(R.id.settings_user_name);
        userEmail = root.findViewById(R.id.settings_user_email);
        membership = root.findViewById(R.id.settings_membership);
        loginButton = root.findViewById(R.id.settings_login);
        editAccountButton = root.findViewById(R.id.settings_edit_account);
        profilesButton = root.findViewById(R.id.settings_profiles);
        devicesButton = root.findViewById(R.id.settings_devices);
        plansButton = root.findViewById(R.id.settings_plans);
        couponsButton = root.findViewById(R.id.settings_coupons);
        autoplaySwitch = root.findViewById(R.id.settings_autoplay);
        wifiSwitch = root.findViewById(R.id.settings_wifi);
        extensionsSwitch = root.findViewById(R.id.settings_extensions);
        softwareExtensionsSwitch = root.findViewById(R.id.settings_software_extensions);
        pushSwitch = root.findViewById(R.id.settings_push);
        aspectRatioButton = root.findViewById(R.id.settings_aspect_ratio);
        currentAspectRatio = root.findViewById(R.id.settings_current_aspect_ratio);
        subsBackgroundButton = root.findViewById(R.id.settings_subs_background);
        currentColor = root.findViewById(R.id.settings_current_color);
        subsSizeButton = root.findViewById(R.id.settings_subs_size);
        currentSubtitle = root.findViewById(R.id.settings_current_subtitle);
        subsLanguageButton = root.findViewById(R.id.settings_subs_language);
        currentDefaultLang = root.findViewById(R.id.settings_current_default_lang);
        clearCacheButton = root.findViewById(R.id.settings_clear_cache);
        clearHistoryButton = root.findViewById(R.id.settings_clear_history);
        clearListButton = root.findViewById(R.id.settings_clear_list);
        clearSearchButton = root.findViewById(R.id.settings_clear_search);
        languageButton = root.findViewById(R.id.settings_language);
        privacyButton = root.findViewById(R.id.settings_privacy);
        aboutButton = root.findViewById(R.id.settings_about);
    }

    /**
     * Left empty: no expressions exist to re-evaluate. Unlike bindings that call requestRebind
     * here, it schedules no rebind pass.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no binding work ever waits to be applied.
        return false;
    }

    /**
     * Refuses every variableId and drops value, because the layout defines no variable that could
     * receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /**
     * Returns false, so an observed change never triggers a rebind; with zero local fields nothing
     * is registered in the first place.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty; every view's content is set directly through the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
