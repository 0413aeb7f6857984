package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for dialog_title_bar with six required children; bind() never returns a binding with a
 * null field.
 */
public final class TitleBarBinding implements b_2 {
    @p0_2
    public final LinearLayout rootView;

    @p0_2
    public final TextView cancelText;

    @p0_2
    public final TextView confirmText;

    @p0_2
    public final FontTextView descText;

    @p0_2
    public final FontTextView subDescText;

    @p0_2
    public final TextView titleText;

    @p0_2
    public final View blankButton;

    /**
     * Two TextViews and two FontTextViews are adjacent by type, so their constructor order must
     * match bind() or the views are silently crossed.
     */
    public TitleBarBinding(@p0_2 LinearLayout rootView,
            @p0_2 TextView tvCancel, @p0_2 TextView tvConfirm,
            @p0_2 FontTextView tvDesc, @p0_2 FontTextView tvSubDesc,
            @p0_2 TextView tvTitle, @p0_2 View vBtnBlank) {
        this.rootView = rootView;
        this.cancelText = tvCancel;
        this.confirmText = tvConfirm;
        this.descText = tvDesc;
        this.subDescText = tvSubDesc;
        this.titleText = tvTitle;
        this.blankButton = vBtnBlank;
    }

    @Override
    @p0_2
    public LinearLayout a() {
        return rootView;
    }

    @p0_2
    public static TitleBarBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static TitleBarBinding inflate(@p0_2 LayoutInflater inflater,
            @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only provides layout params; attaching happens
        // below on request.
        View root = inflater.inflate(R.layout.dialog_title_bar, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static TitleBarBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            @SuppressWarnings("ConstantConditions") TextView tvCancel = c_2
                    .a(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            @SuppressWarnings("ConstantConditions") TextView tvConfirm = c_2
                    .a(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            @SuppressWarnings("ConstantConditions") FontTextView tvDesc = c_2
                    .a(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_desc;
            @SuppressWarnings("ConstantConditions") FontTextView tvSubDesc = c_2
                    .a(rootView, id);
            if (tvSubDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            @SuppressWarnings("ConstantConditions") TextView tvTitle = c_2
                    .a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // v_btn_blank is looked up as a plain View, so any widget type under this id is
            // accepted.
            id = R.id.v_btn_blank;
            @SuppressWarnings("ConstantConditions") View vBtnBlank = c_2
                    .a(rootView, id);
            if (vBtnBlank == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; other root types throw ClassCastException.
            return new TitleBarBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDesc,
                    tvSubDesc, tvTitle, vBtnBlank);
        }
        // Reports the resource name of the first missing view; id holds it because every break
        // follows its assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
