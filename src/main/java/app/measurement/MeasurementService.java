/*
 * Declares the client's calls on the measurement service; as an IInterface, an implementation is
 * reached from a binder through MeasurementServiceStub.asInterface.
 */
package app.measurement;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Calls the client makes on the measurement service that the dynamite module provides.
 */
public interface MeasurementService extends IInterface {

    void initialize(IObjectWrapper context, ClientInitParams params, long timestamp);

    void beginAdUnitExposure(String adUnitId, long elapsedTime);

    void onActivityPaused(IObjectWrapper activity, long elapsedTime);
}
