package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import app.common.ui.CrashlyticsLogTree
import mk.c_2

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val tree = CrashlyticsLogTree()
        // Planting the instance already held in c_2.c is refused.
        if (tree === c_2.c) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        // Adds the tree to the planted trees and refreshes the cached array
        val trees = c_2.a
        // Locking the list keeps the add and the array snapshot consistent if trees are planted at
        // the same time.
        synchronized(trees) {
            trees.add(tree)
            c_2.b = trees.toTypedArray()
        }
        c_2.a("Timber initialization successful.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
