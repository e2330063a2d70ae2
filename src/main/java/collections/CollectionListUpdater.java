/*
 * Handles each list of collections emitted to CollectionListFragment. A non-empty list goes into
 * the fragment's adapter, and an empty one switches the screen to a no-favorites message. invoke
 * builds a fresh instance for each emission through create, which stores the emitted list in
 * collections. It then runs invokeSuspend straight away with Unit, so the work finishes before
 * invoke returns Unit.
 */
package collections;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.ContentBinding;
import app.binding.ErrorRetryBindingBase;
import app.binding.FilterBarBaseBinding;
import androidx.recyclerview.widget.ListAdapter;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.favorites.CollectionListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CollectionListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value stored by create; invokeSuspend casts it to List, so every emission must be
     * a List.
     */
    public Object collections;
    public final CollectionListFragment fragment;

    public CollectionListUpdater(CollectionListFragment collectionListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectionListUpdater collectionListUpdater = new CollectionListUpdater(this.fragment, continuation);
        collectionListUpdater.collections = obj;
        return collectionListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List and the second a Continuation, or these casts throw.
        CollectionListUpdater collectionListUpdater = (CollectionListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectionListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a Result failure; the Unit passed by invoke goes
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.collections;
        CollectionListFragment collectionListFragment = this.fragment;
        ViewDataBinding viewDataBinding = collectionListFragment.binding;
        // Throws when the fragment's binding is null, so this must only run while the fragment has
        // a view.
        Intrinsics.checkNotNull(viewDataBinding);
        // inlined binding setter: store the value, mark it dirty, then rebind
        ContentBinding contentBinding = (ContentBinding) ((FilterBarBaseBinding) viewDataBinding);
        contentBinding.setFavorite2(Boolean.FALSE);
        if (!list.isEmpty()) {
            ListAdapter listAdapterBase = collectionListFragment.getAdapter();
            if (listAdapterBase != null) {
                // toList submits a separate list instance, because ListAdapter ignores a submitted
                // list that is the same instance it already holds. A null adapter skips the
                // update.
                listAdapterBase.submitList(CollectionsKt.toList((Iterable) list));
            }
        } else {
            // Empty list: set favorite to TRUE, hide the list, show the no-favorites
            // title and message, and hide the retry button.
            int i = CollectionListFragment.DEFAULT_FLAGS;
            // The binding is fetched and null-checked again before each access.
            ViewDataBinding viewDataBinding2 = collectionListFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            ((FilterBarBaseBinding) viewDataBinding2).setEmpty(Boolean.TRUE);
            ViewDataBinding viewDataBinding3 = collectionListFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding3);
            View view = ((FilterBarBaseBinding) viewDataBinding3).recyclerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.recyclerView");
            view.setVisibility(View.GONE);
            ViewDataBinding viewDataBinding4 = collectionListFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding4);
            ErrorRetryBindingBase errorRetryBindingBase = ((FilterBarBaseBinding) viewDataBinding4).filterBar;
            errorRetryBindingBase.titleText.setText(R.string.error_no_favorite_arts);
            AppCompatTextView appCompatTextView = errorRetryBindingBase.messageText;
            appCompatTextView.setText(R.string.error_no_favorite_arts_message);
            appCompatTextView.setVisibility(View.VISIBLE);
            View view2 = errorRetryBindingBase.retryButton;
            Intrinsics.checkNotNullExpressionValue(view2, "buttonErrorRetry");
            // The retry button is hidden because an empty list is a valid result, not a failure.
            view2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

}
