package artwork.list

/**
 * How the artwork list lays out its items. The Kotlin screens use the objects as values and in
 * exhaustive `when`s; Java reads `X.INSTANCE`.
 */
sealed class LayoutType

object LinearLayoutType : LayoutType()

object StaggeredLayoutType : LayoutType()

object GreedoLayoutType : LayoutType()
