package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import app.common.ui.CrashlyticsLogTree
import timber.log.Timber as c_2

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val tree = CrashlyticsLogTree()
        c_2.plant(tree)
        c_2.d("Timber initialization successful.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
