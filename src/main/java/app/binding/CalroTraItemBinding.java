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

/**
 * Holds one item_room_dress_list_layout view tree whose root is a ConstraintLayout. Every field is
 * set once and is never null after bind returns.
 */
public final class CalroTraItemBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final NiceImageView dress;

  @k.p0_2
  public final ImageView goodsLevel;

  @k.p0_2
  public final ImageView roomLevel;

  @k.p0_2
  public final ShapeLinearLayout priceLayout;

  @k.p0_2
  public final ShapeTextView free;

  @k.p0_2
  public final TextView goodsName;

  @k.p0_2
  public final TextView price;

  public CalroTraItemBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 NiceImageView ivDress,
      @k.p0_2 ImageView ivGoodsLevel, @k.p0_2 ImageView ivRoomLevel,
      @k.p0_2 ShapeLinearLayout llPrice, @k.p0_2 ShapeTextView tvFree,
      @k.p0_2 TextView tvGoodsName, @k.p0_2 TextView tvPrice) {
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
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static CalroTraItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static CalroTraItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still passes the parent, so the root gets layout params
    // from it; the view is added by hand below. With attachToParent true, a null parent throws
    // here.
    View root = inflater.inflate(R.layout.item_room_dress_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static CalroTraItemBinding bind(@k.p0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in this fixed order, so when several are missing the error names the
    // earliest one.
    missingId: {
      id = R.id.iv_dress;
      NiceImageView ivDress = u4.c_2.a(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      id = R.id.ivGoodsLevel;
      ImageView ivGoodsLevel = u4.c_2.a(rootView, id);
      if (ivGoodsLevel == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = u4.c_2.a(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.llPrice;
      ShapeLinearLayout llPrice = u4.c_2.a(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvFree;
      ShapeTextView tvFree = u4.c_2.a(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = u4.c_2.a(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = u4.c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new CalroTraItemBinding((ConstraintLayout) rootView, ivDress, ivGoodsLevel,
          ivRoomLevel, llPrice, tvFree, tvGoodsName, tvPrice);
    }
    // Only reached via a break, so id holds the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
