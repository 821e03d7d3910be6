/*
 * Supplies the thread factory for writer threads. Each thread comes from the JDK's default factory
 * and is then passed through threadInitializer, which marks it as a daemon.
 */
package app.ixnefen;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.function.Consumer;

/**
 * The connection an IxneFenWriter belongs to. It holds the factory its writers' threads come from
 * and the initializer each such thread gets: daemon threads, so an idle writer keeps no process
 * alive.
 */
public class Owner {
    public static final Consumer<Thread> threadInitializer = thread -> thread.setDaemon(true);

    /**
     * threadInitializer runs before the thread is returned, so no caller can start it first;
     * setDaemon throws once a thread has started.
     */
    public static final ThreadFactory threadFactory = runnable -> {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        threadInitializer.accept(thread);
        return thread;
    };
}
