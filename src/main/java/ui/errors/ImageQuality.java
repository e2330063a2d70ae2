package ui.errors;

/**
 * Size class of an artwork image URL: a reduced image for lists, or the normal one.
 */
public enum ImageQuality {
    LOW,
    NORMAL
}
