/*
 * Suspend lambda that edits one preference. It is built with a key, a value and the owning store,
 * and receives the mutable preference map as its argument. It sets or removes the key, then passes
 * the map to PreferenceStore.applyPreferences. invoke runs the body at once with Unit rather than
 * suspending.
 */
package app.sessions.config;

import data.result.NullChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.MutablePreferenceMap;
import prefs.PreferenceKey;

public final class PreferenceUpdateAction extends SuspendLambda implements Function2 {
   public Object preferences;
   public final Object value;
   public final PreferenceKey key;
   public final PreferenceStore store;

   public PreferenceUpdateAction(PreferenceKey key, PreferenceStore store, Object value, Continuation completion) {
      super(2, completion);
      this.value = value;
      this.key = key;
      this.store = store;
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      PreferenceUpdateAction action = new PreferenceUpdateAction(this.key, this.store, this.value, completion);
      // Each run gets a new instance carrying the same key, value and store with its own map
      // argument.
      action.preferences = input;
      return action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      PreferenceUpdateAction action = (PreferenceUpdateAction) this.create((MutablePreferenceMap)first, (Continuation)second);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      NullChecks.throwOnFailure(result);
      MutablePreferenceMap prefs = (MutablePreferenceMap)this.preferences;
      PreferenceKey key = this.key;
      Object value = this.value;
      // a null value removes the key
      if (value == null) {
         NullChecks.checkNotNullParameter(key, "key");
         // The frozen check runs before the entry is removed directly from values.
         prefs.checkNotFrozen();
         prefs.values.remove(key);
      } else {
         NullChecks.checkNotNullParameter(key, "key");
         prefs.set(key, value);
      }

      // Runs after both removal and set, so the store receives the edited map in either case.
      PreferenceStore.applyPreferences(this.store, prefs);
      return Unit.INSTANCE;
   }
}
