/*
 * Collects a snapshot flow built from the three value providers and writes each emitted result
 * into resultState.
 */
package app.flow

import runtime.MutableValue
import runtime.SnapshotFlowBlock
import store.BlockFlow

class CombinedFlowCoroutine(private val sourceFlow: () -> Any?,
  private val secondFlow: () -> Any?,
  private val thirdFlow: () -> Any?,
  private val resultState: MutableValue) {

  suspend operator fun invoke() {
    // Index 0 selects the collector's branch that assigns a ComputedValue.
    BlockFlow(
      SnapshotFlowBlock(CombinedFlowBody(sourceFlow, secondFlow, thirdFlow, 0), null)
    ).collect(StateUpdateCollector(resultState, 0))
  }
}
