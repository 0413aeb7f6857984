/*
 * Binds item_recently_browse, whose root is a RelativeLayout holding eight required views: three
 * text views, two image views, a NiceImageView, a LinearLayout and a FontTextView. inflate builds
 * the tree and hands it to bind, which resolves each child by ID in a fixed order. It creates the
 * binding only after all eight are found, and otherwise throws with the resource name of the first
 * missing one. Fields are final and set once in the constructor, so a binding keeps referencing
 * the same views for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class RecentlyBrowseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemLabelTv;

  @NonNull
  public final TextView itemNumOnlineTv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomOnlineNumState;

  @NonNull
  public final NiceImageView ivRoomPic;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final FontTextView tvRoomName;

  public RecentlyBrowseBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemLabelTv,
      @NonNull TextView itemNumOnlineTv, @NonNull ImageView ivLock,
      @NonNull ImageView ivRoomOnlineNumState, @NonNull NiceImageView ivRoomPic,
      @NonNull LinearLayout llOnlineNum, @NonNull TextView tvOnlineNum,
      @NonNull FontTextView tvRoomName) {
    this.rootView = rootView;
    this.itemLabelTv = itemLabelTv;
    this.itemNumOnlineTv = itemNumOnlineTv;
    this.ivLock = ivLock;
    this.ivRoomOnlineNumState = ivRoomOnlineNumState;
    this.ivRoomPic = ivRoomPic;
    this.llOnlineNum = llOnlineNum;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent still supplies layout params, and the addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recently_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyBrowseBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves it at the ID that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call; for example, if only iv_lock
    // is absent, the first two lookups succeed, the third breaks, and the message names iv_lock.
    missingId: {
      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewBindings.findChildViewById(rootView, R.id.item_label_tv);
      if (itemLabelTv == null) {
        break missingId;
      }

      id = R.id.item_num_online_tv;
      TextView itemNumOnlineTv = ViewBindings.findChildViewById(rootView, R.id.item_num_online_tv);
      if (itemNumOnlineTv == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_room_online_num_state;
      ImageView ivRoomOnlineNumState = ViewBindings.findChildViewById(rootView, R.id.iv_room_online_num_state);
      if (ivRoomOnlineNumState == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      NiceImageView ivRoomPic = ViewBindings.findChildViewById(rootView, R.id.iv_room_pic);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_online_num;
      LinearLayout llOnlineNum = ViewBindings.findChildViewById(rootView, R.id.ll_online_num);
      if (llOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, R.id.tv_online_num);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontTextView tvRoomName = ViewBindings.findChildViewById(rootView, R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingId;
      }

      return new RecentlyBrowseBinding((RelativeLayout) rootView, itemLabelTv, itemNumOnlineTv,
          ivLock, ivRoomOnlineNumState, ivRoomPic, llOnlineNum, tvOnlineNum, tvRoomName);
    }
    // getResourceName maps the numeric ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
