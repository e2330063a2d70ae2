/*
 * Builds two configuration sources and answers a sampling fraction from them: a manifest-backed
 * local source, and a repository built from the settings endpoint, an IO-context settings source
 * and a data store attached to the context. getFraction prefers the local value, then the
 * repository's, then 1.0. refresh updates the local source before the repository.
 */
package app.sessions.config

import android.content.Context
import client.SettingsClient
import endpoint.SettingsEndpoint
import i3.a_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import m1.l_2
import nj.h0_2
import xg.i_2

class ProgressStore(
    context: Context,
    ioContext: CoroutineContext,
    defaultContext: CoroutineContext,
    client: SettingsClient,
    settingsUrl: SettingsEndpoint
) {
    val localSource: SessionConfigSource
    val repository: SessionConfigSource

    companion object {
        private val Context.dataStore by a_2(
            l_2.W,
            CoroutineScope(h0_2.b + i_2.e())
        )
    }

    fun getFraction(): Double {
        val manifestRate = localSource.samplingRate()
        // A value outside 0.0..1.0, such as 1.5 or -0.2, is ignored and the next source is tried.
        if (manifestRate != null && manifestRate in 0.0..1.0) {
            return manifestRate
        }
        val apiRate = repository.samplingRate()
        if (apiRate != null && apiRate in 0.0..1.0) {
            return apiRate
        }
        // Reached when both sources give null or out-of-range values.
        return 1.0
    }

    suspend fun refresh() {
        localSource.updateSettings()
        repository.updateSettings()
    }

    init {
        localSource = ManifestSessionConfigs(context)
        val settingsSource = CrashlyticsSettingsSource(
            settingsUrl,
            ioContext
        )
        val dataStore = context.dataStore
        repository = ProgressRepository(
            defaultContext,
            client,
            settingsUrl,
            settingsSource,
            dataStore
        )
    }
}
