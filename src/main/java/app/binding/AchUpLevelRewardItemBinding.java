/*
 * Turns one reward-item layout into a typed holder for its picture, its count text and its root.
 * inflate builds the view tree and passes the root to bind. bind resolves each required child by
 * id before calling the constructor, so bind only returns a holder when every view was found and
 * throws otherwise. The root must be a LinearLayout, and it is stored twice, as root and as
 * goodsLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

public final class AchUpLevelRewardItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView goodsPic;
    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object as
     * root.
     */
    @androidx.annotation.NonNull
    public final LinearLayout goodsLayout;
    @androidx.annotation.NonNull
    public final TextView goodsNumText;

    public AchUpLevelRewardItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivGoodsPic, @androidx.annotation.NonNull LinearLayout llGoods, @androidx.annotation.NonNull TextView tvGoodsNum) {
        this.root = rootView;
        this.goodsPic = ivGoodsPic;
        this.goodsLayout = llGoods;
        this.goodsNumText = tvGoodsNum;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static AchUpLevelRewardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AchUpLevelRewardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which is what bind
        // expects, rather than parent. parent only supplies layout params, and attaching by hand
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ach_up_level_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AchUpLevelRewardItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivGoodsPic;
            ImageView ivGoodsPic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // A missing picture breaks out of the block. A missing count text falls out of it with
            // id already set to tvGoodsNum. Either way the message names the view that was absent.
            if (ivGoodsPic != null) {
                LinearLayout llGoods = (LinearLayout) rootView;
                id = R.id.tvGoodsNum;
                TextView tvGoodsNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvGoodsNum != null) {
                    return new AchUpLevelRewardItemBinding((LinearLayout) rootView, ivGoodsPic, llGoods, tvGoodsNum);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
