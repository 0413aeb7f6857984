/*
 * Binds the views of the fragment_me_guigui layout to typed fields, so callers can reach each
 * child without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and throws with the resource name of the first one it cannot
 * find; otherwise it hands all the found views to the constructor. The resulting object only holds
 * view references and keeps no other state.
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
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the LinearLayout root and one final reference per child view; each field is set once in
 * the constructor and never reassigned.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dailySignatureIcon;

  /**
   * Bound from the view with id iv_global_notify_icon, and the sibling fields llGarriRa and
   * tvRedPointGarriRa come from ll_global_notify and tv_red_point_global_notify, so searching the
   * layout for these field names finds nothing.
   */
  @NonNull
  public final ImageView garriRaIcon;

  @NonNull
  public final ImageView meSettingIcon;

  @NonNull
  public final ImageView myFollowRoomIcon;

  @NonNull
  public final ImageView noblePowerIcon;

  /**
   * Bound from id iv_pic and typed as UserPicView; if a view of another class carries that id,
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final UserPicView userPic;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final LinearLayout noblePowerLayout;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView tvRechargeWithdraw;

  @NonNull
  public final TextView tvRedPointGarriRa;

  @NonNull
  public final TextView tvRedPointMyFollow;

  @NonNull
  public final TextView tvRedPointSetting;

  @NonNull
  public final TextView tvRedPointShop;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final LinearLayout llDailySignature;

  @NonNull
  public final LinearLayout llGarriRa;

  @NonNull
  public final LinearLayout llIdeaBack;

  @NonNull
  public final LinearLayout llMyFollowRoom;

  @NonNull
  public final LinearLayout llMyRoom;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llRecentlyView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMyGoldNum;

  /**
   * Despite the tv prefix, this is typed as UserNameView and is bound from id tv_name.
   */
  @NonNull
  public final UserNameView tvName;

  /**
   * Takes the views in the same order bind looks them up, which is not the order the fields are
   * declared: for example llNoblePower arrives between llMyWallet and llRecentlyView and is stored
   * in noblePowerLayout. Most parameters share a type, so swapping two arguments still compiles
   * and binds the wrong view; calls must follow this parameter list exactly.
   */
  public FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDailySignature,
      @NonNull ImageView ivGarriRaIcon, @NonNull ImageView ivMeSetting,
      @NonNull ImageView ivMyFollowRoomIcon, @NonNull ImageView ivNoblePower,
      @NonNull UserPicView ivPic, @NonNull ImageView ivShopIcon,
      @NonNull LinearLayout llDailySignature, @NonNull LinearLayout llGarriRa,
      @NonNull LinearLayout llIdeaBack, @NonNull LinearLayout llMyFollowRoom,
      @NonNull LinearLayout llMyRoom, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llNoblePower, @NonNull LinearLayout llRecentlyView,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llShop,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvId, @NonNull TextView tvMyGoldNum,
      @NonNull UserNameView tvName, @NonNull TextView tvRechargeWithdraw,
      @NonNull TextView tvRedPointGarriRa, @NonNull TextView tvRedPointMyFollow,
      @NonNull TextView tvRedPointSetting, @NonNull TextView tvRedPointShop,
      @NonNull TextView tvShopTip) {
    this.rootView = rootView;
    this.dailySignatureIcon = ivDailySignature;
    this.garriRaIcon = ivGarriRaIcon;
    this.meSettingIcon = ivMeSetting;
    this.myFollowRoomIcon = ivMyFollowRoomIcon;
    this.noblePowerIcon = ivNoblePower;
    this.userPic = ivPic;
    this.shopIcon = ivShopIcon;
    // The noble power and shop LinearLayouts are stored under names without the ll prefix, unlike
    // the other LinearLayout fields assigned below.
    this.noblePowerLayout = llNoblePower;
    this.shopLayout = llShop;
    this.tvRechargeWithdraw = tvRechargeWithdraw;
    this.tvRedPointGarriRa = tvRedPointGarriRa;
    this.tvRedPointMyFollow = tvRedPointMyFollow;
    this.tvRedPointSetting = tvRedPointSetting;
    this.tvRedPointShop = tvRedPointShop;
    this.tvShopTip = tvShopTip;
    this.llDailySignature = llDailySignature;
    this.llGarriRa = llGarriRa;
    this.llIdeaBack = llIdeaBack;
    this.llMyFollowRoom = llMyFollowRoom;
    this.llMyRoom = llMyRoom;
    this.llMyWallet = llMyWallet;
    this.llRecentlyView = llRecentlyView;
    this.llSetting = llSetting;
    this.rlUserInfo = rlUserInfo;
    this.tvId = tvId;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only to build layout params for the root, then adds
    // the root by hand when attachToParent is true; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_me_guigui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so a layout lacking any required id fails here rather than on
    // later field access.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a LinearLayout; a different root type throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported: if iv_daily_signature is found but iv_global_notify_icon is not, the message names
    // iv_global_notify_icon even if later ids are also missing.
    missingId: {
      id = R.id.iv_daily_signature;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id.
      ImageView ivDailySignature = ViewBindings.findChildViewById(rootView, id);
      if (ivDailySignature == null) {
        break missingId;
      }

      id = R.id.iv_global_notify_icon;
      ImageView ivGarriRaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGarriRaIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_setting;
      ImageView ivMeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSetting == null) {
        break missingId;
      }

      id = R.id.iv_my_follow_room_icon;
      ImageView ivMyFollowRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFollowRoomIcon == null) {
        break missingId;
      }

      id = R.id.iv_noble_power;
      ImageView ivNoblePower = ViewBindings.findChildViewById(rootView, id);
      if (ivNoblePower == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_daily_signature;
      LinearLayout llDailySignature = ViewBindings.findChildViewById(rootView, id);
      if (llDailySignature == null) {
        break missingId;
      }

      id = R.id.ll_global_notify;
      LinearLayout llGarriRa = ViewBindings.findChildViewById(rootView, id);
      if (llGarriRa == null) {
        break missingId;
      }

      id = R.id.ll_idea_back;
      LinearLayout llIdeaBack = ViewBindings.findChildViewById(rootView, id);
      if (llIdeaBack == null) {
        break missingId;
      }

      id = R.id.ll_my_follow_room;
      LinearLayout llMyFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMyFollowRoom == null) {
        break missingId;
      }

      id = R.id.ll_my_room;
      LinearLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_noble_power;
      LinearLayout llNoblePower = ViewBindings.findChildViewById(rootView, id);
      if (llNoblePower == null) {
        break missingId;
      }

      id = R.id.ll_recently_view;
      LinearLayout llRecentlyView = ViewBindings.findChildViewById(rootView, id);
      if (llRecentlyView == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      TextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_withdraw;
      TextView tvRechargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_red_point_global_notify;
      TextView tvRedPointGarriRa = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPointGarriRa == null) {
        break missingId;
      }

      id = R.id.tv_red_point_my_follow;
      TextView tvRedPointMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPointMyFollow == null) {
        break missingId;
      }

      id = R.id.tv_red_point_setting;
      TextView tvRedPointSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPointSetting == null) {
        break missingId;
      }

      id = R.id.tv_red_point_shop;
      TextView tvRedPointShop = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPointShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_tip;
      TextView tvShopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the arguments follow the constructor's
      // parameter order, not the field order.
      return new FragmentMeBinding((LinearLayout) rootView, ivDailySignature, ivGarriRaIcon,
          ivMeSetting, ivMyFollowRoomIcon, ivNoblePower, ivPic, ivShopIcon, llDailySignature,
          llGarriRa, llIdeaBack, llMyFollowRoom, llMyRoom, llMyWallet, llNoblePower,
          llRecentlyView, llSetting, llShop, rlUserInfo, tvId, tvMyGoldNum, tvName,
          tvRechargeWithdraw, tvRedPointGarriRa, tvRedPointMyFollow, tvRedPointSetting,
          tvRedPointShop, tvShopTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
