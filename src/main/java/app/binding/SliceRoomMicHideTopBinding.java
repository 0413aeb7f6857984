package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the slice_room_mic_hide_top layout, whose root FrameLayout is also exposed as
 * sliceRoomMicHideTop.
 */
public final class SliceRoomMicHideTopBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final ImageView ivClose;

  @p0_2
  public final FrameLayout sliceRoomMicHideTop;

  @p0_2
  public final TextView tvFinish;

  public SliceRoomMicHideTopBinding(@p0_2 FrameLayout rootView, @p0_2 ImageView ivClose,
      @p0_2 FrameLayout sliceRoomMicHideTop, @p0_2 TextView tvFinish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sliceRoomMicHideTop = sliceRoomMicHideTop;
    this.tvFinish = tvFinish;
  }

  @Override
  @p0_2
  public FrameLayout a() {
    return rootView;
  }

  @p0_2
  public static SliceRoomMicHideTopBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomMicHideTopBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.slice_room_mic_hide_top, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SliceRoomMicHideTopBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in order, and the first one missing stops binding with its
    // resource name in the message.
    ImageView ivClose = (ImageView) c_2.a(rootView, R.ViewIds.iv_close);
    if (ivClose == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.iv_close);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view itself is the sliceRoomMicHideTop field, so no lookup is done for it. The cast
    // fails if the layout root is not a FrameLayout.
    FrameLayout sliceRoomMicHideTop = (FrameLayout) rootView;

    TextView tvFinish = (TextView) c_2.a(rootView, R.ViewIds.tv_finish);
    if (tvFinish == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.tv_finish);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SliceRoomMicHideTopBinding((FrameLayout) rootView, ivClose, sliceRoomMicHideTop,
        tvFinish);
  }
}
