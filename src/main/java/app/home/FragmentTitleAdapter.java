/*
 * Pages a fixed list of ViewBindingFragment instances in a ViewPager, pairing each page with the
 * title at the same index. Both lists are held by reference, so titles must be at least as long as
 * fragments or getPageTitle throws.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import ui.base.ViewBindingFragment;

public class FragmentTitleAdapter extends FragmentStatePagerAdapter {

  public List<ViewBindingFragment> fragments;
  public List<String> titles;

  public FragmentTitleAdapter(
    @NonNull FragmentManager fm,
    List<ViewBindingFragment> fragments,
    List<String> titles) {
    // Uses the single-argument FragmentStatePagerAdapter constructor, so no behavior flag is
    // chosen here.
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

  @NonNull
  @Override
  public Fragment getItem(int index) {
    return this.fragments.get(index);
  }
}
