package app.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (not served here): it keeps every event it is given, in order,
 * instead of sending it.
 */
public final class Analytics {
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    public Analytics(Context context) {
    }

    /**
     * Keeps every name, unlike Firebase Analytics, which drops events with invalid or reserved
     * names.
     */
    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }

    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
