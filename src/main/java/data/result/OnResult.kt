package data.result

/** Hands a Success's value to [onSuccess], a Failure to [onFailure]. */
fun <T> Result<T>.onResult(onSuccess: (T) -> Any?, onFailure: (Failure) -> Any?) {
    when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(this)
    }
}
