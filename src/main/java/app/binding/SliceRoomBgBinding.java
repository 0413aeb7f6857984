/*
 * Binds the slice_room_bg layout, whose FrameLayout root is exposed twice, as rootView and as
 * flSliceRoomBg, alongside an ImageView, a ScalableVideoView and a plain View. Either inflate
 * method produces the root and passes it to bind. bind takes flSliceRoomBg from the root itself
 * and looks up the other three views by id in turn. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

public final class SliceRoomBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSliceRoomBg;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ScalableVideoView videoView;

  @NonNull
  public final View viewRoomBgMask;

  public SliceRoomBgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSliceRoomBg,
      @NonNull ImageView ivRoomBg, @NonNull ScalableVideoView videoView,
      @NonNull View viewRoomBgMask) {
    this.rootView = rootView;
    this.flSliceRoomBg = flSliceRoomBg;
    this.ivRoomBg = ivRoomBg;
    this.videoView = videoView;
    this.viewRoomBgMask = viewRoomBgMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters during inflation; adding the root is a separate step
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomBgBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is reused rather than searched for, because ViewBindings.findChildViewById looks
      // only among the root's children. Both fields therefore refer to the same FrameLayout
      // object, and a root that is not a FrameLayout fails here with ClassCastException before any
      // lookup runs.
      FrameLayout flSliceRoomBg = (FrameLayout) rootView;

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // With view_room_bg_mask missing, for example, the image and video lookups have passed and
      // the error names the view_room_bg_mask resource.
      id = R.id.view_room_bg_mask;
      View viewRoomBgMask = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBgMask == null) {
        break missingId;
      }

      return new SliceRoomBgBinding((FrameLayout) rootView, flSliceRoomBg, ivRoomBg, videoView,
          viewRoomBgMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
