/*
 * Continuation object for ProgressStore.loadSettings. It keeps the state label, the last result
 * and a saved store reference across suspension. On resume it calls loadSettings again with
 * itself, so the method can continue from the recorded label.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsStoreContinuation extends ContinuationImpl {
   public ProgressStore savedStore;
   public Object result;
   public int label;
   public final ProgressStore store;

   public SettingsStoreContinuation(ProgressStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.store.loadSettings(this);
   }
}
