/*
 * Binds the activity_moment_list layout, a FrameLayout root, to ten required child views held in
 * final fields, among them a SmartRefreshLayout, a RecyclerView and an EditTextWithScrollView.
 * inflate creates the view tree and bind resolves each child by ID in a fixed order. If any child
 * is missing no binding is created, so every field of an instance is set and belongs to one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.EditTextWithScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMomentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditTextWithScrollView etComment;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivPutOut;

  @NonNull
  public final LinearLayout llEditComment;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendRingList;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  public ActivityMomentListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull EditTextWithScrollView etComment,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivPutOut,
      @NonNull LinearLayout llEditComment, @NonNull LinearLayout llToolBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFriendRingList,
      @NonNull TextView tvSendComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.etComment = etComment;
    this.ivLeftBack = ivLeftBack;
    this.ivPutOut = ivPutOut;
    this.llEditComment = llEditComment;
    this.llToolBar = llToolBar;
    this.refreshLayout = refreshLayout;
    this.rvFriendRingList = rvFriendRingList;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // first. With both clToolBar and tvTitle absent, it cites clToolBar.
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditTextWithScrollView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivPutOut;
      ImageView ivPutOut = ViewBindings.findChildViewById(rootView, id);
      if (ivPutOut == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = ViewBindings.findChildViewById(rootView, id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFriendRingList;
      RecyclerView rvFriendRingList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendRingList == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ActivityMomentListBinding((FrameLayout) rootView, clToolBar, etComment, ivLeftBack,
          ivPutOut, llEditComment, llToolBar, refreshLayout, rvFriendRingList, tvSendComment, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its XML attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return parent instead
    // of the layout root, and bind needs the layout root.
    View rootView = inflater.inflate(R.layout.activity_moment_list, parent, false);
    // attachToParent true with a null parent fails on the next line with NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
