/*
 * Animates a scroll of the holder's list state by amount, using the spec from animationSpec().
 */
package app.flow

import coroutines.animateScrollBy
import coroutines.animationSpec

class WaitForValueCoroutine(private val repository: SourceHolder,
  private val amount: Float) {

  suspend operator fun invoke() {
    animateScrollBy(repository.listState, amount, animationSpec())
  }
}
