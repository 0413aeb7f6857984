/*
 * Binds the fragment_cp_tab_announcement layout: a ConstraintLayout root that holds a TabLayout
 * and a ChildViewPager, both required. inflate produces the view tree and passes it to bind. bind
 * finds the two children by id, in that order, and either builds the binding or throws
 * NullPointerException naming the first missing id.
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

public final class CpTabAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ChildViewPager viewpager;

  public CpTabAnnouncementBinding(@NonNull ConstraintLayout rootView,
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
  public static CpTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root still gets parent-derived LayoutParams but the call
    // returns the root itself; any attaching is done below.
    View root = inflater.inflate(R.layout.fragment_cp_tab_announcement, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpTabAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ChildViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      // If tabLayout is found but viewpager is not, id still holds the viewpager id when the block
      // exits, so the error names viewpager.
      if (viewpager == null) {
        break missingId;
      }

      return new CpTabAnnouncementBinding((ConstraintLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
