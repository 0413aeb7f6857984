/*
 * Binds the item_yonghu_detail_pic layout to a holder for its FrameLayout root, an error
 * FrameLayout, a NiceImageView and a TextView. inflate creates the tree and hands it to bind. bind
 * resolves the three ids in order and throws with the resource name of the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class UserDetailPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final NiceImageView picture;

  @NonNull
  public final TextView progress;

  public UserDetailPicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
      @NonNull NiceImageView ivPic, @NonNull TextView tvProgress) {
    this.root = rootView;
    this.errorLayout = flError;
    this.picture = ivPic;
    this.progress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_yonghu_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_error;
      // errorLayout is a child found by fl_error, a different view from root even though both are
      // FrameLayouts.
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout, even
      // when all three children were found.
      return new UserDetailPicBinding((FrameLayout) rootView, flError, ivPic, tvProgress);
    }
    // Reached only through a break. For example, if tv_progress alone is absent, the first two
    // lookups pass and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
