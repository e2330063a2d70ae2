/*
 * Base for list item layouts with an image, a title text and a subtitle text; subclasses map the
 * views and pass them in, and no observed fields are reserved.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;
    public static final int viewType = 0;

    /**
     * The parameter order puts the subtitle view before the title view.
     */
    public ItemBaseBinding(Object obj, View view, ShapeableImageView imageView, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
