/*
 * Maps a web page layout onto WebViewBinding with no data to bind. The public constructor collects
 * five slots with mapBindings, and the private one casts and forwards four of them, clears the
 * root tag and marks the binding dirty. executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tordenix.mellevo.R;

public final class WebViewBindingImpl extends WebViewBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public WebViewBindingImpl(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private WebViewBindingImpl(View root, Object[] bindings) {
        // The superclass takes background, progress indicator, toolbar and web view in that order,
        // so the slots go in as 2, 4, 1, 3.
        super(null, root, (View) bindings[2], (LinearProgressIndicator) bindings[4],
                (MaterialToolbar) bindings[1], (WebView) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up from the root view later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and its value ignored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every call.
        return false;
    }
}
