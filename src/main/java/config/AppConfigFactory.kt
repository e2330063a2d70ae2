package config

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's coroutine scope (kind 7, the only one AppComponent builds); the DoubleCheck
 * around it keeps one scope for the process.
 */
class AppConfigFactory(val module: Any?, val kind: Int) : Factory<Any> {
    override fun get(): Any = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
