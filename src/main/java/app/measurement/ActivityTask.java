package app.measurement;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Task that either reports the start of an ad unit exposure or forwards an activity pause
 * to the measurement service, depending on which constructor was used.
 */
public final class ActivityTask extends ClientTask
{
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void execute()
    {
        switch (kind)
        {
            case 0:
            {
                ((MeasurementClient) target).service.beginAdUnitExposure((String) payload, elapsedTimestamp);
                return;
            }

            default:
            {
                MeasurementService service = ((LifecycleCallbacks) target).client.service;
                Activity activity = (Activity) payload;
                service.onActivityPaused(ObjectWrapper.wrap(activity), elapsedTimestamp);
                return;
            }
        }
    }

    public ActivityTask(LifecycleCallbacks callbacks, Activity activity)
    {
        super(callbacks.client, true);
        kind = 1;
        target = callbacks;
        payload = activity;
    }

    public ActivityTask(MeasurementClient client, String adUnitId)
    {
        super(client, true);
        kind = 0;
        target = client;
        payload = adUnitId;
    }
}
