/*
 * Runs a scroll on the holder's list state at default priority, with a block aimed at item
 * pageIndex.
 */
package app.flow

import lazylist.ScrollToItemBlock
import scrolling.ScrollPriority

class CacheLoadCoroutine(private val repository: SourceHolder,
  private val pageIndex: Int) {

  suspend operator fun invoke() {
    val state = repository.listState
    state.scroll(
      ScrollPriority.Default,
      ScrollToItemBlock(state, pageIndex, 0, null)
    )
  }
}
