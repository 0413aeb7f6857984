/*
 * Turns the item_bill_room_bonus layout into one object whose final fields hold its RelativeLayout
 * root and seven required child views. Both inflate overloads end in bind, and within this class
 * only bind calls the constructor, after finding every child by id under the given root. bind
 * either returns a complete binding or throws before any object is built, so a binding it returns
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class BillRoomBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView itemCountTv;

  @NonNull
  public final TextView itemDateTv;

  @NonNull
  public final RelativeLayout itemLeftRl;

  @NonNull
  public final TextView itemMsgTv;

  @NonNull
  public final ImageView itemPicIv;

  @NonNull
  public final LinearLayout llGoldInfo;

  @NonNull
  public final LinearLayout llTopContainer;

  /**
   * Stores the views exactly as given without checking them; bind is the path that verifies each
   * one exists first.
   */
  public BillRoomBonusBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView itemCountTv,
      @NonNull TextView itemDateTv, @NonNull RelativeLayout itemLeftRl,
      @NonNull TextView itemMsgTv, @NonNull ImageView itemPicIv, @NonNull LinearLayout llGoldInfo,
      @NonNull LinearLayout llTopContainer) {
    this.rootView = rootView;
    this.itemCountTv = itemCountTv;
    this.itemDateTv = itemDateTv;
    this.itemLeftRl = itemLeftRl;
    this.itemMsgTv = itemMsgTv;
    this.itemPicIv = itemPicIv;
    this.llGoldInfo = llGoldInfo;
    this.llTopContainer = llTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillRoomBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillRoomBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_bill_room_bonus, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillRoomBonusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id set to the lookup that failed. For example, if
    // item_count_tv and item_date_tv are found but item_left_rl is not, the third check breaks and
    // the message names item_left_rl.
    missingId: {
      id = R.id.item_count_tv;
      FontTextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.item_date_tv;
      TextView itemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTv == null) {
        break missingId;
      }

      id = R.id.item_left_rl;
      RelativeLayout itemLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftRl == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new BillRoomBonusBinding((RelativeLayout) rootView, itemCountTv, itemDateTv, itemLeftRl,
          itemMsgTv, itemPicIv, llGoldInfo, llTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
