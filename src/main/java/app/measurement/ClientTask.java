/*
 * Base for client work items; each subclass puts its work in execute.
 */
package app.measurement;

import android.os.SystemClock;

/**
 * Work the measurement client does against its service, stamped with the wall and elapsed time it was made.
 */
public abstract class ClientTask {
    public final MeasurementClient client;
    public final boolean reportsErrors;
    public final long timestamp;
    public final long elapsedTimestamp;

    public ClientTask(MeasurementClient client, boolean reportsErrors) {
        this.client = client;
        this.reportsErrors = reportsErrors;
        // Wall time can jump when the clock is set. elapsedRealtime, taken right after it, counts
        // from boot including sleep, so it suits measuring durations.
        this.timestamp = System.currentTimeMillis();
        this.elapsedTimestamp = SystemClock.elapsedRealtime();
    }

    public abstract void execute();
}
