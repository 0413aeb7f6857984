/*
 * Inflates or wraps item_moment_send_pic, a FrameLayout root holding one ImageView exposed as
 * picture. Each inflate call delegates to bind, which throws rather than return a binding when
 * that view is absent.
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

/**
 * Binding for {@code R.layout.item_moment_send_pic}
 */
public final class MomentSendPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView picture;

  public MomentSendPicBinding(@NonNull FrameLayout root, @NonNull ImageView ivPic) {
    this.root = root;
    this.picture = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentSendPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it happens below, only
    // on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_send_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentSendPicBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, so a root that
    // carries id iv_pic still counts as missing.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new MomentSendPicBinding((FrameLayout) rootView, ivPic);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
