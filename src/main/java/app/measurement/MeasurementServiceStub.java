/*
 * Lets a service object act as its own binder, and lets a client get that service back from a
 * binder, matching the two by the DESCRIPTOR string.
 */
package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder side of {@link MeasurementService}: the service a dynamite module instantiates extends it, and the client
 * turns the module's binder back into the service.
 */
public abstract class MeasurementServiceStub extends Binder implements MeasurementService {
    public static final String DESCRIPTOR = "app.measurement.MeasurementService";

    public MeasurementServiceStub() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface(DESCRIPTOR) on this
        // binder returns this object and asInterface finds it.
        attachInterface(this, DESCRIPTOR);
    }

    /** The service behind {@code binder}, or null when it is none (the module is loaded into this process). */
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder whose local interface is not a MeasurementService, such as a proxy for another
        // process, also yields null; no remote proxy is built.
        return local instanceof MeasurementService ? (MeasurementService) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
