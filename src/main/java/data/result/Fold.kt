package data.result

/** Runs onSuccess with the value of a Success, onFailure with a Failure. */
inline fun <T> Result<T>.fold(onSuccess: (T) -> Unit, onFailure: (Failure) -> Unit) = when (this) {
    is Success -> onSuccess(value)
    is Failure -> onFailure(this)
}
