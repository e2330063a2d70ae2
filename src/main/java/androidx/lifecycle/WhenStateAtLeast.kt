package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs [block] on a [PausingDispatcher] whose queue is driven by a [LifecycleController] for
 * [minState], and finishes the controller once [block] returns or throws.
 */
@Suppress("unused")
internal suspend fun CoroutineScope.whenStateAtLeast(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
): Unit {
    // Needs a Job in the calling context, which the controller gets as parentJob; without one this
    // throws before the dispatcher is created.
    val parentJob = coroutineContext[Job] ?: throw IllegalStateException(
        "when[State] methods should have a parent job"
    )
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(lifecycle, minState, dispatcher.dispatchQueue, parentJob)
    try {
        withContext(dispatcher, block)
    } finally {
        // In finally, so the controller is finished whether block returns, throws or is cancelled.
        controller.finish()
    }
}
