package app.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page count is the list size; each element must be a Fragment, or createFragment throws ClassCastException for
 * that position.
 */
public final class FragmentActivityPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final List fragments;

    /**
     * Initializes this instance.
     */
    public FragmentActivityPagerAdapter(
        final FragmentActivity fragmentActivity,
        final List fragments
    ) {
        super(
            fragmentActivity.getSupportFragmentManager(),
            fragmentActivity.getLifecycle()
        );

        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");

        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(final int position) {
        return (Fragment) fragments.get(position);
    }

}
