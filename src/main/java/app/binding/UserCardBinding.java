/*
 * Binds the yonghu_card_view_new layout to one final field per required view, so callers reach
 * each child without their own findViewById calls. Either inflate overload builds the tree and
 * passes its root to bind. bind looks each child up by id in a fixed order, stops at the first one
 * absent and throws with that id's resource name. Otherwise it builds the binding in one
 * constructor call. The root must be a ConstraintLayout, and bind stores it twice, as rootView and
 * as clParentLayout. Fields are final, so a binding stays tied to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.UserTagView;

import org.libpag.PAGView;

/**
 * Implementing ViewBinding lets generic code call getRoot and receive the ConstraintLayout root
 * without knowing the concrete layout.
 */
public final class UserCardBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. When the binding comes from bind it is the
   * same object as clParentLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clIsFriend;

  @NonNull
  public final ConstraintLayout clNoFriend;

  /**
   * bind does not look this up by id; it fills it with the root cast to ConstraintLayout, so it is
   * only a second name for rootView in bindings made by bind.
   */
  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UserPicView ivCpHeader;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSurfingLabel;

  @NonNull
  public final UserPicView ivUserHeader;

  @NonNull
  public final UserPicView ivUserPic;

  /**
   * Typed ConstraintLayout despite its prefix, so the view carrying the llCpHeader id must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout llCpHeader;

  @NonNull
  public final LinearLayout llDataTab;

  @NonNull
  public final LinearLayout llLockerTab;

  @NonNull
  public final LinearLayout llRelationTab;

  @NonNull
  public final LinearLayout llSur;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final PAGView paZaCp;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvDataTab;

  @NonNull
  public final TextView tvIveGifts;

  @NonNull
  public final TextView tvIveGifts1;

  @NonNull
  public final TextView tvLockerTab;

  @NonNull
  public final TextView tvOnWheat;

  @NonNull
  public final TextView tvOnWheat1;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvRelationTab;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRuleWarning;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final UserTagView userTagView;

  /**
   * Fields typed as plain View accept any widget with the matching id, so they can fail bind only
   * by being absent, never by having the wrong class.
   */
  @NonNull
  public final View vDataTab;

  @NonNull
  public final View vLockerTab;

  @NonNull
  public final View vRelationTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final VipLevelView vipLevel;

  @NonNull
  public final WealthAndCharmView wealthAndCharm;

  public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppAnimView appAnimView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clIsFriend,
      @NonNull ConstraintLayout clNoFriend, @NonNull ConstraintLayout clParentLayout,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flBtn,
      @NonNull ImageView ivAuthenticate, @NonNull ImageView ivClose, @NonNull UserPicView ivCpHeader,
      @NonNull ImageView ivLine, @NonNull ImageView ivMore, @NonNull ImageView ivSurfingLabel,
      @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic,
      @NonNull ConstraintLayout llCpHeader, @NonNull LinearLayout llDataTab,
      @NonNull LinearLayout llLockerTab, @NonNull LinearLayout llRelationTab,
      @NonNull LinearLayout llSur, @NonNull LinearLayout llTab, @NonNull LinearLayout llUserName,
      @NonNull PAGView paZaCp, @NonNull TextView tvAddFriend, @NonNull TextView tvChat,
      @NonNull TextView tvChat1, @NonNull TextView tvDataTab, @NonNull TextView tvIveGifts,
      @NonNull TextView tvIveGifts1, @NonNull TextView tvLockerTab, @NonNull TextView tvOnWheat,
      @NonNull TextView tvOnWheat1, @NonNull TextView tvOverlay, @NonNull TextView tvRelationTab,
      @NonNull TextView tvRemarkName, @NonNull TextView tvRuleWarning,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserSurfing,
      @NonNull UserNameView userNameView, @NonNull UserTagView userTagView, @NonNull View vDataTab,
      @NonNull View vLockerTab, @NonNull View vRelationTab, @NonNull View viewLine,
      @NonNull ViewPager viewPager, @NonNull VipLevelView vipLevel,
      @NonNull WealthAndCharmView wealthAndCharm) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.clCard = clCard;
    this.clIsFriend = clIsFriend;
    this.clNoFriend = clNoFriend;
    this.clParentLayout = clParentLayout;
    this.colorNameView = colorNameView;
    this.flBtn = flBtn;
    this.ivAuthenticate = ivAuthenticate;
    this.ivClose = ivClose;
    this.ivCpHeader = ivCpHeader;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.ivSurfingLabel = ivSurfingLabel;
    this.ivUserHeader = ivUserHeader;
    this.ivUserPic = ivUserPic;
    this.llCpHeader = llCpHeader;
    this.llDataTab = llDataTab;
    this.llLockerTab = llLockerTab;
    this.llRelationTab = llRelationTab;
    this.llSur = llSur;
    this.llTab = llTab;
    this.llUserName = llUserName;
    this.paZaCp = paZaCp;
    this.tvAddFriend = tvAddFriend;
    this.tvChat = tvChat;
    this.tvChat1 = tvChat1;
    this.tvDataTab = tvDataTab;
    this.tvIveGifts = tvIveGifts;
    this.tvIveGifts1 = tvIveGifts1;
    this.tvLockerTab = tvLockerTab;
    this.tvOnWheat = tvOnWheat;
    this.tvOnWheat1 = tvOnWheat1;
    this.tvOverlay = tvOverlay;
    this.tvRelationTab = tvRelationTab;
    this.tvRemarkName = tvRemarkName;
    this.tvRuleWarning = tvRuleWarning;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserSurfing = tvUserSurfing;
    this.userNameView = userNameView;
    this.userTagView = userTagView;
    this.vDataTab = vDataTab;
    this.vLockerTab = vLockerTab;
    this.vRelationTab = vRelationTab;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.vipLevel = vipLevel;
    this.wealthAndCharm = wealthAndCharm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, inflate would return the
    // parent rather than the new root, and bind needs the root itself. parent, when given, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.yonghu_card_view_new, parent, false);
    // A true flag needs a non-null parent; with null the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // Holds the id under test. It is assigned just before each lookup, so a break out of missingId
    // leaves the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search. A layout missing both
      // tvChat and viewPager therefore reports only tvChat, because tvChat is checked earlier.
      id = R.id.appAnimView;
      // The result type of findChildViewById comes from the assignment. A view that has this id
      // but a different class throws ClassCastException here instead of producing the missing-view
      // message.
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, R.id.appAnimView);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, R.id.clCard);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clIsFriend;
      ConstraintLayout clIsFriend = ViewBindings.findChildViewById(rootView, R.id.clIsFriend);
      if (clIsFriend == null) {
        break missingId;
      }

      id = R.id.clNoFriend;
      ConstraintLayout clNoFriend = ViewBindings.findChildViewById(rootView, R.id.clNoFriend);
      if (clNoFriend == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated for it. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the first four lookups
      // have passed.
      ConstraintLayout clParentLayout = (ConstraintLayout) rootView;

      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, R.id.colorNameView);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, R.id.flBtn);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_authenticate;
      ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, R.id.iv_authenticate);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cp_header;
      // ivCpHeader, ivUserHeader and ivUserPic each need a UserPicView under its own id. A plain
      // ImageView under any of those ids fails the cast on assignment even though the id is
      // present.
      UserPicView ivCpHeader = ViewBindings.findChildViewById(rootView, R.id.iv_cp_header);
      if (ivCpHeader == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, R.id.ivLine);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSurfingLabel;
      ImageView ivSurfingLabel = ViewBindings.findChildViewById(rootView, R.id.ivSurfingLabel);
      if (ivSurfingLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, R.id.iv_user_header);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, R.id.iv_user_pic);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llCpHeader;
      ConstraintLayout llCpHeader = ViewBindings.findChildViewById(rootView, R.id.llCpHeader);
      if (llCpHeader == null) {
        break missingId;
      }

      id = R.id.llDataTab;
      LinearLayout llDataTab = ViewBindings.findChildViewById(rootView, R.id.llDataTab);
      if (llDataTab == null) {
        break missingId;
      }

      id = R.id.llLockerTab;
      LinearLayout llLockerTab = ViewBindings.findChildViewById(rootView, R.id.llLockerTab);
      if (llLockerTab == null) {
        break missingId;
      }

      id = R.id.llRelationTab;
      LinearLayout llRelationTab = ViewBindings.findChildViewById(rootView, R.id.llRelationTab);
      if (llRelationTab == null) {
        break missingId;
      }

      id = R.id.llSur;
      LinearLayout llSur = ViewBindings.findChildViewById(rootView, R.id.llSur);
      if (llSur == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, R.id.llTab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, R.id.ll_user_name);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.paZaCp;
      PAGView paZaCp = ViewBindings.findChildViewById(rootView, R.id.paZaCp);
      if (paZaCp == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, R.id.tvAddFriend);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, R.id.tvChat);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChat1;
      // tvChat and tvChat1 are separate ids checked separately, and the same holds for
      // tvIveGifts/tvIveGifts1 and tvOnWheat/tvOnWheat1. Removing either of a pair from the layout
      // breaks bind even when the other remains.
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, R.id.tvChat1);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tvDataTab;
      TextView tvDataTab = ViewBindings.findChildViewById(rootView, R.id.tvDataTab);
      if (tvDataTab == null) {
        break missingId;
      }

      id = R.id.tvIveGifts;
      TextView tvIveGifts = ViewBindings.findChildViewById(rootView, R.id.tvIveGifts);
      if (tvIveGifts == null) {
        break missingId;
      }

      id = R.id.tvIveGifts1;
      TextView tvIveGifts1 = ViewBindings.findChildViewById(rootView, R.id.tvIveGifts1);
      if (tvIveGifts1 == null) {
        break missingId;
      }

      id = R.id.tvLockerTab;
      TextView tvLockerTab = ViewBindings.findChildViewById(rootView, R.id.tvLockerTab);
      if (tvLockerTab == null) {
        break missingId;
      }

      id = R.id.tvOnWheat;
      TextView tvOnWheat = ViewBindings.findChildViewById(rootView, R.id.tvOnWheat);
      if (tvOnWheat == null) {
        break missingId;
      }

      id = R.id.tvOnWheat1;
      TextView tvOnWheat1 = ViewBindings.findChildViewById(rootView, R.id.tvOnWheat1);
      if (tvOnWheat1 == null) {
        break missingId;
      }

      id = R.id.tvOverlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, R.id.tvOverlay);
      if (tvOverlay == null) {
        break missingId;
      }

      id = R.id.tvRelationTab;
      TextView tvRelationTab = ViewBindings.findChildViewById(rootView, R.id.tvRelationTab);
      if (tvRelationTab == null) {
        break missingId;
      }

      id = R.id.tvRemarkName;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, R.id.tvRemarkName);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_rule_warning;
      TextView tvRuleWarning = ViewBindings.findChildViewById(rootView, R.id.tv_rule_warning);
      if (tvRuleWarning == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      // The expected type is UserInfoExtraView, not TextView, whatever the tv prefix suggests. The
      // layout must declare this id on that class or a subclass of it.
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, R.id.tv_user_info_extra);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, R.id.tv_user_surfing);
      if (tvUserSurfing == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = ViewBindings.findChildViewById(rootView, R.id.user_tag_view);
      if (userTagView == null) {
        break missingId;
      }

      id = R.id.vDataTab;
      // vDataTab, vLockerTab, vRelationTab and viewLine are fetched as plain View, so only their
      // absence, not their class, can stop bind here.
      View vDataTab = ViewBindings.findChildViewById(rootView, R.id.vDataTab);
      if (vDataTab == null) {
        break missingId;
      }

      id = R.id.vLockerTab;
      View vLockerTab = ViewBindings.findChildViewById(rootView, R.id.vLockerTab);
      if (vLockerTab == null) {
        break missingId;
      }

      id = R.id.vRelationTab;
      View vRelationTab = ViewBindings.findChildViewById(rootView, R.id.vRelationTab);
      if (vRelationTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // The layout id is view_pager while the field is viewPager. Snake-case ids map to camelCase
      // fields throughout, as iv_close does to ivClose, so renaming an id changes which line must
      // change here.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, R.id.vipLevel);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.wealthAndCharm;
      WealthAndCharmView wealthAndCharm = ViewBindings.findChildViewById(rootView, R.id.wealthAndCharm);
      if (wealthAndCharm == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above. The first argument casts the root
      // again, and clParentLayout passes that same root a second time.
      return new UserCardBinding((ConstraintLayout) rootView, appAnimView, clCard, clIsFriend,
          clNoFriend, clParentLayout, colorNameView, flBtn, ivAuthenticate, ivClose, ivCpHeader,
          ivLine, ivMore, ivSurfingLabel, ivUserHeader, ivUserPic, llCpHeader, llDataTab,
          llLockerTab, llRelationTab, llSur, llTab, llUserName, paZaCp, tvAddFriend, tvChat,
          tvChat1, tvDataTab, tvIveGifts, tvIveGifts1, tvLockerTab, tvOnWheat, tvOnWheat1, tvOverlay,
          tvRelationTab, tvRemarkName, tvRuleWarning, tvUserInfoExtra, tvUserSurfing, userNameView,
          userTagView, vDataTab, vLockerTab, vRelationTab, viewLine, viewPager, vipLevel,
          wealthAndCharm);
    }
    // This is reached only through a break, with id naming the first missing view. getResourceName
    // turns the number into its package:type/name string, so a missing tvChat1 yields a message
    // ending in id/tvChat1.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. The error
    // therefore names the absent view at bind time rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
