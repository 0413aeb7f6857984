/*
 * Wraps one inflated layout resource and hands callers typed references to its views, so they need
 * not look each child up by ID themselves. Views reach the class either through inflate, which
 * builds the hierarchy from the layout and hands its root to bind, or by calling bind directly on
 * an existing hierarchy. bind looks up each required child in a fixed order, stops at the first
 * one it cannot find and reports that ID by name in a NullPointerException. Only when every lookup
 * succeeds does it call the constructor, whose final fields never change afterwards, and getRoot
 * exposes the top view so a caller can place it on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.userCenter.view.CollapsibleTextView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.hjq.shape.layout.ShapeFrameLayout;

import org.libpag.PAGView;

/**
 * Implements ViewBinding, whose contract is the getRoot method; every other public member is a
 * final view reference filled once by the constructor.
 */
public final class UserDetailTopContainerBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy and the value getRoot returns; when built by bind it is the very
   * same object as clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRing;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it and rootView are two names
   * for one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final ShapeFrameLayout flVoiceCard;

  @NonNull
  public final ImageView icSound;

  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final OvalImageView ivOnlineRoomPic;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSoundRipple;

  @NonNull
  public final ImageView ivSurfingLabel;

  @NonNull
  public final NiceImageView ivUserPicBg;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llIntimacy;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOnlineRoomGo;

  @NonNull
  public final LinearLayout llRoomFace;

  @NonNull
  public final LinearLayout llSoundPlay;

  @NonNull
  public final LinearLayout llSoundRecord;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserNum;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final LinearLayout llWealth;

  @NonNull
  public final PAGView pagOnlineRoom;

  @NonNull
  public final RecyclerView postImages;

  @NonNull
  public final RelativeLayout rlOnlineRoom;

  @NonNull
  public final TextView tvCharmNum;

  @NonNull
  public final TextView tvDurationNum;

  @NonNull
  public final TextView tvIntimacyNum;

  @NonNull
  public final TextViewDrawable tvLastLoginTime;

  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final TextView tvOnlineRoomName;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRoomFansNum;

  @NonNull
  public final TextView tvSoundStatus;

  @NonNull
  public final TextView tvSoundTime;

  @NonNull
  public final TextView tvTitleRing;

  @NonNull
  public final CollapsibleTextView tvUserDesc;

  @NonNull
  public final TextView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final TextView tvVisitorNewNum;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvWealthNum;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewPost;

  @NonNull
  public final VipLevelView vipLevel;

  @NonNull
  public final WealthAndCharmView wealthAndCharm;

  /**
   * Stores each argument as given, with no checks of its own; the NonNull marks are hints for
   * tools and do not stop a null at run time, so callers that skip bind must supply every view
   * themselves. The parameter order must match the call at the end of bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  public UserDetailTopContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRing, @NonNull ConstraintLayout clRoot,
      @NonNull ColorNameView colorNameView, @NonNull ShapeFrameLayout flVoiceCard,
      @NonNull ImageView icSound, @NonNull ImageView ivAuthenticate,
      @NonNull OvalImageView ivOnlineRoomPic, @NonNull UserPicView ivPic,
      @NonNull ImageView ivRight, @NonNull ImageView ivSoundRipple,
      @NonNull ImageView ivSurfingLabel, @NonNull NiceImageView ivUserPicBg,
      @NonNull LinearLayout llCharm, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llIntimacy, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOnlineRoomGo, @NonNull LinearLayout llRoomFace,
      @NonNull LinearLayout llSoundPlay, @NonNull LinearLayout llSoundRecord,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llUserNum,
      @NonNull LinearLayout llVisitor, @NonNull LinearLayout llWealth,
      @NonNull PAGView pagOnlineRoom, @NonNull RecyclerView postImages,
      @NonNull RelativeLayout rlOnlineRoom, @NonNull TextView tvCharmNum,
      @NonNull TextView tvDurationNum, @NonNull TextView tvIntimacyNum,
      @NonNull TextViewDrawable tvLastLoginTime, @NonNull UserNameView tvNickName,
      @NonNull TextView tvOnlineRoomName, @NonNull TextView tvRemarkName,
      @NonNull TextView tvRoomFansNum, @NonNull TextView tvSoundStatus,
      @NonNull TextView tvSoundTime, @NonNull TextView tvTitleRing,
      @NonNull CollapsibleTextView tvUserDesc, @NonNull TextView tvUserInfoExtra,
      @NonNull TextView tvUserSurfing, @NonNull TextView tvVisitorNewNum,
      @NonNull TextView tvVisitorNum, @NonNull TextView tvWealthNum, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewPost,
      @NonNull VipLevelView vipLevel, @NonNull WealthAndCharmView wealthAndCharm) {
    // Assignments follow the parameter list one to one; leaving one out would not compile, because
    // every field is final and must be set exactly once here.
    this.rootView = rootView;
    this.clRing = clRing;
    this.clRoot = clRoot;
    this.colorNameView = colorNameView;
    this.flVoiceCard = flVoiceCard;
    this.icSound = icSound;
    this.ivAuthenticate = ivAuthenticate;
    this.ivOnlineRoomPic = ivOnlineRoomPic;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.ivSoundRipple = ivSoundRipple;
    this.ivSurfingLabel = ivSurfingLabel;
    this.ivUserPicBg = ivUserPicBg;
    this.llCharm = llCharm;
    this.llDuration = llDuration;
    this.llIntimacy = llIntimacy;
    this.llName = llName;
    this.llOnlineRoomGo = llOnlineRoomGo;
    this.llRoomFace = llRoomFace;
    this.llSoundPlay = llSoundPlay;
    this.llSoundRecord = llSoundRecord;
    this.llUserId = llUserId;
    this.llUserNum = llUserNum;
    this.llVisitor = llVisitor;
    this.llWealth = llWealth;
    this.pagOnlineRoom = pagOnlineRoom;
    this.postImages = postImages;
    this.rlOnlineRoom = rlOnlineRoom;
    this.tvCharmNum = tvCharmNum;
    this.tvDurationNum = tvDurationNum;
    this.tvIntimacyNum = tvIntimacyNum;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvNickName = tvNickName;
    this.tvOnlineRoomName = tvOnlineRoomName;
    this.tvRemarkName = tvRemarkName;
    this.tvRoomFansNum = tvRoomFansNum;
    this.tvSoundStatus = tvSoundStatus;
    this.tvSoundTime = tvSoundTime;
    this.tvTitleRing = tvTitleRing;
    this.tvUserDesc = tvUserDesc;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserSurfing = tvUserSurfing;
    this.tvVisitorNewNum = tvVisitorNewNum;
    this.tvVisitorNum = tvVisitorNum;
    this.tvWealthNum = tvWealthNum;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewPost = viewPost;
    this.vipLevel = vipLevel;
    this.wealthAndCharm = wealthAndCharm;
  }

  /**
   * Returns the same root that was passed in, so a caller can hand it to setContentView or add it
   * to a container; it is never null once the object exists through bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that builds a detached hierarchy with no parent; the caller must attach
   * getRoot wherever the views belong.
   */
  @NonNull
  public static UserDetailTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so false is the only
    // attach flag that fits here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; parent must be non-null
   * whenever attachToParent is true, otherwise the addView call throws a NullPointerException.
   */
  @NonNull
  public static UserDetailTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when the caller asked for true;
    // handing it the parent still lets the root take layout params suited to that container, while
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.include_yonghu_detail_top_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Turns an already built view tree into a binding, for example one made by inflate or one
   * included in a larger layout. rootView must be a ConstraintLayout and must contain every
   * required child; the method returns a fully populated object or throws, never a partial one.
   */
  @NonNull
  public static UserDetailTopContainerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; it is reassigned before each lookup so that,
    // after a failed lookup, it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, skipping the rest
    // of the lookups and the constructor call; the only way to leave normally is the return at the
    // end.
    missingId: {
      id = R.id.clRing;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view with the ID is found; the result is cast to the declared type, so a view with
      // the right ID but another class fails with a ClassCastException instead of the missing-ID
      // error.
      ConstraintLayout clRing = ViewBindings.findChildViewById(rootView, id);
      if (clRing == null) {
        break missingId;
      }

      // The root takes no lookup since the search above covers only its children; this cast throws
      // ClassCastException if the root is some other kind of layout, and it runs only after clRing
      // was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      // Every check below repeats this pattern: set id, look up, break on null. Adding a view
      // means adding one such step plus a matching field and constructor parameter in the same
      // order.
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flVoiceCard;
      ShapeFrameLayout flVoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceCard == null) {
        break missingId;
      }

      id = R.id.icSound;
      ImageView icSound = ViewBindings.findChildViewById(rootView, id);
      if (icSound == null) {
        break missingId;
      }

      // The resource IDs mix snake_case and camelCase while every field is camelCase, so the ID in
      // each lookup, not the field name, is what has to match the layout; this step finds
      // iv_authenticate and stores it as ivAuthenticate.
      id = R.id.iv_authenticate;
      ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_online_room_pic;
      OvalImageView ivOnlineRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineRoomPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSoundRipple;
      ImageView ivSoundRipple = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundRipple == null) {
        break missingId;
      }

      id = R.id.ivSurfingLabel;
      ImageView ivSurfingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSurfingLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_bg;
      NiceImageView ivUserPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPicBg == null) {
        break missingId;
      }

      id = R.id.llCharm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llIntimacy;
      LinearLayout llIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (llIntimacy == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_online_room_go;
      LinearLayout llOnlineRoomGo = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineRoomGo == null) {
        break missingId;
      }

      id = R.id.llRoomFace;
      LinearLayout llRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (llRoomFace == null) {
        break missingId;
      }

      id = R.id.llSoundPlay;
      LinearLayout llSoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (llSoundPlay == null) {
        break missingId;
      }

      id = R.id.llSoundRecord;
      LinearLayout llSoundRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSoundRecord == null) {
        break missingId;
      }

      id = R.id.ll_userId;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.llUserNum;
      LinearLayout llUserNum = ViewBindings.findChildViewById(rootView, id);
      if (llUserNum == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.llWealth;
      LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
      if (llWealth == null) {
        break missingId;
      }

      // The lookup is the same for library views such as this PAGView and the RecyclerView below:
      // only the ID and the declared type matter, and no view is configured here.
      id = R.id.pag_online_room;
      PAGView pagOnlineRoom = ViewBindings.findChildViewById(rootView, id);
      if (pagOnlineRoom == null) {
        break missingId;
      }

      id = R.id.postImages;
      RecyclerView postImages = ViewBindings.findChildViewById(rootView, id);
      if (postImages == null) {
        break missingId;
      }

      id = R.id.rl_online_room;
      RelativeLayout rlOnlineRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineRoom == null) {
        break missingId;
      }

      id = R.id.tvCharmNum;
      TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmNum == null) {
        break missingId;
      }

      id = R.id.tvDurationNum;
      TextView tvDurationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationNum == null) {
        break missingId;
      }

      id = R.id.tvIntimacyNum;
      TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyNum == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      TextViewDrawable tvLastLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      UserNameView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_room_name;
      TextView tvOnlineRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRoomName == null) {
        break missingId;
      }

      id = R.id.tvRemarkName;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tvRoomFansNum;
      TextView tvRoomFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFansNum == null) {
        break missingId;
      }

      id = R.id.tvSoundStatus;
      TextView tvSoundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundStatus == null) {
        break missingId;
      }

      id = R.id.tvSoundTime;
      TextView tvSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTime == null) {
        break missingId;
      }

      id = R.id.tvTitleRing;
      TextView tvTitleRing = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRing == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      CollapsibleTextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      TextView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      id = R.id.tvVisitorNewNum;
      TextView tvVisitorNewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNewNum == null) {
        break missingId;
      }

      id = R.id.tvVisitorNum;
      TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tvWealthNum;
      TextView tvWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthNum == null) {
        break missingId;
      }

      // The plain View lookups from here on accept any view class with the matching ID, since the
      // declared type is View itself.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewPost;
      View viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // Last check; getting past it means all lookups succeeded and every local passed to the
      // constructor is non-null.
      id = R.id.wealthAndCharm;
      WealthAndCharmView wealthAndCharm = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharm == null) {
        break missingId;
      }

      // The root is cast a second time and passed first, then clRoot again as the third argument,
      // so the object keeps two references to the same ConstraintLayout.
      return new UserDetailTopContainerBinding((ConstraintLayout) rootView, clRing, clRoot,
          colorNameView, flVoiceCard, icSound, ivAuthenticate, ivOnlineRoomPic, ivPic, ivRight,
          ivSoundRipple, ivSurfingLabel, ivUserPicBg, llCharm, llDuration, llIntimacy, llName,
          llOnlineRoomGo, llRoomFace, llSoundPlay, llSoundRecord, llUserId, llUserNum, llVisitor,
          llWealth, pagOnlineRoom, postImages, rlOnlineRoom, tvCharmNum, tvDurationNum,
          tvIntimacyNum, tvLastLoginTime, tvNickName, tvOnlineRoomName, tvRemarkName, tvRoomFansNum,
          tvSoundStatus, tvSoundTime, tvTitleRing, tvUserDesc, tvUserInfoExtra, tvUserSurfing,
          tvVisitorNewNum, tvVisitorNum, tvWealthNum, v1, v2, v3, v4, v5, viewLine, viewLine1,
          viewPost, vipLevel, wealthAndCharm);
    }
    // Only reached through a break, where id still holds the lookup that failed; getResourceName
    // turns that number into its full name, so if llCharm were the first view absent the message
    // would end with a name of the form "package:id/llCharm", with the app's package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned, so callers of bind and inflate get either a complete
    // binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
