// Stand-in (not the real service): the measurement service that Google Play services ships as the dynamite module
// "com.google.android.gms.measurement.dynamite", which this machine has not got. DynamiteModule.instantiate creates it
// from the local module (see ModuleDescriptor beside the dynamite package); it keeps the calls it is given.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.measurement.ClientInitParams;
import app.measurement.MeasurementServiceStub;

public final class AppMeasurementDynamiteService extends MeasurementServiceStub {
    public Context context;
    public ClientInitParams initParams;
    public long initTimestamp;
    /** Ad unit id → elapsed time its exposure began. */
    public final Map<String, Long> exposureStarts = new LinkedHashMap<>();
    public final List<Object> pausedActivities = new ArrayList<>();

    @Override
    public void initialize(IObjectWrapper context, ClientInitParams params, long timestamp) {
        this.context = ObjectWrapper.unwrap(context);
        this.initParams = params;
        this.initTimestamp = timestamp;
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long elapsedTime) {
        exposureStarts.put(adUnitId, elapsedTime);
    }

    @Override
    public void onActivityPaused(IObjectWrapper activity, long elapsedTime) {
        pausedActivities.add(ObjectWrapper.unwrap(activity));
    }
}
