/*
 * Inflates a layout with a TabLayout and a ChildViewPager under a ConstraintLayout root and
 * exposes those two views as final fields. Both inflate overloads pass the inflated root to bind.
 * bind looks up the two views in order and builds the binding only when both exist; otherwise it
 * throws, naming the first missing id.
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

/**
 * A view binding class for the layout file {@code res/layout/fragment_gay_friend_tab_announcement.xml}.
 */
public final class FragmentGayFriendTabAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field is named viewPager, while the constructor parameter and the id are both viewpager;
   * bind passes the found view in through that parameter.
   */
  @NonNull
  public final ChildViewPager viewPager;

  public FragmentGayFriendTabAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ChildViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGayFriendTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGayFriendTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the result is its own root, and it is attached by
    // hand only when asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_gay_friend_tab_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGayFriendTabAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Assigning the result to ChildViewPager adds a cast, so a view with this id but of another
      // type throws a ClassCastException instead of returning null.
      ChildViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentGayFriendTabAnnouncementBinding((ConstraintLayout) rootView, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
