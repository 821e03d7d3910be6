/*
 * run is final, so no subclass can skip the priority drop. The lowered priority stays on the
 * running thread after execute returns.
 */
package app.util2;

import android.os.Process;

/**
 * Work for a background thread: run() lowers the calling thread to background priority, then runs
 * execute().
 */
public abstract class Task implements Runnable {

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }

    public abstract void execute();
}
