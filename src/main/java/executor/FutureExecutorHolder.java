/*
 * Lets a caller cancel work queued on a thread pool through the RealmAsyncTask interface, by
 * keeping the future and the pool that runs it together.
 */
package executor;

import io.realm.RealmAsyncTask;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Wraps a future with the executor that is running it
 */
public final class FutureExecutorHolder implements RealmAsyncTask {
    private final Future task;
    private final ThreadPoolExecutor executor;
    private volatile boolean shutdown = false;
    public FutureExecutorHolder(Future task, ThreadPoolExecutor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        task.cancel(true);
        shutdown = true;
        // Also takes the future out of the pool's queue, if it is queued there, so a task that has
        // not started is not left waiting.
        executor.getQueue().remove(task);
    }

    @Override
    public boolean isCancelled() {
        // Reports only whether cancel was called, not the future's own state.
        return shutdown;
    }
}
