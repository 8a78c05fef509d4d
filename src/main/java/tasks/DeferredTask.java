package tasks;

/**
 * Work handed to com.amazon.device.ads.r_2 (kind 8), which runs it on the thread it is posted to.
 */
public interface DeferredTask {
    void execute();
}
