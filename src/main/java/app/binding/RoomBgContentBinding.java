package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_room_bg_content.xml'.
 */
public final class RoomBgContentBinding implements u4.b_2 {
  @k.p0_2
  public final FrameLayout rootView;

  @k.p0_2
  public final FrameLayout flContainer;

  @k.p0_2
  public final ImageView ivPic;

  @k.p0_2
  public final ImageView ivSelect;

  @k.p0_2
  public final TextView tvActive;

  @k.p0_2
  public final TextView tvTitle;

  @k.p0_2
  public final View viewSelectState;

  public RoomBgContentBinding(@k.p0_2 FrameLayout rootView,
      @k.p0_2 FrameLayout flContainer, @k.p0_2 ImageView ivPic,
      @k.p0_2 ImageView ivSelect, @k.p0_2 TextView tvActive, @k.p0_2 TextView tvTitle,
      @k.p0_2 View viewSelectState) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvActive = tvActive;
    this.tvTitle = tvTitle;
    this.viewSelectState = viewSelectState;
  }

  @Override
  @k.p0_2
  public FrameLayout a() {
    return rootView;
  }

  @k.p0_2
  public static RoomBgContentBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static RoomBgContentBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below requires a non-null
    // parent when attaching.
    View root = inflater.inflate(R.layout.item_room_bg_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static RoomBgContentBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any id is set. A wrong root type throws ClassCastException here,
      // never reaching the missing-id message.
      FrameLayout flContainer = (FrameLayout) rootView;

      // From here, each failed lookup leaves id on that child, so the message names exactly one
      // resource.
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) u4.c_2.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) u4.c_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = (TextView) u4.c_2.a(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) u4.c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_select_state;
      // Accepted as a plain View with no cast, so only absence can fail it.
      View viewSelectState = u4.c_2.a(rootView, id);
      if (viewSelectState == null) {
        break missingId;
      }

      return new RoomBgContentBinding((FrameLayout) rootView, flContainer, ivPic, ivSelect,
          tvActive, tvTitle, viewSelectState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
