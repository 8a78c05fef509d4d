// Stand-in for the Google Play services Tasks API (not available here): helpers that make and combine tasks.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetException(e);
        return task;
    }

    /** Runs callable on executor; the task gets its value or what it throws. */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /** Completes (always successfully) once every given task has completed, with the tasks. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        TaskImpl<List<Task<?>>> all = new TaskImpl<>();
        List<Task<?>> list = new ArrayList<>(Arrays.asList(tasks));
        if (list.isEmpty()) {
            all.trySetResult(list);
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(list.size());
        for (Task<?> t : list) {
            countDown(t, remaining, all, list);
        }
        return all;
    }

    private static <T> void countDown(Task<T> t, AtomicInteger remaining, TaskImpl<List<Task<?>>> all, List<Task<?>> list) {
        t.addOnCompleteListener(Runnable::run, done -> {
            if (remaining.decrementAndGet() == 0) {
                all.trySetResult(list);
            }
        });
    }
}
