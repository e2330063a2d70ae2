/*
 * Handles keyboard actions from the search field for one SearchFragment: the search action submits
 * the field's text and then clears focus, while the done action only clears focus.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tordenix.mellevo.ui.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchFragment fragment;

    /**
     * Initializes this instance.
     */
    public SearchEditorActionListener(final SearchFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(
        final TextView textView,
        final int actionId,
        final KeyEvent keyEvent
    ) {
        final SearchFragment fragment = this.fragment;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean result = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String query = textView.getText().toString();
                // Submission comes first and focus is cleared afterwards; the first
                // clearSearchFocus flag is false here but true for the done action.
                fragment.submitSearch(query, true);
                fragment.clearSearchFocus(false, true);
                result = true;
                break;

            case EditorInfo.IME_ACTION_DONE:
                fragment.clearSearchFocus(true, true);
                result = true;
                break;

        }

        // Any other action returns false, so the platform's default handling for that action still
        // runs.
        return result;
    }

}
