/*
 * Forwards each onEvent call unchanged to a zzci delegate. A RemoteException from the delegate is
 * caught and logged through the service's MeasurementHub logger instead of reaching the caller.
 */
package app.mellevo.navigation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge implements MeasurementEventListener {
    public final zzci delegate;

    public EventListenerBridge(AppMeasurementDynamiteService service, zzci delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String name, String origin, Bundle params, long timestampMillis) {
        try {
            this.delegate.zze(name, origin, params, timestampMillis);
        } catch (RemoteException remoteException) {
            // When service.a is null, the exception is dropped silently; otherwise requireReady
            // runs on the logger before the error is logged.
            MeasurementHub serviceManager = this.service.a;
            if (serviceManager != null) {
                MeasurementLog logger = serviceManager.logger;
                MeasurementHub.requireReady(logger);
                logger.errors.logWithArg(remoteException, "Event listener threw exception");
            }

        }

    }

    public final AppMeasurementDynamiteService service;
}
