// Stand-in (not the real module): the descriptor of a measurement dynamite module bundled with the app. The real
// play-services-basement DynamiteModule looks this class up by name on the app's class loader (getLocalVersion) and then
// loads AppMeasurementDynamiteService from the app itself; Google Play services, which ships the real module, is not here.
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public final class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    public static final int MODULE_VERSION = 1;
}
