/*
 * Holds direct references to the root and twelve child views of the item_bill_item layout, so
 * callers can read or change them without repeated id lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind can also be called on a view that was inflated
 * elsewhere. bind resolves each child by id in a fixed order and returns a binding only when every
 * child exists and the root is a RelativeLayout; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ItemBillItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; each of the other fields is a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemGiftIv;

  @NonNull
  public final TextView itemGiftNumTv;

  @NonNull
  public final RelativeLayout itemLeftRl;

  @NonNull
  public final FontTextView itemMeiCount;

  @NonNull
  public final ImageView itemMeiPicIv;

  @NonNull
  public final TextView itemMsgTv;

  @NonNull
  public final ImageView itemPicIv;

  @NonNull
  public final ImageView ivGraffitiFlag;

  @NonNull
  public final LinearLayout llGoldInfo;

  @NonNull
  public final LinearLayout llTopContainer;

  /**
   * Stores the given views as they are, with no lookup or check, so a caller other than bind has
   * to pass views taken from the same tree. Parameters with a Tv suffix fill the fields without
   * it, for example itemCountTv fills itemCount.
   */
  public ItemBillItemBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView itemCountTv,
      @NonNull TextView itemDateTv, @NonNull ImageView itemGiftIv, @NonNull TextView itemGiftNumTv,
      @NonNull RelativeLayout itemLeftRl, @NonNull FontTextView itemMeiCountTv,
      @NonNull ImageView itemMeiPicIv, @NonNull TextView itemMsgTv, @NonNull ImageView itemPicIv,
      @NonNull ImageView ivGraffitiFlag, @NonNull LinearLayout llGoldInfo,
      @NonNull LinearLayout llTopContainer) {
    this.rootView = rootView;
    this.itemCount = itemCountTv;
    this.itemDate = itemDateTv;
    this.itemGiftIv = itemGiftIv;
    this.itemGiftNumTv = itemGiftNumTv;
    this.itemLeftRl = itemLeftRl;
    this.itemMeiCount = itemMeiCountTv;
    this.itemMeiPicIv = itemMeiPicIv;
    this.itemMsgTv = itemMsgTv;
    this.itemPicIv = itemPicIv;
    this.ivGraffitiFlag = ivGraffitiFlag;
    this.llGoldInfo = llGoldInfo;
    this.llTopContainer = llTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params
    // matching that parent, while the add itself is left to the next step and happens only on
    // request.
    View root = inflater.inflate(R.layout.item_bill_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id names the
    // view that was not found and no later view is looked up.
    missingId: {
      id = R.id.item_count_tv;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      FontTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_date_tv;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_gift_iv;
      ImageView itemGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftIv == null) {
        break missingId;
      }

      id = R.id.item_gift_num_tv;
      TextView itemGiftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftNumTv == null) {
        break missingId;
      }

      id = R.id.item_left_rl;
      RelativeLayout itemLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftRl == null) {
        break missingId;
      }

      id = R.id.item_mei_count_tv;
      FontTextView itemMeiCount = ViewBindings.findChildViewById(rootView, id);
      if (itemMeiCount == null) {
        break missingId;
      }

      id = R.id.item_mei_pic_iv;
      ImageView itemMeiPicIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMeiPicIv == null) {
        break missingId;
      }

      id = R.id.item_msg_tv;
      TextView itemMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTv == null) {
        break missingId;
      }

      id = R.id.item_pic_iv;
      ImageView itemPicIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPicIv == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_flag;
      ImageView ivGraffitiFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGraffitiFlag == null) {
        break missingId;
      }

      id = R.id.ll_gold_info;
      LinearLayout llGoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoldInfo == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // twelve children were found.
      return new ItemBillItemBinding((RelativeLayout) rootView, itemCount, itemDate, itemGiftIv,
          itemGiftNumTv, itemLeftRl, itemMeiCount, itemMeiPicIv, itemMsgTv, itemPicIv,
          ivGraffitiFlag, llGoldInfo, llTopContainer);
    }
    // Example: if item_count_tv is found but item_date_tv is not, id is left as R.id.item_date_tv,
    // and getResourceName turns it into a package:id/item_date_tv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
