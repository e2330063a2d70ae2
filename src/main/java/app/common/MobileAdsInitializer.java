/*
 * Initializes the mobile ads SDK for the application as a coroutine body: invoke builds a fresh
 * instance through create and runs invokeSuspend at once. The body never suspends, calls
 * MobileAds.initialize with a new InitializationListener and returns Unit.
 */
package app.common;

import com.google.android.gms.ads.MobileAds;
import com.tordenix.mellevo.MellevoApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MellevoApplication application;

    public MobileAdsInitializer(MellevoApplication $application, Continuation $completion) {
        super(2, $completion);
        this.application = $application;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each coroutine start gets its own instance that shares the same application.
        return new MobileAdsInitializer(this.application, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MobileAdsInitializer)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the incoming result holds a failure, before any work is done.
        ResultKt.throwOnFailure($result);
        MellevoApplication context = this.application;
        InitializationListener listener = new InitializationListener();
        MobileAds.initialize(context, listener);
        return Unit.INSTANCE;
    }
}
