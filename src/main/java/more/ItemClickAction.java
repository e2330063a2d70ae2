/*
 * Wraps one list entry and a click handler into a no-argument callback that passes the entry's
 * action type to the handler and returns Unit. The stored item is always cast to SectionItem, so a
 * divider here would throw ClassCastException. Both kind values take the same path.
 */
package more;

import kotlin.Unit;

/** Click action that passes the item's type to the handler. */
public final class ItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final SectionItemOrDivider item;

    public ItemClickAction(kotlin.jvm.functions.Function1 onClick, SectionItemOrDivider item, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    /**
     * Every branch casts item to SectionItem and calls onClick with its type, discarding whatever
     * the handler returns.
     */
    public final void performClick() {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 onClick = this.onClick;
        SectionItemOrDivider item = this.item;
        switch (kind) {
            case 0:
                onClick.invoke(((SectionItem) item).type);
                return;
            default:
                onClick.invoke(((SectionItem) item).type);
                return;
        }
    }

    /**
     * Runs when the row is clicked; every kind delegates to performClick and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                performClick();
                return unit;
            default:
                performClick();
                return unit;
        }
    }
}
