/*
 * Implements many one-argument callbacks in one class: the constructor stores a target object and
 * an integer kind, and invoke switches on kind, casting the argument and the target to the types
 * that case expects before acting on them. Several cases route through helper methods that switch
 * on the same kind again, so invoke and its helper must agree on every kind. The kinds cover drag
 * consumption with prefetching, focus and alignment-line handling, disposable-effect cleanup
 * handles, and completion and state-change handlers. Depending on kind, a case returns Unit, a
 * Boolean, a Float, or an object built or looked up from the target.
 */
package app.compose.internal;

import android.content.res.Configuration;

import f0.r2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Single-argument callbacks that share one class; {@code kind} selects the behaviour.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * The object each case acts on; it is stored untyped and cast to the type the selected kind
     * expects on every call, so a mismatched pairing fails with ClassCastException at invocation,
     * not at construction.
     */
    public final Object target;
    /**
     * Kinds missing from invoke, such as 3 or 7, fall to its default branch, which casts the
     * argument to Throwable and hands it to onComplete.
     */
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 treats the target as a two-argument callback: it wraps the long that C0 returns for
     * the scope and false in u0.c_2, calls the callback with scope and offset, and only after the
     * callback returns calls a() on the scope.
     */
    public final void onPointerInput(f1.q_2 p) {
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(p, "it");
                Function2 callback = (Function2) target;
                long longValue = com.bumptech.glide.f_2.C0(p, false);
                u0.c_2 offset = new u0.c_2(longValue);
                callback.invoke(p, offset);
                p.a();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(p, "it");
                a2.b_2.t(target);
                throw null;
            }
        }
    }

    /**
     * Kinds 14 and 16 wrap the target in CleanupHandle with codes 3 and 4; any other kind, which
     * from invoke means 21, casts the target to d1_2 and uses code 5. Each call creates a new
     * handle.
     */
    public final f0.p0_2 composeReturn(f0.q0_2 receiver) {
        switch (kind) {
            case 14: {
                Intrinsics.checkNotNullParameter(receiver, "$this$DisposableEffect");
                return new CleanupHandle((f0.z_2) target, 3);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(receiver, "$this$DisposableEffect");
                return new CleanupHandle((r2_2) target, 4);
            }
            default: {
                Intrinsics.checkNotNullParameter(receiver, "$this$DisposableEffect");
                return new CleanupHandle((androidx.compose.ui.platform.d1_2) target, 5);
            }
        }
    }

    public final void TwoStateTransition(x0.g_2 scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        ((z0.d0_2) target).b.a(scope);
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {
                t0.g_2 focusProperties = (t0.g_2) arg0;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // Property b is set to the negation of (a == 1) on the value held in the target's
                // a state, so a == 1 gives false and any other value gives true.
                focusProperties.b(!(((c1.a_2) ((c1.c_2) target).a.getValue()).a == 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 keeps only the newest coordinates, because each call overwrites the
                // target's E field.
                i1.k_2 layoutCoordinates = (i1.k_2) arg0;
                ((u.e_2) target).E = layoutCoordinates;
                return Unit.INSTANCE;
            }
            case 2: {
                f1.q_2 pointerInputScope = (f1.q_2) arg0;
                onPointerInput(pointerInputScope);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 negates the incoming amount, consumes it against the list state, and
                // returns the consumed part negated back, so the caller sees how much of its own
                // amount was used.
                float floatValue = ((Number) arg0).floatValue();
                x.p0_2 listState = (x.p0_2) target;
                float delta = -floatValue;
                // Movement the state says it cannot make is dropped. A negative delta needs d()
                // true and a positive one needs c() true; otherwise delta becomes 0, nothing is
                // consumed and the state is left as it was.
                if (delta < 0.0f && !listState.d() || delta > 0.0f && !listState.c()) {
                    delta = 0.0f;
                } else {
                    // Pending scroll d must start within 0.5 of zero. A larger leftover means an
                    // earlier call left it unsettled, and this case throws rather than add to it.
                    if (!(Math.abs(listState.d) <= 0.5f)) {
                        throw new IllegalStateException(("entered drag with non-zero pending scroll: " + listState.d).toString());
                    }
                    // Pending scroll accumulates across calls, and remeasure and prefetch run only
                    // once its size exceeds 0.5. For example, 0.3 followed by 0.3 gives 0.6, which
                    // triggers on the second call.
                    listState.d += delta;
                    if (Math.abs(listState.d) > 0.5f) {
                        // The value before remeasure is kept so that entry, the difference between
                        // pending scroll before and after the remeasure call, can choose the
                        // prefetch direction.
                        float currentEntry = listState.d;
                        i1.l0_2 remeasurement = (i1.l0_2) listState.k.getValue();
                        // The remeasure target read from state k may be null; in that case pending
                        // scroll is left for the checks further down.
                        if (remeasurement != null) {
                            remeasurement.d();
                        }
                        // Prefetch runs only when flag g is set and the list from layoutInfo.d()
                        // is non-empty.
                        boolean prefetching = listState.g;
                        if (prefetching) {
                            float entry = currentEntry - listState.d;
                            if (prefetching) {
                                x.d0_2 layoutInfo = (x.d0_2) listState.b.getValue();
                                if (!((Collection) layoutInfo.d()).isEmpty()) {
                                    // A negative entry counts as forward. Forward requests the b
                                    // index of the item F1 picks plus one, and backward requests
                                    // the b index of the item x1 picks minus one; for example, b 7
                                    // going forward gives 8.
                                    boolean forward = entry < 0.0f;
                                    int nextIndex = forward ? ((x.g0_2) mg.s_2.F1(layoutInfo.d())).b + 1 : ((x.g0_2) mg.s_2.x1(layoutInfo.d())).b - 1;
                                    // A request is issued only for an index that differs from the
                                    // last requested h and lies in 0 to c() - 1, so repeated drags
                                    // in the same place do not request the same item twice in a
                                    // row.
                                    if (nextIndex != listState.h && nextIndex >= 0 && nextIndex < layoutInfo.c()) {
                                        // Changing direction cancels the outstanding request i
                                        // before it is replaced; a request in the same direction
                                        // is left running.
                                        if (listState.j != forward) {
                                            y.v_2 handle = listState.i;
                                            if (handle != null) {
                                                handle.cancel();
                                            }
                                        }
                                        listState.j = forward;
                                        listState.h = nextIndex;
                                        long constraints = ((a2.a_2) listState.o.getValue()).a;
                                        y.w_2 next = (y.w_2) listState.s.a.getValue();
                                        y.v_2 request;
                                        // With a prefetcher, the request joins its queue e, and
                                        // the prefetcher is passed to d.post only while F is
                                        // false. F is set before posting, so later requests made
                                        // before it is cleared only join the queue. Without a
                                        // prefetcher, the shared object tj.s_2.e is recorded
                                        // instead.
                                        if (next != null) {
                                            y.y_2 prefetcher = (y.y_2) next;
                                            request = new y.x_2(nextIndex, constraints);
                                            prefetcher.e.b(request);
                                            if (!prefetcher.F) {
                                                prefetcher.F = true;
                                                prefetcher.d.post(prefetcher);
                                            }
                                        } else {
                                            request = tj.s_2.e;
                                        }
                                        // The recorded request is the one a later direction change
                                        // cancels.
                                        listState.i = request;
                                    }
                                }
                            }
                        }
                    }
                    // Pending scroll still larger than 0.5 after remeasure counts as not applied,
                    // so it is taken off delta and reset. For example, delta 10 with a leftover of
                    // 4 gives delta 6, returned as -6; a leftover of 0.5 or less stays in d for
                    // the next call.
                    if (!(Math.abs(listState.d) <= 0.5f)) {
                        delta -= listState.d;
                        listState.d = 0.0f;
                    }
                }
                return java.lang.Float.valueOf(-delta);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((a2.c_2) arg0, "$this$offset");
                // Only the target's a.e() value affects the result: it passes through d1 and is
                // paired with 0 by o.
                long offset = eh.a0_2.o(nj.z_2.d1(((d0.i0_2) target).a.e()), 0);
                return new a2.h_2(offset);
            }
            case 10: {
                onStateChanged(arg0);
                return Unit.INSTANCE;
            }
            case 11: {
                t0.p_2 destination = (t0.p_2) arg0;
                Intrinsics.checkNotNullParameter(destination, "destination");
                Boolean bool;
                // Reaching the target node itself yields false. Otherwise the node that A finds
                // from destination with 1024 must be a t0.p_2, or the search is reported as
                // landing at the root, and the case returns y applied to destination.
                if (Intrinsics.areEqual(destination, (t0.p_2) target)) {
                    bool = Boolean.FALSE;
                } else {
                    q0.k_2 ancestor = zf.d0_2.A(destination, 1024);
                    if (!(ancestor instanceof t0.p_2)) {
                        throw new IllegalStateException("Focus search landed at the root.".toString());
                    }
                    bool = androidx.compose.ui.focus.a_2.y(destination);
                }
                return bool;
            }
            case 13: {
                x0.g_2 transition = (x0.g_2) arg0;
                TwoStateTransition(transition);
                return Unit.INSTANCE;
            }
            case 14: {
                f0.q0_2 effectScope = (f0.q0_2) arg0;
                return composeReturn(effectScope);
            }
            case 15: {
                onComplete((Throwable) arg0);
                return Unit.INSTANCE;
            }
            case 16: {
                f0.q0_2 disposableEffectScope = (f0.q0_2) arg0;
                return composeReturn(disposableEffectScope);
            }
            case 17: {
                k1.b_2 childOwner = (k1.b_2) arg0;
                Intrinsics.checkNotNullParameter(childOwner, "childOwner");
                // Children whose D() is false are skipped. If a().b is set, C() runs on the child
                // first; then each entry of its a().i map is merged into the target with the
                // child's e() as coordinator.
                if (childOwner.D()) {
                    if (childOwner.a().b) {
                        childOwner.C();
                    }
                    HashMap map = childOwner.a().i;
                    k1.a_2 childAlignmentLinesOwner = (k1.a_2) target;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        i1.a_2 line = (i1.a_2) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        k1.a_2.a(childAlignmentLinesOwner, line, intValue, childOwner.e());
                    }
                    // Walks up the G chain from the child's e().G until it reaches the target's
                    // own a.e(), merging each coordinator's lines at the position c computes. A
                    // null G before that point fails checkNotNull.
                    k1.z0_2 coordinator = childOwner.e().G;
                    Intrinsics.checkNotNull(coordinator);
                    while (!Intrinsics.areEqual(coordinator, childAlignmentLinesOwner.a.e())) {
                        for (i1.a_2 line : (Set<i1.a_2>) childAlignmentLinesOwner.b(coordinator).keySet()) {
                            int linePosition = childAlignmentLinesOwner.c(coordinator, line);
                            k1.a_2.a(childAlignmentLinesOwner, line, linePosition, coordinator);
                        }
                        coordinator = coordinator.G;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                q0.j_2 event = (q0.j_2) arg0;
                g0.g_2 handler = (g0.g_2) target;
                Intrinsics.checkNotNullParameter(event, "it");
                // Always returns true after passing the event to the handler, whatever the handler
                // did.
                handler.b(event);
                return Boolean.TRUE;
            }
            case 19: {
                androidx.compose.ui.platform.w1_2 layer = (androidx.compose.ui.platform.w1_2) arg0;
                Intrinsics.checkNotNullParameter(layer, "it");
                androidx.compose.ui.platform.f0_2 outerLayoutDelegate = (androidx.compose.ui.platform.f0_2) target;
                // getClass() throws NullPointerException if target is null, before any field is
                // read.
                outerLayoutDelegate.getClass();
                // Only layers whose i() is true are registered with the snapshot observer from d,
                // together with F and a new e0_2 callback bound to this delegate and layer.
                if (layer.i()) {
                    outerLayoutDelegate.d.getSnapshotObserver().a(layer, outerLayoutDelegate.F, new androidx.compose.ui.platform.e0_2(outerLayoutDelegate, layer));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Configuration configuration = (Configuration) arg0;
                Intrinsics.checkNotNullParameter(configuration, "it");
                f0.c1_2 state = (f0.c1_2) target;
                // Each configuration change replaces the value held in the state target.
                state.setValue(configuration);
                return Unit.INSTANCE;
            }
            case 21: {
                f0.q0_2 disposableEffectScope2 = (f0.q0_2) arg0;
                return composeReturn(disposableEffectScope2);
            }
            case 22: {
                onStateChanged(arg0);
                return Unit.INSTANCE;
            }
            case 23: {
                m1.t_2 semanticsConfiguration = (m1.t_2) arg0;
                Intrinsics.checkNotNullParameter(semanticsConfiguration, "$this$fakeSemanticsNode");
                m1.q_2.b(semanticsConfiguration, ((m1.e_2) target).a);
                return Unit.INSTANCE;
            }
            case 24: {
                t1.m0_2 typefaceRequest = (t1.m0_2) arg0;
                Intrinsics.checkNotNullParameter(typefaceRequest, "it");
                t1.t_2 resourceLoader = (t1.t_2) target;
                // The request is rebuilt with its first field set to null and the same weight,
                // style, synthesis and key, and the loader's result for that request is unwrapped
                // with getValue().
                int style = typefaceRequest.c;
                int synthesis = typefaceRequest.d;
                Object cacheKey = typefaceRequest.e;
                t1.d0_2 fontWeight = typefaceRequest.b;
                Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
                return resourceLoader.a(new t1.m0_2(null, fontWeight, style, synthesis, cacheKey)).getValue();
            }
            case 25: {
                a2.b_2.t(arg0);
                Intrinsics.checkNotNullParameter(null, "setting");
                throw null;
            }
            case 26: {
                onComplete((Throwable) arg0);
                return Unit.INSTANCE;
            }
            case 27: {
                String key = (String) arg0;
                Intrinsics.checkNotNullParameter(key, "key");
                u3.b0_2 movableContentSaveState = (u3.b0_2) target;
                // Collects the b lists of every value in map h into arrayList through n1, combines
                // them with d and then with the list in state k through K1, and returns, boxed as
                // a Boolean, whether the key is absent from that result.
                List map4 = movableContentSaveState.d;
                Iterator iter2 = ((Map) movableContentSaveState.h.getValue()).values().iterator();
                ArrayList arrayList = new ArrayList();
                for (;;) {
                    boolean hasNext2 = iter2.hasNext();
                    if (!hasNext2) {
                        break;
                    }
                    mg.r_2.n1(((u3.y_2) iter2.next()).b, arrayList);
                }
                List map3 = mg.s_2.K1(arrayList, map4);
                List map = mg.s_2.K1((Iterable) (List) movableContentSaveState.k.getValue(), map3);
                Object obj = !map.contains(key);
                return obj;
            }
            case 28: {
                u3.m_2 registration = (u3.m_2) arg0;
                Intrinsics.checkNotNullParameter(registration, "entry");
                w3.j_2 sessionMutex = (w3.j_2) target;
                // Each call builds a new r_2 holding code 1, the mutex target and the entry;
                // nothing else runs here.
                return new androidx.lifecycle.r_2(1, sessionMutex, registration);
            }
            default: {
                // The default branch, which also covers kinds not listed above, hands the argument
                // to onComplete as a Throwable.
                onComplete((Throwable) arg0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Receives null on normal completion and the failure otherwise; kind selects which target is
     * notified.
     */
    public final void onComplete(Throwable exception) {
        switch (kind) {
            case 15: {
                f1.b0_2 semaphore = (f1.b0_2) target;
                // Passes the exception, or null, to j of the stored continuation c when one
                // exists, then clears c in either case, so a second completion finds nothing
                // stored.
                nj.i_2 continuation = semaphore.c;
                if (continuation != null) {
                    ((nj.j_2) continuation).j(exception);
                }
                semaphore.c = null;
                return;
            }
            case 26: {
                // A failure is wrapped in g3.i_2 and passed to k of g. Whatever the outcome, the
                // store's absolute file path is then removed from the static collection j while
                // holding the static lock k, which is the same object for every instance.
                if (exception != null) {
                    ((g3.g0_2) target).g.k(new g3.i_2(exception));
                }
                Object lock = g3.g0_2.k;
                g3.g0_2 store = (g3.g0_2) target;
                synchronized (lock) {
                    g3.g0_2.j.remove(store.c().getAbsolutePath());
                }
                return;
            }
            default: {
                // Null means success, and the future a must then already be done or
                // IllegalArgumentException is thrown; a CancellationException cancels the future
                // through cancel(true).
                if (exception == null) {
                    if (!((t4.r_2) target).a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (exception instanceof CancellationException) {
                    ((t4.r_2) target).a.cancel(true);
                } else {
                    // Other failures complete the future through j with the exception's cause when
                    // it has one, or else with the exception itself. For example, a wrapper whose
                    // cause is an IOException passes on the IOException.
                    e5.j_2 future = ((t4.r_2) target).a;
                    Throwable cause = exception.getCause();
                    future.j(cause != null ? cause : exception);
                }
                return;
            }
        }
    }

    public final void onStateChanged(Object state) {
        switch (kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(state, "state");
                o0.a0_2 observer = (o0.a0_2) target;
                // Changes are ignored while h is set. Otherwise the state is recorded with c on
                // record i under lock f, and i must be non-null at that point.
                if (!observer.h) {
                    synchronized (observer.f) {
                        o0.z_2 current = observer.i;
                        Intrinsics.checkNotNull(current);
                        current.c(state);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(state, "it");
                // The default branch sends Unit through l on the sink for every change; the state
                // value is only null-checked.
                pj.q_2 sink = (pj.q_2) target;
                sink.l(Unit.INSTANCE);
                return;
            }
        }
    }
}
