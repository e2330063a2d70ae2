package app.boot;

import android.view.View;

import functions.SearchCallback;

import data.result.NullChecks;

import lambdas.ArityLambda;

import reflection.PropertyRef;

public final class ViewByIdFinder extends ArityLambda implements SearchCallback {
    public final int viewId;

    public ViewByIdFinder(int i) {
        super(2);
        this.viewId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemHolder itemHolder = (ItemHolder) obj;
        NullChecks.checkParameter(itemHolder, "holder");
        NullChecks.checkParameter((PropertyRef) obj2, "prop");
        View view = itemHolder.itemView;
        // The holder must be bound through ItemHolder.a before lookup, otherwise this throws.
        if (view == null) {
            NullChecks.throwUninitialized("view");
            throw null;
        }
        int i = this.viewId;
        View findViewById = view.findViewById(i);
        if (findViewById != null) {
            return findViewById;
        }
        // A missing id throws with the id and property name, so callers never receive null.
        throw new IllegalStateException("View ID " + i + " for '" + ((PropertyRef) obj2).getName() + "' not found.");
    }
}
