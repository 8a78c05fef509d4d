package viewmodel;

import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.users.ProfilesAdapter;
import com.norvofen.ui.users.UserProfiles;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import prefs.ProfileStore;
import timber.log.Timber;

/**
 * First load of the profile chooser: gives the adapter the screen's context, view model, binding and
 * profile store, then fills it through UserProfiles.ProfileLoadCallback.
 */
public class ProfilesLoadObserver implements Observer<UserAuthInfo> {

    public final UserProfiles activity;

    public ProfilesLoadObserver(UserProfiles activity) {
        this.activity = activity;
    }

    /** The adapter collaborators the callback does not set. */
    public static void prepare(UserProfiles activity) {
        ProfilesAdapter adapter = activity.profilesAdapter;
        adapter.context = activity;
        adapter.viewModel = activity.viewModel;
        adapter.binding = activity.binding;
        // The cells follow edit mode: their edit icons show while it is on.
        activity.viewModel.editModeFlag.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                adapter.notifyDataSetChanged();
            }
        });
        adapter.profileStore = new ProfileStore(activity.prefsEditor);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        prepare(activity);
        new UserProfiles.ProfileLoadCallback(activity).onNext(user);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Loading the profiles failed");
    }

    @Override
    public void onComplete() {
    }
}
