/*
 * Suspend lambda of two arguments that logs a failed remote-config fetch. invoke uses create to
 * build a fresh copy holding the message, then runs that copy's body at once with Unit. The body
 * logs the message under the SessionConfigFetcher tag and returns Unit.
 */
package app.sessions.config;

import android.util.Log;

import data.result.NullChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchErrorHandler extends SuspendLambda implements Function2 {
   public Object errorMessage;

   public FetchErrorHandler(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FetchErrorHandler handler = new FetchErrorHandler(completion);
      handler.errorMessage = value;
      return handler;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // first must be a String or null, otherwise the cast throws ClassCastException.
      FetchErrorHandler handler = (FetchErrorHandler) this.create((String) first, (Continuation) second);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      NullChecks.throwOnFailure(result);
      // A null message is logged as the text "null" through string concatenation.
      Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.errorMessage);
      return Unit.INSTANCE;
   }
}
