package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs `block` on the immediate main dispatcher through [whenStateAtLeast],
 * with `STARTED` as the minimum lifecycle state.
 */
public suspend fun LifecycleCoroutineScopeImpl.launchWhenStarted(
    block: suspend CoroutineScope.() -> Unit
): Unit = withContext(Dispatchers.Main.immediate) {
    // withContext supplies a Job, so the parent-job check in whenStateAtLeast always passes here.
    whenStateAtLeast(lifecycle, Lifecycle.State.STARTED, block)
}
