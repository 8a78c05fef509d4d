package viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Screen state shared by the layouts bound to a "viewModel" variable (splash, main screen,
 * profiles, details headers): connectivity, titles and the visibility flags those layouts read.
 */
public class DetailViewModel extends ViewModel {

    /** Whether the device is online; the splash and main screens show their offline views from it. */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> editModeFlag = new ObservableField<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> profilesLoaded = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> profilesReady = new MutableLiveData<>(Boolean.FALSE);

    public final ObservableField<Boolean> visibleFlag = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> contentVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> shown = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isUrl = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> loading = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> favorite = new ObservableField<>(Boolean.FALSE);
    // Profile chooser (activity_profiles_selection): its message line and whether its spinner is hidden.
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<Boolean> optionalHidden = new ObservableField<>(Boolean.FALSE);
}
