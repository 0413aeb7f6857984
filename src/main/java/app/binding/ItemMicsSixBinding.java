/*
 * Inflates the item_mics_six layout and binds it to a holder with seventeen child views looked up
 * by id, plus the LinearLayout root, which is stored in both root and sliceItemMics. The inflate
 * overloads create the tree and pass it to bind. bind checks each id in a fixed order, stops at
 * the first one that is not found, and throws with that id's resource name. A binding is therefore
 * only built when every view is present, and callers then reach views through the final fields
 * without searching the tree again.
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
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicsSixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MicAnimPlayView animView;

  @NonNull
  public final ImageView animViewGif;

  @NonNull
  public final SVGAImageView contract;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final OvalImageView micDefaultPic;

  @NonNull
  public final View micDefaultPicMongolia;

  @NonNull
  public final ImageView micPosition;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView result;

  @NonNull
  public final RelativeLayout micLock;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final UserPicView pic;

  /**
   * This is the same object as root, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final LinearLayout sliceItemMics;

  @NonNull
  public final RelativeLayout micInfo;

  @NonNull
  public final SVGAImageView interactiveGift;

  @NonNull
  public final MicNameView micName;

  /**
   * Stores the references as given, with no checks. Going through bind is what guarantees they are
   * non-null and that llSliceItemMics is the same object as rootView.
   */
  public ItemMicsSixBinding(@NonNull LinearLayout rootView, @NonNull MicAnimPlayView idAnimView,
      @NonNull ImageView idAnimViewGif, @NonNull SVGAImageView idIvContract,
      @NonNull ImageView idIvGift, @NonNull OvalImageView idIvMicDefaultPic,
      @NonNull View idIvMicDefaultPicMongolia, @NonNull ImageView idIvMicPosition,
      @NonNull ImageView idIvMicrophone, @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull RelativeLayout idRlMicLock, @NonNull TextView idTvCountDown,
      @NonNull WaveView idWaveView, @NonNull UserPicView ivPic,
      @NonNull LinearLayout llSliceItemMics, @NonNull RelativeLayout rlMicInfo,
      @NonNull SVGAImageView svgaInteractiveGift, @NonNull MicNameView viewMicName) {
    this.root = rootView;
    this.animView = idAnimView;
    this.animViewGif = idAnimViewGif;
    this.contract = idIvContract;
    this.gift = idIvGift;
    this.micDefaultPic = idIvMicDefaultPic;
    this.micDefaultPicMongolia = idIvMicDefaultPicMongolia;
    this.micPosition = idIvMicPosition;
    this.microphone = idIvMicrophone;
    this.mute = idIvMute;
    this.result = idIvResult;
    this.micLock = idRlMicLock;
    this.countDown = idTvCountDown;
    this.waveView = idWaveView;
    this.pic = ivPic;
    this.sliceItemMics = llSliceItemMics;
    this.micInfo = rlMicInfo;
    this.interactiveGift = svgaInteractiveGift;
    this.micName = viewMicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMicsSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params generated for that parent.
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_mics_six, parent, false);
    // Attaching here, rather than through the inflater's attach flag, keeps the returned view as
    // the inflated root that bind needs. With that flag set, LayoutInflater returns the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicsSixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups only decides which id is reported when several views are
      // absent; all seventeen must be found before a binding is returned.
      id = R.id.id_anim_view;
      MicAnimPlayView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.id_anim_view_gif;
      ImageView animViewGif = ViewBindings.findChildViewById(rootView, id);
      if (animViewGif == null) {
        break missingId;
      }

      id = R.id.id_iv_contract;
      SVGAImageView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.id_iv_gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.id_iv_mic_defaultPic;
      OvalImageView micDefaultPic = ViewBindings.findChildViewById(rootView, id);
      if (micDefaultPic == null) {
        break missingId;
      }

      id = R.id.id_iv_mic_defaultPic_mongolia;
      View micDefaultPicMongolia = ViewBindings.findChildViewById(rootView, id);
      if (micDefaultPicMongolia == null) {
        break missingId;
      }

      id = R.id.id_iv_mic_position;
      ImageView micPosition = ViewBindings.findChildViewById(rootView, id);
      if (micPosition == null) {
        break missingId;
      }

      id = R.id.id_iv_microphone;
      ImageView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.id_iv_mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.id_iv_result;
      ImageView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.id_rl_mic_lock;
      RelativeLayout micLock = ViewBindings.findChildViewById(rootView, id);
      if (micLock == null) {
        break missingId;
      }

      id = R.id.id_tv_count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.id_wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, and id still holds iv_pic. If the root is
      // not a LinearLayout, the cast throws ClassCastException here, after the first fourteen
      // lookups have passed.
      LinearLayout llSliceItemMics = (LinearLayout) rootView;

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

      id = R.id.view_mic_name;
      MicNameView viewMicName = ViewBindings.findChildViewById(rootView, id);
      if (viewMicName == null) {
        break missingId;
      }

      // The root is passed twice, as root and as sliceItemMics. The argument order must match the
      // constructor's parameters: several neighbours share the type ImageView, so a swap would
      // still compile but would put views in the wrong fields.
      return new ItemMicsSixBinding((LinearLayout) rootView, animView, animViewGif, contract, gift,
          micDefaultPic, micDefaultPicMongolia, micPosition, microphone, mute, result, micLock,
          countDown, waveView, ivPic, llSliceItemMics, rlMicInfo, svgaInteractiveGift, viewMicName);
    }
    // On a break, id names the lookup that failed. For example, if id_iv_mute is absent, the later
    // lookups are skipped and the message carries the full resource name of id_iv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
