package nestedfilter;

/** Receives the item rows' clicks (ui.clicks.ClickHandler kind 6 dispatches them to NestedCategoryFragment). */
public interface NestedCategoryListener {
}
