/*
 * Binds the room conversation list screen, inflated from the fragment_room_conversation_list
 * layout. It keeps typed references to the app bar, a refresh layout wrapping a SwipeRecyclerView,
 * and the header, filter and action rows. Both inflate methods build the tree and pass it to bind.
 * bind looks up each required view in a fixed order and throws on the first one that is absent.
 * Because of that, a binding it returns has every field set. clRoot is not looked up: it is the
 * root itself, so clRoot and rootView refer to one ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RoomConversationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHalf;

  /**
   * The same object as rootView once bind has run, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView idSortType;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llApplyList;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as ConstraintLayout, whatever its name suggests. The layout must declare this id on a
   * ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContainer1;

  @NonNull
  public final LinearLayout llDelOrQuick;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llSequence;

  /**
   * A SwipeRecyclerView from an external library, so its swipe-menu API is available here in
   * addition to the RecyclerView one.
   */
  @NonNull
  public final SwipeRecyclerView recyclerViewFriendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollFlagLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvNotifyState;

  /**
   * Parameters are positional and many neighbours share a type. For example, tvApplyNum, tvDel,
   * tvExit, tvMessageType and tvNotifyState are all TextView, so swapping two of them compiles and
   * silently binds the wrong view. Nothing here is null-checked.
   */
  public RoomConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clHalf,
      @NonNull ConstraintLayout clRoot, @NonNull TextView idSortType, @NonNull ImageView imgClose,
      @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llApplyList, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout llContainer1, @NonNull LinearLayout llDelOrQuick,
      @NonNull LinearLayout llRelation, @NonNull LinearLayout llSequence,
      @NonNull SwipeRecyclerView recyclerViewFriendList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout scrollFlagLayout, @NonNull TextView textTitle,
      @NonNull TextView tvApplyNum, @NonNull TextView tvDel, @NonNull TextView tvExit,
      @NonNull TextView tvMessageType, @NonNull TextView tvNotifyState) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clHalf = clHalf;
    this.clRoot = clRoot;
    this.idSortType = idSortType;
    this.imgClose = imgClose;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivFilter = ivFilter;
    this.llApplyList = llApplyList;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.llDelOrQuick = llDelOrQuick;
    this.llRelation = llRelation;
    this.llSequence = llSequence;
    this.recyclerViewFriendList = recyclerViewFriendList;
    this.refreshLayout = refreshLayout;
    this.scrollFlagLayout = scrollFlagLayout;
    this.textTitle = textTitle;
    this.tvApplyNum = tvApplyNum;
    this.tvDel = tvDel;
    this.tvExit = tvExit;
    this.tvMessageType = tvMessageType;
    this.tvNotifyState = tvNotifyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind works on this tree alone. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_room_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view and nothing
    // after it is checked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout ids mix underscore and camelCase styles, while the field names are all
      // camelCase. For example, clHalf is found under the id cl_half, so search the layout by id
      // rather than by field name.
      id = R.id.cl_half;
      ConstraintLayout clHalf = ViewBindings.findChildViewById(rootView, id);
      if (clHalf == null) {
        break missingId;
      }

      // clRoot comes from a cast, not a lookup. This cast runs after the appBar and clHalf
      // lookups, so a missing appBar or cl_half is reported before a non-ConstraintLayout root
      // would throw ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.id_sort_type;
      TextView idSortType = ViewBindings.findChildViewById(rootView, id);
      if (idSortType == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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
      // The generic lookup casts here, so a view with this id that is not a ConstraintLayout
      // throws ClassCastException.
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

      id = R.id.recycler_view_friend_list;
      // The view must be a SwipeRecyclerView; a plain RecyclerView with this id would fail the
      // implicit cast.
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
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

      // The argument order must match the constructor exactly. Same-typed neighbours would not be
      // caught if swapped.
      return new RoomConversationListBinding((ConstraintLayout) rootView, appBar, clHalf, clRoot,
          idSortType, imgClose, ivClear, ivDelete, ivFilter, llApplyList, llContainer,
          llContainer1, llDelOrQuick, llRelation, llSequence, recyclerViewFriendList, refreshLayout,
          scrollFlagLayout, textTitle, tvApplyNum, tvDel, tvExit, tvMessageType, tvNotifyState);
    }
    // Example: if the layout lacks tv_apply_num but has every view before it, the break happens at
    // that lookup. The exception message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
