/*
 * Builds the settings screen for a signed-in or signed-out user. onCreate copies the injected
 * preferences, session and settings objects into the fields the settings listeners read, gets the
 * view models, and builds the database clean-up actions and the avatar picker. It then fills the
 * rows in three groups: account, player and other. Account rows are shown or hidden by whether an
 * access token exists, player rows are seeded from SharedPreferences and open single-choice
 * dialogs, and the history and list clean-ups ask for confirmation first. The clean-ups and the
 * plans request run on RxJava's io scheduler.
 */
package com.norvofen.ui.settings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;
import android.widget.TextView;
import clicks.LauncherClickListener;
import clicks.MultiActionClickListener;
import com.norvofen.ui.streaming.StreamingClickListener;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.FragmentChangeObserver;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ClearHistoryClickListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.NavigationClickListener;
import com.renlarix.sdk.mraid.MultiClickListener;
import app.home2.HomeContent;
import app.settings.listeners.DialogDismissListener;
import app.settings.listeners.SettingsDialogListener;
import app.ui.listeners2.BackClickListener;
import app.ui.listeners2.ClickActionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.data.model.languages.Languages;
import com.norvofen.di.Injectable;
import com.norvofen.ui.payment.PaymentDetails;
import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.users.UserProfiles;
import com.norvofen.ui.viewmodels.AuthViewModel;
import com.norvofen.ui.viewmodels.LoginViewModel;
import com.norvofen.ui.viewmodels.MoviesListViewModel;
import com.norvofen.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.ActivitySettingsBinding;
import app.favorites.ListClearer;
import app.network.PaymentResult;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import app.settings.listeners.AspectRatioDialogListener;
import app.settings.listeners.AutoplayToggleListener;
import app.settings.listeners.BookmarkClickListener;
import app.settings.listeners.ExtensionsToggleListener;
import app.settings.listeners.LanguageDialogListener;
import app.settings.listeners.ProfileClickListener;
import app.settings.listeners.PushNotificationToggleListener;
import app.settings.listeners.SoftwareExtensionsToggleListener;
import app.settings.listeners.SubsBackgroundDialogListener;
import app.settings.listeners.SubtitleSizeDialogListener;
import app.settings.listeners.WifiCheckListener;
import app.ui.listeners.ActivityClickListener;
import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import picker.ImageSelection;
import repository.ApiRepository;
import repository.AuthRepository;
import repository.LiveDataCallback;
import timber.log.Timber;

/**
 * Settings: the signed-in account (profile, devices, plans, coupons), the player preferences (the
 * switches and choices of app/settings/listeners) and the clean-up actions.
 */
public class SettingsActivity extends AppCompatActivity implements Injectable {

    // Static reads the merged listeners make before they use this screen.
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public static final int defaultValue = 0;
    public static final int initMarker = 0;

    /**
     * The dialog lists these strings in this order and its listener gets a copy of the same list,
     * so a tapped position indexes straight into it; "default" is also the fallback shown when
     * player_aspect_ratio has not been stored yet.
     */
    static final String[] ASPECT_RATIOS = {"default", "fit", "fill", "zoom"};
    /**
     * "Transparent", the first entry, doubles as the fallback shown when subs_background is unset.
     */
    static final String[] SUBTITLE_BACKGROUNDS = {"Transparent", "Black", "Grey", "White"};
    /**
     * The fallback for subs_size is "16f", the third entry, so a fresh install shows position 2 of
     * this list.
     */
    static final String[] SUBTITLE_SIZES = {"12f", "14f", "16f", "20f", "24f"};

    // Set by SettingsActivityInjector.
    public Object mRemoteSource;
    public Object mSettingsProvider;
    public Object mConfig;
    public Object mSessionHelper;
    public SharedPreferences.Editor mPrefsEditor;
    public SharedPreferences mPreferences;
    public AdsSession mAdsSession;
    public AppSettings mSession;
    public AppSettings mSettings;
    public AdsSession mAuthProvider;
    public Object viewBinder;
    /**
     * Must be set before onCreate builds the ViewModelProvider, since every view model of this
     * screen comes from it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    // What the settings listeners read, taken from the injected values in onCreate.
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AdsSession authManager;
    public AppSettings appSettings;
    public AppSettings sessionManager;
    public ApiRepository repository;
    public AuthRepository authRepository;

    public ActivitySettingsBinding binding;
    public SettingsViewModel settingsViewModel;
    public LoginViewModel loginViewModel;
    public AuthViewModel authViewModel;
    public MoviesListViewModel historyManager;
    public ListClearer listClearer;
    public ListClearer downloadManager;
    public ListClearer cacheManager;
    public ListClearer notificationManager;
    /**
     * Built once in onCreate with the clearing_cache message.
     */
    public Dialog progressDialog;
    /** Picks the account's new avatar (ProfileClickListener 0); the picked image is uploaded. */
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Configured in onCreate to crop and to accept only PNG and JPEG images.
     */
    public ImageSelection options;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before handleUserAuth and the setup methods below, all of which
        // write into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        ViewUtils.setupWindow(this, false, 0);

        // One provider backs all four view models, so each is scoped to this activity and survives
        // configuration changes like any AndroidX ViewModel.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        settingsViewModel = provider.get(SettingsViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        authViewModel = provider.get(AuthViewModel.class);
        historyManager = provider.get(MoviesListViewModel.class);
        // The injected values are copied under the names the listeners read; the repositories are
        // taken from view models, so they exist only after the provider calls above.
        preferences = mPreferences;
        editor = mPrefsEditor;
        authManager = mAdsSession;
        sessionManager = mSession;
        appSettings = mSettings;
        repository = loginViewModel.repository;
        authRepository = authViewModel.authRepository;
        // Bound to the historyManager instance now; the three lambdas below read the repository
        // field when they run, not when they are created.
        listClearer = historyManager::clearFavorites;
        // Each clean-up empties one DAO table through inBackground, so calling it returns at once
        // and a failure is only logged.
        downloadManager = () -> inBackground(() -> repository.database.downloadDao().deleteAll());
        notificationManager = () -> inBackground(() -> repository.database.notificationDao().deleteAll());
        cacheManager = () -> inBackground(() -> repository.database.resumeDao().deleteAll());
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.clearing_cache));
        progressDialog = progress;

        options = new ImageSelection(this);
        options.crop = true;
        options.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
        // registerForActivityResult has to run before the activity is started, which is why the
        // launcher is made in onCreate rather than on the avatar click.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAvatarPicked);

        // Order matters: the stored user is written into the account rows without saving it again
        // (refresh is false), the subscription check then may register its observers, and only
        // after that are the rows shown, hidden and wired.
        handleUserAuth(this, authManager.getUserInfo(), false);
        checkSubscription(authManager.getUserInfo());
        setupAccount();
        setupPlayer();
        setupOther();
    }

    /** Runs a database clean-up off the main thread. */
    private static void inBackground(Action action) {
        // Passing an error consumer keeps a failed delete in the log instead of sending it to
        // RxJava's global error handler.
        Completable.fromAction(action).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> Timber.e(e, "Clean-up failed"));
    }

    /**
     * Signed in means the stored auth info has a non-null access token; setupAccount and
     * checkSubscription both gate on this.
     */
    private boolean signedIn() {
        return authManager.getAuthInfo().getAccessToken() != null;
    }

    private void setupAccount() {
        // Read once so the login button and the member rows cannot disagree.
        boolean signedIn = signedIn();
        binding.loginButton.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        // These five rows are visible exactly when the login button is gone; the membership row is
        // not in this group and stays visible either way.
        for (View row : new View[]{binding.editAccountButton, binding.profilesButton, binding.devicesButton,
                binding.plansButton, binding.couponsButton}) {
            row.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        }
        // Only a signed-in user gets a tap handler on the avatar.
        if (signedIn) {
            binding.avatar.setOnClickListener(new ProfileClickListener(this, 0));
        }
        // These handlers are attached whether or not the user is signed in; hidden rows are GONE
        // and cannot be tapped.
        binding.editAccountButton.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.profilesButton.setOnClickListener(v -> startActivity(new Intent(this, UserProfiles.class)));
        binding.membership.setOnClickListener(v -> startActivity(new Intent(this, PaymentDetails.class)));
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and the observer is removed when it is destroyed.
        settingsViewModel.userData.observe(this, new SettingsDialogListener(this));
        binding.userName.setOnClickListener(v -> settingsViewModel.loadStatus());
        binding.loginButton.setOnClickListener(new LauncherClickListener(this, 1));
        binding.devicesButton.setOnClickListener(new clicks.BookmarkClickListener(this, 1));
        binding.couponsButton.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.plansButton.setOnClickListener(v -> showPlans());
    }

    private void setupPlayer() {
        // The fallbacks decide what a fresh install shows: autoplay and push notifications on,
        // wifi_check and both extension switches off.
        binding.autoplaySwitch.setChecked(preferences.getBoolean("autoplay_check", true));
        // Each switch gets its stored state before its listener is attached, because setChecked
        // fires an attached OnCheckedChangeListener and would run it for a value the user never
        // changed.
        binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplayToggleListener(this));
        binding.wifiSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckListener(this));
        binding.extensionsSwitch.setChecked(preferences.getBoolean("enable_extentions", false));
        binding.extensionsSwitch.setOnCheckedChangeListener(new ExtensionsToggleListener(this));
        binding.softwareExtensionsSwitch.setChecked(preferences.getBoolean("enable_software_extentions", false));
        binding.softwareExtensionsSwitch.setOnCheckedChangeListener(new SoftwareExtensionsToggleListener(this));
        binding.pushSwitch.setChecked(preferences.getBoolean("switch_push_notification", true));
        binding.pushSwitch.setOnCheckedChangeListener(new PushNotificationToggleListener(this));

        // Each label formats its string resource with the stored value, or with the fallback if
        // none is stored; with nothing saved the aspect ratio line shows "default" and the
        // subtitle size line "16f".
        binding.currentAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio),
                preferences.getString("player_aspect_ratio", "default")));
        binding.currentColor.setText(String.format(getString(R.string.current_color),
                preferences.getString("subs_background", "Transparent")));
        binding.currentSubtitle.setText(String.format(getString(R.string.current_subtitle),
                preferences.getString("subs_size", "16f")));
        binding.currentDefaultLang.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));

        // The dialog is built on each tap, and the factory receives the options list so the chosen
        // dialog listener can look up the tapped position.
        binding.aspectRatioButton.setOnClickListener(v -> choose(R.string.aspect_ratio, ASPECT_RATIOS,
                values -> new AspectRatioDialogListener(this, values)));
        binding.subsBackgroundButton.setOnClickListener(v -> choose(R.string.subtitles_background, SUBTITLE_BACKGROUNDS,
                values -> new SubsBackgroundDialogListener(this, values)));
        binding.subsSizeButton.setOnClickListener(v -> choose(R.string.subtitles_size, SUBTITLE_SIZES,
                values -> new SubtitleSizeDialogListener(this, values)));
        binding.subsLanguageButton.setOnClickListener(new BookmarkClickListener(this, 0));
    }

    /**
     * Lets choose() build whichever dialog listener fits the row, handing it the options list once
     * that list exists.
     */
    private interface ChoiceListener {
        android.content.DialogInterface.OnClickListener of(ArrayList options);
    }

    /** A single-choice list of the options; the listener stores the picked one. */
    private void choose(int title, String[] values, ChoiceListener listener) {
        // Arrays.asList is a fixed-size view over the static array, so the copy gives the listener
        // a list of its own; it keeps the dialog's order, so a tap on position 2 of the size
        // dialog is options.get(2), "16f".
        ArrayList<String> options = new ArrayList<>(Arrays.asList(values));
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(values, listener.of(options))
                .show();
    }

    /**
     * Lets confirm() create the confirm button's listener after the dialog exists, so that
     * listener can be given the dialog.
     */
    private interface ConfirmAction {
        View.OnClickListener of(Dialog dialog);
    }

    /** A confirmation dialog; its confirm button runs the listener made for that dialog. */
    private void confirm(int message, ConfirmAction action) {
        // The layout dialog_confirm_clear must contain confirm_message, bt_confirm and bt_cancel,
        // since each findViewById result is used without a null check.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_clear);
        ((TextView) dialog.findViewById(R.id.confirm_message)).setText(message);
        dialog.findViewById(R.id.bt_confirm).setOnClickListener(action.of(dialog));
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    private void setupOther() {
        binding.backButton.setOnClickListener(new BackClickListener(this, 1));
        binding.clearCacheButton.setOnClickListener(new ActivityClickListener(this, 1));
        // History and My List go through a confirmation dialog; the cache and search rows attach
        // their listeners directly.
        binding.clearHistoryButton.setOnClickListener(v -> confirm(R.string.clear_history_confirm,
                dialog -> new ClickActionListener(this, dialog, 1)));
        binding.clearListButton.setOnClickListener(v -> confirm(R.string.clear_my_list_confirm,
                dialog -> new app.favorites.MultiActionClickListener(1, this, dialog)));
        binding.clearSearchButton.setOnClickListener(new ClearHistoryClickListener(this, 1));
        binding.languageButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.privacyButton.setOnClickListener(new MultiClickListener(this, 2));
        binding.aboutButton.setOnClickListener(new StreamingClickListener(this, 2));
    }

    /** The plans on offer (the home content's plans), shown by FragmentChangeObserver kind 2. */
    private void showPlans() {
        // Every tap sends a new request with the API key from the app settings; observeOn puts
        // onNext and onError on the main thread, and a failure is only logged, so the user sees
        // nothing.
        repository.apiService.getHomeContent(appSettings.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeContent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HomeContent content) {
                        // A new observer is made for each emitted home content.
                        new FragmentChangeObserver(SettingsActivity.this, 2).onChanged(content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Loading the plans failed");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs when the picker returns; a cancelled pick, or one without a content Uri, ends here with
     * nothing changed.
     */
    private void onAvatarPicked(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The preview is set before the upload, so the new image shows even if reading or
        // uploading it then fails.
        ViewUtils.loadImage(this, uri.toString(), binding.avatar);
        byte[] avatar;
        // The whole image is read into memory; try-with-resources closes the content stream, and a
        // read error stops before any request is made.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            avatar = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            Timber.e(e, "Reading the picked avatar failed");
            return;
        }
        RequestBody file = RequestBody.create(avatar, MediaType.parse("image/*"));
        // A fresh LiveData per pick carries this upload's result from LiveDataCallback to the
        // observer below.
        MutableLiveData<PaymentResult> uploaded = new MutableLiveData<>();
        repository.apiService.updateAvatar(MultipartBody.Part.createFormData("image", "avatar", file))
                .enqueue(new LiveDataCallback<>(uploaded));
        // The observer lives with this activity; SUCCESS shows the updated message and any other
        // status shows the error message.
        uploaded.observe(this, upload -> Toast.makeText(this, upload.status == PaymentResult.Status.SUCCESS
                ? R.string.profile_updated : R.string.profile_update_error, Toast.LENGTH_SHORT).show());
    }

    /**
     * A subscriber's subscription is checked as the home screen checks it; an ended one is expired on
     * the backend and the "subscription ended" observers restart the app (c_2 kind 2, e_2 kind 2).
     */
    private void checkSubscription(UserAuthInfo user) {
        // Only signed-in users whose premium is exactly 1 are checked; a missing user, a null
        // premium or 0 returns at once.
        if (!signedIn() || user == null || user.getPremium() == null || user.getPremium() != 1) {
            return;
        }
        // "stripe".equals also sends a null type to the other branch.
        if ("stripe".equals(user.getType())) {
            // Observers are registered before the check is started; a daysLeft of 0 or -3 expires
            // the subscription, 1 leaves it, and a null daysLeft does nothing.
            loginViewModel.stripeStatus.observe(this, status -> {
                if (status != null && status.getDaysLeft() != null && status.getDaysLeft() <= 0) {
                    loginViewModel.expireStripeSubscription();
                    loginViewModel.stripeExpiry.observe(this, new com.paypal.pyplcheckout.ui.feature.home.activities.e_2(this, 2));
                }
            });
            loginViewModel.checkStripeSubscription();
        } else {
            // Here the backend's status string decides: exactly "expired" triggers expiry,
            // anything else, including null, does nothing.
            loginViewModel.subscriptionStatus.observe(this, status -> {
                if (status != null && "expired".equals(status.getStatus())) {
                    loginViewModel.expireSubscription();
                    loginViewModel.subscriptionExpiry.observe(this, new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this, 2));
                }
            });
            loginViewModel.checkSubscription();
        }
    }

    /** Shows the user on the account rows; refresh also keeps the user as the session's. */
    public static void handleUserAuth(SettingsActivity activity, UserAuthInfo user, boolean refresh) {
        if (user == null) {
            return;
        }
        // onCreate passes false because the user was just read from authManager; true also stores
        // the given user there.
        if (refresh) {
            activity.authManager.saveUserInfo(user);
        }
        // A null name keeps the text already in the row, while the email is set even when null.
        if (user.getName() != null) {
            activity.binding.userName.setText(user.getName());
        }
        activity.binding.userEmail.setText(user.getEmail());
        // A premium of 1 shows the premium label; null or any other number shows free.
        activity.binding.membership.setText(user.getPremium() != null && user.getPremium() == 1
                ? R.string.membership_premium : R.string.membership_free);
        if (user.getAvatar() != null) {
            ViewUtils.loadImage(activity, user.getAvatar(), activity.binding.avatar);
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteRecursive(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which skips straight to
        // deleting the file itself.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a folder that is not empty.
                deleteRecursive(child);
            }
        }
        // A failed delete is logged, not thrown, and the caller's loop goes on with the remaining
        // siblings.
        if (!file.delete()) {
            Timber.w("Could not delete %s", file);
        }
    }

    /** The subtitle languages the backend offers, as a list to pick the default one from. */
    public static final class LanguagesCallback implements Observer<List<Languages>> {
        public final SettingsActivity activity;

        public LanguagesCallback(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(List<Languages> languages) {
            // Names keep the order of the backend list, so a dialog position and the index into
            // names match; an empty list gives a dialog with no items.
            List<String> names = new ArrayList<>();
            for (Languages language : languages) {
                names.add(language.getName());
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.subtitles_language)
                    .setItems(names.toArray(new String[0]), new LanguageDialogListener(this, names))
                    .show();
        }

        @Override
        public void onError(Throwable e) {
            // On failure no dialog appears; the error is only logged.
            Timber.e(e, "Loading the subtitle languages failed");
        }

        @Override
        public void onComplete() {
        }
    }
}
