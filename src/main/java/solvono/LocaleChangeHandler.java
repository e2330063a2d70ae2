/*
 * Coroutine body invoked with a Locale value. Each call relaunches ArtworkSeenLoader in the view
 * model's scope with both flags true, the same loader the view model's constructor starts with
 * both flags false. The locale itself is not read.
 */
package solvono;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocaleChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DailyArtworkViewModel viewModel;

   public LocaleChangeHandler(DailyArtworkViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create drops its value argument, so each invocation gets a fresh handler that only knows
      // the view model.
      return (Continuation)(new LocaleChangeHandler(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object locale, Object completion) {
      LocaleChangeHandler handler = (LocaleChangeHandler)this.create((Locale)locale, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend does not suspend, so invoke runs it to completion and returns Unit directly
      // instead of its result.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      DailyArtworkViewModel viewModel = this.viewModel;
      viewModel.getClass();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArtworkSeenLoader(viewModel, true, true));
      return Unit.INSTANCE;
   }
}
