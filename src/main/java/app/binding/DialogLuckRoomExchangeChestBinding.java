/*
 * Binds the dialog_luck_room_exchange_chest layout. Its LinearLayout root contains a RecyclerView
 * grid, two inner LinearLayouts, an editable amount field with increase and reduce text views, a
 * total price label, a tip, a title, and confirm and cancel buttons. inflate creates the tree and
 * passes it to bind. bind resolves eleven children in a fixed order and either builds the binding
 * or throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.LastInputEditText;

/**
 * Fields never change after construction, so each instance stays tied to the one view tree it was
 * built from.
 */
public final class DialogLuckRoomExchangeChestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView grid;

    @NonNull
    public final LinearLayout llFragment;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final LastInputEditText tvExchangeNum;

    @NonNull
    public final TextView tvIncrease;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FontTextView tvTotalPrice;

    /**
     * Argument order follows the field order, grid through tvTotalPrice; bind supplies them
     * already checked for null.
     */
    public DialogLuckRoomExchangeChestBinding(@NonNull LinearLayout rootView,
                                               @NonNull RecyclerView grid, @NonNull LinearLayout llFragment, @NonNull LinearLayout llInput,
                                               @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
                                               @NonNull LastInputEditText tvExchangeNum, @NonNull TextView tvIncrease,
                                               @NonNull TextView tvReduce, @NonNull TextView tvTip, @NonNull TextView tvTitle,
                                               @NonNull FontTextView tvTotalPrice) {
        this.rootView = rootView;
        this.grid = grid;
        this.llFragment = llFragment;
        this.llInput = llInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvExchangeNum = tvExchangeNum;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckRoomExchangeChestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets parent provide layout parameters. Attaching
     * is a separate addView call that runs only when attachToParent is true and needs a non-null
     * parent.
     */
    @NonNull
    public static DialogLuckRoomExchangeChestBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_luck_room_exchange_chest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckRoomExchangeChestBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Lookups proceed grid, ll_fragment, ll_input, then the text views alphabetically, ending
        // with tv_total_price. The first null leaves id pointing at that entry and skips all later
        // lookups.
        missingId: {
            id = R.id.grid;
            RecyclerView grid = ViewBindings.findChildViewById(rootView, R.id.grid);
            if (grid == null) {
                break missingId;
            }

            id = R.id.ll_fragment;
            LinearLayout llFragment = ViewBindings.findChildViewById(rootView, R.id.ll_fragment);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, R.id.ll_input);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_exchange_num;
            // The typed local forces a runtime cast, so a view with this id that is not a
            // LastInputEditText throws ClassCastException rather than reaching the missing-view
            // path.
            LastInputEditText tvExchangeNum = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_num);
            if (tvExchangeNum == null) {
                break missingId;
            }

            id = R.id.tv_increase;
            TextView tvIncrease = ViewBindings.findChildViewById(rootView, R.id.tv_increase);
            if (tvIncrease == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            TextView tvReduce = ViewBindings.findChildViewById(rootView, R.id.tv_reduce);
            if (tvReduce == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below therefore means all eleven children were
            // found.
            id = R.id.tv_total_price;
            FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_total_price);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Only the root is cast here; it must be a LinearLayout, or ClassCastException is
            // thrown even though every child was found.
            return new DialogLuckRoomExchangeChestBinding((LinearLayout) rootView, grid, llFragment,
                    llInput, tvCancel, tvConfirm, tvExchangeNum, tvIncrease, tvReduce, tvTip, tvTitle,
                    tvTotalPrice);
        }
        // Example: if ll_input is absent, grid and ll_fragment were found and id is R.id.ll_input,
        // so the message ends with that resource's qualified name, ending in id/ll_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
