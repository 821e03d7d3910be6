/*
 * Thread factory that names each thread with the prefix plus the next value of a shared counter
 * and runs the task wrapped in RunnableTask.
 */
package app.util2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final String prefix;
    public final AtomicLong threadCounter;

    public NamedThreadFactory(String prefix, AtomicLong threadCounter) {
        this.prefix = prefix;
        this.threadCounter = threadCounter;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread newThread = Executors.defaultThreadFactory().newThread(new RunnableTask(r));
        // getAndIncrement hands out the value before the increment: with prefix "worker-" and the
        // counter at 0, the first two threads are "worker-0" and "worker-1". Factories that share
        // one counter get distinct suffixes.
        newThread.setName(prefix + threadCounter.getAndIncrement());
        return newThread;
    }
}
