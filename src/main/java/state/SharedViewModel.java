package state;

import androidx.lifecycle.ViewModel;

/**
 * The view model the main screen's injector asks for alongside the player's; the screens here keep
 * nothing in it.
 */
public class SharedViewModel extends ViewModel {
}
