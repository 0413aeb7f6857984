package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.ChildViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab layout and pager of the announcement fragment layout.
 */
public final class AnnouncementBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final TabLayout tabLayout;

  @k.p0_2
  public final ChildViewPager viewPager;

  public AnnouncementBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 TabLayout tabLayout,
      @k.p0_2 ChildViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @Override
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static AnnouncementBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static AnnouncementBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_new_yonghu_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the tab layout, then the pager, throwing with the first missing id; the root must be
   * a ConstraintLayout.
   */
  @k.p0_2
  public static AnnouncementBinding bind(@k.p0_2 View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) u4.c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout id is viewpager, in lowercase, which differs from the field name.
      id = R.ViewIds.viewpager;
      ChildViewPager viewpager = (ChildViewPager) u4.c_2.a(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new AnnouncementBinding((ConstraintLayout) rootView, tabLayout, viewpager);
    }
    // id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
