/*
 * Binds one list item layout with a ConstraintLayout root to seven typed child views. inflate
 * produces the view tree and passes its root to bind, which resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Once built, callers reach
 * the views only through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class CalroTraItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final NiceImageView dress;

  @androidx.annotation.NonNull
  public final ImageView goodsLevel;

  @androidx.annotation.NonNull
  public final ImageView roomLevel;

  @androidx.annotation.NonNull
  public final ShapeLinearLayout priceLayout;

  @androidx.annotation.NonNull
  public final ShapeTextView free;

  @androidx.annotation.NonNull
  public final TextView goodsName;

  @androidx.annotation.NonNull
  public final TextView price;

  /**
   * Assigns fields directly and runs no lookups; the non-null guarantee comes from bind, not from
   * this constructor.
   */
  public CalroTraItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull NiceImageView ivDress,
      @androidx.annotation.NonNull ImageView ivGoodsLevel, @androidx.annotation.NonNull ImageView ivRoomLevel,
      @androidx.annotation.NonNull ShapeLinearLayout llPrice, @androidx.annotation.NonNull ShapeTextView tvFree,
      @androidx.annotation.NonNull TextView tvGoodsName, @androidx.annotation.NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.dress = ivDress;
    this.goodsLevel = ivGoodsLevel;
    this.roomLevel = ivRoomLevel;
    this.priceLayout = llPrice;
    this.free = tvFree;
    this.goodsName = tvGoodsName;
    this.price = tvPrice;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CalroTraItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // something else adds it to a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CalroTraItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root instead of the parent, which bind needs;
    // attachToParent then adds it with addView.
    View root = inflater.inflate(R.layout.item_room_dress_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CalroTraItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dress;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view carries the id, which is what triggers the break.
      NiceImageView ivDress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      id = R.id.ivGoodsLevel;
      ImageView ivGoodsLevel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLevel == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.llPrice;
      ShapeLinearLayout llPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvFree;
      ShapeTextView tvFree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new CalroTraItemBinding((ConstraintLayout) rootView, ivDress, ivGoodsLevel,
          ivRoomLevel, llPrice, tvFree, tvGoodsName, tvPrice);
    }
    // getResourceName turns the int id into its full package:type/name form; for example, if only
    // the tvPrice lookup returned null, the message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
