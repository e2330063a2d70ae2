/*
 * Builds a new instance from a mutable copy of the input's map, runs the block on it and returns
 * it; this code leaves the input's map unchanged.
 */
package datastore

import java.util.Collections

internal class SnapshotPreferencesJob(
    private val block: suspend (j3.a_2) -> Unit,
) {
    suspend operator fun invoke(
        preferences: j3.f_2,
    ): j3.a_2 {
        val map = Collections.unmodifiableMap((preferences as j3.a_2).a)
        val copy = map.toMutableMap()

        val new = j3.a_2(copy, false)
        block(new)
        return new
    }
}
