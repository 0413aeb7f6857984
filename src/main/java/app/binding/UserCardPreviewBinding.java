/*
 * Binds the dialog_user_card_cra_preview layout: a ConstraintLayout root with three ImageViews, a
 * TextView and a ShapeTextView, all required. The inflate overloads create the tree and call bind.
 * bind resolves the five children by id in field order and either returns a binding that holds
 * them or throws NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

public final class UserCardPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLabelTag;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Typed as ShapeTextView, so the view under this id must be of that class; a plain TextView
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  public UserCardPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLabelTag, @NonNull ImageView ivPic, @NonNull TextView tvGoodsType,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLabelTag = ivLabelTag;
    this.ivPic = ivPic;
    this.tvGoodsType = tvGoodsType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. The parent only supplies LayoutParams,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_user_card_cra_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLabelTag;
      ImageView ivLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTag == null) {
        break missingId;
      }

      // The ids mix styles: iv_pic uses underscores while its neighbours use camel case, and the
      // field ivPic maps to this id, so a rename must match both sides.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is of another
      // type.
      return new UserCardPreviewBinding((ConstraintLayout) rootView, ivClose, ivLabelTag, ivPic,
          tvGoodsType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
