package app.connectivity;

/**
 * A screen that NetworkChangeReceiver keeps informed of connectivity changes.
 */
public interface ConnectivityListener {
}
