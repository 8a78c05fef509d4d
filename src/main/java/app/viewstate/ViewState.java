package app.viewstate;

/**
 * Base of the per-screen state objects that app.state.StateRegistry keeps, one per class; each
 * subclass has a public no-argument constructor.
 */
public class ViewState {
}
