/*
 * Suspend block that restarts the search screen's loading: run in the view model's scope, it
 * publishes IdleState to resultsState and then launches DataLoadCollector, PaintingReloader and
 * ResponseCollector as children of that same scope. create binds a fresh copy to the receiving
 * scope and invoke runs that copy straight away, so each launch gets its own instance.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SearchObserveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final SearchViewModel viewModel;

    /**
     * Initializes this instance.
     */
    public SearchObserveSuspendLambda(
        final SearchViewModel viewModel,
        final Continuation completion
    ) {
        super(
            2,
            completion
        );

        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(
        final Object value,
        final Continuation completion
    ) {
        final SearchObserveSuspendLambda lambda = new SearchObserveSuspendLambda(this.viewModel, completion);
        // The scope is kept because invokeSuspend casts it to CoroutineScope; a value of another type
        // fails there.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invoke(
        final Object p1,
        final Object p2
    ) {
        return ((SearchObserveSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object results) {
        // A failed prior result is rethrown here before any state is touched.
        kotlin.ResultKt.throwOnFailure(results);
        final CoroutineScope scope = (CoroutineScope) this.scope;
        final SearchViewModel viewModel = this.viewModel;

        MutableLiveData resultsState = viewModel.resultsState;
        final IdleState idle = IdleState.INSTANCE;

        Intrinsics.checkNotNullParameter(resultsState, "<this>");
        // IdleState goes out before the loaders start, so observers show loading first; setValue
        // needs the main thread, which viewModelScope's default dispatcher provides.
        resultsState.setValue(idle);
        // Launched in the received scope, the three loaders run concurrently and are cancelled
        // with it, and this coroutine completes only after all of them finish.
        BuildersKt.launch(
            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DataLoadCollector(viewModel)
        );
        BuildersKt.launch(
            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new PaintingReloader(viewModel)
        );
        BuildersKt.launch(
            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new ResponseCollector(viewModel)
        );

        return Unit.INSTANCE;
    }

}
