package app.boot;

import android.content.Context;

import bindings.RootProvider;

import data.result.NullChecks;

import recycler.RowHolder;

/**
 * View holder that keeps its binding and the context of the binding's root view.
 */
public abstract class BindingViewHolder extends RowHolder {

    public final RootProvider binding;
    public final Context context;

    public BindingViewHolder(RootProvider binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The context is read from the binding's root view and must not be null.
        Context context2 = binding.getRoot().getContext();
        NullChecks.checkExpression(context2, "binding.root.context");
        this.context = context2;
    }
}
