/*
 * Binds a click listener onto the root ConstraintLayout, an optional string into primaryText and a
 * string resource into secondaryText. Each setter records its value, sets its own dirty bit
 * (listener 1, resource 2, text 4) and requests a rebind. invalidateAll sets bit 8, which every
 * mask in executeBindings includes, so a full pass applies all three.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import visibility.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TwoTextBindingImpl extends TwoTextBinding {
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   public TwoTextBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
   }

   private TwoTextBindingImpl(View root, Object[] views) {
      // views[2] is the primary text and views[1] the secondary, so the arguments run in reverse
      // slot order.
      super(null, root, (MaterialTextView)views[2], (MaterialTextView)views[1]);
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      View.OnClickListener listener = this.clickListener;
      int textRes = this.textRes;
      String text = this.text;
      // Each mask pairs one variable's bit with bit 8, so a view updates when its variable changed
      // or on a full pass: 9 is 1|8, 10 is 2|8 and 12 is 4|8.
      long listenerFlags = flags & 9L;
      long textResFlags = flags & 10L;
      long textFlags = flags & 12L;
      boolean hasText = false;
      // primaryText is shown only for a non-null string. For example, setText(null) sets bit 4, so
      // the next pass clears the text and hides the view.
      if (textFlags != 0L && text != null) {
         hasText = true;
      }

      if (listenerFlags != 0L) {
         this.rootLayout.setOnClickListener(listener);
      }

      if (textFlags != 0L) {
         TextViewBindingAdapter.setText(this.primaryText, text);
         ViewBindingAdapter.setVisible(this.primaryText, hasText);
      }

      if (textResFlags != 0L) {
         // setText(int) resolves a resource, so textRes has to be a valid string resource id
         // whenever bit 2 or 8 is set.
         this.secondaryText.setText(textRes);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (2 == variableId) {
         // Only the listener is stored inline; the other two go through their setters. A value of
         // the wrong type throws ClassCastException.
         this.clickListener = (View.OnClickListener)value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyChange();
         this.requestRebind();
      } else if (15 == variableId) {
         // The Integer is unboxed for setTextRes, so a null value throws NullPointerException.
         this.setTextRes((Integer)value);
      } else if (11 == variableId) {
         this.setText((String)value);
      } else {
         handled = false;
      }

      return handled;
   }

   public final void setText(String text) {
      this.text = text;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyChange();
      this.requestRebind();
   }

   public final void setTextRes(int textRes) {
      this.textRes = textRes;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyChange();
      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
