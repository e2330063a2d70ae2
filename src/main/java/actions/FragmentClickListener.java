package actions;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.search.CacheRefresher;
import app.search.SearchViewModel;

import com.tordenix.mellevo.ui.search.SearchFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener of the search screen, by kind. Kind 10 is the "clear" button of the recent
 * searches: it empties them and reloads the list.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public FragmentClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SearchViewModel viewModel = fragment.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new CacheRefresher(viewModel));
    }
}
