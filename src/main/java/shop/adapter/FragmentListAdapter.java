/*
 * Serves a fixed list of fragments to a ViewPager2 by position, so the page count and page order
 * follow the list passed in.
 */
package shop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {

    @NotNull
    public final List<Fragment> fragments;

    public FragmentListAdapter(@NotNull FragmentActivity fragmentActivity, @NotNull List<? extends Fragment> fragments) {
        super(fragmentActivity);
        // The list is only cast, never copied. The adapter shares the caller's list, and page
        // count and content follow whatever that list holds when ViewPager2 asks.
        this.fragments = (List<Fragment>) fragments;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the existing instance at that index rather than building a new one, so
        // position must be below fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
