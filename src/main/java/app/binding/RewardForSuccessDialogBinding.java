package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Typed view holder for dialog_reward_for_success; all eight child views must be present for bind
 * to succeed.
 */
public final class RewardForSuccessDialogBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;
    @p0_2
    public final FrameLayout flPic;
    @p0_2
    public final ImageView ivGoodsPic;
    @p0_2
    public final LinearLayout llPic;
    @p0_2
    public final TextView tvGoodsName;
    @p0_2
    public final TextView tvIn;
    @p0_2
    public final TextView tvLevel;
    @p0_2
    public final TextView tvOK;
    @p0_2
    public final TextView tvTitle;

    public RewardForSuccessDialogBinding(@p0_2 ConstraintLayout rootView, @p0_2 FrameLayout flPic, @p0_2 ImageView ivGoodsPic, @p0_2 LinearLayout llPic, @p0_2 TextView tvGoodsName, @p0_2 TextView tvIn, @p0_2 TextView tvLevel,
    @p0_2 TextView tvOK, @p0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.ivGoodsPic = ivGoodsPic;
        this.llPic = llPic;
        this.tvGoodsName = tvGoodsName;
        this.tvIn = tvIn;
        this.tvLevel = tvLevel;
        this.tvOK = tvOK;
        this.tvTitle = tvTitle;
    }

    @p0_2
    public static RewardForSuccessDialogBinding bind(@p0_2 View view) {
        // i tracks the id currently being looked up so the exception can report which view was
        // missing.
        int i = R.ViewIds.flPic;
        FrameLayout flPic = (FrameLayout) c_2.a(view, i);
        if (flPic != null) {
            i = R.ViewIds.ivGoodsPic;
            ImageView ivGoodsPic = (ImageView) c_2.a(view, i);
            if (ivGoodsPic != null) {
                i = R.ViewIds.llPic;
                LinearLayout llPic = (LinearLayout) c_2.a(view, i);
                if (llPic != null) {
                    i = R.ViewIds.tvGoodsName;
                    TextView tvGoodsName = (TextView) c_2.a(view, i);
                    if (tvGoodsName != null) {
                        i = R.ViewIds.tvIn;
                        TextView tvIn = (TextView) c_2.a(view, i);
                        if (tvIn != null) {
                            i = R.ViewIds.tvLevel;
                            TextView tvLevel = (TextView) c_2.a(view, i);
                            if (tvLevel != null) {
                                i = R.ViewIds.tvOK;
                                TextView tvOK = (TextView) c_2.a(view, i);
                                if (tvOK != null) {
                                    i = R.ViewIds.tvTitle;
                                    TextView tvTitle = (TextView) c_2.a(view, i);
                                    if (tvTitle != null) {
                                        // The root is cast to ConstraintLayout, so this binding
                                        // only works with that root type.
                                        return new RewardForSuccessDialogBinding((ConstraintLayout) view, flPic, ivGoodsPic, llPic, tvGoodsName, tvIn, tvLevel, tvOK, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null, never after a successful construction.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @p0_2
    public static RewardForSuccessDialogBinding inflate(@p0_2 LayoutInflater layoutInflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @p0_2
    public ConstraintLayout a() {
        return this.rootView;
    }

    @p0_2
    public static RewardForSuccessDialogBinding inflate(@p0_2 LayoutInflater layoutInflater, @r0 ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself; the next branch attaches manually when asked.
        View inflate = layoutInflater.inflate(R.layout.dialog_reward_for_success, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
