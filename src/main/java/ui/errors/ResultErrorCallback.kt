/*
 * Records a load failure in a shared ResultHolder while leaving it untouched on success. After
 * logging the name, url and error, it stores the first root cause of the error as result.error.
 * Both kind branches do the same work.
 */
package ui.errors

import data.result.ResultHolder
import loading.LoadCallback
import loading.errors.LoadError
import util.collections.ThrowableUtils
import util.logging.Logger

class ResultErrorCallback(
    val name: String,
    val url: String,
    val result: ResultHolder,
    val kind: Int
) : LoadCallback<Any?, LoadError> {

    override fun onSuccess(data: Any?) {
    }

    override fun onError(error: LoadError?) {
        when (kind) {
            0 -> {
                Logger.log("Error getting $name, url: $url, exception: $error")
                val ex = if (error != null) ThrowableUtils.first(error.rootCauses()) else null
                // When error is null, a new Exception naming the resource and its url is stored
                // instead, so the holder always receives a non-null error.
                result.error = (ex ?: Exception("Error getting $name, url: $url")) as Exception
            }
            else -> {
                Logger.log("Error getting $name, url: $url, exception: $error")
                val ex = if (error != null) ThrowableUtils.first(error.rootCauses()) else null
                result.error = (ex ?: Exception("Error getting $name, url: $url")) as Exception
            }
        }
    }
}
