/*
 * Base for layouts whose binding exposes a single RecyclerView; it keeps that view and reserves no
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding2(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
