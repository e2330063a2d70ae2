/*
 * Copies the data store's first emitted snapshot, converted, back into the cache it came from.
 */
package app.sessions.config

import kotlinx.coroutines.flow.first

class PreferencesLoader(
    private val store: PreferencesCache
) {
    suspend fun load() {
        val prefs = store.dataStore.data.first()
        store.updatePreferences(prefs.toPreferences())
    }
}
