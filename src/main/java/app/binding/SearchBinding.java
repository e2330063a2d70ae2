/*
 * Holds the views of a search screen: a search bar and search view, recent searches, tabs with a
 * pager, an example text and a result list. The loading value is declared here, but the subclass
 * applies it through setLoading.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBinding extends ViewDataBinding {

    /**
     * Boxed, so it stays null until the first setLoading call.
     */
    public Boolean loading;
    public final ViewPager2 pager;
    public final LinearLayout recentSearches;
    public final RecyclerView recyclerView;
    public final SearchBar searchBar;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final MaterialTextView searchExample;

    public SearchBinding(Object _bindingComponent, View _root
            , ViewPager2 pager, LinearLayout recentSearches, RecyclerView recyclerView, SearchBar searchBar
            , SearchView searchView, TabLayout tabLayout, MaterialTextView searchExample) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.recentSearches = recentSearches;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.searchExample = searchExample;
    }
    /**
     * SearchBindingImpl stores the value and schedules a rebind that shows or hides its progress
     * bar.
     */
    public abstract void setLoading(Boolean value);
}
