package app.common;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbvh;
import com.google.android.gms.internal.ads.zzcge;
import com.google.android.gms.internal.ads.zzcgp;
import com.tordenix.mellevo.MellevoApplication;

import ads.client.AdsClientConfig;
import ads.client.AdsSettingManager;
import ads.client.InitializationCallback;
import ads.client.InitializationRunnable;
import ads.client.RequestConfigParcel;
import ads.request.RequestConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts the ads SDK at most once per process. Later runs either queue their
 * listener behind an initialization in progress or return at once.
 */
public final class MobileAdsInitializer extends SuspendLambda implements Function2 {
    public final MellevoApplication application;

    public MobileAdsInitializer(MellevoApplication $application, Continuation $completion) {
        super(2, $completion);
        this.application = $application;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new MobileAdsInitializer(this.application, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MobileAdsInitializer)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MellevoApplication context = this.application;
        InitializationListener listener = new InitializationListener();
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        synchronized (settingManager.lock) {
            // While another run is initializing, this listener is only queued. The run that owns
            // initialization does the work.
            if (settingManager.initializing) {
                settingManager.initListeners.add(listener);
                return Unit.INSTANCE;
            }
            // Once initialized, the method returns without adding this listener and without
            // starting anything.
            if (settingManager.initialized) {
                settingManager.getInitializationStatus();
                return Unit.INSTANCE;
            }
            // The flag is set before the lock is released. A concurrent caller then takes the
            // queueing branch instead of starting a second initialization.
            settingManager.initializing = true;
            settingManager.initListeners.add(listener);
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (settingManager.remoteManagerLock) {
            // A RemoteException from setup is logged and not rethrown, so the thread choice below
            // still runs.
            try {
                settingManager.ensureRemoteManager(context);
                settingManager.remoteManager.zzr(new InitializationCallback(settingManager));
                settingManager.remoteManager.zzn(new zzbvh());
                RequestConfig requestConfig = settingManager.requestConfig;
                // -1 marks a value that was never set
                if (requestConfig.childDirectedTreatment != -1 || requestConfig.underAgeOfConsent != -1) {
                    // A failure to send the request configuration is logged separately, so the
                    // callbacks registered above stay in place.
                    try {
                        settingManager.remoteManager.zzs(new RequestConfigParcel(requestConfig));
                    } catch (RemoteException e) {
                        zzcgp.zzh("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                zzcgp.zzk("MobileAdsSettingManager initialization failed", e);
            }
            zzbjc.zzc(context);
            // Initialization moves to an executor only when both flags are on, and the second flag
            // is checked on each branch. Otherwise it runs synchronously on this coroutine's
            // thread while remoteManagerLock is held.
            if ((Boolean) zzbkq.zza.zze()
                    && (Boolean) AdsClientConfig.instance.flags.zzb(zzbjc.zziL)) {
                zzcgp.zze("Initializing on bg thread");
                zzcge.zza.execute(new InitializationRunnable(settingManager, context, listener, 0));
            } else if ((Boolean) zzbkq.zzb.zze()
                    && (Boolean) AdsClientConfig.instance.flags.zzb(zzbjc.zziL)) {
                zzcge.zzb.execute(new InitializationRunnable(settingManager, context, listener, 1));
            } else {
                zzcgp.zze("Initializing on calling thread");
                settingManager.startInitialization(context);
            }
        }
        return Unit.INSTANCE;
    }
}
