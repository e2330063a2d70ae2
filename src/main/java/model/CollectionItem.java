package model;

/** A row of the collection chooser: a collection (id, title, cover image), or the create row (id "create_collection"). */
public final class CollectionItem {
    public final String id;
    public final String title;
    public final String imageUrl;

    public CollectionItem(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
