/*
 * Keeps a final reference to the client it was built with, so it cannot be pointed at another
 * client.
 */
package app.measurement;

/**
 * Activity lifecycle side of the measurement client: its tasks report activity events to the client's service.
 */
public final class LifecycleCallbacks {
    public final MeasurementClient client;

    public LifecycleCallbacks(MeasurementClient client) {
        this.client = client;
    }
}
