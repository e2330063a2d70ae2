package app.search;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;

import java.util.List;

/**
 * Page count is the list size; each element must be a b0_2, or s throws ClassCastException for
 * that position.
 */
public final class FragmentActivityPagerAdapter extends androidx.viewpager2.adapter.e_2 {

    public final List fragments;

    /**
     * Initializes this instance.
     */
    public FragmentActivityPagerAdapter(
        final e0_2 fragmentActivity,
        final List fragments
    ) {
        super(
            fragmentActivity.q(),
            fragmentActivity.d
        );

        id.j_2.P(fragmentActivity, "fragmentActivity");

        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public b0_2 s(final int position) {
        return (b0_2) fragments.get(position);
    }

}
