/*
 * Keeps the last state change as readable text and writes it to the debug log through Timber.
 */
package tracking;

import timber.log.Timber;

/**
 * Receives the playback state machine's transitions (for the log).
 */
public final class EventSink {

    public String lastTransition;

    public void onTransition(Object from, Object to, Object event) {
        // Example: from a null state to a state of class Playing on event start gives "none
        // -start-> Playing"; the event is rendered by string concatenation.
        lastTransition = name(from) + " -" + event + "-> " + name(to);
        Timber.d("player: %s", lastTransition);
    }

    private static String name(Object state) {
        return state == null ? "none" : state.getClass().getSimpleName();
    }
}
