/*
 * Epoxy holder that keeps its bound item view, so the delegates made by viewById can look up child
 * views from it lazily.
 */
package app.boot;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemHolder extends EpoxyHolder {

    public View itemView;

    public static ViewFinderDelegate viewById(int i) {
        return new ViewFinderDelegate(new ViewByIdFinder(i));
    }

    // Keeps the bound item view for the view lookups.
    @Override
    public final void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.itemView = view;
    }
}
