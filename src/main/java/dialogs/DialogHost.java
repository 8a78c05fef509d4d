package dialogs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.settings.AppSettings;
import managers.AdsSession;
import state.MenuState;

/**
 * The service that hosts a dialog's action (injected through app.di2.ServiceBuilder / JobRunner;
 * clicked through app.player.callbacks.DialogActionClickListener's default kind). Not bound.
 */
public class DialogHost extends Service {

    public AppSettings sessionManager;
    public AdsSession prefs;
    public AdsSession appConfig;
    public MenuState featureToggles;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The dialog's action was taken: the host's work is done. */
    public void onDialogAction() {
        stopSelf();
    }
}
