/*
 * Binds the floating room view layout, a FrameLayout root holding a float container, a round head
 * image, a wave view, a close icon, a bottom tip area and a tip label. Both inflate methods create
 * the layout and pass its root to bind. bind requires all six children and builds the holder only
 * when every lookup succeeds. Otherwise it throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.WaveView;

public final class ViewRoomFloatingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTipLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final OvalImageView headImage;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final RelativeLayout floatView;

  @NonNull
  public final TextView tip;

  /**
   * Stores the given views unchecked; bind is the path that guarantees they are the root's
   * matching children.
   */
  public ViewRoomFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomTipLayout, @NonNull ImageView closeIcon,
      @NonNull OvalImageView headImage, @NonNull WaveView waveView,
      @NonNull RelativeLayout floatView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.bottomTipLayout = bottomTipLayout;
    this.closeIcon = closeIcon;
    this.headImage = headImage;
    this.waveView = waveView;
    this.floatView = floatView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root, not the parent, because attaching is left to the
    // next lines; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_room_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomFloatingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from cl_bottom_tip to text_tip; if both id_iv_head and text_tip are absent, the
    // loop stops at id_iv_head and only that name is reported.
    missingId: {
      id = R.id.cl_bottom_tip;
      ConstraintLayout bottomTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipLayout == null) {
        break missingId;
      }

      id = R.id.id_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      OvalImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.id_wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ViewRoomFloatingBinding((FrameLayout) rootView, bottomTipLayout, closeIcon,
          headImage, waveView, floatView, tip);
    }
    // id still holds the failed lookup's ID, which becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
