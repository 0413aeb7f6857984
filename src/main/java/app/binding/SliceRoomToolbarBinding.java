/*
 * Gives typed, non-null references to the views of the slice_room_tool_bar layout. inflate builds
 * the layout and optionally adds it to a parent, then passes the root to bind; bind can also be
 * called on a tree inflated elsewhere. bind looks up each child id in a fixed order and stops with
 * an exception at the first one not found, so a constructed binding always has every field set.
 * The root must be a ConstraintLayout and is exposed as both rootView and sliceRoomToolbar.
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
import com.brarito.guigui.lantaren.view.TimingGiftView;

public final class SliceRoomToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flPrivateMessage;

  /**
   * Same object as rootView: bind passes the cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout sliceRoomToolbar;

  @NonNull
  public final ImageView ivEmoj;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPrivateMessage;

  @NonNull
  public final ImageView ivRoomMute;

  @NonNull
  public final RelativeLayout rlFunc;

  @NonNull
  public final TimingGiftView timingGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnReadMessageNum;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they are
   * non-null and in this order.
   */
  public SliceRoomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flPrivateMessage,
      @NonNull ConstraintLayout sliceRoomToolbar, @NonNull ImageView ivEmoj,
      @NonNull ImageView ivFunc, @NonNull ImageView ivGift, @NonNull ImageView ivMessageBg,
      @NonNull ImageView ivMute, @NonNull ImageView ivPrivateMessage,
      @NonNull ImageView ivRoomMute, @NonNull RelativeLayout rlFunc,
      @NonNull TimingGiftView timingGift, @NonNull TextView tvMessage,
      @NonNull TextView tvUnReadMessageNum) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flPrivateMessage = flPrivateMessage;
    this.sliceRoomToolbar = sliceRoomToolbar;
    this.ivEmoj = ivEmoj;
    this.ivFunc = ivFunc;
    this.ivGift = ivGift;
    this.ivMessageBg = ivMessageBg;
    this.ivMute = ivMute;
    this.ivPrivateMessage = ivPrivateMessage;
    this.ivRoomMute = ivRoomMute;
    this.rlFunc = rlFunc;
    this.timingGift = timingGift;
    this.tvMessage = tvMessage;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params generated by
    // parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.slice_room_tool_bar, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomToolbarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.clMessage;
      // Each null result jumps straight to the error path; later ids are not checked once one is
      // missing.
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // The root is taken as this view by a cast, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout sliceRoomToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_emoj;
      ImageView ivEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_message_bg;
      ImageView ivMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBg == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_private_message;
      ImageView ivPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_mute;
      ImageView ivRoomMute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMute == null) {
        break missingId;
      }

      id = R.id.rl_func;
      RelativeLayout rlFunc = ViewBindings.findChildViewById(rootView, id);
      if (rlFunc == null) {
        break missingId;
      }

      id = R.id.tg;
      // A view under this id that is not a TimingGiftView would fail on assignment with
      // ClassCastException, not on the null check.
      TimingGiftView timingGift = ViewBindings.findChildViewById(rootView, id);
      if (timingGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      // Only reached when all thirteen child lookups found their views.
      return new SliceRoomToolbarBinding((ConstraintLayout) rootView, clMessage, flPrivateMessage,
          sliceRoomToolbar, ivEmoj, ivFunc, ivGift, ivMessageBg, ivMute, ivPrivateMessage,
          ivRoomMute, rlFunc, timingGift, tvMessage, tvUnReadMessageNum);
    }
    // The failing id is converted to its resource name so the exception identifies the view
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
