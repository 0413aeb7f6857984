package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the views declared in the layout file
 * 'item_my_room_dress_layout.xml'.
 */
public final class MyCalroTraItemBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final NiceImageView ivDress;

  @k.p0_2
  public final ShapeTextView tvDressedUpTag;

  @k.p0_2
  public final TextView tvGoodsName;

  @k.p0_2
  public final ShapeTextView tvGoodsNum;

  @k.p0_2
  public final TextView tvTime;

  public MyCalroTraItemBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 NiceImageView ivDress, @k.p0_2 ShapeTextView tvDressedUpTag,
      @k.p0_2 TextView tvGoodsName, @k.p0_2 ShapeTextView tvGoodsNum,
      @k.p0_2 TextView tvTime) {
    this.rootView = rootView;
    this.ivDress = ivDress;
    this.tvDressedUpTag = tvDressedUpTag;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvTime = tvTime;
  }

  @Override
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static MyCalroTraItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static MyCalroTraItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent is not attached during inflation, so adding it below happens exactly once.
    // Attaching here as well would add the view twice.
    View root = inflater.inflate(R.layout.item_my_room_dress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static MyCalroTraItemBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order: iv_dress, tvDressedUpTag, tvGoodsName, tvGoodsNum, tvTime.
    // The first null stops the checks and is the one named in the exception.
    missingId: {
      id = R.id.iv_dress;
      NiceImageView ivDress = (NiceImageView) u4.c_2.a(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      // The cast assumes this id is a ShapeTextView in the layout. Any other type throws
      // ClassCastException rather than reporting a missing view.
      id = R.id.tvDressedUpTag;
      ShapeTextView tvDressedUpTag = (ShapeTextView) u4.c_2.a(rootView, id);
      if (tvDressedUpTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) u4.c_2.a(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      ShapeTextView tvGoodsNum = (ShapeTextView) u4.c_2.a(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) u4.c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before the binding exists.
      return new MyCalroTraItemBinding((ConstraintLayout) rootView, ivDress, tvDressedUpTag,
          tvGoodsName, tvGoodsNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
