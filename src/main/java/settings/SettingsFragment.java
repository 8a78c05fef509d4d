package settings;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.settings.AppSettings;
import managers.AdsSession;
import repository.ApiRepository;

/**
 * The settings fragment whose sign-out button is app.details.ClickHandler kind 5: it holds what
 * that sign-out clears. The settings screen of this build is ui.settings.SettingsActivity, which
 * does not host it.
 */
public class SettingsFragment extends Fragment {

    public GoogleSignInClient googleSignInClient;
    public AdsSession authManager;
    public AdsSession tokenManager;
    public AppSettings settingsManager;
    public AppSettings deviceManager;
    public ApiRepository mediaRepository;
}
