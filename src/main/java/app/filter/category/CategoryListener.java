package app.filter.category;

/** Receives the category rows' clicks (ui.clicks.ClickHandler kind 5 dispatches them to CategoryFragment). */
public interface CategoryListener {
}
