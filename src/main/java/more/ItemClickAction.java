package more;

import lg.p_2;

/** Click action that passes the item's type to the handler. */
public final class ItemClickAction extends xg.k_2 implements wg.a_2 {
    public final int kind;
    public final wg.k_2 onClick;
    public final SectionItemOrDivider item;

    /**
     * Both kinds behave the same. SectionItemList uses 0 for the pro subscription row and 1 for
     * other rows.
     */
    public ItemClickAction(wg.k_2 onClick, SectionItemOrDivider item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
        super(0);
    }

    public final void performClick() {
        int kind = this.kind;
        wg.k_2 onClick = this.onClick;
        SectionItemOrDivider item = this.item;
        switch (kind) {
            case 0:
                // item must be a SectionItem or the cast throws. SectionItemList builds this
                // action only for SectionItem entries.
                onClick.invoke(((SectionItem) item).type);
                return;
            default:
                onClick.invoke(((SectionItem) item).type);
                return;
        }
    }

    @Override
    public final Object g() {
        p_2 unit = p_2.a;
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
