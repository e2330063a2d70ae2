/*
 * Holds a one-argument callback that, for kind 0, runs the function currently stored in a state
 * when enabled is true. The only constructor fixes kind at 0 and takes that state as its target.
 */
package app.compose.internal;

import f0.r2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    /**
     * Fixed at construction; when it is false, invoke returns Unit without reading the state.
     */
    public final boolean enabled;

    public ToggleLambda(boolean enabled, r2_2 target) {
        super(1);
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
    }

    public final void rejectReceiver() {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(null, "$this$$receiver");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(null, "$this$$receiver");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(null, "$this$$receiver");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(null, "$this$null");
                throw null;
        }
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {
                // The function is read from the state at call time, so the most recently stored
                // function is the one that runs; Unit is returned whether or not it ran.
                long offset = ((u0.c_2) arg0).a;
                if (enabled) {
                    ((Function0) ((r2_2) target).getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                a2.b_2.t(arg0);
                rejectReceiver();
                throw null;
            }
            case 2: {
                a2.b_2.t(arg0);
                rejectReceiver();
                throw null;
            }
            default: {
                a2.b_2.t(arg0);
                rejectReceiver();
                throw null;
            }
        }
    }
}
