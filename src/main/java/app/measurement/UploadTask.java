/*
 * Loads the measurement service from a dynamite module, stores it on the owning MeasurementClient
 * and initializes it with version and context details. The service field set here is the one
 * ActivityTask later reads through client.service, so work sent to the service depends on this
 * task having set it. Failures from loading or initialization are reported through
 * owner.handleError and end the method without rethrowing.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import appinfo.ContextReader;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Task that loads the measurement service from the dynamite module and initializes it.
 */
public final class UploadTask extends ClientTask
{
    public final Bundle extras;
    public final Context context;
    public final MeasurementClient owner;

    public UploadTask(MeasurementClient owner, String callMethodName, String callArgument, Context context,
                   Bundle extras)
    {
        super(owner, true);
        this.owner = owner;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute()
    {
        try
        {
            MeasurementClient.checkDynamite(this.context);
            // Read right after checkDynamite; true selects the highest-version-or-local load
            // policy, false local only.
            boolean preferRemote = MeasurementClient.dynamiteAvailable;

            MeasurementService service;
            try
            {
                service = MeasurementServiceStub.asInterface(DynamiteModule.load(this.context,
                        preferRemote ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL,
                        MeasurementClient.MODULE_ID)
                        .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            }
            catch (DynamiteModule.LoadingException loadError)
            {
                // Reported but not rethrown; the null service stops the method below before any
                // initialization.
                this.owner.handleError(loadError, true, false);
                service = null;
            }
            this.owner.service = service;

            if (this.owner.service == null)
            {
                Log.w("", "Failed to connect to measurement client.");
                return;
            }

            int localVersion = DynamiteModule.getLocalVersion(this.context, MeasurementClient.MODULE_ID);
            int remoteVersion = DynamiteModule.getRemoteVersion(this.context, MeasurementClient.MODULE_ID);
            int version;
            boolean useLocal;
            if (preferRemote)
            {
                // Example: local 10, remote 20 gives version 20 and useLocal false; local 20,
                // remote 10 gives 20 and true.
                version = Math.max(localVersion, remoteVersion);
                useLocal = remoteVersion < localVersion;
            }
            else
            {
                // Example: local 0, remote 15 gives version 15 and useLocal false; any positive
                // local version is used as is.
                version = localVersion > 0 ? localVersion : remoteVersion;
                useLocal = localVersion > 0;
            }
            ClientInitParams params = new ClientInitParams(39000L, version, useLocal, null, null, null, extras,
                    ContextReader.read(this.context));
            this.owner.service.initialize(ObjectWrapper.wrap(this.context), params, timestamp);
            return;
        }
        catch (Exception exception)
        {
            // Catches anything thrown by checkDynamite, the version queries or initialize,
            // reported the same way as a load failure.
            this.owner.handleError(exception, true, false);
            return;
        }
    }
}
