/*
 * Pages a fixed list of LazyLoadFragment instances in a ViewPager, pairing each page with the
 * title at the same index. Both lists are held by reference, so titles must be at least as long as
 * fragments or getPageTitle throws.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import ui.base.LazyLoadFragment;

public class FragmentBehaviorTitleAdapter extends FragmentStatePagerAdapter {

  public List<LazyLoadFragment> fragments;
  public List<String> titles;

  public FragmentBehaviorTitleAdapter(@NonNull FragmentManager fm, int behavior, List<LazyLoadFragment> fragments, List<String> titles) {
    // behavior is passed to FragmentStatePagerAdapter unchanged; the other constructor uses the
    // base class's single-argument form.
    super(fm, behavior);
    this.fragments = fragments;
    this.titles = titles;
  }

  public FragmentBehaviorTitleAdapter(@NonNull FragmentManager fm, List<LazyLoadFragment> fragments, List<String> titles) {
    super(fm);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Nullable
  @Override
  public Parcelable saveState() {
    Bundle bundle = (Bundle) super.saveState();
    // drop the saved fragment states from the returned bundle
    if (bundle != null) {
      // The key is set to null rather than removed, so the rest of the base class's saved bundle
      // is kept.
      bundle.putParcelableArray("states", null);
    }
    return bundle;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // no-op override
  }

  @NonNull
  @Override
  public Fragment getItem(int index) {
    return this.fragments.get(index);
  }
}
