/*
 * Finds a child view by a fixed id inside an ItemHolder's bound item view, and is used through
 * ViewFinderDelegate.
 */
package app.boot;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class ViewByIdFinder extends Lambda implements Function2 {
    public final int viewId;

    public ViewByIdFinder(int i) {
        super(2);
        this.viewId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemHolder itemHolder = (ItemHolder) obj;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Intrinsics.checkNotNullParameter((KProperty) obj2, "prop");
        View view = itemHolder.itemView;
        // Throws if bindView has not yet stored the item view.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        int i = this.viewId;
        View findViewById = view.findViewById(i);
        if (findViewById != null) {
            return findViewById;
        }
        // A missing id fails with a message that names both the id and the property.
        throw new IllegalStateException("View ID " + i + " for '" + ((KProperty) obj2).getName() + "' not found.");
    }
}
