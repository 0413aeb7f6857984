/*
 * Inflates activity_post_message and keeps typed references to its LinearLayout root and six
 * descendants, including a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in
 * bind, which looks each id up once and returns a complete binding or throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PostMessageBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RecyclerView messageRecycleView;

  /**
   * Found under the id refreshLayout, which the search-friend layout also uses; each binding
   * searches only below its own root, so the shared name causes no clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; bind is the path that ensures none is null.
   */
  public PostMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivLeftBack,
      @NonNull RecyclerView messageRecycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.ivLeftBack = ivLeftBack;
    this.messageRecycleView = messageRecycleView;
    this.refreshLayout = refreshLayout;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind receives the root view rather
    // than the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one overwrites id first; if both ivLeftBack and
      // tvClear are missing, only ivLeftBack's id reaches the message.
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.messageRecycleView;
      RecyclerView messageRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new PostMessageBinding((LinearLayout) rootView, clToolBar, ivLeftBack,
          messageRecycleView, refreshLayout, tvClear, tvTitle);
    }
    // getResourceName yields package:type/entry, so a missing tvTitle produces a message ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
