/*
 * Binds a heading made of two included copies of one item layout plus two text views. label feeds
 * the left include's title; subtitle feeds the right include's title and its visibility; title
 * fills titleView; and caption fills subtitleView and its visibility. Each setter sets its bit and
 * requests a rebind. executeBindings applies the flagged changes and then runs the included
 * bindings, so their new titles reach the screen in the same pass. Pending checks and invalidation
 * are passed on to both includes.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.ViewBindingAdapter;

public final class ArtworkDetailsHeadingBinding2 extends TwoTextBaseBinding {

  public static final IncludedLayouts includedLayouts;

  static {
    // Five bound slots; the root at slot 0 includes the same layout twice, landing at indices 3
    // and 4, which the constructor casts to the left and right bindings.
    includedLayouts = new IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"epoxy_item_artwork_details_heading", "epoxy_item_artwork_details_heading"}, new int[] {3, 4}, new int[] {R.layout.epoxy_item_artwork_details_heading, R.layout.epoxy_item_artwork_details_heading});
  }

  public long dirtyFlags = -1;

  public ArtworkDetailsHeadingBinding2(View rootView) {
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, includedLayouts, null));
  }

  private ArtworkDetailsHeadingBinding2(View rootView, Object[] bindings) {
    super(null, rootView, (TitleTextBaseBinding) bindings[3], (TitleTextBaseBinding) bindings[4],
        (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers each include as contained by this binding, so that its rebinds are driven from
    // here.
    ViewDataBinding leftBinding = this.leftBinding;
    if (leftBinding != null) {
      setContainedBinding(leftBinding);
    }
    ViewDataBinding rightBinding = this.rightBinding;
    if (rightBinding != null) {
      setContainedBinding(rightBinding);
    }
    titleView.setTag(null);
    subtitleView.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 15 writes label directly with bit 0x4; title 0x8, subtitle 0x10 and caption 0x20 go
    // through setters; any other id returns false.
    boolean variableSet = true;
        if (15 == variableId) {
            label = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyChange();
            requestRebind();
        }
        else if (18 == variableId) {
            
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            
            setSubtitle((String) variable);
        }
        else if (19 == variableId) {
            
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
        dirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }

  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
        dirtyFlags |= 0x8L;
    }
    notifyChange();
    requestRebind();
  }

  public final void setCaption(String caption) {
    this.caption = caption;
    synchronized (this) {
        dirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String label = this.label;
    String title = this.title;
    String subtitle = this.subtitle;
    String caption = this.caption;
    boolean androidxDatabindingViewDataBindingSafeUnboxSubtitleIsNotNull = false;
    boolean captionIsNotNull = false;
    // 0x50 is subtitle 0x10 plus the invalidate bit 0x40; likewise 0x60 is caption, 0x44 is label
    // and 0x48 is title, each with 0x40.
    if ((dirtyFlags & 0x50) != 0) {

        // read subtitle != null
        androidxDatabindingViewDataBindingSafeUnboxSubtitleIsNotNull = subtitle != null;
    }
    if ((dirtyFlags & 0x60) != 0) {

        // read caption != null
        captionIsNotNull = caption != null;
    }
        if ((dirtyFlags & 0x44) != 0) {

            this.leftBinding.setTitle(label);
        }
        if ((dirtyFlags & 0x50) != 0) {

            // For example, setSubtitle(null) sets 0x10, so the right include gets a null title and
            // setVisible receives false, while the label mask 0x44 stays clear and the left
            // include keeps its text.
            this.rightBinding.setTitle(subtitle);
            ViewBindingAdapter.setVisible(this.rightBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxSubtitleIsNotNull);
        }
        if ((dirtyFlags & 0x48) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x60) != 0) {

            // caption, not subtitle, is the value shown in subtitleView, and its null check drives
            // that view's visibility.
            TextViewBindingAdapter.setText(this.subtitleView, caption);
            ViewBindingAdapter.setVisible(this.subtitleView, captionIsNotNull);
        }
    // Runs the includes' own pending work after their titles were set above, so both update in
    // this pass.
    executeBindingsOn(leftBinding);
    executeBindingsOn(rightBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
          // Pending work in either include also counts as pending for this binding.
          if (leftBinding.hasPendingBindings()) {
              return true;
          }
          if (rightBinding.hasPendingBindings()) {
              return true;
          }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 64 is bit 0x40, part of every mask, so the next pass rewrites both text views and both
        // includes; the includes are invalidated as well.
        dirtyFlags = 64;
    }
      leftBinding.invalidateAll();
      rightBinding.invalidateAll();
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
