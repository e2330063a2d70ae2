package app.boot;

import android.view.View;

import com.airbnb.epoxy.b0_2;

import data.result.NullChecks;

public abstract class ItemHolder extends b0_2 {

    public View itemView;

    /**
     * Each call makes its own delegate, so every property caches its own view.
     */
    public static ViewFinderDelegate viewById(int i) {
        return new ViewFinderDelegate(new ViewByIdFinder(i));
    }

    // Keeps the bound item view for the view lookups.
    @Override
    public final void a(View view) {
        NullChecks.checkParameter(view, "itemView");
        this.itemView = view;
    }
}
