package compat;

/**
 * Called before each notification channel is built. The optimiser left the call in place of
 * class-verification work that has no effect here, so it does nothing.
 */
public final class ChannelCompat {

    private ChannelCompat() {
    }

    public static void prepare() {
    }
}
