package app.search2;

/** Receives the section rows' clicks (ui.clicks.ClickHandler's section kind dispatches them to SearchSectionsFragment). */
public interface SearchSectionsListener {
}
