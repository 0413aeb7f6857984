/*
 * Binds the shop content item layout under a FrameLayout root. It holds two ImageViews, two
 * LinearLayouts and five text views, two of them FontTextView. inflate builds the view tree and
 * passes its root to bind. bind looks up nine children in a fixed order and constructs the binding
 * only after all nine are found; the first absent id stops the search and is reported by resource
 * name in a NullPointerException. flContainer is the root cast to FrameLayout, so it and rootView
 * always refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ShopContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGoodsTag;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final LinearLayout llBtContainer;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvHeadgearName;

  @NonNull
  public final TextView tvSendOrGet;

  /**
   * Stores all eleven references unchecked; the annotations do not stop nulls at run time.
   */
  public ShopContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivGoodsTag, @NonNull ImageView ivHeadgearIcon,
      @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llFragment,
      @NonNull TextView tvExchange, @NonNull FontTextView tvFragmentNum,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvHeadgearName,
      @NonNull TextView tvSendOrGet) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGoodsTag = ivGoodsTag;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llBtContainer = llBtContainer;
    this.llFragment = llFragment;
    this.tvExchange = tvExchange;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGoodDay = tvGoodDay;
    this.tvHeadgearName = tvHeadgearName;
    this.tvSendOrGet = tvSendOrGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is true, the root is added
    // manually below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs first, so a non-FrameLayout root throws ClassCastException before any child
      // id is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Order decides which id is reported. For example, with both ll_fragment and tv_exchange
      // absent, the message names ll_fragment, because tv_exchange is never looked up.
      id = R.id.iv_goods_tag;
      ImageView ivGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsTag == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_bt_container;
      LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainer == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      // The lookup's result is cast to the declared variable type, so a plain TextView under this
      // id would throw ClassCastException here instead of returning null.
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      TextView tvHeadgearName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      id = R.id.tv_send_or_get;
      TextView tvSendOrGet = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrGet == null) {
        break missingId;
      }

      // The root object appears twice in this call, once as rootView and once as flContainer.
      return new ShopContentBinding((FrameLayout) rootView, flContainer, ivGoodsTag, ivHeadgearIcon,
          llBtContainer, llFragment, tvExchange, tvFragmentNum, tvGoodDay, tvHeadgearName,
          tvSendOrGet);
    }
    // Reached only via a break, so id is the first of the nine lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
