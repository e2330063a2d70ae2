/*
 * A plain holder: the constructor stores each given view in a final field and getRoot answers the
 * AppBarLayout, so the binding has no logic and checks nothing for null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the artwork list's app bar: category texts and the three layout-type buttons.
 */
public final class ItemDetailsBinding implements ViewBinding {
    public final AppBarLayout root;
    public final View divider1;
    public final View divider2;
    /**
     * A ConstraintLayout Group sets the visibility of whichever views it references, so code can
     * show or hide them together rather than one by one.
     */
    public final Group groupViewTypes;
    /**
     * The Greedo button is typed as an image view while the linear and staggered buttons are image
     * buttons, so code using these fields must go by their declared types.
     */
    public final AppCompatImageView buttonGreedo;
    public final AppCompatImageButton buttonLinear;
    public final AppCompatImageButton buttonStaggered;
    public final MaterialTextView textCategory;
    public final MaterialTextView textSubCategory;
    public final View viewCategory;
    public final View viewLayoutTypeBackground;

    /**
     * Each argument lands in the field of the same name, and the fields are final, so a binding
     * never points at other views later.
     */
    public ItemDetailsBinding(AppBarLayout root, View divider1, View divider2, Group groupViewTypes,
            AppCompatImageView buttonGreedo, AppCompatImageButton buttonLinear,
            AppCompatImageButton buttonStaggered, MaterialTextView textCategory,
            MaterialTextView textSubCategory, View viewCategory, View viewLayoutTypeBackground) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.groupViewTypes = groupViewTypes;
        this.buttonGreedo = buttonGreedo;
        this.buttonLinear = buttonLinear;
        this.buttonStaggered = buttonStaggered;
        this.textCategory = textCategory;
        this.textSubCategory = textSubCategory;
        this.viewCategory = viewCategory;
        this.viewLayoutTypeBackground = viewLayoutTypeBackground;
    }

    /**
     * Answers the AppBarLayout type, narrower than View, so callers need no cast to use it as an
     * app bar.
     */
    @Override
    public AppBarLayout getRoot() {
        return root;
    }
}
