package app.search;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.appwidget.DailyArtworkWidget;
import com.tordenix.mellevo.ui.search.SearchFragment;

import actions.FragmentClickListener;
import app.binding.SearchBinding;
import model.PagingParams;
import model.SearchContent;

import ui.clicks.ClickHandler;

import java.util.Iterator;
import java.util.List;

/**
 * Kind 0 renders SearchState values on the fragment; any other kind takes PagingParams and updates
 * the tab badges.
 */
public final class SearchStateObserver extends xg.k_2
    implements wg.k_2 {

    public final SearchFragment fragment;

    public final int kind;

    /**
     * Initializes this instance.
     */
    public SearchStateObserver(
        final SearchFragment fragment,
        final int kind
    ) {
        super(1);

        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object result) {
        lg.p_2 r = lg.p_2.a;
        switch (kind) {
             case 0: {
                final SearchState state = (SearchState) result;

                final SearchFragment fragment = this.fragment;

                id.j_2.P(state, "state");

                // Loading stays on only for IdleState; ErrorState leaves the loading flag as it
                // was and only marks the search field.
                if (state instanceof IdleState) {
                    ((SearchBinding) fragment.binding).setLoading(true);
                } else if (state instanceof ResultsState) {
                    ((SearchBinding) fragment.binding).setLoading(false);
                    final ResultsState resultsState = (ResultsState) state;

                    SearchContent w = resultsState.results;
                    final Context ctx = fragment.Z();

                    ComponentName cn = new ComponentName(
                        ctx,
                        DailyArtworkWidget.class
                    );
                    // A null manager counts as having widgets, so the flag passed to copy ends up
                    // false.
                    AppWidgetManager am = AppWidgetManager.getInstance(ctx);

                    boolean hasWidgets;
                    if (am == null) {
                        hasWidgets = true;
                    } else {
                        int[] appWidgetIds;
                        try {
                            appWidgetIds = am.getAppWidgetIds(cn);
                        } catch (Exception e) {
                            // A failed lookup counts as no widgets placed.
                            appWidgetIds = new int[0];
                        }

                        id.j_2.O(appWidgetIds, "appWidgetIds");

                        hasWidgets = appWidgetIds.length != 0;
                    }

                    // The fourth argument is true only when no DailyArtworkWidget is placed; this
                    // check runs on every results state.
                    w = SearchContent.copy(
                        w,
                        null,
                        null,
                        null,
                        !hasWidgets,
                        7
                    );
                    fragment.exploreController.setData(w);

                    // The recent list is rebuilt from scratch: existing views are removed first,
                    // so repeated states do not stack duplicate rows.
                    List localSearches = resultsState.results.recentSearches;

                    ((SearchBinding) fragment.binding).recentSearches.removeAllViews();
                    recentHeader:
                    {
                        // The header is added only when there is at least one recent search.
                        if (!localSearches.isEmpty()) {
                            LayoutInflater inflater = fragment.i0;
                            View header = (inflater == null ? fragment.V(null) : inflater)
                                .inflate(R.layout.item_recent_search_header, null, false);

                            // Id reported when a required child view is missing.
                            int missingId = R.id.button_clear_recent_search;
                            View clearButton = (MaterialButton) na.b_2.y(header, R.id.button_clear_recent_search);
                            if (clearButton != null) {
                                // missingId moves forward as each child is found, so the exception
                                // names the first missing view.
                                missingId = R.id.text_artist_name;
                                if ((MaterialTextView) na.b_2.y(header, R.id.text_artist_name) != null) {
                                    LinearLayout headerLayout = (LinearLayout) header;
                                    clearButton.setOnClickListener(new FragmentClickListener(fragment, 10));

                                    ((SearchBinding) fragment.binding).recentSearches.addView(headerLayout);
                                    break recentHeader;
                                }
                            }
                            String resourceName = header.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }

                    final Iterator iterator = ((Iterable) localSearches).iterator();

                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final String search = (String) element;
                        LayoutInflater itemInflater = fragment.i0;
                        if (itemInflater == null) {
                            itemInflater = fragment.V(null);
                        }
                        // Each row's root view must be a MaterialTextView; its click handler
                        // carries that row's search text.
                        View itemView = itemInflater.inflate(R.layout.item_recent_search, null, false);
                        if (itemView == null) {
                            throw new NullPointerException("rootView");
                        }

                        MaterialTextView searchText = (MaterialTextView) itemView;
                        searchText.setText(search);
                        searchText.setOnClickListener(new ClickHandler(7, fragment, search));

                        ((SearchBinding) fragment.binding).recentSearches.addView(searchText);
                    }
                    // Rendering runs only after the recent rows are built.
                    SearchFragment.renderState(fragment, state);

                } else if (state instanceof EmptyState) {
                    ((SearchBinding) fragment.binding).setLoading(false);
                    SearchFragment.renderState(fragment, state);
                } else if (state instanceof ErrorState) {
                    ((SearchBinding) fragment.binding).searchView.getEditText().setError(
                            fragment.v(((ErrorState) state).messageId));
                }
                break;
            }

            default: {
                final SearchFragment fragment = this.fragment;
                final PagingParams params = (PagingParams) result;

                id.j_2.P(params, "result");
                final int defaultValue = SearchFragment.defaultValue;
                fragment.updateTabBadges(params);
                break;
            }

        }
        return r;
    }

}
