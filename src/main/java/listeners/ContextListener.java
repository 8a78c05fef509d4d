package listeners;

/**
 * Queued in SC.b until the string handling has its context; EasyPlexApp calls onReady on each.
 */
public interface ContextListener {
    void onReady();
}
