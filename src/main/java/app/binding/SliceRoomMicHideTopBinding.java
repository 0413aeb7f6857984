/*
 * Binds the slice_room_mic_hide_top layout, a FrameLayout root containing an ImageView iv_close
 * and a TextView tv_finish. inflate builds the tree and hands it to bind, which checks both
 * children in that order and throws on the first one absent. The field sliceRoomMicHideTop is not
 * looked up: it is the root itself, so it and rootView always hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomMicHideTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout sliceRoomMicHideTop;

  @NonNull
  public final TextView tvFinish;

  public SliceRoomMicHideTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout sliceRoomMicHideTop, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sliceRoomMicHideTop = sliceRoomMicHideTop;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicHideTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicHideTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_mic_hide_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicHideTopBinding bind(@NonNull View rootView) {
    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
    if (ivClose == null) {
      // Each missing view throws at once, so if both iv_close and tv_finish are absent, only
      // iv_close is reported.
      String missingId = rootView.getResources().getResourceName(R.id.iv_close);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup is done for this view, so this step cannot fail that way. The cast throws
    // ClassCastException if the root is not a FrameLayout, before tv_finish is even checked.
    FrameLayout sliceRoomMicHideTop = (FrameLayout) rootView;

    TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_finish);
    if (tvFinish == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_finish);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SliceRoomMicHideTopBinding((FrameLayout) rootView, ivClose, sliceRoomMicHideTop,
        tvFinish);
  }
}
