/*
 * Checks that MeasurementClient ends up with client.service holding an
 * AppMeasurementDynamiteService built from the task's context, timestamp and extras. The first
 * test runs one UploadTask and checks the init parameters the service received. The second runs an
 * UploadTask first so that client.service is set before the two ActivityTasks record an exposure
 * start and a paused activity on it. The third gives a context whose class loader finds nothing,
 * so loading fails, client.service stays null and the failure is logged.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.ModuleDescriptor;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {

    /**
     * The Robolectric application; later checks compare it with what the service keeps by
     * identity, so this same instance must be passed in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void uploadTaskLoadsTheLocalModuleAndInitialisesIt() {
        MeasurementClient client = new MeasurementClient();
        Bundle extras = new Bundle();
        UploadTask task = new UploadTask(client, "call", "argument", context, extras);

        task.execute();

        // The cast fails with ClassCastException if client.service holds any other type.
        AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) client.service;
        assertSame(context, service.context);
        // task.timestamp is read after execute, and the service must have been initialised with
        // that same value.
        assertEquals(task.timestamp, service.initTimestamp);
        assertEquals(ModuleDescriptor.MODULE_VERSION, service.initParams.moduleVersion);
        assertTrue(service.initParams.useLocalModule);
        assertSame(extras, service.initParams.extras);
        assertEquals(context.getPackageName(), service.initParams.packageName);
    }

    @Test
    public void activityTasksReportExposureAndPause() {
        MeasurementClient client = new MeasurementClient();
        new UploadTask(client, null, null, context, null).execute();
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        ActivityTask exposure = new ActivityTask(client, "ad-unit-1");
        exposure.execute();
        // LifecycleCallbacks wraps the same client, so the pause is reported to the service that
        // the earlier UploadTask set up.
        new ActivityTask(new LifecycleCallbacks(client), activity).execute();

        AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) client.service;
        // Boxed because the map holds Long values, and assertEquals compares them with equals.
        assertEquals(Long.valueOf(exposure.elapsedTimestamp), service.exposureStarts.get("ad-unit-1"));
        assertEquals(1, service.pausedActivities.size());
        assertSame(activity, service.pausedActivities.get(0));
    }

    @Test
    public void uploadTaskWithoutLoadableModuleRunsTheErrorPath() {
        // an app whose class loader has no module descriptor, on a device without Google Play services
        Context noModule = new ContextWrapper(context) {
            // Returns the wrapper itself, so code that switches to the application context still
            // gets the empty class loader below.
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public ClassLoader getClassLoader() {
                // With a null parent this loader delegates only to the bootstrap loader, so no app
                // class, the module descriptor included, can be found.
                return new ClassLoader(null) {
                };
            }
        };
        MeasurementClient client = new MeasurementClient();
        // Drops log lines from earlier tests, so the checks below see only what this task logs.
        ShadowLog.clear();

        new UploadTask(client, null, null, noModule, null).execute();

        assertNull(client.service);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable instanceof DynamiteModule.LoadingException));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "Failed to connect to measurement client.".equals(l.msg)));
    }
}
