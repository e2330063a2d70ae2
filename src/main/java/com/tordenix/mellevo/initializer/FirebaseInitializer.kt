/*
 * Sets up the default Firebase app during startup with no dependencies, so other initializers can
 * list it to run after it.
 */
package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import timber.log.Timber

class FirebaseInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val firebaseApp = FirebaseApp.initializeApp(context)
        // A null app is only logged, and startup goes on either way.
        if (firebaseApp == null) {
            Timber.d("FirebaseApp initialization unsuccessful")
        } else {
            Timber.d("FirebaseApp initialization successful")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
