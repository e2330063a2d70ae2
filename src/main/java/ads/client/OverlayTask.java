/*
 * Creates the ad overlay for an Activity as one OverlayCallable implementation. createRemote wraps
 * the Activity in an ObjectWrapper and asks the given RemoteCreator for the overlay. createOverlay
 * reads a boolean setting and then either obtains a creator by the class name
 * ChimeraAdOverlayCreatorImpl or falls back to the host's own overlayCreator. onOverlayError
 * records an "ad_overlay" failure against the Activity and yields null.
 */
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbiu;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbyz;
import com.google.android.gms.internal.ads.zzbzb;
import com.google.android.gms.internal.ads.zzbzf;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzcgt;

import ads.wrapper.ObjectWrapper;

public final class OverlayTask extends OverlayCallable {
    /**
     * Shared host object. It supplies the fallback overlayCreator, and createOverlay writes its
     * exceptionReporter on failure.
     */
    public final StringListConverter adOverlayHost;
    public final Activity activity;

    public OverlayTask(StringListConverter stringListConverter, Activity activity) {
        super();
        this.adOverlayHost = stringListConverter;
        this.activity = activity;
    }

    @Override // ads.client.OverlayCallable
    public final Object onOverlayError() {
        StringListConverter.recordFailure(this.activity, "ad_overlay");
        return null;
    }

    @Override // ads.client.OverlayCallable
    public final Object createRemote(RemoteCreator remoteCreator) {
        ObjectWrapper objectWrapper = new ObjectWrapper(this.activity);
        return remoteCreator.createAdOverlay(objectWrapper);
    }

    @Override // ads.client.OverlayCallable
    public final Object createOverlay() {
        Activity context = this.activity;
        zzbjc.zzc(context);
        zzbiu overlayFlag = zzbjc.zzis;
        AdsComponents componentContainer = AdsComponents.instance;
        // The flag is read from the shared AdsComponents settings. True selects the creator looked
        // up by class name; false uses the host's overlayCreator.
        boolean booleanValue = ((Boolean) componentContainer.settings.zzb(overlayFlag)).booleanValue();
        StringListConverter stringListConverter = this.adOverlayHost;
        if (booleanValue) {
            try {
                ObjectWrapper objectWrapper = new ObjectWrapper(context);
                // The looked-up creator receives the Activity wrapped in an ObjectWrapper, and its
                // result passes through zzbzb.zzF before being returned.
                return zzbzb.zzF(((zzbzf) zzcgt.zzb(context, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", OverlayLoader.INSTANCE))
                        .zze(objectWrapper));
            } catch (RemoteException | NullPointerException | zzcgs e) {
                // On a RemoteException, NullPointerException or zzcg failure, the host's
                // exceptionReporter is replaced by the one zzcaf returns for the application
                // context. The exception is reported under the tag
                // ClientApiBroker.createAdOverlay, and null is returned instead of an overlay.
                stringListConverter.exceptionReporter = zzcaf.zza(context.getApplicationContext());
                ((zzcah) stringListConverter.exceptionReporter).zzd(e, "ClientApiBroker.createAdOverlay");
                return null;
            }
        } else {
            // The fallback path passes the Activity straight to the host's overlayCreator.
            return ((zzbyz) stringListConverter.overlayCreator).zza(context);
        }
    }
}
