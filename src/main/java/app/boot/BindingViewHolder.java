package app.boot;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder that keeps its binding and the context of the binding's root view.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;
    public final Context context;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The context is read from the binding's root view and must not be null.
        Context context2 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        this.context = context2;
    }
}
