/*
 * Receives load results but reacts only to failures: success is ignored, and an error is logged
 * with the resource name, its url and the error text. Every value of kind runs the same steps, so
 * kind does not change what is logged. A null error still produces the log line, with the error
 * shown as null.
 */
package ui.errors

import loading.LoadCallback
import loading.errors.LoadError
import util.collections.ThrowableUtils
import util.logging.Logger

class ErrorLogCallback(
    val kind: Int,
    val name: String,
    val url: String
) : LoadCallback<Any?, LoadError> {

    override fun onSuccess(data: Any?) {
    }

    override fun onError(error: LoadError?) {
        when (kind) {
            0 -> {
                Logger.log("Error getting $name, url: $url, exception: $error")
                val ex = if (error != null) ThrowableUtils.first(error.rootCauses()) else null
                ex as Exception?
            }
            1 -> {
                Logger.log("Error getting $name, url: $url, exception: $error")
                val ex = if (error != null) ThrowableUtils.first(error.rootCauses()) else null
                ex as Exception?
            }
            else -> {
                Logger.log("Error getting $name, url: $url, exception: $error")
                val ex = if (error != null) ThrowableUtils.first(error.rootCauses()) else null
                ex as Exception?
            }
        }
    }
}
