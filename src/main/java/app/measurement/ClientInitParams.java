/*
 * Plain value holder: the constructor stores its eight arguments as public final fields with no
 * checks, so nulls and any numbers pass through as given.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Parameters the client hands to the measurement service when it initialises it.
 */
public final class ClientInitParams {
    public final long clientVersion;
    public final int moduleVersion;
    public final boolean useLocalModule;
    public final String origin;
    public final String appId;
    public final String appVersion;
    /**
     * Only the reference is final; the Bundle's contents can still change after construction.
     */
    public final Bundle extras;
    public final String packageName;

    /**
     * Argument order matches field order. Several neighbouring arguments are Strings, so swapping
     * origin and appId still compiles.
     */
    public ClientInitParams(long clientVersion, int moduleVersion, boolean useLocalModule, String origin, String appId,
                            String appVersion, Bundle extras, String packageName) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.useLocalModule = useLocalModule;
        this.origin = origin;
        this.appId = appId;
        this.appVersion = appVersion;
        this.extras = extras;
        this.packageName = packageName;
    }
}
