/*
 * Wraps the slice_room_message_list layout in a holder for its FrameLayout root and eight further
 * fields. Seven of these are child views found by id: a progress view, an oval image, two
 * LinearLayouts, a RecyclerView and two TextViews. The eighth, sliceRoomMessageList, is the root
 * again. bind checks the seven ids in field order and throws a NullPointerException naming the
 * first one that is missing. Otherwise the constructor stores every reference. The two inflate
 * overloads only inflate and optionally attach before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.CircleProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomMessageListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final CircleProgressView cpvTimer;

  @androidx.annotation.NonNull
  public final OvalImageView ivLastRoomPic;

  @androidx.annotation.NonNull
  public final LinearLayout llBackLastRoom;

  @androidx.annotation.NonNull
  public final LinearLayout llNewMessageTip;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewMessage;

  @androidx.annotation.NonNull
  public final FrameLayout sliceRoomMessageList;

  @androidx.annotation.NonNull
  public final TextView tvBackRoom;

  @androidx.annotation.NonNull
  public final TextView tvRongState;

  /**
   * Stores the references as given without checking them; only the path through bind ensures each
   * one was found and that sliceRoomMessageList is the same object as rootView.
   */
  public SliceRoomMessageListBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull CircleProgressView cpvTimer, @androidx.annotation.NonNull OvalImageView ivLastRoomPic,
      @androidx.annotation.NonNull LinearLayout llBackLastRoom, @androidx.annotation.NonNull LinearLayout llNewMessageTip,
      @androidx.annotation.NonNull RecyclerView recyclerViewMessage, @androidx.annotation.NonNull FrameLayout sliceRoomMessageList,
      @androidx.annotation.NonNull TextView tvBackRoom, @androidx.annotation.NonNull TextView tvRongState) {
    this.rootView = rootView;
    this.cpvTimer = cpvTimer;
    this.ivLastRoomPic = ivLastRoomPic;
    this.llBackLastRoom = llBackLastRoom;
    this.llNewMessageTip = llNewMessageTip;
    this.recyclerViewMessage = recyclerViewMessage;
    this.sliceRoomMessageList = sliceRoomMessageList;
    this.tvBackRoom = tvBackRoom;
    this.tvRongState = tvRongState;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SliceRoomMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Because there is no parent, the inflater builds no layout params for the root, and its XML
    // width and height take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SliceRoomMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does it afterwards, so attachToParent true with a
    // null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.slice_room_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SliceRoomMessageListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in field order, and a break skips the remaining lookups and the return. For
    // example, a layout lacking both ll_new_message_tip and tv_back_room reports only
    // ll_new_message_tip.
    missingId: {
      id = R.id.cpv_timer;
      CircleProgressView cpvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cpvTimer == null) {
        break missingId;
      }

      id = R.id.iv_last_room_pic;
      OvalImageView ivLastRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLastRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_back_last_room;
      LinearLayout llBackLastRoom = ViewBindings.findChildViewById(rootView, id);
      if (llBackLastRoom == null) {
        break missingId;
      }

      id = R.id.ll_new_message_tip;
      LinearLayout llNewMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessageTip == null) {
        break missingId;
      }

      id = R.id.recycler_view_message;
      RecyclerView recyclerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so it exists whenever the cast succeeds. A
      // root that is not a FrameLayout throws ClassCastException here, only after the five earlier
      // lookups have passed.
      FrameLayout sliceRoomMessageList = (FrameLayout) rootView;

      id = R.id.tv_back_room;
      TextView tvBackRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRoom == null) {
        break missingId;
      }

      id = R.id.tv_rong_state;
      TextView tvRongState = ViewBindings.findChildViewById(rootView, id);
      if (tvRongState == null) {
        break missingId;
      }

      // The repeated cast of rootView cannot fail at this point, because the same cast already
      // succeeded for sliceRoomMessageList.
      return new SliceRoomMessageListBinding((FrameLayout) rootView, cpvTimer, ivLastRoomPic,
          llBackLastRoom, llNewMessageTip, recyclerViewMessage, sliceRoomMessageList, tvBackRoom,
          tvRongState);
    }
    // getResourceName turns the failed id into its package:type/entry name; for example, a missing
    // tv_rong_state yields a message ending in id/tv_rong_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
