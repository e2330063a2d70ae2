/*
 * Contract for session settings sources: one suspending refresh and three getters with nullable
 * results.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigSource {
   Object updateSettings(Continuation completion);

   Boolean sessionEnabled();

   Duration sessionRestartTimeout();

   Double samplingRate();
}
