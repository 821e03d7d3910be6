/*
 * Records whether the measurement module is offered remotely, holds the loaded service, and
 * reports failed calls.
 */
package app.measurement;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Client of the measurement service: holds the service once a task has loaded it.
 */
public final class MeasurementClient {
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    /** Whether Google Play services offers the measurement module (then the higher of it and a local one is used). */
    public static boolean dynamiteAvailable;

    /**
     * Null until a task assigns it.
     */
    public MeasurementService service;

    public static void checkDynamite(Context context) {
        // getRemoteVersion gives 0 when the module is absent, so any positive version counts as
        // available. The result goes into a static field shared by all clients.
        dynamiteAvailable = DynamiteModule.getRemoteVersion(context, MODULE_ID) > 0;
    }

    /**
     * Logging and rethrowing are independent. With both true, the error is logged and then wrapped
     * in an IllegalStateException.
     */
    public void handleError(Exception exception, boolean log, boolean rethrow) {
        if (log) {
            Log.w("MeasurementClient", "Measurement call failed", exception);
        }
        if (rethrow) {
            throw new IllegalStateException(exception);
        }
    }
}
