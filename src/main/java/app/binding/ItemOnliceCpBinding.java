/*
 * Binds the R.layout.item_onlice_cp row, a RelativeLayout root with twelve children, to typed
 * final fields. These include app-specific ColorNameView, UserPicView and FontTextView instances
 * alongside standard views. The inflate overloads inflate the layout, attach it to the parent only
 * on request, and hand the root to bind. bind resolves the twelve ids one after another into typed
 * locals. Only when all of them are found does it construct the binding; otherwise it throws,
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnliceCpBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is filled by casting the inflated root, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final UserPicView itemAvatarIv;

  @NonNull
  public final TextView itemNumOnlineTv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final LinearLayout llContractTypes;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * The arguments are positional, and several neighbours share a type: three TextViews, two
   * ImageViews and four LinearLayouts. bind must pass them in exactly this order, because a swap
   * would compile and silently put views in the wrong fields.
   */
  public ItemOnliceCpBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull UserPicView itemAvatarIv,
      @NonNull TextView itemNumOnlineTv, @NonNull TextView itemNumTv, @NonNull ImageView ivLock,
      @NonNull ImageView ivMaster, @NonNull LinearLayout llContractTypes,
      @NonNull LinearLayout llOnlineNum, @NonNull LinearLayout llRoomName,
      @NonNull LinearLayout llUserName, @NonNull TextView tvRoomName,
      @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.itemAvatarIv = itemAvatarIv;
    this.itemNumOnlineTv = itemNumOnlineTv;
    this.itemNumTv = itemNumTv;
    this.ivLock = ivLock;
    this.ivMaster = ivMaster;
    this.llContractTypes = llContractTypes;
    this.llOnlineNum = llOnlineNum;
    this.llRoomName = llRoomName;
    this.llUserName = llUserName;
    this.tvRoomName = tvRoomName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnliceCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnliceCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row's own root. The parent only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.item_onlice_cp, parent, false);
    // This branch dereferences parent, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnliceCpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.item_avatar_iv;
      // The generic lookup result is cast to UserPicView on assignment. A view with this id but
      // another class throws ClassCastException here rather than the missing-view exception.
      UserPicView itemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_num_online_tv;
      TextView itemNumOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNumOnlineTv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      TextView itemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.llContractTypes;
      LinearLayout llContractTypes = ViewBindings.findChildViewById(rootView, id);
      if (llContractTypes == null) {
        break missingId;
      }

      id = R.id.ll_online_num;
      LinearLayout llOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineNum == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // tvUserName must be a FontTextView in the layout; a plain TextView with this id would fail
      // the typed assignment.
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned a view. The root is cast to
      // RelativeLayout, and any other root type throws here.
      return new ItemOnliceCpBinding((RelativeLayout) rootView, colorNameView, itemAvatarIv,
          itemNumOnlineTv, itemNumTv, ivLock, ivMaster, llContractTypes, llOnlineNum, llRoomName,
          llUserName, tvRoomName, tvUserName);
    }
    // id holds the first child that was not found. For example, if ll_room_name is absent, the
    // message names it, and tv_room_name and tv_user_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind keeps a row without a required child from being handed out with a null
    // field that would only break later, when it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
