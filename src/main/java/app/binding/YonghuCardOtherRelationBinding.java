/*
 * Binds the item_yonghu_card_other_relation layout, a ConstraintLayout card with a background
 * image, a goods icon, an oval header image and grade, name and relation labels. inflate builds
 * the card and calls bind. bind takes clConnect from the root itself and finds the six other
 * children by id in order, throwing on the first missing one. root and clConnect therefore
 * reference the same ConstraintLayout.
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
import com.brarito.guigui.common.views.OvalImageView;

public final class YonghuCardOtherRelationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationName;

  public YonghuCardOtherRelationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clConnect, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoodsIcon, @NonNull OvalImageView ivHeader,
      @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvRelationName) {
    this.root = root;
    this.clConnect = clConnect;
    this.ivBg = ivBg;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivHeader = ivHeader;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvRelationName = tvRelationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YonghuCardOtherRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YonghuCardOtherRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach off yields the card root with layout parameters based on
    // parent. Attaching happens only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yonghu_card_other_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YonghuCardOtherRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup and no id assignment here: the root is reused as clConnect. A root of another
      // type throws ClassCastException before any child is searched.
      ConstraintLayout clConnect = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      // The found view is cast to OvalImageView on assignment. A view with this id but of another
      // class fails with ClassCastException rather than the missing-view error.
      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last check. If only tvRelationName is missing, id still holds its value at the
      // break, so the message names it after five successful lookups.
      id = R.id.tvRelationName;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      return new YonghuCardOtherRelationBinding((ConstraintLayout) rootView, clConnect, ivBg,
          ivGoodsIcon, ivHeader, tvGrade, tvName, tvRelationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
