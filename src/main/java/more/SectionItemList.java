package more;

import com.tordenix.mellevo.R;

import data.result.FirestoreHelper;

import eh.a0_2;

import f0.y_2;

import java.util.List;

import lg.p_2;

import nj.z_2;

/**
 * Renders the entries of the more list.
 */
public final class SectionItemList extends xg.k_2 implements wg.p_2 {
    public final List items;
    public final wg.k_2 onItemClick;

    /**
     * index is accepted but not stored; the row index arrives through s on each call.
     */
    public SectionItemList(int index, List items, wg.k_2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        super(4);
    }

    @Override
    public final Object s(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.g_2 items = (x.g_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        f0.i_2 composer = (f0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        id.j_2.P(items, "$this$items");
        // Unless the caller already set them, bits 0xe record whether items changed (4) or not
        // (2). Bits 0x70 do the same for index with 32 or 16.
        int dirty = (changed & 0xe) == 0 ? changed | (((y_2) composer).e(items) ? 4 : 2) : changed;
        if ((changed & 0x70) == 0) {
            dirty |= ((y_2) composer).c(index) ? 32 : 16;
        }
        // The body is skipped only when dirty masked by 0x2db is 146 and the composer allows
        // skipping.
        if ((dirty & 0x2db) == 146) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.y()) {
                com.tordenix.mellevo.R();
                return p_2.a;
            }
        }
        // index must lie within items, otherwise get throws.
        SectionItemOrDivider listItem = (SectionItemOrDivider) this.items.get(index);
        if (listItem instanceof SectionItem) {
            y_2 composerImpl = (y_2) composer;
            // Every W call below is matched by an r(false) in the same branch. Adding or removing
            // one without the other unbalances the composer groups.
            composerImpl.W(-286915908);
            SectionItem sectionItem = (SectionItem) listItem;
            MoreAction itemType = sectionItem.type;
            MoreAction proSubscription = MoreAction.MELLEVO_PRO_SUBSCRIPTION;
            v9.f_2 emptySentinel = ic.b_2.H;
            int titleRes = sectionItem.titleRes;
            int iconRes = sectionItem.iconRes;
            wg.k_2 onItemClick = this.onItemClick;
            // The pro subscription row uses its own item with no subtitle and no highlight flag.
            if (itemType != proSubscription) {
                composerImpl.W(-286915536);
                z0.e_2 icon = z_2.z1(iconRes, composer);
                String title = a0_2.M0(titleRes, composer);
                composerImpl.W(-286915329);
                Number subTitleRes = sectionItem.subTitleRes;
                // A null subTitleRes yields a null subtitle.
                String subtitle = subTitleRes == null ? null : a0_2.M0(subTitleRes.intValue(), composer);
                composerImpl.r(false);
                MoreAction actionType = sectionItem.type;
                id.j_2.P(actionType, "<this>");
                // Inside this branch the type is never MELLEVO_PRO_SUBSCRIPTION, so only
                // UPGRADE_MELLEVO_PRO rows are highlighted.
                boolean highlighted = actionType == proSubscription || actionType == MoreAction.UPGRADE_MELLEVO_PRO;
                composerImpl.W(511388516);
                // The click action is cached in the composer. It is rebuilt only when the handler
                // or item changes, or when the slot still holds the empty marker.
                boolean inputsChanged = composerImpl.e(onItemClick) | composerImpl.e(listItem);
                Object onClick = composerImpl.B();
                if (inputsChanged || onClick == emptySentinel) {
                    onClick = new ItemClickAction(onItemClick, listItem, 1);
                    composerImpl.h0(onClick);
                }
                composerImpl.r(false);
                FirestoreHelper.settingsItemRow(icon, title, subtitle, false, highlighted, (wg.a_2) onClick, composer, 0, 8);
                composerImpl.r(false);
            } else {
                composerImpl.W(-286915835);
                z0.e_2 icon = z_2.z1(iconRes, composer);
                String title = a0_2.M0(titleRes, composer);
                composerImpl.W(511388516);
                boolean inputsChanged = composerImpl.e(onItemClick) | composerImpl.e(listItem);
                Object onClick = composerImpl.B();
                if (inputsChanged || onClick == emptySentinel) {
                    onClick = new ItemClickAction(onItemClick, listItem, 0);
                    composerImpl.h0(onClick);
                }
                composerImpl.r(false);
                FirestoreHelper.proSubscriptionItem(icon, title, (wg.a_2) onClick, composer, 0, 0);
                composerImpl.r(false);
            }
            composerImpl.r(false);
        } else if (listItem instanceof SectionDivider) {
            y_2 composerImpl = (y_2) composer;
            composerImpl.W(-286915085);
            ((SectionDivider) listItem).getClass();
            // Every divider shows the same help_and_support header.
            FirestoreHelper.sectionHeader(0, composer, a0_2.M0(R.string.help_and_support, composer));
            composerImpl.r(false);
        } else {
            y_2 composerImpl = (y_2) composer;
            // Any other entry renders an empty group, including null, since instanceof is false
            // for it.
            composerImpl.W(-286914994);
            composerImpl.r(false);
        }
        return p_2.a;
    }
}
