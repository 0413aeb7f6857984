package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Typed view holder for dialog_dailysignature_success; bind fails fast unless all eight child
 * views exist.
 */
public final class DailySignatureSuccessDialogBinding implements b_2 {
    @p0_2
    public final LinearLayout rootView;
    @p0_2
    public final TextView idTvConfirm;
    @p0_2
    public final FontTextView ivGoodsName;
    @p0_2
    public final ImageView ivGoodsPic;
    @p0_2
    public final LinearLayout llContent;
    @p0_2
    public final TextView tvGoodsCount;
    @p0_2
    public final TextView tvGoodsPrescription;
    @p0_2
    public final TextView tvSignNotifyContent;
    @p0_2
    public final TextView tvTitle;

    public DailySignatureSuccessDialogBinding(@p0_2 LinearLayout rootView, @p0_2 TextView idTvConfirm, @p0_2 FontTextView ivGoodsName, @p0_2 ImageView ivGoodsPic, @p0_2 LinearLayout llContent, @p0_2 TextView tvGoodsCount, @p0_2 TextView tvGoodsPrescription,
    @p0_2 TextView tvSignNotifyContent, @p0_2 TextView tvTitle) {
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

    @p0_2
    public static DailySignatureSuccessDialogBinding bind(@p0_2 View view) {
        // Lookups run in a fixed order and stop at the first missing view, so only that one id is
        // reported even when several are absent.
        int i = R.ViewIds.id_tv_confirm;
        TextView idTvConfirm = (TextView) c_2.a(view, i);
        if (idTvConfirm != null) {
            i = R.ViewIds.iv_goods_name;
            FontTextView ivGoodsName = (FontTextView) c_2.a(view, i);
            if (ivGoodsName != null) {
                i = R.ViewIds.iv_goods_pic;
                ImageView ivGoodsPic = (ImageView) c_2.a(view, i);
                if (ivGoodsPic != null) {
                    i = R.ViewIds.ll_content;
                    LinearLayout llContent = (LinearLayout) c_2.a(view, i);
                    if (llContent != null) {
                        i = R.ViewIds.tv_goods_count;
                        TextView tvGoodsCount = (TextView) c_2.a(view, i);
                        if (tvGoodsCount != null) {
                            i = R.ViewIds.tv_goods_prescription;
                            TextView tvGoodsPrescription = (TextView) c_2.a(view, i);
                            if (tvGoodsPrescription != null) {
                                i = R.ViewIds.tv_sign_notify_content;
                                TextView tvSignNotifyContent = (TextView) c_2.a(view, i);
                                if (tvSignNotifyContent != null) {
                                    i = R.ViewIds.tv_title;
                                    TextView tvTitle = (TextView) c_2.a(view, i);
                                    if (tvTitle != null) {
                                        // The root passed in must be a LinearLayout, since it is
                                        // cast directly to become rootView.
                                        return new DailySignatureSuccessDialogBinding((LinearLayout) view, idTvConfirm, ivGoodsName, ivGoodsPic, llContent, tvGoodsCount, tvGoodsPrescription, tvSignNotifyContent, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still names the id that failed, because it is updated just before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @p0_2
    public static DailySignatureSuccessDialogBinding inflate(@p0_2 LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @p0_2
    public LinearLayout a() {
        return this.rootView;
    }

    @p0_2
    public static DailySignatureSuccessDialogBinding inflate(@p0_2 LayoutInflater layoutInflater, @r0 ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is done separately so bind
        // receives the inflated root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_dailysignature_success, viewGroup, false);
        // A true flag with a null viewGroup causes a NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
