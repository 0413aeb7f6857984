/*
 * Binds the item_click_star_gift layout, rooted at a RelativeLayout. bind finds five children by
 * id: an ImageView iv_gift_pic, a nested RelativeLayout rl_gift_pic, and three TextViews
 * tv_gift_name, tv_gift_worth and tv_goods_num. The constructor stores them under shortened field
 * names. The inflate overloads build the view tree and pass its root to bind, which returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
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

public final class ItemClickStarGiftBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ImageView giftPic;

   /**
    * Both this field and rootView are RelativeLayouts; this one is the child with id rl_gift_pic,
    * not the root.
    */
   @NonNull
   public final RelativeLayout giftPicLayout;

   @NonNull
   public final TextView giftName;

   @NonNull
   public final TextView giftWorth;

   @NonNull
   public final TextView goodsNum;

   /**
    * The three trailing TextView arguments map in order to giftName, giftWorth and goodsNum, and
    * the types cannot catch a swap between them.
    */
   public ItemClickStarGiftBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView ivGiftPic,
                                   @NonNull RelativeLayout rlGiftPic,
                                   @NonNull TextView tvGiftName,
                                   @NonNull TextView tvGiftWorth,
                                   @NonNull TextView tvGoodsNum) {
      this.rootView = rootView;
      this.giftPic = ivGiftPic;
      this.giftPicLayout = rlGiftPic;
      this.giftName = tvGiftName;
      this.giftWorth = tvGiftWorth;
      this.goodsNum = tvGoodsNum;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClickStarGiftBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be reported by name.
      int id;
      // The lookup order matches the constructor's argument order, and the first null exits the
      // block with id left on that view. So if tv_gift_worth is missing, the message names
      // tv_gift_worth even when tv_goods_num is missing too.
      missingId: {
         id = R.id.iv_gift_pic;
         ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, R.id.iv_gift_pic);
         if (ivGiftPic == null) {
            break missingId;
         }

         id = R.id.rl_gift_pic;
         RelativeLayout rlGiftPic = ViewBindings.findChildViewById(rootView, R.id.rl_gift_pic);
         if (rlGiftPic == null) {
            break missingId;
         }

         id = R.id.tv_gift_name;
         TextView tvGiftName = ViewBindings.findChildViewById(rootView, R.id.tv_gift_name);
         if (tvGiftName == null) {
            break missingId;
         }

         id = R.id.tv_gift_worth;
         TextView tvGiftWorth = ViewBindings.findChildViewById(rootView, R.id.tv_gift_worth);
         if (tvGiftWorth == null) {
            break missingId;
         }

         id = R.id.tv_goods_num;
         TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, R.id.tv_goods_num);
         if (tvGoodsNum == null) {
            break missingId;
         }

         // Throws ClassCastException unless the layout root is a RelativeLayout.
         return new ItemClickStarGiftBinding((RelativeLayout) rootView, ivGiftPic, rlGiftPic,
             tvGiftName, tvGiftWorth, tvGoodsNum);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemClickStarGiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClickStarGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the inflater returns the item root, while parent still
      // supplies its layout params.
      View root = inflater.inflate(R.layout.item_click_star_gift, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
