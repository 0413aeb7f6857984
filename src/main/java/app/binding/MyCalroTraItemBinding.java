/*
 * Binds item_my_room_dress_layout so that its five child views and ConstraintLayout root are
 * reached as typed final fields. inflate creates the tree and calls bind. bind searches for the
 * children in a fixed order and casts each to its field type. It returns a new instance, or throws
 * an exception naming the first id it could not find.
 */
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
public final class MyCalroTraItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final NiceImageView ivDress;

  @androidx.annotation.NonNull
  public final ShapeTextView tvDressedUpTag;

  @androidx.annotation.NonNull
  public final TextView tvGoodsName;

  @androidx.annotation.NonNull
  public final ShapeTextView tvGoodsNum;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  public MyCalroTraItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull NiceImageView ivDress, @androidx.annotation.NonNull ShapeTextView tvDressedUpTag,
      @androidx.annotation.NonNull TextView tvGoodsName, @androidx.annotation.NonNull ShapeTextView tvGoodsNum,
      @androidx.annotation.NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDress = ivDress;
    this.tvDressedUpTag = tvDressedUpTag;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvTime = tvTime;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyCalroTraItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout parameters and attaches through addView when
   * attachToParent is true. In that case parent must not be null.
   */
  @androidx.annotation.NonNull
  public static MyCalroTraItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_room_dress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so after a break it holds the id that failed. For
   * example, if tvGoodsName and tvTime are both absent, the tvTime lookup is never reached and the
   * message names tvGoodsName.
   */
  @androidx.annotation.NonNull
  public static MyCalroTraItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_dress;
      // Each found view is cast immediately. A view with a matching id but a different class
      // throws ClassCastException instead of the missing-view NullPointerException.
      NiceImageView ivDress = (NiceImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      id = R.id.tvDressedUpTag;
      // ShapeTextView rather than plain TextView, so the view with this id must be that class. The
      // same holds for tvGoodsNum below.
      ShapeTextView tvDressedUpTag = (ShapeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDressedUpTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      ShapeTextView tvGoodsNum = (ShapeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here.
      return new MyCalroTraItemBinding((ConstraintLayout) rootView, ivDress, tvDressedUpTag,
          tvGoodsName, tvGoodsNum, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
