/*
 * Holds direct references to the views of the item_bill_shop_item layout, so callers can fill them
 * without looking each one up again. Both inflate overloads end in bind, which finds the nine
 * children by ID in a fixed order. It then either builds the binding or throws, naming the first
 * ID it could not find. The references are set once in the constructor and never reassigned.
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

public final class ItemBillShopItemBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to RelativeLayout, so the layout file's
     * root element must be of that type.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FontTextView itemCountTv;

    @NonNull
    public final TextView itemDateTv;

    @NonNull
    public final ImageView itemGiftIv;

    @NonNull
    public final TextView itemGiftNumTv;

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
     * Stores the references exactly as passed, without checking them. Code that calls this
     * directly instead of bind must pass views from the same layout.
     */
    public ItemBillShopItemBinding(@NonNull RelativeLayout rootView,
                                   @NonNull FontTextView itemCountTv, @NonNull TextView itemDateTv,
                                   @NonNull ImageView itemGiftIv, @NonNull TextView itemGiftNumTv,
                                   @NonNull RelativeLayout itemLeftRl, @NonNull TextView itemMsgTv,
                                   @NonNull ImageView itemPicIv, @NonNull LinearLayout llGoldInfo,
                                   @NonNull LinearLayout llTopContainer) {
        this.rootView = rootView;
        this.itemCountTv = itemCountTv;
        this.itemDateTv = itemDateTv;
        this.itemGiftIv = itemGiftIv;
        this.itemGiftNumTv = itemGiftNumTv;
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
    public static ItemBillShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillShopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. Handing parent to the inflater
        // still gives the root layout params suited to that container. Attaching here would make
        // inflate return parent rather than the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_bill_shop_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillShopItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its ID into id before searching. Breaking out of this labelled block
        // therefore leaves id naming the first child that was missing, and the later lookups are
        // skipped.
        missingId: {
            id = R.id.item_count_tv;
            // Searches the descendants of rootView and yields null when none of them carries this
            // ID.
            FontTextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemCountTv == null) {
                break missingId;
            }

            id = R.id.item_date_tv;
            TextView itemDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemDateTv == null) {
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

            // Reached only when all nine lookups found a view.
            return new ItemBillShopItemBinding((RelativeLayout) rootView, itemCountTv, itemDateTv,
                    itemGiftIv, itemGiftNumTv, itemLeftRl, itemMsgTv, itemPicIv, llGoldInfo,
                    llTopContainer);
        }
        // Converts the remembered ID into its resource name for the message. For example, if
        // item_count_tv is found but item_date_tv is not, id still holds R.id.item_date_tv, so the
        // text ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
