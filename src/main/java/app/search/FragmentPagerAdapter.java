/*
 * ViewPager2 adapter that serves pages from a fixed list held by a parent fragment, using that
 * fragment's child fragment manager and lifecycle so the pages live and are restored under it.
 */
package app.search;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final List fragments;

    /**
     * Initializes this instance.
     */
    public FragmentPagerAdapter(
        final Fragment fragment,
        final List fragments
    ) {
        super(
            fragment.getChildFragmentManager(),
            fragment.getLifecycle()
        );

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(final int position) {
        // Each element must be a Fragment, or this cast throws for that position.
        return (Fragment) this.fragments.get(position);
    }

}
