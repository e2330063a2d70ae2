package app.search

import androidx.core.widget.doAfterTextChanged
import app.binding.SearchBinding as FragmentSearchBinding
import com.tordenix.mellevo.ui.search.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

/**
 * Feeds the text typed into the search view into a flow; once the text has been cleared, the
 * search is reset and the explore content shows again.
 */
public class SearchQueryCollector(public final val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
  /**
   * Feeds the typed search text into a flow and collects the resulting search flow.
   */
  @OptIn(FlowPreview::class)
  override suspend fun invoke(scope: CoroutineScope) {
    // Seeds the input with the view model's current query, or an empty string if it is null.
    val query = fragment.viewModel.loadingState.value
    val queryInput = MutableStateFlow(query ?: "")
    val binding = fragment.binding
    val editText = (binding as FragmentSearchBinding).searchView.editText
    editText.doAfterTextChanged { queryInput.value = it?.toString() ?: "" }
    // The seed is the current query, not a change, so it is dropped.
    val queries = queryInput.debounce(300).distinctUntilChanged().drop(1)
    // flowOn moves only the upstream work; collection still runs in the caller's context.
    val results = queries.filter { it.isEmpty() }.flowOn(Dispatchers.Default)
    results.collect { fragment.resetSearch(false, false) }
  }
}
