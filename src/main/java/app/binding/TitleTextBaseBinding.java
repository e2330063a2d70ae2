/*
 * Abstract data binding for a layout with one title text view, holding the title string in a
 * public field. ArtworkDescriptionBinding drives its included heading through setTitle.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
    public String title;
    public final MaterialTextView titleView;
    
    public TitleTextBaseBinding(final Object o, final View view, final MaterialTextView titleView) {
        super(o, view, 0);
        this.titleView = titleView;
    }
    
    public abstract void setTitle(final String title);
}
