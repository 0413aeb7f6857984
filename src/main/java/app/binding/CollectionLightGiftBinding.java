/*
 * Binds the dialog_collection_light_gift layout to its ConstraintLayout root and six typed child
 * views. inflate inflates the layout, optionally adds it to a parent, and passes the result to
 * bind. bind finds each child by id in order and either builds the binding or throws, naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CollectionLightGiftBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final ImageView diamondIcon;

  @NonNull public final RecyclerView giftList;

  @NonNull public final TextView textView;

  @NonNull public final TextView tipsText;

  /**
   * Typed only as View, so any view class under R.id.vPay is accepted without a cast failure.
   */
  @NonNull public final View payView;

  /**
   * Argument order must match the call in bind; image and ivDiamond share a type, as do text and
   * tips, so a swap would compile and bind the wrong views.
   */
  public CollectionLightGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivDiamond, @NonNull RecyclerView rvGift,
      @NonNull TextView text, @NonNull TextView tips, @NonNull View vPay) {
    this.rootView = rootView;
    this.imageView = image;
    this.diamondIcon = ivDiamond;
    this.giftList = rvGift;
    this.textView = text;
    this.tipsText = tips;
    this.payView = vPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionLightGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionLightGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that LayoutInflater returns it rather than the parent; it
    // is attached next only when requested, and then parent must be non-null.
    View root = inflater.inflate(com.brarito.guigui.R.layout.dialog_collection_light_gift, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionLightGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // A miss breaks out of this block to the throw, with id left on the id being searched. For
    // example, if rvGift is missing, image and ivDiamond were already found, the message names
    // rvGift, and text, tips and vPay are never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.vPay;
      View vPay = ViewBindings.findChildViewById(rootView, id);
      if (vPay == null) {
        break missingId;
      }

      // Because of this cast, bind only succeeds for a root that is a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new CollectionLightGiftBinding((ConstraintLayout) rootView, image, ivDiamond, rvGift,
          text, tips, vPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
