package callbacks;

/**
 * Told the error of a failed load (an Rx error consumer). The merged listeners that implement it
 * also implement io.reactivex.functions.Consumer: one accept serves both.
 */
public interface FailureCallback {
    void accept(Object error) throws Exception;
}
