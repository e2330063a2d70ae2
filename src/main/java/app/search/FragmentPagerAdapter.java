package app.search;

import androidx.fragment.app.b0_2;

import java.util.List;

/**
 * Same paging as FragmentActivityPagerAdapter but hosted in a fragment; page count follows the
 * list size, and positions index the list directly.
 */
public final class FragmentPagerAdapter extends androidx.viewpager2.adapter.e_2 {

    public final List fragments;

    /**
     * Initializes this instance.
     */
    public FragmentPagerAdapter(
        final b0_2 fragment,
        final List fragments
    ) {
        super(
            fragment.q(),
            fragment.m0
        );

        id.j_2.P(fragment, "fragment");

        this.fragments = fragments;
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

    @Override
    public b0_2 s(final int position) {
        return (b0_2) this.fragments.get(position);
    }

}
