/*
 * Binds the goods-holder item layout to typed view references. inflate reads the layout resource,
 * optionally adds the result to a parent by hand, then passes it to bind. bind looks up eight
 * required child views by id and wraps them, with the root, in an object whose fields never
 * change. bind can also be called directly on a view inflated elsewhere. A missing child stops
 * binding with a NullPointerException naming its id, and a root that is not a LinearLayout fails
 * the cast, so the layout file and this class must change together.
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

public final class ItemGoodsHolder implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final FrameLayout tagPositive;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftNumText;

  /**
   * Receives views that have already been looked up, in field order. bind is the usual caller and
   * passes only non-null views, which the NonNull fields depend on.
   */
  public ItemGoodsHolder(@NonNull LinearLayout rootView, @NonNull FrameLayout flImgContainer,
      @NonNull ImageView idIvGift, @NonNull TextView idTvNum, @NonNull ImageView ivStroke,
      @NonNull LinearLayout llGiftNum, @NonNull FrameLayout tagPositive,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
    this.root = rootView;
    this.imgContainer = flImgContainer;
    this.giftIcon = idIvGift;
    this.numText = idTvNum;
    this.stroke = ivStroke;
    this.numLayout = llGiftNum;
    this.tagPositive = tagPositive;
    this.giftNameText = tvGiftName;
    this.giftNumText = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoodsHolder inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params built
    // by parent, but makes inflate return the root itself rather than parent, and bind needs the
    // root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_goods_holderview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHolder bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id on the first missing
    // view in this order. For example, if fl_img_container is found but id_iv_gift is not, the
    // message names id_iv_gift.
    missingId: {
      id = R.id.fl_img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.id_iv_gift;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.id_tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.ll_gift_num;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.tag_positive;
      FrameLayout tagPositive = ViewBindings.findChildViewById(rootView, id);
      if (tagPositive == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView giftNumText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemGoodsHolder((LinearLayout) rootView, imgContainer, giftIcon, numText, stroke,
          numLayout, tagPositive, giftNameText, giftNumText);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
