/*
 * Abstract binding base for a screen with a toolbar, a recycler list, a container, a divider and
 * an included error layout. Two Boolean variables drive it: error and loading. Subclasses
 * implement the two setters to store each value and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainLayoutBinding extends ViewDataBinding {
   public final LinearLayout container;
   public Boolean hasError;
   public final View divider;
   public final ErrorRetryBindingBase errorLayout;
   public Boolean isLoading;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;

   public MainLayoutBinding(Object bindingComponent, View root, LinearLayout container, View divider, RecyclerView recyclerView, MaterialToolbar toolbar, ErrorRetryBindingBase errorLayout) {
      // Reserves one local field slot, unlike the zero used by the other bindings here.
      super(bindingComponent, root, 1);
      this.container = container;
      this.divider = divider;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.errorLayout = errorLayout;
   }

   public abstract void setError(Boolean hasError);

   public abstract void setLoading(Boolean isLoading);
}
