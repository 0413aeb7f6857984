/*
 * Binds the view_global_notify_list layout to twenty-five view fields, so callers reach each view
 * through a field instead of doing their own lookups. inflate builds the tree from the layout and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and either
 * returns a complete binding or throws, naming the first ID it could not find. Every field is
 * non-null once construction succeeds, and rlHighContainer and rootView refer to the same
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class GarriRaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helper views that only position other views. They are still
   * required here, like glSender below, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glReceive;

  @NonNull
  public final Guideline glSender;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so one call on
   * this field shows or hides that whole set; the same holds for gpRelation and gpRingToken.
   */
  @NonNull
  public final Group gpGift;

  @NonNull
  public final Group gpRelation;

  @NonNull
  public final Group gpRingToken;

  @NonNull
  public final ImageView ivHighBg;

  @NonNull
  public final ImageView ivHighGiftPic;

  @NonNull
  public final UserPicView ivHighReceivePic;

  @NonNull
  public final UserPicView ivHighSenderPic;

  @NonNull
  public final ImageView ivRelationPic;

  @NonNull
  public final ImageView ivRingTokePic;

  @NonNull
  public final LinearLayout llLive;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rlHighContainer;

  /**
   * A Space draws nothing and only takes up room, but like every other field it must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final Space sInfo;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGlobalRelationDesc;

  @NonNull
  public final TextView tvHighTime;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvRingTokenDesc;

  @NonNull
  public final TextView tvRingTokenName;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Takes the views in the same order bind finds them and stores them unchecked; only bind
   * enforces that none is missing.
   */
  public GarriRaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glReceive, @NonNull Guideline glSender, @NonNull Group gpGift,
      @NonNull Group gpRelation, @NonNull Group gpRingToken, @NonNull ImageView ivHighBg,
      @NonNull ImageView ivHighGiftPic, @NonNull UserPicView ivHighReceivePic,
      @NonNull UserPicView ivHighSenderPic, @NonNull ImageView ivRelationPic,
      @NonNull ImageView ivRingTokePic, @NonNull LinearLayout llLive,
      @NonNull ConstraintLayout rlHighContainer, @NonNull Space sInfo,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName,
      @NonNull TextView tvGlobalRelationDesc, @NonNull TextView tvHighTime,
      @NonNull TextView tvLiveText, @NonNull TextView tvReceiveName,
      @NonNull TextView tvRingTokenDesc, @NonNull TextView tvRingTokenName,
      @NonNull TextView tvSendGift, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.glReceive = glReceive;
    this.glSender = glSender;
    this.gpGift = gpGift;
    this.gpRelation = gpRelation;
    this.gpRingToken = gpRingToken;
    this.ivHighBg = ivHighBg;
    this.ivHighGiftPic = ivHighGiftPic;
    this.ivHighReceivePic = ivHighReceivePic;
    this.ivHighSenderPic = ivHighSenderPic;
    this.ivRelationPic = ivRelationPic;
    this.ivRingTokePic = ivRingTokePic;
    this.llLive = llLive;
    this.rlHighContainer = rlHighContainer;
    this.sInfo = sInfo;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvGlobalRelationDesc = tvGlobalRelationDesc;
    this.tvHighTime = tvHighTime;
    this.tvLiveText = tvLiveText;
    this.tvReceiveName = tvReceiveName;
    this.tvRingTokenDesc = tvRingTokenDesc;
    this.tvRingTokenName = tvRingTokenName;
    this.tvSendGift = tvSendGift;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarriRaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarriRaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent is used only to build layout
    // params. The explicit addView below does the attaching, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.view_global_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarriRaListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each failed check breaks out of the labelled block
    // with id still set to that view, so the error names exactly it.
    int id;
    missingId: {
      id = R.id.gl_receive;
      Guideline glReceive = ViewBindings.findChildViewById(rootView, id);
      if (glReceive == null) {
        break missingId;
      }

      id = R.id.gl_sender;
      Guideline glSender = ViewBindings.findChildViewById(rootView, id);
      if (glSender == null) {
        break missingId;
      }

      id = R.id.gp_gift;
      Group gpGift = ViewBindings.findChildViewById(rootView, id);
      if (gpGift == null) {
        break missingId;
      }

      id = R.id.gp_relation;
      Group gpRelation = ViewBindings.findChildViewById(rootView, id);
      if (gpRelation == null) {
        break missingId;
      }

      id = R.id.gp_ring_token;
      Group gpRingToken = ViewBindings.findChildViewById(rootView, id);
      if (gpRingToken == null) {
        break missingId;
      }

      id = R.id.iv_high_bg;
      ImageView ivHighBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHighBg == null) {
        break missingId;
      }

      id = R.id.iv_high_gift_pic;
      ImageView ivHighGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHighGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_high_receive_pic;
      UserPicView ivHighReceivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivHighReceivePic == null) {
        break missingId;
      }

      id = R.id.iv_high_sender_pic;
      UserPicView ivHighSenderPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHighSenderPic == null) {
        break missingId;
      }

      id = R.id.iv_relation_pic;
      ImageView ivRelationPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationPic == null) {
        break missingId;
      }

      id = R.id.iv_ring_toke_pic;
      ImageView ivRingTokePic = ViewBindings.findChildViewById(rootView, id);
      if (ivRingTokePic == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      // The root doubles as rlHighContainer, so no lookup is made and id keeps the value from the
      // ll_live check. A root that is not a ConstraintLayout throws ClassCastException here,
      // before s_info is tried.
      ConstraintLayout rlHighContainer = (ConstraintLayout) rootView;

      id = R.id.s_info;
      Space sInfo = ViewBindings.findChildViewById(rootView, id);
      if (sInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_global_relation_desc;
      TextView tvGlobalRelationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalRelationDesc == null) {
        break missingId;
      }

      id = R.id.tv_high_time;
      TextView tvHighTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTime == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_ring_token_desc;
      TextView tvRingTokenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTokenDesc == null) {
        break missingId;
      }

      id = R.id.tv_ring_token_name;
      TextView tvRingTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTokenName == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast repeats the one
      // already made for rlHighContainer.
      return new GarriRaListBinding((ConstraintLayout) rootView, glReceive, glSender, gpGift,
          gpRelation, gpRingToken, ivHighBg, ivHighGiftPic, ivHighReceivePic, ivHighSenderPic,
          ivRelationPic, ivRingTokePic, llLive, rlHighContainer, sInfo, tvGiftCount, tvGiftName,
          tvGlobalRelationDesc, tvHighTime, tvLiveText, tvReceiveName, tvRingTokenDesc,
          tvRingTokenName, tvSendGift, tvSenderName);
    }
    // This String missingId does not clash with the label of the same name, since Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing ID, so if several views are absent only the earliest in
    // this order is reported; e.g. with both gp_gift and tv_sender_name missing, the message names
    // gp_gift.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
