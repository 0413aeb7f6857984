package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Typed view holder for dialog_mall_props_priveview; note that rootView and llRoot are the same
 * object.
 */
public final class MallPropsPreviewDialogBinding2 implements b_2 {
    @p0_2
    public final LinearLayout rootView;
    @p0_2
    public final AppCompatEditText editNum;
    @p0_2
    public final ImageView imageIcon;
    @p0_2
    public final Button ivAdd;
    @p0_2
    public final ImageView ivClose;
    @p0_2
    public final ImageView ivPic;
    @p0_2
    public final Button ivReductionOf;
    @p0_2
    public final LinearLayout llBuy;
    @p0_2
    public final LinearLayout llPreviewProps;
    @p0_2
    public final LinearLayout llRoot;
    @p0_2
    public final TextView tvBuy;
    @p0_2
    public final TextView tvDescription;
    @p0_2
    public final FontTextView tvFragmentNum;
    @p0_2
    public final TextView tvOriginalPrice;
    @p0_2
    public final TextView tvSend;
    @p0_2
    public final TextView tvSource;
    @p0_2
    public final TextView tvUserName;

    public MallPropsPreviewDialogBinding2(@p0_2 LinearLayout rootView, @p0_2 AppCompatEditText editNum, @p0_2 ImageView imageIcon, @p0_2 Button ivAdd, @p0_2 ImageView ivClose, @p0_2 ImageView ivPic, @p0_2 Button ivReductionOf, @p0_2 LinearLayout llBuy,
    @p0_2 LinearLayout llPreviewProps, @p0_2 LinearLayout llRoot, @p0_2 TextView tvBuy, @p0_2 TextView tvDescription, @p0_2 FontTextView tvFragmentNum, @p0_2 TextView tvOriginalPrice, @p0_2 TextView tvSend, @p0_2 TextView tvSource, @p0_2 TextView tvUserName) {
        this.rootView = rootView;
        this.editNum = editNum;
        this.imageIcon = imageIcon;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.ivReductionOf = ivReductionOf;
        this.llBuy = llBuy;
        this.llPreviewProps = llPreviewProps;
        this.llRoot = llRoot;
        this.tvBuy = tvBuy;
        this.tvDescription = tvDescription;
        this.tvFragmentNum = tvFragmentNum;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSend = tvSend;
        this.tvSource = tvSource;
        this.tvUserName = tvUserName;
    }

    @p0_2
    public static MallPropsPreviewDialogBinding2 bind(@p0_2 View view) {
        // Sixteen lookups run in order; the first one returning null ends the chain and its id is
        // reported.
        int i = R.ViewIds.editNum;
        AppCompatEditText editNum = (AppCompatEditText) c_2.a(view, i);
        if (editNum != null) {
            i = R.ViewIds.imageIcon;
            ImageView imageIcon = (ImageView) c_2.a(view, i);
            if (imageIcon != null) {
                i = R.ViewIds.ivAdd;
                // ivAdd and ivReductionOf are Buttons despite their names; the layout must declare
                // them as Button or a subclass, or these casts fail.
                Button ivAdd = (Button) c_2.a(view, i);
                if (ivAdd != null) {
                    i = R.ViewIds.ivClose;
                    ImageView ivClose = (ImageView) c_2.a(view, i);
                    if (ivClose != null) {
                        i = R.ViewIds.iv_pic;
                        ImageView ivPic = (ImageView) c_2.a(view, i);
                        if (ivPic != null) {
                            i = R.ViewIds.ivReductionOf;
                            Button ivReductionOf = (Button) c_2.a(view, i);
                            if (ivReductionOf != null) {
                                i = R.ViewIds.llBuy;
                                LinearLayout llBuy = (LinearLayout) c_2.a(view, i);
                                if (llBuy != null) {
                                    i = R.ViewIds.ll_preview_props;
                                    LinearLayout llPreviewProps = (LinearLayout) c_2.a(view, i);
                                    if (llPreviewProps != null) {
                                        // llRoot is not looked up by id: it is the root view
                                        // itself, so this cast needs the layout root to be a
                                        // LinearLayout and never reports a missing view.
                                        LinearLayout llRoot = (LinearLayout) view;
                                        i = R.ViewIds.tv_buy;
                                        TextView tvBuy = (TextView) c_2.a(view, i);
                                        if (tvBuy != null) {
                                            i = R.ViewIds.tvDescription;
                                            TextView tvDescription = (TextView) c_2.a(view, i);
                                            if (tvDescription != null) {
                                                i = R.ViewIds.tv_fragment_num;
                                                FontTextView tvFragmentNum = (FontTextView) c_2.a(view, i);
                                                if (tvFragmentNum != null) {
                                                    i = R.ViewIds.tvOriginalPrice;
                                                    TextView tvOriginalPrice = (TextView) c_2.a(view, i);
                                                    if (tvOriginalPrice != null) {
                                                        i = R.ViewIds.tv_send;
                                                        TextView tvSend = (TextView) c_2.a(view, i);
                                                        if (tvSend != null) {
                                                            i = R.ViewIds.tvSource;
                                                            TextView tvSource = (TextView) c_2.a(view, i);
                                                            if (tvSource != null) {
                                                                i = R.ViewIds.tv_user_name;
                                                                TextView tvUserName = (TextView) c_2.a(view, i);
                                                                if (tvUserName != null) {
                                                                    // llRoot is passed twice, filling both rootView and
                                                                    // llRoot with the same view.
                                                                    return new MallPropsPreviewDialogBinding2(llRoot, editNum, imageIcon, ivAdd, ivClose, ivPic, ivReductionOf, llBuy, llPreviewProps, llRoot, tvBuy, tvDescription, tvFragmentNum, tvOriginalPrice, tvSend, tvSource, tvUserName);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that just failed; the root cast cannot reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @p0_2
    public static MallPropsPreviewDialogBinding2 inflate(@p0_2 LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @p0_2
    public LinearLayout a() {
        return this.rootView;
    }

    @p0_2
    public static MallPropsPreviewDialogBinding2 inflate(@p0_2 LayoutInflater layoutInflater, @r0 ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and bound from its own root; a parent is used only to
        // build layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_mall_props_priveview, viewGroup, false);
        // Needs a non-null viewGroup when true, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
