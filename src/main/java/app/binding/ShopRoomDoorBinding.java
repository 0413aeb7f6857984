/*
 * Binds the item_shop_room_door layout to a holder with a FrameLayout root and twelve child views
 * found by id; the root is also exposed as container. inflate creates the tree and passes it to
 * bind. bind casts the root first, then resolves each id in a fixed order and throws with the
 * resource name of the first one that is absent. A binding therefore exists only when all twelve
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ShopRoomDoorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This is the same object as root, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView doorPic;

  @NonNull
  public final ImageView goodsTag;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final NiceImageView userPic;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final FontTextView doorName;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final FontTextView fragmentNum;

  @NonNull
  public final TextView get;

  @NonNull
  public final FontTextView goodDay;

  @NonNull
  public final TextView send;

  /**
   * ivSelectTag comes last in the parameter list even though it is declared earlier among the
   * fields. This order matches bind, which looks it up last.
   */
  public ShopRoomDoorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivDoorPic, @NonNull ImageView ivGoodsTag,
      @NonNull NiceImageView ivUserPic, @NonNull LinearLayout llFragment,
      @NonNull RelativeLayout rlRightContainer, @NonNull FontTextView tvDoorName,
      @NonNull TextView tvExchange, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGet,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvSend, @NonNull ImageView ivSelectTag) {
    this.root = rootView;
    this.container = flContainer;
    this.doorPic = ivDoorPic;
    this.goodsTag = ivGoodsTag;
    this.userPic = ivUserPic;
    this.fragmentLayout = llFragment;
    this.rightContainer = rlRightContainer;
    this.doorName = tvDoorName;
    this.exchange = tvExchange;
    this.fragmentNum = tvFragmentNum;
    this.get = tvGet;
    this.goodDay = tvGoodDay;
    this.send = tvSend;
    this.ivSelectTag = ivSelectTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopRoomDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRoomDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root; with attachToParent true it
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_shop_room_door, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the inflated root as the value handed to bind. The
      // inflater's own attach flag would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRoomDoorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_door_pic;
      ImageView doorPic = ViewBindings.findChildViewById(rootView, id);
      if (doorPic == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag;
      ImageView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      NiceImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.rl_right_container;
      RelativeLayout rlRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRightContainer == null) {
        break missingId;
      }

      id = R.id.tv_door_name;
      FontTextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Because this lookup comes last, this id is reported only when all eleven earlier views
      // were found.
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      // Several neighbouring arguments share the types ImageView, TextView or FontTextView, so
      // only this order, matching the constructor, puts each view in its intended field.
      return new ShopRoomDoorBinding((FrameLayout) rootView, flContainer, doorPic, goodsTag,
          userPic, llFragment, rlRightContainer, tvDoorName, tvExchange, tvFragmentNum, tvGet,
          tvGoodDay, tvSend, ivSelectTag);
    }
    // After a break, id holds the failed lookup. For example, an absent tv_get means tv_good_day
    // and the later lookups are never tried, and tv_get's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
