package state;

import androidx.databinding.ObservableField;

/**
 * What the home toolbar shows: the profiles and notifications buttons (from the settings) and the
 * signed-in user's picture.
 */
public class MenuState {
    public final ObservableField<Boolean> profilesEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> notificationsEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> loggedIn = new ObservableField<>(Boolean.FALSE);
}
