/*
 * Yields the child jobs in the owner's current state as a sequence: one child for a single
 * ChildNode, or each ChildNode child found while walking a HandlerList.
 */
package coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class HandlerNotifier(
    private val owner: ListOwner
) {
    // Yields the child of each child node in the owner's current state
    suspend fun SequenceScope<ChildJob>.notify() {
        val head = owner.state()
        when (head) {
            is ChildNode -> {
                yield(head.childJob)
            }
            is HandlerList -> {
                val next = head.list() ?: return
                var node = next.next as LockFreeLinkedListNode
                // The list is circular, so the walk stops once it comes back around to the list
                // object itself.
                while (node != next) {
                    if (node is ChildNode) {
                        yield(node.childJob)
                    }
                    node = node.nextNode
                }
            }
        }
    }
}
