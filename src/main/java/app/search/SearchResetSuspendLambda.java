/*
 * Two-argument suspend block bound to one SearchFragment that, when run, resets its search with
 * both flags false and then sets the search field's IME action to Done.
 */
package app.search;

import android.view.inputmethod.EditorInfo;

import com.tordenix.mellevo.ui.search.SearchFragment;

public final class SearchResetSuspendLambda extends rg.h_2 implements wg.n_2 {

    public final SearchFragment _fragment;

    /**
     * Initializes this instance.
     */
    public SearchResetSuspendLambda(
        final SearchFragment fragment,
        final pg.d_2 completion
    ) {
        super(
            2,
            completion
        );

        this._fragment = fragment;
    }

    @Override
    public pg.d_2 create(Object value, pg.d_2 $completion) {
        // The first argument is dropped; every copy is bound to the same fragment.
        return new SearchResetSuspendLambda(_fragment, $completion);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // A fresh copy is created and run at once; arguments of other types fail these casts.
        return ((SearchResetSuspendLambda) create((nj.y_2) p1, (pg.d_2) p2))
            .invokeSuspend(
            lg.p_2.a
        );
    }

    @Override
    public Object invokeSuspend(final Object results) {
        id.j_2.z1(results);

        final SearchFragment fragment = this._fragment;
        fragment.resetSearch(false, false);
        SearchFragment.applySearchImeOptions(fragment, EditorInfo.IME_ACTION_DONE);

        return lg.p_2.a;
    }

}
