/*
 * Gives typed access to the dialog_at_yonghu_list layout: a ConstraintLayout root holding a search
 * row, two RecyclerViews, a SmartRefreshLayout, a title TextView and a plain View. inflate builds
 * the tree from the layout resource and hands the root to bind, which resolves all ten children by
 * id in a fixed order. The binding is built only when every lookup succeeds. The first id that is
 * absent ends the block and becomes the name in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogAtUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * recycleViewFriend and recycleViewSearch are separate RecyclerViews under different ids;
   * neither stands in for the other if one is missing.
   */
  @NonNull
  public final RecyclerView recycleViewFriend;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public DialogAtUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull FrameLayout flSearch, @NonNull ImageView icClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recycleViewFriend, @NonNull RecyclerView recycleViewSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.flSearch = flSearch;
    this.icClose = icClose;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.recycleViewFriend = recycleViewFriend;
    this.recycleViewSearch = recycleViewSearch;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes resolve to the
    // parent's LayoutParams, while the returned view stays the layout root that bind expects;
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.dialog_at_yonghu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtUserListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments, so with several views
      // missing the error reports the earliest one; e.g. if only tvTitle and viewLine are absent,
      // the message names tvTitle.
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycleView_friend;
      RecyclerView recycleViewFriend = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFriend == null) {
        break missingId;
      }

      id = R.id.recycleView_search;
      RecyclerView recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic result is cast to SmartRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-id message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed only as View, so any widget class carrying the viewLine id satisfies this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAtUserListBinding((ConstraintLayout) rootView, etSearchContent, flSearch,
          icClose, ivSearch, llSearch, recycleViewFriend, recycleViewSearch, refreshLayout, tvTitle,
          viewLine);
    }
    // For an absent view the name has the form package:id/entry, e.g. ending in
    // id/recycleView_search when only that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
