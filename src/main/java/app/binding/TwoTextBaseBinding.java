/*
 * Base holding two included title bindings, two text views and four string variables for a
 * two-text layout; subclasses map the views and pass them in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public final TitleTextBaseBinding leftBinding;

    public final TitleTextBaseBinding rightBinding;

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    public String subtitle;

    public String title;

    public String caption;

    public String label;

    public TwoTextBaseBinding(Object obj, View view, TitleTextBaseBinding leftBinding, TitleTextBaseBinding rightBinding, MaterialTextView titleView, MaterialTextView subtitleView) {
        // Two observed-field slots are reserved, while the other bases here reserve none or one.
        super(obj, view, 2);
        this.leftBinding = leftBinding;
        this.rightBinding = rightBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
