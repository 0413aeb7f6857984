/*
 * Binds the dialog_dailysignature_success layout to final fields: a LinearLayout root, a nested
 * LinearLayout, an ImageView, a FontTextView and five TextViews. Callers obtain an instance from
 * one of the inflate overloads, which inflate the layout and pass it to bind, or call bind on a
 * view they already have. bind checks the eight child IDs in a fixed order and throws on the first
 * one absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailySignatureSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView idTvConfirm;
    @NonNull
    public final FontTextView ivGoodsName;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsPrescription;
    @NonNull
    public final TextView tvSignNotifyContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the references as given without checking them; only bind guarantees that none is
     * null.
     */
    public DailySignatureSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvConfirm, @NonNull FontTextView ivGoodsName, @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llContent, @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsPrescription,
    @NonNull TextView tvSignNotifyContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.idTvConfirm = idTvConfirm;
        this.ivGoodsName = ivGoodsName;
        this.ivGoodsPic = ivGoodsPic;
        this.llContent = llContent;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsPrescription = tvGoodsPrescription;
        this.tvSignNotifyContent = tvSignNotifyContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DailySignatureSuccessDialogBinding bind(@NonNull View view) {
        // Each reassignment of i comes just before its lookup, so the failing ID stays in i when a
        // null check falls through. Example: with id_tv_confirm, iv_goods_name and iv_goods_pic
        // present but ll_content absent, control leaves the nesting with i equal to
        // R.id.ll_content and the message names it.
        int i = R.id.id_tv_confirm;
        TextView idTvConfirm = (TextView) ViewBindings.findChildViewById(view, i);
        if (idTvConfirm != null) {
            i = R.id.iv_goods_name;
            // The cast means a view with this ID but of a type other than FontTextView raises
            // ClassCastException, not the missing-view error.
            FontTextView ivGoodsName = (FontTextView) ViewBindings.findChildViewById(view, i);
            if (ivGoodsName != null) {
                i = R.id.iv_goods_pic;
                ImageView ivGoodsPic = (ImageView) ViewBindings.findChildViewById(view, i);
                if (ivGoodsPic != null) {
                    i = R.id.ll_content;
                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (llContent != null) {
                        i = R.id.tv_goods_count;
                        TextView tvGoodsCount = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvGoodsCount != null) {
                            i = R.id.tv_goods_prescription;
                            TextView tvGoodsPrescription = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvGoodsPrescription != null) {
                                i = R.id.tv_sign_notify_content;
                                TextView tvSignNotifyContent = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvSignNotifyContent != null) {
                                    i = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvTitle != null) {
                                        return new DailySignatureSuccessDialogBinding((LinearLayout) view, idTvConfirm, ivGoodsName, ivGoodsPic, llContent, tvGoodsCount, tvGoodsPrescription, tvSignNotifyContent, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name makes the message readable instead
        // of showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DailySignatureSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the layout's root gets no layout params from a container, and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DailySignatureSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself; attachToParent only controls the addView call below,
        // which throws if it is true and viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.dialog_dailysignature_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
