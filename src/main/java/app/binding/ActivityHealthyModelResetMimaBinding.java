package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the activity_healthy_model_reset_mima layout: a RelativeLayout root and a
 * NoScrollViewPager.
 */
public final class ActivityHealthyModelResetMimaBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final NoScrollViewPager viewPager;

  public ActivityHealthyModelResetMimaBinding(@p0_2 RelativeLayout rootView,
      @p0_2 NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @p0_2
  public RelativeLayout a() {
    return rootView;
  }

  @p0_2
  public static ActivityHealthyModelResetMimaBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityHealthyModelResetMimaBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the inflated root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_healthy_model_reset_mima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityHealthyModelResetMimaBinding bind(@p0_2 View rootView) {
    int id;
    // With a single child this labelled block has one exit. A missing view_pager leads to the
    // exception below.
    missingId: {
      NoScrollViewPager viewPager = (NoScrollViewPager) c_2.a(rootView, R.ViewIds.view_pager);
      if (viewPager == null) {
        id = R.ViewIds.view_pager;
        break missingId;
      }

      // The root cast fails if the layout root is not a RelativeLayout.
      return new ActivityHealthyModelResetMimaBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
