/*
 * Binds the fragment_friend_list layout to typed final fields, so callers reach its views without
 * repeated id lookups. Both inflate overloads create the layout detached, add it to parent only on
 * request, and then call bind. Callers can also pass an already inflated view straight to bind.
 * bind resolves all thirty children of the ConstraintLayout root by id in a fixed order. It either
 * builds the binding or throws a NullPointerException naming the first id it could not find. After
 * construction the binding only holds references and performs no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ExcludeFontPaddingTextView;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so one binding refers to exactly one
 * inflated hierarchy; inflating the layout again needs a new binding.
 */
public final class FragmentFriendListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout only after all
   * thirty child lookups succeed, so a wrong root type surfaces as ClassCastException only when no
   * child is missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clRing;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final TextView idSortType;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterFriend;

  @NonNull
  public final ImageView ivFriendClose;

  @NonNull
  public final ShapeImageView ivNewHeader;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llApplyList;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Unlike the other ll fields, this one is typed as ConstraintLayout, so LinearLayout-specific
   * calls are not available on it.
   */
  @NonNull
  public final ConstraintLayout llContainer1;

  @NonNull
  public final LinearLayout llDelOrQuick;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llSequence;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SwipeRecyclerView recyclerViewFriendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollFlagLayout;

  @NonNull
  public final ExcludeFontPaddingTextView tvApplyNum;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final ExcludeFontPaddingTextView tvCircleNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvNotifyState;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vRedPoint;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that guarantees
   * every argument is non-null, so a direct caller takes on that rule.
   */
  public FragmentFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clRing,
      @NonNull FailedView failedView, @NonNull TextView idSortType, @NonNull ImageView ivCircle,
      @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull ImageView ivFilter,
      @NonNull ImageView ivFilterFriend, @NonNull ImageView ivFriendClose,
      @NonNull ShapeImageView ivNewHeader, @NonNull ImageView ivRight,
      @NonNull LinearLayout llApplyList, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout llContainer1, @NonNull LinearLayout llDelOrQuick,
      @NonNull LinearLayout llRelation, @NonNull LinearLayout llSequence,
      @NonNull LinearLayout llTop, @NonNull SwipeRecyclerView recyclerViewFriendList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollFlagLayout,
      @NonNull ExcludeFontPaddingTextView tvApplyNum, @NonNull TextView tvCircle,
      @NonNull ExcludeFontPaddingTextView tvCircleNum, @NonNull TextView tvDel,
      @NonNull TextView tvExit, @NonNull TextView tvMessageType, @NonNull TextView tvNotifyState,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRing = clRing;
    this.failedView = failedView;
    this.idSortType = idSortType;
    this.ivCircle = ivCircle;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivFilter = ivFilter;
    this.ivFilterFriend = ivFilterFriend;
    this.ivFriendClose = ivFriendClose;
    this.ivNewHeader = ivNewHeader;
    this.ivRight = ivRight;
    this.llApplyList = llApplyList;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.llDelOrQuick = llDelOrQuick;
    this.llRelation = llRelation;
    this.llSequence = llSequence;
    this.llTop = llTop;
    this.recyclerViewFriendList = recyclerViewFriendList;
    this.refreshLayout = refreshLayout;
    this.scrollFlagLayout = scrollFlagLayout;
    this.tvApplyNum = tvApplyNum;
    this.tvCircle = tvCircle;
    this.tvCircleNum = tvCircleNum;
    this.tvDel = tvDel;
    this.tvExit = tvExit;
    this.tvMessageType = tvMessageType;
    this.tvNotifyState = tvNotifyState;
    this.vRedPoint = vRedPoint;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object that
   * was passed as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
   * returned root has no LayoutParams until some container adds it.
   */
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only so the root's layout_ attributes become LayoutParams
   * of the parent's kind. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root; with true it
    // would return parent instead, and bind would be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      // addView appends root after parent's existing children and keeps the LayoutParams that
      // inflation already set on it.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child still throws even after
    // root has been added to parent.
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a caller never receives a partly filled binding.
   * rootView must be the top view of this layout, or a view with the same ids and types.
   */
  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the id just tried, skipping the return
    // and reaching the throw below. Lookups run top to bottom, so if both appBar and vRedPoint
    // were absent, only appBar would be named.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants and never the root itself. Its generic
      // result is cast to the declared type on assignment, so a view found under this id but of
      // another class throws ClassCastException instead of taking the missing-id path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clRing;
      ConstraintLayout clRing = ViewBindings.findChildViewById(rootView, id);
      if (clRing == null) {
        break missingId;
      }

      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.id_sort_type;
      TextView idSortType = ViewBindings.findChildViewById(rootView, id);
      if (idSortType == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter_friend;
      ImageView ivFilterFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterFriend == null) {
        break missingId;
      }

      id = R.id.iv_friend_close;
      ImageView ivFriendClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendClose == null) {
        break missingId;
      }

      id = R.id.ivNewHeader;
      // The found view must be the app's ShapeImageView; a plain ImageView with this id fails at
      // this assignment.
      ShapeImageView ivNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNewHeader == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_apply_list;
      LinearLayout llApplyList = ViewBindings.findChildViewById(rootView, id);
      if (llApplyList == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container1;
      ConstraintLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.llDelOrQuick;
      LinearLayout llDelOrQuick = ViewBindings.findChildViewById(rootView, id);
      if (llDelOrQuick == null) {
        break missingId;
      }

      id = R.id.ll_relation;
      LinearLayout llRelation = ViewBindings.findChildViewById(rootView, id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.ll_sequence;
      LinearLayout llSequence = ViewBindings.findChildViewById(rootView, id);
      if (llSequence == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_friend_list;
      // The same typed-assignment rule applies to the library list and refresh views: a stock
      // RecyclerView under this id would fail the cast here.
      SwipeRecyclerView recyclerViewFriendList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriendList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_flag_layout;
      LinearLayout scrollFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollFlagLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      ExcludeFontPaddingTextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tvCircle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tvCircleNum;
      ExcludeFontPaddingTextView tvCircleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleNum == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tv_notify_state;
      TextView tvNotifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyState == null) {
        break missingId;
      }

      id = R.id.vRedPoint;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // Reached only when every one of the thirty lookups returned non-null, so all constructor
      // arguments are guaranteed present.
      return new FragmentFriendListBinding((ConstraintLayout) rootView, appBar, clRing, failedView,
          idSortType, ivCircle, ivClear, ivDelete, ivFilter, ivFilterFriend, ivFriendClose,
          ivNewHeader, ivRight, llApplyList, llContainer, llContainer1, llDelOrQuick, llRelation,
          llSequence, llTop, recyclerViewFriendList, refreshLayout, scrollFlagLayout, tvApplyNum,
          tvCircle, tvCircleNum, tvDel, tvExit, tvMessageType, tvNotifyState, vRedPoint);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Exactly one id is named per failure; for example, the message ends in id/appBar when appBar
    // is the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
