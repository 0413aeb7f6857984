/*
 * Binds the luck-room chest item layout. inflate creates the view tree and bind resolves six
 * required children by id into final fields next to the ConstraintLayout root. Binding happens
 * once, so callers read the fields directly and never look views up again. Lookups stop at the
 * first child that is missing and throw with that child's resource name. The root must be a
 * ConstraintLayout, or the cast in bind throws.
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

public final class ItemLuckRoomChest implements ViewBinding {
  /**
   * container is a child ConstraintLayout found by id, separate from this root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView goodsDuration;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsTypeName;

  /**
   * All arguments are expected to be non-null. bind guarantees this before calling.
   */
  public ItemLuckRoomChest(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName,
      @NonNull TextView tvGoodsDuration, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsTypeName) {
    this.root = rootView;
    this.container = clContainer;
    this.giftIcon = ivGiftIcon;
    this.giftName = tvGiftName;
    this.goodsDuration = tvGoodsDuration;
    this.goodsNum = tvGoodsNum;
    this.goodsTypeName = tvGoodsTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckRoomChest inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckRoomChest inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the item root instead of parent. parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.item_luck_room_chest, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckRoomChest bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order decides which id is reported. If both tv_goods_num and tv_goods_type_name are
    // absent, tv_goods_num is named, because id already holds it at the first break.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_goods_duration;
      TextView goodsDuration = ViewBindings.findChildViewById(rootView, id);
      if (goodsDuration == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView goodsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeName == null) {
        break missingId;
      }

      // Only reached after all six children were found.
      return new ItemLuckRoomChest((ConstraintLayout) rootView, container, giftIcon, giftName,
          goodsDuration, goodsNum, goodsTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
