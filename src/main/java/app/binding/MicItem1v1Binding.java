/*
 * Binds the one-to-one mic seat item, a RelativeLayout holding ten child views: image views, a
 * wave view, a user picture, an SVGA player and a name view. bind looks them up in a fixed order
 * and stops at the first one not found, so a broken layout yields one exception naming only that
 * id. Both inflate overloads end in bind. The public constructor does no checking, so the non-null
 * guarantee on the fields comes from bind alone.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

public final class MicItem1v1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final OvalImageView ivMicDefaultPic;

  @NonNull
  public final View ivMicDefaultPicMongolia;

  @NonNull
  public final ImageView ivMicPosition;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  @NonNull
  public final MicNameView viewMicName;

  /**
   * Most parameter names keep the layout id prefix while the fields drop it. For example, idIvGift
   * fills ivGift and idWaveView fills waveView. ivPic, svgaInteractiveGift and viewMicName keep
   * their names.
   */
  public MicItem1v1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvGift,
      @NonNull OvalImageView idIvMicDefaultPic, @NonNull View idIvMicDefaultPicMongolia,
      @NonNull ImageView idIvMicPosition, @NonNull ImageView idIvMicrophone,
      @NonNull ImageView idIvMute, @NonNull WaveView idWaveView, @NonNull UserPicView ivPic,
      @NonNull SVGAImageView svgaInteractiveGift, @NonNull MicNameView viewMicName) {
    this.rootView = rootView;
    this.ivGift = idIvGift;
    this.ivMicDefaultPic = idIvMicDefaultPic;
    this.ivMicDefaultPicMongolia = idIvMicDefaultPicMongolia;
    this.ivMicPosition = idIvMicPosition;
    this.ivMicrophone = idIvMicrophone;
    this.ivMute = idIvMute;
    this.waveView = idWaveView;
    this.ivPic = ivPic;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.viewMicName = viewMicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicItem1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicItem1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout parameters apply to the
    // root. The root is added only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mics_1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicItem1v1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      // Order matters for error reporting. If both id_iv_gift and id_iv_mute were absent, id still
      // holds R.id.id_iv_gift when the break fires, so only the gift view is named.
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

      id = R.id.id_wave_view;
      // The expected class comes from the variable's type. A view with this id that is not a
      // WaveView fails with ClassCastException at this assignment instead of breaking out.
      WaveView idWaveView = ViewBindings.findChildViewById(rootView, id);
      if (idWaveView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // Reached only when all ten lookups succeeded. The root is cast to RelativeLayout here,
      // after its children were found.
      return new MicItem1v1Binding((RelativeLayout) rootView, idIvGift, idIvMicDefaultPic,
          idIvMicDefaultPicMongolia, idIvMicPosition, idIvMicrophone, idIvMute, idWaveView, ivPic,
          svgaInteractiveGift, viewMicName);
    }
    // For example, with id_wave_view absent the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/id_wave_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
