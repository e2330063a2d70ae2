package common

import data.result.Result
import data.result.getOrNull

/** The value of a Success, null for a Failure. */
val <T> Result<T>.value: T? get() = getOrNull()
