package data.result

/**
 * The outcome of a data call: Success with its value or Failure with the exception. Kotlin form of
 * Result.java, Success.java and Failure.java (left out of the build): Kotlin callers need the sealed
 * type for `when` and `out T` to pass a Failure on as any Result.
 */
sealed class Result<out T>

data class Success<out T>(@JvmField val value: T) : Result<T>()

data class Failure(
    @JvmField val exception: Exception = Exception("Unknown Error"),
    @JvmField val message: String = exception.localizedMessage ?: "",
) : Result<Nothing>() {
    /** Bit 1 of defaults substitutes a generic exception; the message comes from the exception. */
    constructor(exception: Exception, defaults: Int) :
        this(if (defaults and 1 != 0) Exception("Unknown Error") else exception)
}

fun <T> Result<T>.getOrNull(): T? = (this as? Success)?.value
