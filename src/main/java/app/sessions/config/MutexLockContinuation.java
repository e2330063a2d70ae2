/*
 * Continuation object for the suspending ProgressRepository.updateSettings. Besides the state
 * label and last result, it keeps a spilled local and a lock across suspension points. On resume
 * it calls updateSettings again with itself.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl {
   public Object spilled;
   public kotlinx.coroutines.sync.b_2 lock;
   public Object result;
   public int label;
   public final ProgressRepository repository;

   public MutexLockContinuation(ProgressRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateSettings(this);
   }
}
