/*
 * Gives typed access to the six text views of the dialog_exchange_result layout under a
 * LinearLayout root. An instance comes from inflate, which creates the views and delegates to
 * bind, or from bind alone on an existing tree. bind looks the views up by ID in declaration order
 * and records the current ID before each search. It throws a NullPointerException naming the first
 * view not found, so a returned binding never holds a null field.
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

public final class DialogExchangeResultBinding implements ViewBinding {

    public final @NonNull LinearLayout rootView;

    public final @NonNull TextView tvCancel;

    public final @NonNull TextView tvDiamondBalanceNum;

    public final @NonNull TextView tvExchangeGoldNum;

    public final @NonNull TextView tvExchangeGoldTitle;

    public final @NonNull TextView tvTransactionTime;

    public final @NonNull TextView tvUseDiamondNum;

    public DialogExchangeResultBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvDiamondBalanceNum,
            @NonNull TextView tvExchangeGoldNum,
            @NonNull TextView tvExchangeGoldTitle,
            @NonNull TextView tvTransactionTime,
            @NonNull TextView tvUseDiamondNum) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDiamondBalanceNum = tvDiamondBalanceNum;
        this.tvExchangeGoldNum = tvExchangeGoldNum;
        this.tvExchangeGoldTitle = tvExchangeGoldTitle;
        this.tvTransactionTime = tvTransactionTime;
        this.tvUseDiamondNum = tvUseDiamondNum;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogExchangeResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogExchangeResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater, so the returned
        // View is always the layout's own root.
        View root = inflater.inflate(R.layout.dialog_exchange_result, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, in which case parent must be non-null. The
            // add happens before bind, so a lookup failure leaves the view attached.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogExchangeResultBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block; the only normal exit is the return inside
        // it.
        missingId: {
            id = R.id.tv_cancel;
            // Searches below the root only. If tv_cancel is missing, id still holds R.id.tv_cancel
            // when the block is left, so that name appears in the exception.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_diamond_balance_num;
            TextView tvDiamondBalanceNum = ViewBindings.findChildViewById(rootView, R.id.tv_diamond_balance_num);
            if (tvDiamondBalanceNum == null) {
                break missingId;
            }

            id = R.id.tv_exchange_gold_num;
            TextView tvExchangeGoldNum = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_gold_num);
            if (tvExchangeGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_exchange_gold_title;
            TextView tvExchangeGoldTitle = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_gold_title);
            if (tvExchangeGoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_transaction_time;
            TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, R.id.tv_transaction_time);
            if (tvTransactionTime == null) {
                break missingId;
            }

            id = R.id.tv_use_diamond_num;
            TextView tvUseDiamondNum = ViewBindings.findChildViewById(rootView, R.id.tv_use_diamond_num);
            if (tvUseDiamondNum == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a LinearLayout.
            return new DialogExchangeResultBinding((LinearLayout) rootView, tvCancel,
                    tvDiamondBalanceNum, tvExchangeGoldNum, tvExchangeGoldTitle, tvTransactionTime,
                    tvUseDiamondNum);
        }
        // Resolves the stored ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
