/*
 * Holds one mutex from zf.d0_2.a() and an atomic reference that starts null.
 */
package app.compose.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MutexGate {
    public final kotlinx.coroutines.sync.g_2 mutex = zf.d0_2.a();
    public final AtomicReference pending = new AtomicReference<>(null);
}
