/*
 * Continuation object for a suspending PreferenceStore.updateValue call. It keeps the call's state
 * label and last result. When resumed, it calls updateValue again with null arguments and itself,
 * and the method restores its state from this object.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSaveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferenceStore store;

   public ConfigSaveContinuation(PreferenceStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.store.updateValue(null, null, this);
   }
}
