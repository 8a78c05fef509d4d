package app.state;

/**
 * A screen state that a LiveData carries (CallbackAdapter kind 6 posts one).
 */
public class UiState {
}
