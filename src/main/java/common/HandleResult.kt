package common

import data.result.Failure
import data.result.Result
import data.result.Success

/** Runs onSuccess with the value of a Success or onFailure with the exception of a Failure. */
inline fun <T> Result<T>.handleResult(onSuccess: (T) -> Unit, onFailure: (Exception) -> Unit) = when (this) {
    is Success -> onSuccess(value)
    is Failure -> onFailure(exception)
}
