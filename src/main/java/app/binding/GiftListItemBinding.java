/*
 * Inflates or wraps the item_gift_list layout and exposes its root RelativeLayout and ten child
 * views as final fields. Callers either use one of the inflate overloads or call bind on an
 * existing view. Both inflate paths end in bind, which looks up every child by id and only then
 * builds the object through the constructor. A binding is either complete or not created at all:
 * bind throws as soon as one id is absent, so no field is ever left unset.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binding for {@code R.layout.item_gift_list}
 */
public final class GiftListItemBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView giftTag;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView nobleLock;

  @NonNull
  public final ImageView vipLock;

  /**
   * Holds the view whose id is rl_gift_pic. Field names here differ from the layout ids, so match
   * fields to views by the lookups in bind, not by spelling.
   */
  @NonNull
  public final RelativeLayout giftPicLayout;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView giftPrice;

  /**
   * Stores the views as given, with no null checks, so callers that bypass bind must supply the
   * right views themselves. Parameter order matches the lookup order in bind.
   */
  public GiftListItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGiftIcon,
      @NonNull ImageView ivGiftTag, @NonNull ImageView ivLevel, @NonNull ImageView ivNobleLock,
      @NonNull ImageView ivVipLock, @NonNull RelativeLayout rlGiftPic,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftPrice) {
    this.root = root;
    this.giftIcon = ivGiftIcon;
    this.giftTag = ivGiftTag;
    this.level = ivLevel;
    this.nobleLock = ivNobleLock;
    this.vipLock = ivVipLock;
    this.giftPicLayout = rlGiftPic;
    this.giftDesc = tvGiftDesc;
    this.giftName = tvGiftName;
    this.giftNum = tvGiftNum;
    this.giftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root while the add is deferred. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and then breaks out on null, so the code after the block sees the
    // id of the first missing view. For example, if iv_level is absent, iv_noble_lock and the
    // later ids are never searched.
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_tag;
      ImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_noble_lock;
      ImageView ivNobleLock = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleLock == null) {
        break missingId;
      }

      id = R.id.iv_vip_lock;
      ImageView ivVipLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLock == null) {
        break missingId;
      }

      id = R.id.rl_gift_pic;
      RelativeLayout rlGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftPic == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new GiftListItemBinding((RelativeLayout) rootView, ivGiftIcon, ivGiftTag, ivLevel,
          ivNobleLock, ivVipLock, rlGiftPic, tvGiftDesc, tvGiftName, tvGiftNum, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
