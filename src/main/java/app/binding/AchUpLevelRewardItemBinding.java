package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * Binding for one reward item. goodsLayout is the root LinearLayout itself, not a separate child.
 */
public final class AchUpLevelRewardItemBinding implements u4.b_2 {
    @k.p0_2
    public final LinearLayout root;

    @k.p0_2
    public final ImageView goodsPic;
    @k.p0_2
    public final LinearLayout goodsLayout;
    @k.p0_2
    public final TextView goodsNumText;

    /**
     * rootView and llGoods are expected to be the same instance, as bind() passes the root for
     * both.
     */
    public AchUpLevelRewardItemBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 ImageView ivGoodsPic, @k.p0_2 LinearLayout llGoods, @k.p0_2 TextView tvGoodsNum) {
        this.root = rootView;
        this.goodsPic = ivGoodsPic;
        this.goodsLayout = llGoods;
        this.goodsNumText = tvGoodsNum;
    }

    @k.p0_2
    @Override
    public LinearLayout a() {
        return root;
    }

    @k.p0_2
    public static AchUpLevelRewardItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws.
     */
    @k.p0_2
    public static AchUpLevelRewardItemBinding inflate(@k.p0_2 LayoutInflater inflater, @k.r0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ach_up_level_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The block exits in two ways. A missing image breaks out explicitly. A missing count text
     * drops out of the if, so execution still reaches the shared throw, with id left at
     * tvGoodsNum.
     */
    @k.p0_2
    public static AchUpLevelRewardItemBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.ivGoodsPic;
            ImageView ivGoodsPic = (ImageView) u4.c_2.a(rootView, id);
            if (ivGoodsPic != null) {
                // llGoods is the root itself, so no lookup happens here and it cannot be null. A
                // root of another type throws ClassCastException.
                LinearLayout llGoods = (LinearLayout) rootView;
                id = R.ViewIds.tvGoodsNum;
                TextView tvGoodsNum = (TextView) u4.c_2.a(rootView, id);
                if (tvGoodsNum != null) {
                    return new AchUpLevelRewardItemBinding((LinearLayout) rootView, ivGoodsPic, llGoods, tvGoodsNum);
                }
            } else {
                break missingId;
            }
        }
        // Reached whenever either child lookup returns null. id holds whichever ID failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
