package tasks;

/**
 * Work handed to com.amazon.device.ads.u_2 (its default kind), which runs it on the thread it is
 * posted to.
 */
public interface PendingTask {
    void execute();
}
