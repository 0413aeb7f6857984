/*
 * Wraps an inflated dialog_room_dress_preview tree so callers reach its twenty-one child views
 * through typed final fields instead of repeated id lookups. The inflate overloads build the view
 * tree and then hand it to bind. Callers can also call bind on a tree they already hold. bind
 * resolves every required id under the root in a fixed order. It builds an instance only when all
 * of them are found, and otherwise throws with the name of the first id it could not find. The
 * fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * ViewBinding for R.layout.dialog_room_dress_preview
 */
public final class DialogCalroTraPreviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind obtains it by casting the view it was
   * given, so a root of any other type fails with ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flButton;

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
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llGoodsName;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final ShapeTextView tvFree;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Stores the given views as they are, without checks. The non-null guarantee comes only from
   * bind, so code that calls this directly must supply every view itself.
   */
  public DialogCalroTraPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flButton, @NonNull ImageView imageIcon, @NonNull ImageView ivClose,
      @NonNull ShapeImageView ivGoodsIcon, @NonNull ImageView ivGoodsLevel,
      @NonNull ImageView ivRoomLevel, @NonNull LinearLayout llButton, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llData, @NonNull LinearLayout llGoodsName,
      @NonNull LinearLayout llPrice, @NonNull NestedScrollView scrollView, @NonNull Space space,
      @NonNull TextView tvBuy, @NonNull TextView tvCollectNum, @NonNull TextView tvDesc,
      @NonNull FontTextView tvFragmentNum, @NonNull ShapeTextView tvFree,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSend, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.imageIcon = imageIcon;
    this.ivClose = ivClose;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivGoodsLevel = ivGoodsLevel;
    this.ivRoomLevel = ivRoomLevel;
    this.llButton = llButton;
    this.llBuy = llBuy;
    this.llData = llData;
    this.llGoodsName = llGoodsName;
    this.llPrice = llPrice;
    this.scrollView = scrollView;
    this.space = space;
    this.tvBuy = tvBuy;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvFragmentNum = tvFragmentNum;
    this.tvFree = tvFree;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalroTraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalroTraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the view detached. Attaching is done by hand below so that the returned
    // view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_room_dress_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalroTraPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup breaks out with the id still set,
    // and the error message reports it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. If several views are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.flButton;
      // The generic lookup casts to the declared type at assignment. A view with this id but a
      // different class therefore raises ClassCastException here, not the missing-id error.
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.imageIcon;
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

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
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

      // The ids mix snake_case (tv_buy, tv_fragment_num, tv_send) with camelCase, while every
      // field name is camelCase. Edits to the layout must use the R.id spelling, not the field
      // name.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tvFree;
      ShapeTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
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

      // Reached only when all twenty-one lookups have returned a view. The cast assumes the
      // layout's root element is a LinearLayout.
      return new DialogCalroTraPreviewBinding((LinearLayout) rootView, flButton, imageIcon, ivClose,
          ivGoodsIcon, ivGoodsLevel, ivRoomLevel, llButton, llBuy, llData, llGoodsName, llPrice,
          scrollView, space, tvBuy, tvCollectNum, tvDesc, tvFragmentNum, tvFree, tvOriginalPrice,
          tvSend, tvTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tvTitle
    // produces "Missing required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
