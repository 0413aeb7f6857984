/*
 * Binds the dialog_withdraw_result layout to typed, final fields. inflate builds the view tree and
 * hands it to bind. bind resolves each required child by ID and then either returns a binding
 * holding all of them or throws, naming the first ID it could not find. The root LinearLayout also
 * serves as llContainer, and six TextViews are looked up beneath it. Callers may skip inflate and
 * call bind on a tree they inflated themselves, as long as its root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogWithdrawResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvAlipayNum;

    @NonNull
    public final TextView tvBalanceNum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvResultDesc;

    @NonNull
    public final TextView tvTransactionTime;

    @NonNull
    public final TextView tvWithdrawNum;

    public DialogWithdrawResultBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llContainer, @NonNull TextView tvAlipayNum,
                                       @NonNull TextView tvBalanceNum, @NonNull TextView tvCancel,
                                       @NonNull TextView tvResultDesc, @NonNull TextView tvTransactionTime,
                                       @NonNull TextView tvWithdrawNum) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvAlipayNum = tvAlipayNum;
        this.tvBalanceNum = tvBalanceNum;
        this.tvCancel = tvCancel;
        this.tvResultDesc = tvResultDesc;
        this.tvTransactionTime = tvTransactionTime;
        this.tvWithdrawNum = tvWithdrawNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root is inflated detached, so its layout_ attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so here the parent only supplies
        // layout params. Attachment happens below via addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_withdraw_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawResultBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to that view's ID, so the
        // error names the first missing view in lookup order. Reaching the return skips the error
        // code entirely.
        missingId: {
            // If the layout root is not a LinearLayout, this throws ClassCastException before any
            // lookup, rather than the missing-view error.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tv_alipay_num;
            TextView tvAlipayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayNum == null) {
                break missingId;
            }

            id = R.id.tv_balance_num;
            TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceNum == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_result_desc;
            TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvResultDesc == null) {
                break missingId;
            }

            id = R.id.tv_transaction_time;
            TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionTime == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_num;
            TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawNum == null) {
                break missingId;
            }

            return new DialogWithdrawResultBinding((LinearLayout) rootView, llContainer, tvAlipayNum,
                    tvBalanceNum, tvCancel, tvResultDesc, tvTransactionTime, tvWithdrawNum);
        }
        // Turns the numeric ID into its resource name in package:type/entry form, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
