package app.search;

import androidx.lifecycle.k0_2;

public final class SearchObserveSuspendLambda extends rg.h_2 implements wg.n_2 {

    public Object scope;

    public final SearchViewModel viewModel;

    /**
     * Initializes this instance.
     */
    public SearchObserveSuspendLambda(
        final SearchViewModel viewModel,
        final pg.d_2 completion
    ) {
        super(
            2,
            completion
        );

        this.viewModel = viewModel;
    }

    @Override
    public pg.d_2 create(
        final Object value,
        final pg.d_2 completion
    ) {
        final SearchObserveSuspendLambda lambda = new SearchObserveSuspendLambda(this.viewModel, completion);
        // The scope is kept because invokeSuspend casts it to nj.y_2; a value of another type
        // fails there.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invoke(
        final Object p1,
        final Object p2
    ) {
        return ((SearchObserveSuspendLambda) this.create((nj.y_2) p1, (pg.d_2) p2))
            .invokeSuspend(lg.p_2.a);
    }

    @Override
    public Object invokeSuspend(final Object results) {
        id.j_2.z1(results);
        final nj.y_2 scope = (nj.y_2) this.scope;
        final SearchViewModel viewModel = this.viewModel;

        k0_2 resultsState = viewModel.resultsState;
        final IdleState idle = IdleState.INSTANCE;

        id.j_2.P(resultsState, "<this>");
        // IdleState is published first, so loading is on before the three collectors below are
        // handed the scope.
        resultsState.i(idle);
        com.bumptech.glide.h_2.o(
            scope,
            new DataLoadCollector(viewModel, null)
        );
        com.bumptech.glide.h_2.o(
            scope,
            new PaintingReloader(viewModel, null)
        );
        com.bumptech.glide.h_2.o(
            scope,
            new ResponseCollector(viewModel, null)
        );

        return lg.p_2.a;
    }

}
