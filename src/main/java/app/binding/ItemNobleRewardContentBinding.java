/*
 * Binds the item_noble_reward_content layout: a gift icon, two text views and an OvalImageView
 * background inside a LinearLayout root. Inflation always ends in bind. bind resolves the four
 * children in order and throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemNobleRewardContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final OvalImageView viewBg;

    /**
     * Plain field assignment; the views are expected to come from bind after its null checks.
     */
    public ItemNobleRewardContentBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName,
                                         @NonNull TextView tvGiftNum, @NonNull OvalImageView viewBg) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNobleRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNobleRewardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. The view is attached below if asked, so the
        // value passed to bind is the inflated root.
        View root = inflater.inflate(R.layout.item_noble_reward_content, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNobleRewardContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break carries the missing child's ID to the code
        // after the block.
        missingId: {
            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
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

            id = R.id.view_bg;
            OvalImageView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast needs a LinearLayout as the layout's root.
            return new ItemNobleRewardContentBinding((LinearLayout) rootView, ivGiftIcon, tvGiftName,
                    tvGiftNum, viewBg);
        }
        // If view_bg alone is missing, the three earlier lookups pass and the message names the
        // view_bg resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
