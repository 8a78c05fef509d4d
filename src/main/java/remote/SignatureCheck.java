package remote;

import android.app.Activity;

import repository.ApiRepository;

/**
 * A check of the app's signing signature against the backend (com.amazon.device.ads.l_2 kind 4 sends
 * it). Its owner is the screen that closes when the backend does not know the signature.
 */
public final class SignatureCheck {

    public final Owner owner;

    public SignatureCheck(Activity activity, ApiRepository repository) {
        this.owner = new Owner(activity, repository);
    }

    public static final class Owner {
        public final Activity activity;
        public final ApiRepository repository;

        Owner(Activity activity, ApiRepository repository) {
            this.activity = activity;
            this.repository = repository;
        }
    }
}
