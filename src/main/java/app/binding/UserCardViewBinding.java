/*
 * Gives typed access to every named view in the user card layout view_yonghu_card_guigui, whose
 * root is a RelativeLayout. Callers either inflate the layout, which passes the new root to bind,
 * or call bind on a view tree they already have. bind looks up each required id under the root in
 * a fixed order and wraps the btn_gift_wall_remove_head view in its own nested binding. It then
 * passes everything to the constructor, which only stores the references in final fields. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * half-filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.UserTagView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.libpag.PAGView;

public final class UserCardViewBinding implements ViewBinding {
  /**
   * The inflated layout root, and the same object as viewUserCard.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomImg;

  /**
   * This field is not a view but the binding that ViewYonghuCardEraseBinding.bind builds from the
   * view with id btn_gift_wall_remove_head. Reach that view's children through this object.
   */
  @NonNull
  public final ViewYonghuCardEraseBinding btnGiftWallRemoveHead;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final FrameLayout flManager;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final SexImageView ivGender;

  @NonNull
  public final UserPicView ivHead;

  @NonNull
  public final NiceImageView ivManagerBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final LinearLayout llBtContainer;

  @NonNull
  public final LinearLayout llCharmWealthNum;

  @NonNull
  public final LinearLayout llCharmWealthPag;

  @NonNull
  public final LinearLayout llSexCity;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserTagInfo;

  /**
   * The four PAGView fields are plain references to views in the tree. This class does not load or
   * start anything in them.
   */
  @NonNull
  public final PAGView pagCharm;

  @NonNull
  public final PAGView pagViewBottom;

  @NonNull
  public final PAGView pagViewTop;

  @NonNull
  public final PAGView pagWealth;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvAccompanyTime;

  @NonNull
  public final FontTextView tvCharmLevelCard;

  @NonNull
  public final FontTextView tvCharmScore;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMenuReport;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMicLock;

  @NonNull
  public final TextView tvMicOff;

  @NonNull
  public final TextView tvMicOn;

  @NonNull
  public final TextView tvPushMicDown;

  @NonNull
  public final TextView tvPushMicUp;

  @NonNull
  public final TextView tvRecombine;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvTagFigure;

  @NonNull
  public final TextView tvTagRole;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUsersUnderMai;

  @NonNull
  public final FontTextView tvWealthLevelCard;

  @NonNull
  public final FontTextView tvWealthScore;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final UserTagView userTagView;

  /**
   * Typed as plain View, so the layout may use any view class for view_bottom_hide without
   * breaking bind.
   */
  @NonNull
  public final View viewBottomHide;

  /**
   * Set from the cast root in bind rather than from a lookup, so it always refers to rootView.
   */
  @NonNull
  public final RelativeLayout viewUserCard;

  public UserCardViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomImg,
      @NonNull ViewYonghuCardEraseBinding btnGiftWallRemoveHead,
      @NonNull FrameLayout flBottomContainer, @NonNull FrameLayout flManager,
      @NonNull FrameLayout flTopContainer, @NonNull NiceImageView ivBg,
      @NonNull SexImageView ivGender, @NonNull UserPicView ivHead,
      @NonNull NiceImageView ivManagerBg, @NonNull ImageView ivMore, @NonNull ImageView ivStroke,
      @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llCharmWealthNum,
      @NonNull LinearLayout llCharmWealthPag, @NonNull LinearLayout llSexCity,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserTagInfo,
      @NonNull PAGView pagCharm, @NonNull PAGView pagViewBottom, @NonNull PAGView pagViewTop,
      @NonNull PAGView pagWealth, @NonNull ImageView topImg, @NonNull TextView tvAccompanyTime,
      @NonNull FontTextView tvCharmLevelCard, @NonNull FontTextView tvCharmScore,
      @NonNull TextView tvCp, @NonNull TextView tvGift, @NonNull TextView tvId,
      @NonNull TextView tvInvite, @NonNull TextView tvMenuReport, @NonNull TextView tvMessage,
      @NonNull TextView tvMicLock, @NonNull TextView tvMicOff, @NonNull TextView tvMicOn,
      @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp, @NonNull TextView tvRecombine,
      @NonNull TextView tvRemarkName, @NonNull TextView tvTagFigure, @NonNull TextView tvTagRole,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUsersUnderMai,
      @NonNull FontTextView tvWealthLevelCard, @NonNull FontTextView tvWealthScore,
      @NonNull UserNameView userNameView, @NonNull UserTagView userTagView,
      @NonNull View viewBottomHide, @NonNull RelativeLayout viewUserCard) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.btnGiftWallRemoveHead = btnGiftWallRemoveHead;
    this.flBottomContainer = flBottomContainer;
    this.flManager = flManager;
    this.flTopContainer = flTopContainer;
    this.ivBg = ivBg;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivManagerBg = ivManagerBg;
    this.ivMore = ivMore;
    this.ivStroke = ivStroke;
    this.llBtContainer = llBtContainer;
    this.llCharmWealthNum = llCharmWealthNum;
    this.llCharmWealthPag = llCharmWealthPag;
    this.llSexCity = llSexCity;
    this.llUserName = llUserName;
    this.llUserTagInfo = llUserTagInfo;
    this.pagCharm = pagCharm;
    this.pagViewBottom = pagViewBottom;
    this.pagViewTop = pagViewTop;
    this.pagWealth = pagWealth;
    this.topImg = topImg;
    this.tvAccompanyTime = tvAccompanyTime;
    this.tvCharmLevelCard = tvCharmLevelCard;
    this.tvCharmScore = tvCharmScore;
    this.tvCp = tvCp;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvMenuReport = tvMenuReport;
    this.tvMessage = tvMessage;
    this.tvMicLock = tvMicLock;
    this.tvMicOff = tvMicOff;
    this.tvMicOn = tvMicOn;
    this.tvPushMicDown = tvPushMicDown;
    this.tvPushMicUp = tvPushMicUp;
    this.tvRecombine = tvRecombine;
    this.tvRemarkName = tvRemarkName;
    this.tvTagFigure = tvTagFigure;
    this.tvTagRole = tvTagRole;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUsersUnderMai = tvUsersUnderMai;
    this.tvWealthLevelCard = tvWealthLevelCard;
    this.tvWealthScore = tvWealthScore;
    this.userNameView = userNameView;
    this.userTagView = userTagView;
    this.viewBottomHide = viewBottomHide;
    this.viewUserCard = viewUserCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that was passed to bind, which callers add to a window or parent.
    return rootView;
  }

  @NonNull
  public static UserCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater cannot resolve the root's layout_ attributes against
    // a parent. The caller's container decides the size once the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, so bind receives the RelativeLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_yonghu_card_guigui, parent, false);
    // attachToParent set to true needs a non-null parent. With null, addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw. Only the return at its
    // end exits normally. The lookups run in field order, so when several views are missing, only
    // the first one checked is reported.
    missingId: {
      id = R.id.bottom_img;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and it returns null at once if the root is not a ViewGroup. In that case
      // the error always names bottom_img. If a view has the id but another class, the generic
      // assignment throws ClassCastException instead.
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.btn_gift_wall_remove_head;
      // The view is kept as a plain View because it is only used to build the nested binding on
      // the next step.
      View btnGiftWallRemoveHead = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftWallRemoveHead == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the exception reports an
      // id from its own layout, and the later ids here are never checked.
      ViewYonghuCardEraseBinding viewYonghuCardEraseBinding = ViewYonghuCardEraseBinding.bind(btnGiftWallRemoveHead);

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_manager;
      FrameLayout flManager = ViewBindings.findChildViewById(rootView, id);
      if (flManager == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NiceImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      SexImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // If several views in the tree share an id, the first match in a depth-first walk of the
      // children is used.
      UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_manager_bg;
      NiceImageView ivManagerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.ll_bt_container;
      LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainer == null) {
        break missingId;
      }

      id = R.id.ll_charm_wealth_num;
      LinearLayout llCharmWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (llCharmWealthNum == null) {
        break missingId;
      }

      id = R.id.ll_charm_wealth_pag;
      LinearLayout llCharmWealthPag = ViewBindings.findChildViewById(rootView, id);
      if (llCharmWealthPag == null) {
        break missingId;
      }

      id = R.id.ll_sex_city;
      LinearLayout llSexCity = ViewBindings.findChildViewById(rootView, id);
      if (llSexCity == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_tag_info;
      LinearLayout llUserTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserTagInfo == null) {
        break missingId;
      }

      id = R.id.pag_charm;
      // The PAGView lookups work like the others, so a layout without any one of these four views
      // cannot be bound at all, even if the card never shows the animations.
      PAGView pagCharm = ViewBindings.findChildViewById(rootView, id);
      if (pagCharm == null) {
        break missingId;
      }

      id = R.id.pag_view_bottom;
      PAGView pagViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagViewBottom == null) {
        break missingId;
      }

      id = R.id.pag_view_top;
      PAGView pagViewTop = ViewBindings.findChildViewById(rootView, id);
      if (pagViewTop == null) {
        break missingId;
      }

      id = R.id.pag_wealth;
      PAGView pagWealth = ViewBindings.findChildViewById(rootView, id);
      if (pagWealth == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_accompany_time;
      TextView tvAccompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyTime == null) {
        break missingId;
      }

      id = R.id.tv_charm_level_card;
      FontTextView tvCharmLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevelCard == null) {
        break missingId;
      }

      id = R.id.tv_charm_score;
      FontTextView tvCharmScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmScore == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_menu_report;
      TextView tvMenuReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuReport == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mic_lock;
      TextView tvMicLock = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLock == null) {
        break missingId;
      }

      id = R.id.tv_mic_off;
      TextView tvMicOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMicOff == null) {
        break missingId;
      }

      id = R.id.tv_mic_on;
      TextView tvMicOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMicOn == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_down;
      TextView tvPushMicDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMicDown == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_up;
      TextView tvPushMicUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMicUp == null) {
        break missingId;
      }

      id = R.id.tv_recombine;
      TextView tvRecombine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecombine == null) {
        break missingId;
      }

      // This id constant is written in a different case style from its neighbours. Renaming it in
      // the layout must keep this exact name, or the build fails.
      id = R.id.tvRemarkName;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_tag_figure;
      TextView tvTagFigure = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFigure == null) {
        break missingId;
      }

      id = R.id.tv_tag_role;
      TextView tvTagRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRole == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // The mixed-case name tv_usersUnderMai must match the layout id as written.
      id = R.id.tv_usersUnderMai;
      TextView tvUsersUnderMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersUnderMai == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level_card;
      FontTextView tvWealthLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevelCard == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score;
      FontTextView tvWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScore == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = ViewBindings.findChildViewById(rootView, id);
      if (userTagView == null) {
        break missingId;
      }

      id = R.id.view_bottom_hide;
      // Any view class passes this check, since the target type is View.
      View viewBottomHide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHide == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so its own id is never checked. A root that is not
      // a RelativeLayout throws ClassCastException here, after every lookup has passed.
      RelativeLayout viewUserCard = (RelativeLayout) rootView;

      // The arguments must follow the constructor's parameter order exactly. Many are TextView or
      // FontTextView, so swapping two of the same type still compiles but binds the wrong views.
      // For example, exchanging tvMicOn and tvMicOff would silently reverse those two fields.
      return new UserCardViewBinding((RelativeLayout) rootView, bottomImg, viewYonghuCardEraseBinding,
          flBottomContainer, flManager, flTopContainer, ivBg, ivGender, ivHead, ivManagerBg, ivMore,
          ivStroke, llBtContainer, llCharmWealthNum, llCharmWealthPag, llSexCity, llUserName,
          llUserTagInfo, pagCharm, pagViewBottom, pagViewTop, pagWealth, topImg, tvAccompanyTime,
          tvCharmLevelCard, tvCharmScore, tvCp, tvGift, tvId, tvInvite, tvMenuReport, tvMessage,
          tvMicLock, tvMicOff, tvMicOn, tvPushMicDown, tvPushMicUp, tvRecombine, tvRemarkName,
          tvTagFigure, tvTagRole, tvUserInfoExtra, tvUsersUnderMai, tvWealthLevelCard,
          tvWealthScore, userNameView, userTagView, viewBottomHide, viewUserCard);
    }
    // getResourceName returns the full name in the form package:id/entry. A missing iv_head view
    // would give the message "Missing required view with ID: <package>:id/iv_head".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers that inflate or
    // bind do not need a try block. A layout lacking one of these ids fails here every time it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
