/*
 * Pages through a fixed, caller-supplied list of lazy-loading fragments in a ViewPager2 owned by
 * the given host fragment; the page count is the size of that list.
 */
package app.relation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ui.base.LazyLoadFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<LazyLoadFragment<?>> fragments;

    public FragmentTabAdapter(@NotNull Fragment fragment, @NotNull List<LazyLoadFragment<?>> fragments) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance held at that position instead of creating a new one, so each page
        // is always that same object.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
