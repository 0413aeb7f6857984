/*
 * Binds the slice_room_tool_bar_1v1 layout, a ConstraintLayout root, to sixteen views in final
 * fields besides rootView. Fifteen come from ID lookups, and idSliceRoomToolbar is the root
 * itself. inflate builds the tree and bind resolves the children in a fixed order, throwing on the
 * first missing one, so an instance either holds every view or is never made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TimingGiftView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomToolBar1v1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flPrivateMessage;

  /**
   * Same object as rootView. bind fills it with a cast of the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout idSliceRoomToolbar;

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

  /**
   * Found under the ID ll; the constructor receives it as the parameter ll.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlFunc;

  @NonNull
  public final Space space;

  /**
   * Found under the ID tg; the constructor receives it as the parameter tg.
   */
  @NonNull
  public final TimingGiftView timingGiftView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnReadMessageNum;

  /**
   * Argument order in bind must match this list. Three ConstraintLayout and seven ImageView
   * parameters share types, so swapping two of them still compiles but stores the wrong view in a
   * field.
   */
  public SliceRoomToolBar1v1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flPrivateMessage,
      @NonNull ConstraintLayout idSliceRoomToolbar, @NonNull ImageView ivEmoj,
      @NonNull ImageView ivFunc, @NonNull ImageView ivGift, @NonNull ImageView ivMessageBg,
      @NonNull ImageView ivMute, @NonNull ImageView ivPrivateMessage,
      @NonNull ImageView ivRoomMute, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlFunc, @NonNull Space space, @NonNull TimingGiftView tg,
      @NonNull TextView tvMessage, @NonNull TextView tvUnReadMessageNum) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flPrivateMessage = flPrivateMessage;
    this.idSliceRoomToolbar = idSliceRoomToolbar;
    this.ivEmoj = ivEmoj;
    this.ivFunc = ivFunc;
    this.ivGift = ivGift;
    this.ivMessageBg = ivMessageBg;
    this.ivMute = ivMute;
    this.ivPrivateMessage = ivPrivateMessage;
    this.ivRoomMute = ivRoomMute;
    this.linearLayout = ll;
    this.rlFunc = rlFunc;
    this.space = space;
    this.timingGiftView = tg;
    this.tvMessage = tvMessage;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      // When several views are missing, only the first in this sequence is reported. With both
      // clMessage and tv_unRead_message_num absent, the message cites clMessage.
      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this step can never cause the exception and does
      // not change which ID is reported.
      ConstraintLayout idSliceRoomToolbar = (ConstraintLayout) rootView;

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

      id = R.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_func;
      RelativeLayout rlFunc = ViewBindings.findChildViewById(rootView, id);
      if (rlFunc == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tg;
      // The lookup result is cast to its generic type at the assignment, so a view of another
      // class under tg throws ClassCastException rather than breaking out.
      TimingGiftView timingGiftView = ViewBindings.findChildViewById(rootView, id);
      if (timingGiftView == null) {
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

      // The root is passed twice, as rootView and as idSliceRoomToolbar. The cast fails with
      // ClassCastException if bind gets a root that is not a ConstraintLayout.
      return new SliceRoomToolBar1v1Binding((ConstraintLayout) rootView, clMessage,
          flPrivateMessage, idSliceRoomToolbar, ivEmoj, ivFunc, ivGift, ivMessageBg, ivMute,
          ivPrivateMessage, ivRoomMute, linearLayout, rlFunc, space, timingGiftView, tvMessage,
          tvUnReadMessageNum);
    }
    // Only reached via break. The int ID is turned into its resource name so the message shows
    // which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's root. Attaching, when requested,
    // happens afterwards and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.slice_room_tool_bar_1v1, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
