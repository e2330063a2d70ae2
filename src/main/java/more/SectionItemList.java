/*
 * Item content lambda for a lazy list that looks up the entry at each index and draws it. The
 * manage-subscription row goes to proSubscriptionItem, and every other SectionItem goes to
 * settingsItemRow with its icon, title and optional subtitle. Dividers become a help and support
 * section header, and any other entry type yields an empty group. Each row's click callback is an
 * ItemClickAction kept in the composer's remembered slot and rebuilt only when the handler or the
 * entry changes.
 */
package more;

import com.tordenix.mellevo.R;

import data.result.FirestoreHelper;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Renders the entries of the more list.
 */
public final class SectionItemList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public SectionItemList(int index, List items, kotlin.jvm.functions.Function1 onItemClick) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // Builds the dirty mask. If the caller left the scope bits (0xe) unset, it adds 4 when the
        // composer sees a changed scope and 2 otherwise; unset index bits (0x70) get 32 or 16 in
        // the same way.
        int dirty = (changed & 0xe) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed;
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when dirty & 0x2db equals 146 and the composer allows skipping. Example: with
        // changed 0 and nothing changed, dirty is 2|16 = 18 and 18 & 0x2db = 18, which is not 146,
        // so the body runs.
        if ((dirty & 0x2db) == 146) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Throws IndexOutOfBoundsException when index lies outside the list.
        SectionItemOrDivider listItem = (SectionItemOrDivider) this.items.get(index);
        if (listItem instanceof SectionItem) {
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(-286915908);
            SectionItem sectionItem = (SectionItem) listItem;
            MoreAction itemType = sectionItem.type;
            MoreAction proSubscription = MoreAction.MELLEVO_PRO_SUBSCRIPTION;
            // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so the first
            // composition always creates the click action.
            Object emptySentinel = Composer.Companion.getEmpty();
            int titleRes = sectionItem.titleRes;
            int iconRes = sectionItem.iconRes;
            kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
            // Any row other than the manage-subscription one, including the upgrade row, is drawn
            // as a settings row.
            if (itemType != proSubscription) {
                composerImpl.startReplaceableGroup(-286915536);
                androidx.compose.ui.graphics.painter.Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                composerImpl.startReplaceableGroup(-286915329);
                Number subTitleRes = sectionItem.subTitleRes;
                // A null subtitle id gives a null subtitle with no string lookup.
                String subtitle = subTitleRes == null ? null : StringResources_androidKt.stringResource(subTitleRes.intValue(), composer, 0);
                composerImpl.endReplaceableGroup();
                MoreAction actionType = sectionItem.type;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "<this>");
                // Inside this branch the type is never MELLEVO_PRO_SUBSCRIPTION, so only
                // UPGRADE_MELLEVO_PRO rows are highlighted.
                boolean highlighted = actionType == proSubscription || actionType == MoreAction.UPGRADE_MELLEVO_PRO;
                composerImpl.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed() calls run, so both inputs are
                // recorded on every pass.
                boolean inputsChanged = composerImpl.changed(onItemClick) | composerImpl.changed(listItem);
                Object onClick = composerImpl.rememberedValue();
                if (inputsChanged || onClick == emptySentinel) {
                    onClick = new ItemClickAction(onItemClick, listItem, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.endReplaceableGroup();
                FirestoreHelper.settingsItemRow(icon, title, subtitle, false, highlighted, (kotlin.jvm.functions.Function0) onClick, composer, 0, 8);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-286915835);
                androidx.compose.ui.graphics.painter.Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                composerImpl.startReplaceableGroup(511388516);
                boolean inputsChanged = composerImpl.changed(onItemClick) | composerImpl.changed(listItem);
                Object onClick = composerImpl.rememberedValue();
                if (inputsChanged || onClick == emptySentinel) {
                    // Kind 0 tags the subscription row's action; ItemClickAction handles it the
                    // same as kind 1.
                    onClick = new ItemClickAction(onItemClick, listItem, 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.endReplaceableGroup();
                FirestoreHelper.proSubscriptionItem(icon, title, (kotlin.jvm.functions.Function0) onClick, composer, 0, 0);
                composerImpl.endReplaceableGroup();
            }
            // Closes the outer group opened for every SectionItem, after whichever inner branch
            // ran.
            composerImpl.endReplaceableGroup();
        } else if (listItem instanceof SectionDivider) {
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(-286915085);
            ((SectionDivider) listItem).getClass();
            // The divider carries no data, so its header always shows the help and support string.
            FirestoreHelper.sectionHeader(StringResources_androidKt.stringResource(R.string.help_and_support, composer, 0), composer, 0);
            composerImpl.endReplaceableGroup();
        } else {
            Composer composerImpl = composer;
            // Other entry types still open and close a group, keeping the group sequence balanced,
            // but draw nothing.
            composerImpl.startReplaceableGroup(-286914994);
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
