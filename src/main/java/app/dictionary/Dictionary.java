/*
 * Parcelable value holding a dictionary's id, title and optional url, with equality and hashing
 * over all three fields. id and title are checked as non-null, while url may be null.
 * writeToParcel writes the three strings in the order id, title, url, and CREATOR's reader has to
 * read them back in that same order.
 */
package app.dictionary;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import parcels.ParcelCreator;

import entity.LoaderUtils;

import text.Strings;

public final class Dictionary implements Parcelable {

    public final String id;

    public final String title;

    public final String url;

    public Dictionary(String id, String title, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public static final Parcelable.Creator<Dictionary> CREATOR = new ParcelCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dictionary)) {
            return false;
        }
        Dictionary other = (Dictionary) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and combined with the title through mixHash, and the url
        // hash is added last.
        int hashCode = this.id.hashCode() * 31;
        int withTitle = LoaderUtils.mixHash(this.title, hashCode, 31);
        String str = this.url;
        // A null url adds nothing to the hash, which is consistent with equals treating two null
        // urls as equal.
        return str == null ? withTitle : withTitle + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Dictionary(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        return Strings.finish(sb, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The field order here is the parcel format; changing it breaks reading parcels that were
        // written before.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }
}
