package app.relation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.profile.MedalFragment;

/**
 * Medal pages for a ViewPager2. Built from an activity it holds the two medal tabs: position 0
 * the medal groups, position 1 the user's medal wall. Built from a fragment it shows the given
 * pages. refresh() reloads the medal tabs that have a view.
 */
public class MedalPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public MedalPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
        fragments = new ArrayList<>();
        fragments.add(MedalFragment.newInstance(MedalFragment.TYPE_MEDAL_GROUP));
        fragments.add(MedalFragment.newInstance(MedalFragment.TYPE_MEDAL_WALL));
    }

    public MedalPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void refresh() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof MedalFragment && fragment.getView() != null) {
                ((MedalFragment) fragment).loadMedals();
            }
        }
    }
}
