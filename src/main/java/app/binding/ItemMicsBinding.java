/*
 * Binds the item_mics layout: a FrameLayout root holding twenty-seven required child views of
 * mixed types, among them custom views such as MicAnimPlayView, WaveView, UserPicView and
 * MicNameView, plus two SVGAImageView players. The inflate overloads inflate without attaching and
 * pass the root to bind. Bind resolves each child by id, stops at the first one absent, and throws
 * with that id's resource name. On success the constructor copies every reference into a final
 * field, so callers reach every view of the item through one object with no further lookups.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This field is declared as FontTextView, as fireNumText is, so a plain TextView under
   * ftv_gift_num would make bind fail with ClassCastException rather than produce a binding.
   */
  @NonNull
  public final FontTextView giftNumText;

  @NonNull
  public final MicAnimPlayView animView;

  @NonNull
  public final ImageView animViewGif;

  @NonNull
  public final SVGAImageView contractIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final OvalImageView micDefaultPic;

  /**
   * This field is typed only as View, so any view class under id_iv_mic_defaultPic_mongolia
   * satisfies bind, while the other fields need their declared class.
   */
  @NonNull
  public final View micDefaultPicMongolia;

  @NonNull
  public final ImageView micPositionIcon;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final RelativeLayout micLockLayout;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView micHideStateIcon;

  @NonNull
  public final UserPicView picView;

  @NonNull
  public final LinearLayout defaultContainer;

  @NonNull
  public final LinearLayout fireContainer;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final LinearLayout micHideContainer;

  /**
   * Refers to the root FrameLayout itself, the same object as root, not a separate child view.
   */
  @NonNull
  public final FrameLayout sliceItemMicsLayout;

  @NonNull
  public final RelativeLayout micBgLayout;

  @NonNull
  public final RelativeLayout micInfoLayout;

  @NonNull
  public final SVGAImageView interactiveGiftSvga;

  @NonNull
  public final FontTextView fireNumText;

  @NonNull
  public final TextView micHideNameText;

  @NonNull
  public final TextView micHidePositionText;

  @NonNull
  public final MicNameView micNameView;

  /**
   * There are twenty-nine parameters, matched to fields only by position, and several share a type
   * (seven ImageViews, four LinearLayouts, three RelativeLayouts and three TextViews), so a
   * misordered call still compiles. Names shift too: idIvMicDefaultPicMongolia becomes
   * micDefaultPicMongolia and llSliceItemMics becomes sliceItemMicsLayout.
   */
  public ItemMicsBinding(@NonNull FrameLayout rootView, @NonNull FontTextView ftvGiftNum,
      @NonNull MicAnimPlayView idAnimView, @NonNull ImageView idAnimViewGif,
      @NonNull SVGAImageView idIvContract, @NonNull ImageView idIvGift,
      @NonNull OvalImageView idIvMicDefaultPic, @NonNull View idIvMicDefaultPicMongolia,
      @NonNull ImageView idIvMicPosition, @NonNull ImageView idIvMicrophone,
      @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull RelativeLayout idRlMicLock, @NonNull TextView idTvCountDown,
      @NonNull WaveView idWaveView, @NonNull ImageView ivMicHideState,
      @NonNull UserPicView ivPic, @NonNull LinearLayout llDefaultContainer,
      @NonNull LinearLayout llFireContainer, @NonNull LinearLayout llGiftContainer,
      @NonNull LinearLayout llMicHideContainer, @NonNull FrameLayout llSliceItemMics,
      @NonNull RelativeLayout rlMicBg, @NonNull RelativeLayout rlMicInfo,
      @NonNull SVGAImageView svgaInteractiveGift, @NonNull FontTextView tvFireNum,
      @NonNull TextView tvMicHideName, @NonNull TextView tvMicHidePosition,
      @NonNull MicNameView viewMicName) {
    this.root = rootView;
    this.giftNumText = ftvGiftNum;
    this.animView = idAnimView;
    this.animViewGif = idAnimViewGif;
    this.contractIcon = idIvContract;
    this.giftIcon = idIvGift;
    this.micDefaultPic = idIvMicDefaultPic;
    this.micDefaultPicMongolia = idIvMicDefaultPicMongolia;
    this.micPositionIcon = idIvMicPosition;
    this.microphoneIcon = idIvMicrophone;
    this.muteIcon = idIvMute;
    this.resultIcon = idIvResult;
    this.micLockLayout = idRlMicLock;
    this.countDownText = idTvCountDown;
    this.waveView = idWaveView;
    this.micHideStateIcon = ivMicHideState;
    this.picView = ivPic;
    this.defaultContainer = llDefaultContainer;
    this.fireContainer = llFireContainer;
    this.giftContainer = llGiftContainer;
    this.micHideContainer = llMicHideContainer;
    this.sliceItemMicsLayout = llSliceItemMics;
    this.micBgLayout = rlMicBg;
    this.micInfoLayout = rlMicInfo;
    this.interactiveGiftSvga = svgaInteractiveGift;
    this.fireNumText = tvFireNum;
    this.micHideNameText = tvMicHideName;
    this.micHidePositionText = tvMicHidePosition;
    this.micNameView = viewMicName;
  }

  /**
   * Returns the same object as sliceItemMicsLayout, since bind passes rootView for both.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are not applied, because the
    // inflater has no ViewGroup to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the item's own root; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // The return at the end of this labeled block is reached only when all twenty-seven lookups
    // succeed; each break jumps past it to the throw, with id left on the view that failed.
    missingId: {
      id = R.id.ftv_gift_num;
      // findChildViewById is generic in its return type, so each assignment casts: a view of the
      // wrong class under this id throws ClassCastException here, not the missing-view exception.
      FontTextView ftvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ftvGiftNum == null) {
        break missingId;
      }

      id = R.id.id_anim_view;
      MicAnimPlayView idAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idAnimView == null) {
        break missingId;
      }

      id = R.id.id_anim_view_gif;
      ImageView idAnimViewGif = ViewBindings.findChildViewById(rootView, id);
      if (idAnimViewGif == null) {
        break missingId;
      }

      id = R.id.id_iv_contract;
      SVGAImageView idIvContract = ViewBindings.findChildViewById(rootView, id);
      if (idIvContract == null) {
        break missingId;
      }

      id = R.id.id_iv_gift;
      ImageView idIvGift = ViewBindings.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = R.id.id_iv_mic_defaultPic;
      OvalImageView idIvMicDefaultPic = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicDefaultPic == null) {
        break missingId;
      }

      id = R.id.id_iv_mic_defaultPic_mongolia;
      View idIvMicDefaultPicMongolia = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicDefaultPicMongolia == null) {
        break missingId;
      }

      id = R.id.id_iv_mic_position;
      ImageView idIvMicPosition = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicPosition == null) {
        break missingId;
      }

      id = R.id.id_iv_microphone;
      ImageView idIvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicrophone == null) {
        break missingId;
      }

      id = R.id.id_iv_mute;
      ImageView idIvMute = ViewBindings.findChildViewById(rootView, id);
      if (idIvMute == null) {
        break missingId;
      }

      id = R.id.id_iv_result;
      ImageView idIvResult = ViewBindings.findChildViewById(rootView, id);
      if (idIvResult == null) {
        break missingId;
      }

      id = R.id.id_rl_mic_lock;
      RelativeLayout idRlMicLock = ViewBindings.findChildViewById(rootView, id);
      if (idRlMicLock == null) {
        break missingId;
      }

      id = R.id.id_tv_count_down;
      TextView idTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (idTvCountDown == null) {
        break missingId;
      }

      id = R.id.id_wave_view;
      WaveView idWaveView = ViewBindings.findChildViewById(rootView, id);
      if (idWaveView == null) {
        break missingId;
      }

      id = R.id.iv_mic_hide_state;
      ImageView ivMicHideState = ViewBindings.findChildViewById(rootView, id);
      if (ivMicHideState == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_default_container;
      LinearLayout llDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultContainer == null) {
        break missingId;
      }

      id = R.id.ll_fire_container;
      LinearLayout llFireContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFireContainer == null) {
        break missingId;
      }

      id = R.id.ll_gift_container;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_mic_hide_container;
      LinearLayout llMicHideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMicHideContainer == null) {
        break missingId;
      }

      // This is not a lookup but the root reused, so it cannot break out of the block. It runs
      // only after the first twenty lookups succeed, and the cast throws ClassCastException for a
      // root that is not a FrameLayout.
      FrameLayout llSliceItemMics = (FrameLayout) rootView;

      id = R.id.rl_mic_bg;
      RelativeLayout rlMicBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMicBg == null) {
        break missingId;
      }

      id = R.id.rl_mic_info;
      RelativeLayout rlMicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMicInfo == null) {
        break missingId;
      }

      id = R.id.svga_interactive_gift;
      SVGAImageView svgaInteractiveGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaInteractiveGift == null) {
        break missingId;
      }

      id = R.id.tv_fire_num;
      FontTextView tvFireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFireNum == null) {
        break missingId;
      }

      id = R.id.tv_mic_hide_name;
      TextView tvMicHideName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicHideName == null) {
        break missingId;
      }

      id = R.id.tv_mic_hide_position;
      TextView tvMicHidePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMicHidePosition == null) {
        break missingId;
      }

      id = R.id.view_mic_name;
      MicNameView viewMicName = ViewBindings.findChildViewById(rootView, id);
      if (viewMicName == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same object, which is why root and
      // sliceItemMicsLayout are identical.
      return new ItemMicsBinding((FrameLayout) rootView, ftvGiftNum, idAnimView, idAnimViewGif,
          idIvContract, idIvGift, idIvMicDefaultPic, idIvMicDefaultPicMongolia, idIvMicPosition,
          idIvMicrophone, idIvMute, idIvResult, idRlMicLock, idTvCountDown, idWaveView,
          ivMicHideState, ivPic, llDefaultContainer, llFireContainer, llGiftContainer,
          llMicHideContainer, llSliceItemMics, rlMicBg, rlMicInfo, svgaInteractiveGift,
          tvFireNum, tvMicHideName, tvMicHidePosition, viewMicName);
    }
    // getResourceName returns the package:type/entry form. For example, if id_wave_view were
    // missing, the first thirteen lookups succeed, and the message ends with a name in
    // package:id/id_wave_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
