/*
 * Wraps the fragment_charm_tab_announcement layout, exposing its root ConstraintLayout together
 * with a TabLayout and a ChildViewPager. inflate and inflateWithParent build the view tree and
 * hand it to bind, which resolves both children by ID and throws with the resource name of the
 * first one absent. Pairing the tab strip with the pager is left to the caller, and this class
 * only holds the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.ChildViewPager;
import com.google.android.material.tabs.TabLayout;

public final class CharmAnnouncementTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ChildViewPager viewpager;

  public CharmAnnouncementTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ChildViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharmAnnouncementTabBinding bind(@NonNull View rootView) {
    int id;
    // tabLayout is checked before viewpager, so if both are missing, only tabLayout is named in
    // the exception.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ChildViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ConstraintLayout.
      return new CharmAnnouncementTabBinding((ConstraintLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CharmAnnouncementTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateWithParent with a null parent and no attaching, so the returned tree is
    // detached.
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches the inflated root view to the parent if requested.
   *
   * @param inflater the layout inflater.
   * @param parent the parent of the root view.
   * @param attachToParent whether we should attach the inflated root view to the parent.
   * @return the ViewBinding object.
   */
  @NonNull
  public static CharmAnnouncementTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's LayoutParams,
    // while the caller's flag decides whether the single addView call happens.
    View rootView = inflater.inflate(R.layout.fragment_charm_tab_announcement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
