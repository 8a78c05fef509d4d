package app.support;

/**
 * Turns a received value into the one handed on.
 */
public interface ValueReceiver {
    Object apply(Object value);
}
