/*
 * Plants a CrashlyticsLogTree in Timber during startup, with no dependencies.
 */
package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import app.common.ui.CrashlyticsLogTree
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val tree = CrashlyticsLogTree()
        Timber.plant(tree)
        // Sent after planting, so this message goes through the new tree.
        Timber.d("Timber initialization successful.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
