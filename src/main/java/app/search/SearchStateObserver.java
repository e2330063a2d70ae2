/*
 * One-argument observer for a SearchFragment, with two jobs picked by kind. Kind 0 takes a
 * SearchState and drives the screen: loading on for IdleState, the explore content and the
 * recent-search list rebuilt for ResultsState, rendering for EmptyState and a field error for
 * ErrorState. Any other kind takes PagingParams and forwards them to updateTabBadges. Both paths
 * return Unit and go through the fragment's binding, so the binding must exist when a value
 * arrives.
 */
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
import androidx.viewbinding.ViewBindings;
import app.binding.SearchBinding;
import model.PagingParams;
import model.SearchContent;

import ui.clicks.ClickHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchStateObserver extends Lambda
    implements Function1 {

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
        Unit r = Unit.INSTANCE;
        switch (kind) {
             case 0: {
                final SearchState state = (SearchState) result;

                final SearchFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(state, "state");

                // Loading stays on only for IdleState; ErrorState turns loading off and marks the
                // search field.
                if (state instanceof IdleState) {
                    ((SearchBinding) fragment.binding).setLoading(true);
                } else if (state instanceof ResultsState) {
                    ((SearchBinding) fragment.binding).setLoading(false);
                    final ResultsState resultsState = (ResultsState) state;

                    SearchContent w = resultsState.results;
                    final Context ctx = fragment.requireContext();

                    ComponentName cn = new ComponentName(
                        ctx,
                        DailyArtworkWidget.class
                    );
                    // A null manager counts as having widgets, so the flag passed below is false;
                    // a lookup that throws counts as no widgets.
                    AppWidgetManager am = AppWidgetManager.getInstance(ctx);

                    boolean hasWidgets;
                    if (am == null) {
                        hasWidgets = true;
                    } else {
                        int[] appWidgetIds;
                        try {
                            appWidgetIds = am.getAppWidgetIds(cn);
                        } catch (Exception e) {
                            appWidgetIds = new int[0];
                        }

                        Intrinsics.checkNotNullExpressionValue(appWidgetIds, "appWidgetIds");

                        // hasWidgets is true only when at least one DailyArtworkWidget instance is
                        // placed.
                        hasWidgets = appWidgetIds.length != 0;
                    }

                    // The fourth value is true exactly when no widget was found: an empty id array
                    // gives hasWidgets false, hence true here.
                    w = SearchContent.copy(
                        w,
                        null,
                        null,
                        null,
                        !hasWidgets,
                        7
                    );
                    fragment.exploreController.setData(w);

                    // Recent searches come from resultsState.results; the container is emptied
                    // next so repeated results don't stack duplicate rows.
                    List localSearches = resultsState.results.recentSearches;

                    ((SearchBinding) fragment.binding).recentSearches.removeAllViews();
                    recentHeader:
                    {
                        // The header is added only for a non-empty list and before any rows, so it
                        // sits above them; an empty list leaves the container empty.
                        if (!localSearches.isEmpty()) {
                            LayoutInflater inflater = fragment.getLayoutInflater();
                            // Inflating with no parent means the layout's own layout_ attributes
                            // are ignored and the container supplies default parameters on
                            // addView.
                            View header = inflater
                                .inflate(R.layout.item_recent_search_header, null, false);

                            // Id reported when a required child view is missing.
                            int missingId = R.id.button_clear_recent_search;
                            View clearButton = (MaterialButton) ViewBindings.findChildViewById(header, R.id.button_clear_recent_search);
                            if (clearButton != null) {
                                // missingId advances to the next required child once the clear
                                // button is found, so the exception names the first view that is
                                // absent.
                                missingId = R.id.text_artist_name;
                                if ((MaterialTextView) ViewBindings.findChildViewById(header, R.id.text_artist_name) != null) {
                                    LinearLayout headerLayout = (LinearLayout) header;
                                    clearButton.setOnClickListener(new FragmentClickListener(fragment, 10));

                                    ((SearchBinding) fragment.binding).recentSearches.addView(headerLayout);
                                    break recentHeader;
                                }
                            }
                            String resourceName = header.getResources().getResourceName(missingId);
                            // Either missing child aborts the whole render with this exception,
                            // after the container was already emptied.
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }

                    final Iterator iterator = ((Iterable) localSearches).iterator();

                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final String search = (String) element;
                        LayoutInflater itemInflater = fragment.getLayoutInflater();
                        // Each search gets its own inflated row; the row's root must be a
                        // MaterialTextView for the cast below.
                        View itemView = itemInflater.inflate(R.layout.item_recent_search, null, false);
                        if (itemView == null) {
                            throw new NullPointerException("rootView");
                        }

                        MaterialTextView searchText = (MaterialTextView) itemView;
                        searchText.setText(search);
                        // The click handler captures this row's search text, so each row reacts
                        // with its own term.
                        searchText.setOnClickListener(new ClickHandler(7, fragment, search));

                        ((SearchBinding) fragment.binding).recentSearches.addView(searchText);
                    }
                    // renderState runs only after the explore data is set and the list rebuilt; a
                    // missing header view throws before reaching it.
                    SearchFragment.renderState(fragment, state);

                } else if (state instanceof EmptyState) {
                    ((SearchBinding) fragment.binding).setLoading(false);
                    SearchFragment.renderState(fragment, state);
                } else if (state instanceof ErrorState) {
                    ((SearchBinding) fragment.binding).setLoading(false);
                    ((SearchBinding) fragment.binding).searchView.getEditText().setError(
                            fragment.getString(((ErrorState) state).messageId));
                }
                // A state of any other type matches no branch and changes nothing.
                break;
            }

            default: {
                final SearchFragment fragment = this.fragment;
                // Any kind other than 0 expects PagingParams; another type fails this cast.
                final PagingParams params = (PagingParams) result;

                Intrinsics.checkNotNullParameter(params, "result");
                fragment.updateTabBadges(params);
                break;
            }

        }
        return r;
    }

}
