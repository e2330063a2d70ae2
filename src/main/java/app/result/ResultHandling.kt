package app.result

import data.result.Failure
import data.result.Result
import data.result.Success

/** Hands a Success's value to [onSuccess] and a Failure to [onFailure]. */
fun <T> Result<T>.handle(onSuccess: (T) -> Any?, onFailure: (Failure) -> Any?) {
    when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(this)
    }
}
