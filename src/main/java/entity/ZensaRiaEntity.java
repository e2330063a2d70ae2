/*
 * Immutable record of a painting: title, artist name and link, painting link, image, year, date
 * string, and integer width and height, with every string required to be non-null. equals,
 * hashCode and toString each cover the same ten fields, so entities with identical contents
 * compare and hash alike.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;


import text.Strings;

public final class ZensaRiaEntity {
    public final String artistName;
    public final String artistUrl;
    public final String date;
    public final String id;
    public final String image;
    public final int height;
    public final String paintingUrl;
    public final String title;
    public final String year;
    public final int width;

    /**
     * Parameter order differs from field order. height is the third argument and width the ninth,
     * so callers passing them positionally must not swap them.
     */
    public ZensaRiaEntity(String id, String title, int height, String artistName, String artistUrl, String paintingUrl, String image, String year, int width, String date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(artistUrl, "artistUrl");
        Intrinsics.checkNotNullParameter(paintingUrl, "paintingUrl");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.title = title;
        this.artistName = artistName;
        this.artistUrl = artistUrl;
        this.height = height;
        this.width = width;
        this.paintingUrl = paintingUrl;
        this.image = image;
        this.year = year;
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZensaRiaEntity)) {
            return false;
        }
        ZensaRiaEntity zensaRiaEntity = (ZensaRiaEntity) obj;
        // Every field takes part, so two entities that differ only in date are unequal.
        return Intrinsics.areEqual(this.id, zensaRiaEntity.id) && Intrinsics.areEqual(this.title, zensaRiaEntity.title) && Intrinsics.areEqual(this.artistName, zensaRiaEntity.artistName) && Intrinsics.areEqual(this.artistUrl, zensaRiaEntity.artistUrl) && this.height == zensaRiaEntity.height && this.width == zensaRiaEntity.width && Intrinsics.areEqual(this.paintingUrl, zensaRiaEntity.paintingUrl) && Intrinsics.areEqual(this.image, zensaRiaEntity.image) && Intrinsics.areEqual(this.year, zensaRiaEntity.year) && Intrinsics.areEqual(this.date, zensaRiaEntity.date);
    }

    public final int hashCode() {
        // Read from the inside out: id, title, artistName and artistUrl are folded first. Then
        // height and width are each added as plain ints and multiplied by 31. Then paintingUrl,
        // image and year are folded, and finally the hash of date is added.
        return this.date.hashCode() + LoaderUtils.mixHash(this.year, LoaderUtils.mixHash(this.image, LoaderUtils.mixHash(this.paintingUrl, (((LoaderUtils.mixHash(this.artistUrl, LoaderUtils.mixHash(this.artistName, LoaderUtils.mixHash(this.title, this.id.hashCode() * 31, 31), 31), 31) + this.height) * 31) + this.width) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ZensaRiaEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artistName=");
        sb.append(this.artistName);
        sb.append(", artistUrl=");
        sb.append(this.artistUrl);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", paintingUrl=");
        sb.append(this.paintingUrl);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", date=");
        // The date and the closing parenthesis are handed to Strings.finish together with the
        // builder.
        return Strings.finish(sb, this.date, ")");
    }
}
