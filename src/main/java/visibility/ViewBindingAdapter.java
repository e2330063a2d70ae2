package visibility;

import android.view.View;

/**
 * The app's "visible" binding adapter.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** Shows the view when visible is true and removes it from the layout (GONE) otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
