/*
 * Binds the user detail car preview dialog layout to typed fields for its ten child views under a
 * ConstraintLayout root. The children include a nested ConstraintLayout, four ImageViews, three
 * TextViews, a ShapeTextView and a plain View. inflate builds the tree and passes its root to
 * bind. bind resolves each child in a fixed order and throws on the first one missing. The dialog
 * then drives the views through the final fields and shows getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailCarDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This nested layout is a separate child found by id, not the rootView above it.
   */
  @NonNull
  public final ConstraintLayout clMound;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLabelTag;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Arguments are stored as given; bind passes them only after confirming all ten are non-null.
   */
  public UserDetailCarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMound, @NonNull ImageView ivClose,
      @NonNull ImageView ivLabelTag, @NonNull ImageView ivPic, @NonNull ImageView ivPlay,
      @NonNull TextView tvCollectNum, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
      @NonNull ShapeTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clMound = clMound;
    this.ivClose = ivClose;
    this.ivLabelTag = ivLabelTag;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.tvCollectNum = tvCollectNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_user_detail_car_priveview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailCarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so if clMound and viewBg are both
      // missing, only clMound is named.
      id = R.id.clMound;
      ConstraintLayout clMound = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMound == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLabelTag;
      ImageView ivLabelTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTag == null) {
        break missingId;
      }

      // This id uses a snake_case name while its neighbours are camelCase, so it must match the
      // layout exactly as written here.
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // A tvTitle view that is a plain TextView rather than a ShapeTextView makes this cast throw
      // ClassCastException.
      ShapeTextView tvTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast is needed because the field type is View, so any view type under viewBg is
      // accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new UserDetailCarDialogBinding((ConstraintLayout) rootView, clMound, ivClose,
          ivLabelTag, ivPic, ivPlay, tvCollectNum, tvGoodsName, tvGoodsType, tvTitle, viewBg);
    }
    // Only a break reaches this line, so id names the failed lookup, for example ivPlay when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
