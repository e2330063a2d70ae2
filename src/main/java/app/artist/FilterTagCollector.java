/*
 * Turns each string passed to invoke into a FilterTag and adds it to a caller-supplied list, with
 * the tag's key picked by kind; invoke casts its argument to String and hands it to accept, which
 * does the null check and the add.
 */
package app.artist;

import app.filter.FilterTag;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Adds each string it is invoked with to the list as a filter tag:
 * kind 0 adds "periods" tags, kind 1 "series" tags and any other kind "themes" tags.
 */
public final class FilterTagCollector extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    /**
     * The list is the one passed to the constructor, not a copy, so every accepted string is
     * visible to whoever holds it.
     */
    public final ArrayList<FilterTag> tags;

    public FilterTagCollector(ArrayList<FilterTag> list, int kind) {
        super(1);
        this.kind = kind;
        this.tags =list;
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                // Every branch makes the same call; a non-String argument fails here with a
                // ClassCastException.
                accept((String)o);
                break;
            }
            case 1: {
                accept((String)o);
                break;
            }
            default: {
                accept((String)o);
                break;
            }
        }
        return result;
    }

    public final void accept(final String o) {
        switch(kind) {
            // periods
            case 0: {
                // A null string throws before anything is added, so accept never puts a tag with a
                // null value into the list.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "periods");
                tags.add(new FilterTag("periods", o));
                break;
            }
            // series
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "safeSeries");
                tags.add(new FilterTag("series", o));
                break;
            }
            // themes
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "safeThemes");
                tags.add(new FilterTag("themes", o));
                break;
            }
        }
    }
}
