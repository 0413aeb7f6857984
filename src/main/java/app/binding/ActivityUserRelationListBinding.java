/*
 * Binds the activity_user_relation_list layout: a LinearLayout root holding a search container, a
 * RecyclerView, a BaseToolBar and two TextViews. inflate builds the view tree and passes it to
 * bind, which looks up the five children by ID in declaration order. bind builds the object only
 * if every lookup succeeds. A missing child aborts with a NullPointerException naming it, so
 * callers never see a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserRelationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final TextView tvHin;

  @NonNull
  public final TextView tvTip;

  public ActivityUserRelationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recycleView,
      @NonNull BaseToolBar toolBar, @NonNull TextView tvHin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvHin = tvHin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and must be
    // added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_relation_list, parent, false);
    if (attachToParent) {
      // Must not be reached with a null parent. Attaching after inflation keeps the value returned
      // by inflate pointing at the root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRelationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (llSearch == null) {
        id = R.id.ll_search;
        break missingId;
      }

      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        id = R.id.recycleView;
        break missingId;
      }

      BaseToolBar toolBar = (BaseToolBar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        id = R.id.toolBar;
        break missingId;
      }

      TextView tvHin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHin);
      if (tvHin == null) {
        id = R.id.tvHin;
        break missingId;
      }

      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tvTip == null) {
        id = R.id.tvTip;
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityUserRelationListBinding((LinearLayout) rootView, llSearch, recycleView,
          toolBar, tvHin, tvTip);
    }
    // For example, if tvHin and tvTip are both missing, ll_search, recycleView and toolBar are
    // found first, and the message names only tvHin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
