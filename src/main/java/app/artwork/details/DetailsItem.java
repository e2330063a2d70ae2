package app.artwork.details;

/**
 * One update of the artwork details screen, as the view model posts it: the state (DataContent) or a one-off event.
 */
public abstract class DetailsItem {
}
