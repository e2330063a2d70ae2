/*
 * A node coordinator that stores each alignment line it computes in alignmentLines, and whose
 * measure pass measures the lookahead delegate's wrapped coordinator with the same constraints
 * before passing the IntermediateLayoutModifier on.
 */
package app.layout

import androidx.compose.ui.layout.IntermediateLayoutModifier

internal class IntermediateLayoutNode(
    val layoutNode: LayoutNode,
    scope: j.q_2,
    val modifier: ModifierNode
) : NodeCoordinator(layoutNode, scope) {
    override fun calculateAlignmentLine(alignmentLine: i1.a_2): Int {
        val ret = zf.d0_2.d(this, alignmentLine)
        // Storing the value under its line lets later reads of alignmentLines find it without
        // recomputing.
        alignmentLines[alignmentLine] = ret
        return ret
    }

    override fun measure(constraints: Long): i1.j0_2 {
        performMeasure(constraints)
        // Both the lookahead delegate and its wrapped coordinator must be non-null here, or !!
        // throws.
        val wrapped = layoutNode.lookaheadDelegate!!.wrapped!!
        wrapped.measure(constraints)
        val width = wrapped.measureResult.width
        val height = wrapped.measureResult.height
        // The modifier must be a ModifierElementNode whose element is an
        // IntermediateLayoutModifier, or the cast throws ClassCastException.
        val intermediateModifier = (modifier as ModifierElementNode).element as IntermediateLayoutModifier
        com.google.android.material.datepicker.f_2.t(intermediateModifier)
        throw NullPointerException()
    }
}
