package form;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the profile edit form's binding (ProfileEditBinding's variable); the form reads
 * nothing from it here.
 */
public class FormViewModel extends ViewModel {
}
