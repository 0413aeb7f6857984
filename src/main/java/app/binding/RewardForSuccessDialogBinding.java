/*
 * Binds the dialog_reward_for_success layout, a ConstraintLayout root holding a FrameLayout, an
 * ImageView, a LinearLayout and five TextViews, to final fields. Instances come from the inflate
 * overloads, which inflate and then call bind, or from bind on an already inflated view. bind
 * finds eight children by ID in a fixed order and throws a NullPointerException naming the first
 * missing ID; the root is cast, not looked up.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardForSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flPic;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvIn;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvOK;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given; bind is the path that checks each one against null before calling
     * this.
     */
    public RewardForSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPic, @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llPic, @NonNull TextView tvGoodsName, @NonNull TextView tvIn, @NonNull TextView tvLevel,
    @NonNull TextView tvOK, @NonNull TextView tvTitle) {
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

    @NonNull
    public static RewardForSuccessDialogBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup so it carries the failing ID out of the nesting.
        // Example: flPic, ivGoodsPic and llPic found, tvGoodsName missing: the message names
        // tvGoodsName and the later four IDs are never searched.
        int i = R.id.flPic;
        FrameLayout flPic = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (flPic != null) {
            i = R.id.ivGoodsPic;
            ImageView ivGoodsPic = (ImageView) ViewBindings.findChildViewById(view, i);
            if (ivGoodsPic != null) {
                i = R.id.llPic;
                LinearLayout llPic = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (llPic != null) {
                    i = R.id.tvGoodsName;
                    TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvGoodsName != null) {
                        i = R.id.tvIn;
                        TextView tvIn = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvIn != null) {
                            i = R.id.tvLevel;
                            TextView tvLevel = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvLevel != null) {
                                i = R.id.tvOK;
                                TextView tvOK = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvOK != null) {
                                    i = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvTitle != null) {
                                        // The root is cast to ConstraintLayout only here, so a
                                        // wrong root type shows up as ClassCastException after
                                        // every child has been found.
                                        return new RewardForSuccessDialogBinding((ConstraintLayout) view, flPic, ivGoodsPic, llPic, tvGoodsName, tvIn, tvLevel, tvOK, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RewardForSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for no parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RewardForSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false gives the root layout params made for that parent
        // without adding it; addView below adds it only when attachToParent is true, and needs
        // viewGroup non-null then.
        View inflate = layoutInflater.inflate(R.layout.dialog_reward_for_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
