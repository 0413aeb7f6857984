/*
 * Wraps a layout made of a single ImageView, which is both the root and the only view referenced.
 * inflate reads the layout and passes it to bind, which null-checks and casts the root; there are
 * no children to look up, so no missing-ID error can occur.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarito.guigui.R;

public final class OnlineFriendViewItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ImageView rootView;

  public OnlineFriendViewItemBinding(@androidx.annotation.NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OnlineFriendViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OnlineFriendViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the image view rather than the
    // parent.
    View root = inflater.inflate(R.layout.online_friend_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OnlineFriendViewItemBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not an ImageView.
    return new OnlineFriendViewItemBinding((ImageView) rootView);
  }
}
