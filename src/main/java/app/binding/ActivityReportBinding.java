package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the activity_report layout: a LinearLayout root with a RecyclerView and a
 * BaseToolBar.
 */
public final class ActivityReportBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final RecyclerView recyclerView;

  @p0_2
  public final BaseToolBar toolbar;

  public ActivityReportBinding(@p0_2 LinearLayout rootView,
      @p0_2 RecyclerView recyclerView, @p0_2 BaseToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @p0_2
  public LinearLayout a() {
    return rootView;
  }

  @p0_2
  public static ActivityReportBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityReportBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and added to parent only when attachToParent is true. In that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityReportBinding bind(@p0_2 View rootView) {
    int id;
    // recycler_view is checked before toolbar. The first missing id is the only one reported.
    missingId: {
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        id = R.ViewIds.recycler_view;
        break missingId;
      }

      BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        id = R.ViewIds.toolbar;
        break missingId;
      }

      // The root cast fails if the layout root is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
