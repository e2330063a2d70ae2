package app.artist;

import app.filter.FilterTag;
import java.util.ArrayList;
import lg.p_2;

/**
 * Adds each string it is invoked with to the list as a filter tag:
 * kind 0 adds "periods" tags, kind 1 "series" tags and any other kind "themes" tags.
 */
public final class FilterTagCollector extends xg.k_2 implements wg.k_2 {
    public final int kind;
    public final ArrayList<FilterTag> tags;

    /**
     * The given list is stored by reference, so every tag added here appears in the caller's list.
     */
    public FilterTagCollector(ArrayList<FilterTag> list, int kind) {
        super(1);
        this.kind = kind;
        this.tags =list;
    }

    @Override
    public final Object invoke(Object o) {
        p_2 result = p_2.a;
        switch(kind) {
            case 0: {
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
        // The second argument to P is not the tag key; the keys added are periods, series and
        // themes.
        switch(kind) {
            // periods
            case 0: {
                id.j_2.P(o, "periods");
                tags.add(new FilterTag("periods", o));
                break;
            }
            // series
            case 1: {
                id.j_2.P(o, "safeSeries");
                tags.add(new FilterTag("series", o));
                break;
            }
            // themes
            default: {
                id.j_2.P(o, "safeThemes");
                tags.add(new FilterTag("themes", o));
                break;
            }
        }
    }
}
