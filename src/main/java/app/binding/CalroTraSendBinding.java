/*
 * Gives typed access to the views of the dialog_room_dress_send layout: a ConstraintLayout root
 * plus eighteen child views found by id. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which finds
 * every child and hands them all to the constructor in one call. The object only holds references
 * to views in that single inflated tree, and getRoot returns its top view so it can be attached or
 * used as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import org.libpag.PAGView;

/**
 * A view binding class for the view: R.layout.dialog_room_dress_send
 *
 */
public final class CalroTraSendBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root it is given to this type, so a root of
   * any other class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivGoodsLevel;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llGoodsName;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDesc;

  /**
   * Filled from the id tv_fragment_num, so a rename of that id in the layout has to be matched in
   * the lookup in bind.
   */
  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Filled from the id tv_send, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ShapeTextView tvTitle;

  public CalroTraSendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView ivClose, @NonNull ShapeImageView ivGoodsIcon,
      @NonNull ImageView ivGoodsLevel, @NonNull ImageView ivRoomLevel, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llData, @NonNull LinearLayout llGoodsName,
      @NonNull LinearLayout llPrice, @NonNull PAGView pagView, @NonNull NestedScrollView scrollView,
      @NonNull Space space, @NonNull TextView tvCollectNum, @NonNull TextView tvDesc,
      @NonNull FontTextView tvFragmentNum, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSend, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivClose = ivClose;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivGoodsLevel = ivGoodsLevel;
    this.ivRoomLevel = ivRoomLevel;
    this.llBuy = llBuy;
    this.llData = llData;
    this.llGoodsName = llGoodsName;
    this.llPrice = llPrice;
    this.pagView = pagView;
    this.scrollView = scrollView;
    this.space = space;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvFragmentNum = tvFragmentNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * Searches below rootView for the eighteen children in a fixed order and builds the binding only
   * if all are present. For example, if ivClose is absent, imageIcon has already been found, id
   * still holds R.id.ivClose when the break runs, and the sixteen later lookups are skipped.
   */
  @NonNull
  public static CalroTraSendBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A labeled block used as a forward jump. Every break lands just after it, so the return
    // inside is reached only when each lookup has succeeded.
    missingId: {
      id = R.id.imageIcon;
      // findChildViewById looks through the root's children and their descendants but not at the
      // root itself, so an id placed on the root would count as missing.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ShapeImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsLevel;
      ImageView ivGoodsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLevel == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llGoodsName;
      LinearLayout llGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's own top element to be a ConstraintLayout. The children were
      // matched by id and generic type only, so a view of the wrong class under a matching id
      // would fail on assignment instead.
      return new CalroTraSendBinding((ConstraintLayout) rootView, imageIcon, ivClose, ivGoodsIcon,
          ivGoodsLevel, ivRoomLevel, llBuy, llData, llGoodsName, llPrice, pagView, scrollView,
          space, tvCollectNum, tvDesc, tvFragmentNum, tvOriginalPrice, tvSend, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces here, when the binding is created, instead of later as a null field on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so no layout parameters are built for the root from its layout_
   * attributes, and none is attached anywhere.
   */
  @NonNull
  public static CalroTraSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalroTraSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, the inflater would return
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets it build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_room_dress_send, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // add happens only after inflation has returned the real root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance that bind received, already typed as ConstraintLayout.
    return rootView;
  }
}
