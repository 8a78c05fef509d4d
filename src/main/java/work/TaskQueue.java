package work;

/** Holder of the Task type that lanvomex.RunnableDispatcher runs (its default kind). */
public final class TaskQueue {
    private TaskQueue() {
    }

    public interface Task {
        void execute();
    }
}
