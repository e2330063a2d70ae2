/*
 * Abstract binding base for a layout with a title text view, a divider view and a recycler view,
 * with no bound variables or observable fields. The constructor takes the recycler view ahead of
 * the title and divider.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
   public final View dividerView;
   public final RecyclerView recyclerView;
   public final AppCompatTextView titleText;

   public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView titleText, View dividerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.dividerView = dividerView;
   }
}
