/*
 * Binds the item_collection_detail_gift_wall layout, whose ConstraintLayout root holds three
 * ImageViews, an OvalImageView and two TextViews. inflate builds the tree, optionally adds it to a
 * parent, and delegates to bind. bind finds the six children in a fixed order, so an error always
 * names the earliest missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class GiftWallItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ivBg id. Each field here drops the id's iv/tv prefix, so the link between
   * field and id lives only in bind.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView giftNumBg;

  @NonNull
  public final ImageView giftPic;

  /**
   * Typed as OvalImageView, so the view with id iv_send_gift_user_pic must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final OvalImageView sendGiftUserPic;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  public GiftWallItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView giftNumBg, @NonNull ImageView giftPic,
      @NonNull OvalImageView sendGiftUserPic, @NonNull TextView giftName,
      @NonNull TextView giftNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.giftNumBg = giftNumBg;
    this.giftPic = giftPic;
    this.sendGiftUserPic = sendGiftUserPic;
    this.giftName = giftName;
    this.giftNum = giftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null. It then only affects whether LayoutParams are created, not whether
    // the view is attached.
    View root = inflater.inflate(R.layout.item_collection_detail_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftWallItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups guard the return. For example, with ivBg and ivGiftNumBg found but iv_gift_pic
    // missing, control leaves here with id equal to R.id.iv_gift_pic.
    missingId: {
      id = R.id.ivBg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivGiftNumBg;
      ImageView giftNumBg = ViewBindings.findChildViewById(rootView, id);
      if (giftNumBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView giftPic = ViewBindings.findChildViewById(rootView, id);
      if (giftPic == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_user_pic;
      OvalImageView sendGiftUserPic = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUserPic == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new GiftWallItemBinding((ConstraintLayout) rootView, bg, giftNumBg, giftPic,
          sendGiftUserPic, giftName, giftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
