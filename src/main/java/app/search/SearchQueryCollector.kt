package app.search

import androidx.appcompat.widget.b3_2
import app.binding.FragmentSearchBinding
import app.collector.FragmentCollector
import com.tordenix.mellevo.ui.search.SearchFragment
import g3.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.m_2
import nj.h0_2
import xg.i_2

/**
 * Feeds the text typed into the search view into a flow and collects the resulting search flow.
 */
public class SearchQueryCollector(public final val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
  /**
   * Feeds the typed search text into a flow and collects the resulting search flow.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Seeds the input with the view model's current query, or an empty string if it is null.
    val query = (fragment.getBaseViewModel() as SearchViewModel).queryFlow.d() as String?
    val queryInput = MutableStateFlow(query ?: "")
    // This throws if the fragment's binding is null at the time of collection.
    val binding = fragment.baseBinding!!
    val editText = (binding as FragmentSearchBinding).searchView.editText
    editText.addTextChangedListener(b3_2(queryInput, 3))
    val selector = h_2()
    val block = m_2(selector, queryInput, null)
    val queries = i_2.G(t_2(block, 3))
    // flowOn moves only the upstream work; collection still runs in the caller's context.
    val results = SearchQueryFlow(queries, fragment, 0).flowOn(h0_2.a)
    results.collect(FragmentCollector(fragment, 5))
  }
}
