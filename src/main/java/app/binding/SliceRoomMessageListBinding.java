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

import u4.ViewBinding;
import u4.ViewBindings;

/**
 * Binds the room message list slice; all eight child fields are required, and sliceRoomMessageList
 * is the root itself.
 */
public final class SliceRoomMessageListBinding implements ViewBinding {
  @k.NonNull
  public final FrameLayout rootView;

  @k.NonNull
  public final CircleProgressView cpvTimer;

  @k.NonNull
  public final OvalImageView ivLastRoomPic;

  @k.NonNull
  public final LinearLayout llBackLastRoom;

  @k.NonNull
  public final LinearLayout llNewMessageTip;

  @k.NonNull
  public final RecyclerView recyclerViewMessage;

  @k.NonNull
  public final FrameLayout sliceRoomMessageList;

  @k.NonNull
  public final TextView tvBackRoom;

  @k.NonNull
  public final TextView tvRongState;

  public SliceRoomMessageListBinding(@k.NonNull FrameLayout rootView,
      @k.NonNull CircleProgressView cpvTimer, @k.NonNull OvalImageView ivLastRoomPic,
      @k.NonNull LinearLayout llBackLastRoom, @k.NonNull LinearLayout llNewMessageTip,
      @k.NonNull RecyclerView recyclerViewMessage, @k.NonNull FrameLayout sliceRoomMessageList,
      @k.NonNull TextView tvBackRoom, @k.NonNull TextView tvRongState) {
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
  @k.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @k.NonNull
  public static SliceRoomMessageListBinding inflate(@k.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.NonNull
  public static SliceRoomMessageListBinding inflate(@k.NonNull LayoutInflater inflater,
      @k.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false lets the parent supply layout params without adding twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.NonNull
  public static SliceRoomMessageListBinding bind(@k.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in field order and the first null exits, so the exception names only that one
    // view even if others are also missing.
    missingId: {
      id = R.ViewIds.cpv_timer;
      CircleProgressView cpvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cpvTimer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_last_room_pic;
      OvalImageView ivLastRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLastRoomPic == null) {
        break missingId;
      }

      id = R.ViewIds.ll_back_last_room;
      LinearLayout llBackLastRoom = ViewBindings.findChildViewById(rootView, id);
      if (llBackLastRoom == null) {
        break missingId;
      }

      id = R.ViewIds.ll_new_message_tip;
      LinearLayout llNewMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessageTip == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_message;
      RecyclerView recyclerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      // The root doubles as this field; a root that is not a FrameLayout throws ClassCastException
      // instead of the missing-view error.
      FrameLayout sliceRoomMessageList = (FrameLayout) rootView;

      id = R.ViewIds.tv_back_room;
      TextView tvBackRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRoom == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rong_state;
      TextView tvRongState = ViewBindings.findChildViewById(rootView, id);
      if (tvRongState == null) {
        break missingId;
      }

      // rootView and sliceRoomMessageList refer to the same object.
      return new SliceRoomMessageListBinding((FrameLayout) rootView, cpvTimer, ivLastRoomPic,
          llBackLastRoom, llNewMessageTip, recyclerViewMessage, sliceRoomMessageList, tvBackRoom,
          tvRongState);
    }
    // getResourceName can itself throw if id is not a known resource; the message prefix stays
    // fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
