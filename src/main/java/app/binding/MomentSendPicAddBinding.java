package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

/**
 * The add-photo cell is the layout root itself, so the binding carries no child lookups.
 */
public final class MomentSendPicAddBinding implements u4.b_2 {
  @k.p0_2
  public final FrameLayout rootView;

  @k.p0_2
  public final FrameLayout flAddPhoto;

  public MomentSendPicAddBinding(@k.p0_2 FrameLayout rootView,
      @k.p0_2 FrameLayout flAddPhoto) {
    this.rootView = rootView;
    this.flAddPhoto = flAddPhoto;
  }

  @k.p0_2
  @Override
  public FrameLayout a() {
    return rootView;
  }

  @k.p0_2
  public static MomentSendPicAddBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static MomentSendPicAddBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_send_pic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static MomentSendPicAddBinding bind(@k.p0_2 View rootView) {
    // Checked explicitly because no ID lookup here would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flAddPhoto and rootView are the same object, so changes through either affect the one frame.
    FrameLayout flAddPhoto = (FrameLayout) rootView;

    return new MomentSendPicAddBinding((FrameLayout) rootView, flAddPhoto);
  }
}
