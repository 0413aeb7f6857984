package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarito.guigui.R;

/**
 * The layout root is itself the image, so there are no child views to look up.
 */
public final class OnlineFriendViewItemBinding implements u4.b_2 {
  @k.p0_2
  public final ImageView rootView;

  public OnlineFriendViewItemBinding(@k.p0_2 ImageView rootView) {
    this.rootView = rootView;
  }

  @k.p0_2
  @Override
  public ImageView a() {
    return rootView;
  }

  @k.p0_2
  public static OnlineFriendViewItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static OnlineFriendViewItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_friend_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static OnlineFriendViewItemBinding bind(@k.p0_2 View rootView) {
    // Explicit null check, since no lookup exists here to fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    return new OnlineFriendViewItemBinding((ImageView) rootView);
  }
}
