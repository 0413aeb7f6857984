package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the activity_user_relation_list layout. The field names recycleView, toolBar
 * and tvHin follow the layout ids exactly, so renaming them needs matching id changes.
 */
public final class ActivityUserRelationListBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final LinearLayout llSearch;

  @p0_2
  public final RecyclerView recycleView;

  @p0_2
  public final BaseToolBar toolBar;

  @p0_2
  public final TextView tvHin;

  @p0_2
  public final TextView tvTip;

  public ActivityUserRelationListBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout llSearch, @p0_2 RecyclerView recycleView,
      @p0_2 BaseToolBar toolBar, @p0_2 TextView tvHin, @p0_2 TextView tvTip) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvHin = tvHin;
    this.tvTip = tvTip;
  }

  @Override
  @p0_2
  public LinearLayout a() {
    return rootView;
  }

  @p0_2
  public static ActivityUserRelationListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityUserRelationListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The view is added afterwards so the binding root is the inflated
    // layout root.
    View root = inflater.inflate(R.layout.activity_user_relation_list, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityUserRelationListBinding bind(@p0_2 View rootView) {
    int id;
    // Five required children are checked in order. The first null sets id and exits to the error
    // path, and later ones are not checked.
    missingId: {
      LinearLayout llSearch = (LinearLayout) c_2.a(rootView, R.ViewIds.ll_search);
      if (llSearch == null) {
        id = R.ViewIds.ll_search;
        break missingId;
      }

      RecyclerView recycleView = (RecyclerView) c_2.a(rootView, R.ViewIds.recycleView);
      if (recycleView == null) {
        id = R.ViewIds.recycleView;
        break missingId;
      }

      // Looks up the id toolBar, camel-cased, which differs from the toolbar id used by other
      // layouts.
      BaseToolBar toolBar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolBar);
      if (toolBar == null) {
        id = R.ViewIds.toolBar;
        break missingId;
      }

      TextView tvHin = (TextView) c_2.a(rootView, R.ViewIds.tvHin);
      if (tvHin == null) {
        id = R.ViewIds.tvHin;
        break missingId;
      }

      TextView tvTip = (TextView) c_2.a(rootView, R.ViewIds.tvTip);
      if (tvTip == null) {
        id = R.ViewIds.tvTip;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityUserRelationListBinding((LinearLayout) rootView, llSearch, recycleView,
          toolBar, tvHin, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
