/*
 * Binds the views of the gift panel layout to typed final fields, so callers reach each one
 * without their own findViewById calls. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only once all of them are found. The constructor just stores the views, and the root
 * LinearLayout is kept twice, as root and as sliceRoomGiftPanel. A layout lacking any required ID
 * makes bind throw rather than return a binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding for {@code view_gift_panel}.
 */
public final class GiftPanelBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as
   * sliceRoomGiftPanel, because bind passes the cast rootView for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox cbNotice;

  @NonNull
  public final FrameLayout flGiftBanner;

  /**
   * Filled from the view with ID id_rv_receiver; the field name drops the id prefix that the
   * constructor parameter and the resource ID carry.
   */
  @NonNull
  public final RecyclerView rvReceiver;

  @NonNull
  public final ImageView ivGiftBannerBg;

  @NonNull
  public final ImageView ivGiftBannerIcon;

  @NonNull
  public final ImageView ivGiftBannerRule;

  @NonNull
  public final ImageView ivGraffitiEnter;

  @NonNull
  public final ImageView ivNoticeInstruction;

  @NonNull
  public final ImageView ivPackageSelect;

  @NonNull
  public final ImageView ivPropertySelect;

  @NonNull
  public final ImageView ivWonderfulActivities;

  @NonNull
  public final LinearLayout llGiftBannerNaming;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llGiftPanelContainer;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMikeUserList;

  @NonNull
  public final RelativeLayout rlMyPackage;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final RelativeLayout rlWonderfulActivities;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it is
   * identical to root.
   */
  @NonNull
  public final LinearLayout sliceRoomGiftPanel;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final FontTextView tvGiftBannerDesc;

  @NonNull
  public final TextView tvGiftBannerNaming;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageRedPoint;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvPropertyRedPoint;

  @NonNull
  public final FontTextView tvSend;

  @NonNull
  public final TextView tvTotalValueOfBackpack;

  @NonNull
  public final TextView tvTreasureNotifyContent;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPopup;

  /**
   * Stores each view as given, with no null checks of its own, since bind has already found every
   * argument. The argument order must match the call at the end of bind, because many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  public GiftPanelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNotice,
      @NonNull FrameLayout flGiftBanner, @NonNull RecyclerView idRvReceiver,
      @NonNull ImageView ivGiftBannerBg, @NonNull ImageView ivGiftBannerIcon,
      @NonNull ImageView ivGiftBannerRule, @NonNull ImageView ivGraffitiEnter,
      @NonNull ImageView ivNoticeInstruction, @NonNull ImageView ivPackageSelect,
      @NonNull ImageView ivPropertySelect, @NonNull ImageView ivWonderfulActivities,
      @NonNull LinearLayout llGiftBannerNaming, @NonNull LinearLayout llGiftNum,
      @NonNull LinearLayout llGiftPanelContainer, @NonNull LinearLayout llMyBalance,
      @NonNull LinearLayout llPresent, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMikeUserList, @NonNull RelativeLayout rlMyPackage,
      @NonNull RelativeLayout rlProperty, @NonNull RelativeLayout rlWonderfulActivities,
      @NonNull LinearLayout sliceRoomGiftPanel, @NonNull TabLayout tabTitle,
      @NonNull TextView tvBalance, @NonNull FontTextView tvGiftBannerDesc,
      @NonNull TextView tvGiftBannerNaming, @NonNull TextView tvGiftNum, @NonNull TextView tvPackage,
      @NonNull TextView tvPackageRedPoint, @NonNull TextView tvProperty,
      @NonNull TextView tvPropertyRedPoint, @NonNull FontTextView tvSend,
      @NonNull TextView tvTotalValueOfBackpack, @NonNull TextView tvTreasureNotifyContent,
      @NonNull ViewPager viewPager, @NonNull View viewPopup) {
    this.root = rootView;
    this.cbNotice = cbNotice;
    this.flGiftBanner = flGiftBanner;
    this.rvReceiver = idRvReceiver;
    this.ivGiftBannerBg = ivGiftBannerBg;
    this.ivGiftBannerIcon = ivGiftBannerIcon;
    this.ivGiftBannerRule = ivGiftBannerRule;
    this.ivGraffitiEnter = ivGraffitiEnter;
    this.ivNoticeInstruction = ivNoticeInstruction;
    this.ivPackageSelect = ivPackageSelect;
    this.ivPropertySelect = ivPropertySelect;
    this.ivWonderfulActivities = ivWonderfulActivities;
    this.llGiftBannerNaming = llGiftBannerNaming;
    this.llGiftNum = llGiftNum;
    this.llGiftPanelContainer = llGiftPanelContainer;
    this.llMyBalance = llMyBalance;
    this.llPresent = llPresent;
    this.rlBottom = rlBottom;
    this.rlMikeUserList = rlMikeUserList;
    this.rlMyPackage = rlMyPackage;
    this.rlProperty = rlProperty;
    this.rlWonderfulActivities = rlWonderfulActivities;
    this.sliceRoomGiftPanel = sliceRoomGiftPanel;
    this.tabTitle = tabTitle;
    this.tvBalance = tvBalance;
    this.tvGiftBannerDesc = tvGiftBannerDesc;
    this.tvGiftBannerNaming = tvGiftBannerNaming;
    this.tvGiftNum = tvGiftNum;
    this.tvPackage = tvPackage;
    this.tvPackageRedPoint = tvPackageRedPoint;
    this.tvProperty = tvProperty;
    this.tvPropertyRedPoint = tvPropertyRedPoint;
    this.tvSend = tvSend;
    this.tvTotalValueOfBackpack = tvTotalValueOfBackpack;
    this.tvTreasureNotifyContent = tvTreasureNotifyContent;
    this.viewPager = viewPager;
    this.viewPopup = viewPopup;
  }

  /**
   * Declares the covariant LinearLayout return type, so callers can use layout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attach. Without a parent, the layout root's
   * layout_ attributes have no parent to build LayoutParams from, so the caller must supply them
   * when adding the view.
   */
  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // instead of parent. parent still supplies LayoutParams, and the attach is done by hand below
    // so that bind receives the right view.
    View root = inflater.inflate(R.layout.view_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID fails only after the view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and returns a binding only if
   * all of them are present. rootView must be a LinearLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is set before each lookup, so when a lookup fails
    // and breaks out of the block it still names the missing view.
    int id;
    // Labeled block used as a single exit for failures: any break jumps past the return to the
    // code that builds the error, so each lookup needs only a null check.
    missingId: {
      id = R.id.cb_notice;
      CheckBox cbNotice = ViewBindings.findChildViewById(rootView, R.id.cb_notice);
      if (cbNotice == null) {
        break missingId;
      }
      id = R.id.fl_gift_banner;
      FrameLayout flGiftBanner = ViewBindings.findChildViewById(rootView, R.id.fl_gift_banner);
      if (flGiftBanner == null) {
        break missingId;
      }
      id = R.id.id_rv_receiver;
      RecyclerView idRvReceiver = ViewBindings.findChildViewById(rootView, R.id.id_rv_receiver);
      if (idRvReceiver == null) {
        break missingId;
      }
      id = R.id.iv_gift_banner_bg;
      ImageView ivGiftBannerBg = ViewBindings.findChildViewById(rootView, R.id.iv_gift_banner_bg);
      if (ivGiftBannerBg == null) {
        break missingId;
      }
      id = R.id.iv_gift_banner_icon;
      ImageView ivGiftBannerIcon = ViewBindings.findChildViewById(rootView, R.id.iv_gift_banner_icon);
      if (ivGiftBannerIcon == null) {
        break missingId;
      }
      id = R.id.iv_gift_banner_rule;
      ImageView ivGiftBannerRule = ViewBindings.findChildViewById(rootView, R.id.iv_gift_banner_rule);
      if (ivGiftBannerRule == null) {
        break missingId;
      }
      id = R.id.iv_graffiti_enter;
      ImageView ivGraffitiEnter = ViewBindings.findChildViewById(rootView, R.id.iv_graffiti_enter);
      if (ivGraffitiEnter == null) {
        break missingId;
      }
      id = R.id.iv_notice_instruction;
      ImageView ivNoticeInstruction = ViewBindings.findChildViewById(rootView,
          R.id.iv_notice_instruction);
      if (ivNoticeInstruction == null) {
        break missingId;
      }
      id = R.id.iv_package_select;
      ImageView ivPackageSelect = ViewBindings.findChildViewById(rootView, R.id.iv_package_select);
      if (ivPackageSelect == null) {
        break missingId;
      }
      id = R.id.iv_property_select;
      ImageView ivPropertySelect = ViewBindings.findChildViewById(rootView, R.id.iv_property_select);
      if (ivPropertySelect == null) {
        break missingId;
      }
      id = R.id.iv_wonderful_activities;
      ImageView ivWonderfulActivities = ViewBindings.findChildViewById(rootView,
          R.id.iv_wonderful_activities);
      if (ivWonderfulActivities == null) {
        break missingId;
      }
      id = R.id.ll_gift_banner_naming;
      LinearLayout llGiftBannerNaming = ViewBindings.findChildViewById(rootView,
          R.id.ll_gift_banner_naming);
      if (llGiftBannerNaming == null) {
        break missingId;
      }
      id = R.id.ll_gift_num;
      LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, R.id.ll_gift_num);
      if (llGiftNum == null) {
        break missingId;
      }
      id = R.id.ll_gift_panel_container;
      LinearLayout llGiftPanelContainer = ViewBindings.findChildViewById(rootView,
          R.id.ll_gift_panel_container);
      if (llGiftPanelContainer == null) {
        break missingId;
      }
      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewBindings.findChildViewById(rootView, R.id.ll_my_balance);
      if (llMyBalance == null) {
        break missingId;
      }
      id = R.id.llPresent;
      LinearLayout llPresent = ViewBindings.findChildViewById(rootView, R.id.llPresent);
      if (llPresent == null) {
        break missingId;
      }
      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }
      id = R.id.rl_mike_user_list;
      RelativeLayout rlMikeUserList = ViewBindings.findChildViewById(rootView, R.id.rl_mike_user_list);
      if (rlMikeUserList == null) {
        break missingId;
      }
      id = R.id.rl_my_package;
      RelativeLayout rlMyPackage = ViewBindings.findChildViewById(rootView, R.id.rl_my_package);
      if (rlMyPackage == null) {
        break missingId;
      }
      id = R.id.rl_property;
      RelativeLayout rlProperty = ViewBindings.findChildViewById(rootView, R.id.rl_property);
      if (rlProperty == null) {
        break missingId;
      }
      id = R.id.rl_wonderful_activities;
      RelativeLayout rlWonderfulActivities = ViewBindings.findChildViewById(rootView,
          R.id.rl_wonderful_activities);
      if (rlWonderfulActivities == null) {
        break missingId;
      }
      // The root is this view itself, so it is cast rather than searched for. The cast runs before
      // tab_title is looked up, so a root of the wrong type fails with ClassCastException, not the
      // missing-ID error, and only once every earlier child was found.
      LinearLayout sliceRoomGiftPanel = (LinearLayout) rootView;
      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, R.id.tab_title);
      if (tabTitle == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_gift_banner_desc;
      FontTextView tvGiftBannerDesc = ViewBindings.findChildViewById(rootView,
          R.id.tv_gift_banner_desc);
      if (tvGiftBannerDesc == null) {
        break missingId;
      }
      id = R.id.tv_gift_banner_naming;
      TextView tvGiftBannerNaming = ViewBindings.findChildViewById(rootView,
          R.id.tv_gift_banner_naming);
      if (tvGiftBannerNaming == null) {
        break missingId;
      }
      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_gift_num);
      if (tvGiftNum == null) {
        break missingId;
      }
      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, R.id.tv_package);
      if (tvPackage == null) {
        break missingId;
      }
      id = R.id.tv_package_red_point;
      TextView tvPackageRedPoint = ViewBindings.findChildViewById(rootView, R.id.tv_package_red_point);
      if (tvPackageRedPoint == null) {
        break missingId;
      }
      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, R.id.tv_property);
      if (tvProperty == null) {
        break missingId;
      }
      id = R.id.tv_property_red_point;
      TextView tvPropertyRedPoint = ViewBindings.findChildViewById(rootView,
          R.id.tv_property_red_point);
      if (tvPropertyRedPoint == null) {
        break missingId;
      }
      id = R.id.tv_send;
      FontTextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }
      id = R.id.tvTotalValueOfBackpack;
      TextView tvTotalValueOfBackpack = ViewBindings.findChildViewById(rootView,
          R.id.tvTotalValueOfBackpack);
      if (tvTotalValueOfBackpack == null) {
        break missingId;
      }
      id = R.id.tv_treasure_notify_content;
      TextView tvTreasureNotifyContent = ViewBindings.findChildViewById(rootView,
          R.id.tv_treasure_notify_content);
      if (tvTreasureNotifyContent == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }
      // Last lookup. Failures stop at the first null, so a layout missing both tv_balance and
      // viewPopup reports only tv_balance.
      id = R.id.viewPopup;
      View viewPopup = ViewBindings.findChildViewById(rootView, R.id.viewPopup);
      if (viewPopup == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded, so no argument here is null.
      return new GiftPanelBinding((LinearLayout) rootView, cbNotice, flGiftBanner, idRvReceiver,
          ivGiftBannerBg, ivGiftBannerIcon, ivGiftBannerRule, ivGraffitiEnter, ivNoticeInstruction,
          ivPackageSelect, ivPropertySelect, ivWonderfulActivities, llGiftBannerNaming, llGiftNum,
          llGiftPanelContainer, llMyBalance, llPresent, rlBottom, rlMikeUserList, rlMyPackage,
          rlProperty, rlWonderfulActivities, sliceRoomGiftPanel, tabTitle, tvBalance,
          tvGiftBannerDesc, tvGiftBannerNaming, tvGiftNum, tvPackage, tvPackageRedPoint, tvProperty,
          tvPropertyRedPoint, tvSend, tvTotalValueOfBackpack, tvTreasureNotifyContent, viewPager,
          viewPopup);
    }
    // id still holds the first ID that was not found. getResourceName turns it into its
    // package:type/entry name, which ends in id/cb_notice when the check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
