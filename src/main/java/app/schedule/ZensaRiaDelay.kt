package app.schedule

import kotlinx.coroutines.delay

class ZensaRiaDelay(private val delayMillis: Long, private val holder: ResultHolder) {
    suspend fun run() {
        // A delayMillis of zero or less makes both delays return at once.
        delay(delayMillis - 1L)
        delay(1)
        // Fails the waiting continuation, if any, once the delay has elapsed
        holder.continuation?.resumeWith(Result.failure(DelayResult(delayMillis)))
    }
}
