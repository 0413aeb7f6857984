package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

/**
 * Holds the views of the activity_bill layout, each looked up once by id so callers need no
 * repeated lookups.
 */
public final class BillBinding implements u4.b_2 {
  @k.p0_2
  public final LinearLayout rootView;

  @k.p0_2
  public final CustomTabLayout tabLayout;

  @k.p0_2
  public final BaseToolBar toolbar;

  @k.p0_2
  public final ViewPager viewPager;

  public BillBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 CustomTabLayout tabLayout,
      @k.p0_2 BaseToolBar toolbar, @k.p0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @k.p0_2
  public LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static BillBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static BillBinding inflate(@k.p0_2 LayoutInflater inflater, @k.r0 ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; attaching is done by
    // hand so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found; casts assume the root is a
   * LinearLayout.
   */
  @k.p0_2
  public static BillBinding bind(@k.p0_2 View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.ViewIds.tabLayout;
      CustomTabLayout tabLayout = (CustomTabLayout) u4.c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      BaseToolBar toolbar = (BaseToolBar) u4.c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager;
      ViewPager viewPager = (ViewPager) u4.c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BillBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
