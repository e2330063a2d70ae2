package favorites

import data.result.Failure
import data.result.Success

/** Hands the outcome of a removal to [owner]: mode 0 takes the success value, mode 1 the Failure. */
class FavoritesResultHandler(private val owner: FavoritesOwner, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = owner.onFavoriteRemoved(if (mode == 0) Success(value as Boolean) else value as Failure)
}
