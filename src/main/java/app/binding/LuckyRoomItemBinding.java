/*
 * Holds typed references to the twelve views of the item_lucky_room layout, so callers do not have
 * to look up ids again. A caller gets an instance in one of two ways: inflate builds the layout
 * and passes its root to bind, or the caller calls bind directly on a view that is already
 * inflated. bind finds the eleven child views one at a time, in a fixed order, and stops with a
 * NullPointerException that names the first id it cannot find. The root view is cast rather than
 * looked up. Every field is final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_lucky_room.
 */
public final class LuckyRoomItemBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView tag;

    @NonNull
    public final LinearLayout price;

    @NonNull
    public final TextView exchange;

    @NonNull
    public final TextView expireTime;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView goodWorth;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final TextView goodsTypeName;

    @NonNull
    public final TextView present;

    /**
     * Stores the views as given, without checking them. bind is the path that proves each argument
     * is non-null, so code that calls this constructor directly must supply non-null views itself.
     */
    public LuckyRoomItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clContainer,
                                  @NonNull ImageView ivGiftIcon,
                                  @NonNull ImageView ivTag,
                                  @NonNull LinearLayout llPrice,
                                  @NonNull TextView tvExchange,
                                  @NonNull TextView tvExpireTime,
                                  @NonNull TextView tvGiftName,
                                  @NonNull TextView tvGoodWorth,
                                  @NonNull TextView tvGoodsPrice,
                                  @NonNull TextView tvGoodsTypeName,
                                  @NonNull TextView tvPresent) {
        this.root = rootView;
        this.clContainer = clContainer;
        this.giftIcon = ivGiftIcon;
        this.tag = ivTag;
        this.price = llPrice;
        this.exchange = tvExchange;
        this.expireTime = tvExpireTime;
        this.giftName = tvGiftName;
        this.goodWorth = tvGoodWorth;
        this.goodsPrice = tvGoodsPrice;
        this.goodsTypeName = tvGoodsTypeName;
        this.present = tvPresent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LuckyRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckyRoomItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root, and false
        // stops the inflater from attaching it. Attaching happens below with addView, so bind
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.item_lucky_room, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckyRoomItemBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // missing.
        int id;
        // A failed lookup breaks out of this block to the error path below. Reaching the return
        // inside the block means every required child was found.
        missingId:
        {
            id = R.id.cl_container;
            // findChildViewById searches only within rootView's children, never rootView itself,
            // and returns null when rootView is not a ViewGroup. The order is fixed: if iv_tag is
            // absent, cl_container and iv_gift_icon succeed, id becomes R.id.iv_tag, and the error
            // names that id.
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_good_worth;
            TextView tvGoodWorth = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodWorth == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_type_name;
            TextView tvGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTypeName == null) {
                break missingId;
            }

            id = R.id.tv_present;
            TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
            if (tvPresent == null) {
                break missingId;
            }

            // The root is cast, not looked up, so its own id is never checked.
            return new LuckyRoomItemBinding((ConstraintLayout) rootView, clContainer, ivGiftIcon, ivTag,
                    llPrice, tvExchange, tvExpireTime, tvGiftName, tvGoodWorth, tvGoodsPrice,
                    tvGoodsTypeName, tvPresent);
        }
        // Converts the numeric id of the missing view into its full resource name, so the
        // exception message identifies it by name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
