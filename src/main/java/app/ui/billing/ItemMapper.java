/*
 * Maps an index to a transformed list element. invoke unboxes its Number argument to an int, and
 * mapItem reads items at that index and passes the element through transform. Both kind branches
 * behave the same.
 */
package app.ui.billing;

import java.util.List;

import u3.s_2;

import xg.k_2;

public final class ItemMapper extends k_2 implements wg.k_2 {
    public final List items;
    public final wg.k_2 transform;
    public final int kind;

    public ItemMapper(int kind, List list, s_2 s_2) {
        super(1);
        this.kind = kind;
        this.transform = s_2;
        this.items = list;
    }

    public final Object mapItem(int i) {
        switch (this.kind) {
            case 0:
                // An index outside 0 to size minus 1 makes List.get throw
                // IndexOutOfBoundsException.
                return this.transform.invoke(this.items.get(i));
            default:
                return this.transform.invoke(this.items.get(i));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return mapItem(((Number) obj).intValue());
            default:
                return mapItem(((Number) obj).intValue());
        }
    }
}
