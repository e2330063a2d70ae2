package measure

/** The width and height measure specs that AspectRatioImageView adjusts before measuring. */
class MeasureSpecs {
    var width = 0
    var height = 0
}
