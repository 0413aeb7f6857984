/*
 * Binds the item_graffiti_panel_data layout, which holds four image views, a nested RelativeLayout
 * and four text views under a RelativeLayout root. Callers inflate it, or bind an already inflated
 * view, and then reach every child through a final field. bind checks the ten children one after
 * another. If one is missing, it throws naming the first missing ID rather than returning a
 * binding with gaps.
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

public final class ItemGraffitiPanelDataBinding implements ViewBinding {
    /**
     * Returned by getRoot; its declared type is fixed by the cast in bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final ImageView ivGiftTag;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivNobleLock;

    @NonNull
    public final ImageView ivVipLock;

    /**
     * A layout container inside the root, looked up by ID like the other children.
     */
    @NonNull
    public final RelativeLayout rlGiftPic;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvGiftPrice;

    /**
     * Assigns each argument to the field of the same name; no view is looked up or checked here.
     */
    public ItemGraffitiPanelDataBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView ivGiftIcon, @NonNull ImageView ivGiftTag,
                                        @NonNull ImageView ivLevel, @NonNull ImageView ivNobleLock,
                                        @NonNull ImageView ivVipLock, @NonNull RelativeLayout rlGiftPic,
                                        @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName,
                                        @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.ivGiftTag = ivGiftTag;
        this.ivLevel = ivLevel;
        this.ivNobleLock = ivNobleLock;
        this.ivVipLock = ivVipLock;
        this.rlGiftPic = rlGiftPic;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
        this.tvGiftPrice = tvGiftPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflated root has no container-specific layout params until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ItemGraffitiPanelDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGraffitiPanelDataBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, because doing so would return parent. bind must
        // receive the layout's own root so it can cast it and search beneath it.
        View root = inflater.inflate(R.layout.item_graffiti_panel_data, parent, false);
        // Precondition: parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGraffitiPanelDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is reassigned before every lookup, breaking out leaves the failing ID in it.
        // A view present later in the list does not rescue an earlier miss.
        missingId: {
            id = R.id.iv_gift_icon;
            // Returns null when no descendant of rootView has this ID.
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

            // Only reachable after all ten lookups returned a view.
            return new ItemGraffitiPanelDataBinding((RelativeLayout) rootView, ivGiftIcon, ivGiftTag,
                    ivLevel, ivNobleLock, ivVipLock, rlGiftPic, tvGiftDesc, tvGiftName, tvGiftNum,
                    tvGiftPrice);
        }
        // With only tv_gift_price missing, the first nine lookups succeed, id ends as
        // R.id.tv_gift_price, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
