/*
 * Dispatches a tap by kind: only kind 6 is handled, which casts the target to a
 * CollectionChooserAdapter and tells its listener, if one is set, that the create row was tapped.
 */
package actions;

import android.view.View;

import app.collections.CollectionChooserAdapter;
import app.collections.CollectionChooserListener;

/** Click listener chosen by kind: 6 is the create row of the collection chooser. */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind throws here, at click time, not when the listener is built.
        if (kind != 6) {
            throw new IllegalStateException("No click action of kind " + kind);
        }
        CollectionChooserListener listener = ((CollectionChooserAdapter) target).listener;
        if (listener != null) {
            listener.onCreateCollectionClick();
        }
    }
}
