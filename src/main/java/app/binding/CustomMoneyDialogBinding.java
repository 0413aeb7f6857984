/*
 * Holds typed references to the views of the dialog_custom_money layout: two
 * EasyRecyclerAndHolderView views, a LinearLayout, a RelativeLayout and three TextViews, all under
 * a LinearLayout root. The inflate overloads create the view tree and hand it to bind, which finds
 * each child by ID and passes them all to the constructor. bind is also the entry point when the
 * view tree already exists. A holder is only built when all seven views are present, and every
 * field is final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class CustomMoneyDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EasyRecyclerAndHolderView eysFixedSelePrice;
    @NonNull
    public final EasyRecyclerAndHolderView eysNumberInputFixed;
    @NonNull
    public final LinearLayout numberInputFixedExtend;
    @NonNull
    public final RelativeLayout rlDel;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRecharge;

    /**
     * Stores the arguments as given, with no checks of its own; bind is the path that makes sure
     * each one was actually found under the root.
     */
    public CustomMoneyDialogBinding(@NonNull LinearLayout rootView, @NonNull EasyRecyclerAndHolderView eysFixedSelePrice,
            @NonNull EasyRecyclerAndHolderView eysNumberInputFixed, @NonNull LinearLayout numberInputFixedExtend,
            @NonNull RelativeLayout rlDel, @NonNull TextView tvCustom, @NonNull TextView tvPrice, @NonNull TextView tvRecharge) {
        this.rootView = rootView;
        this.eysFixedSelePrice = eysFixedSelePrice;
        this.eysNumberInputFixed = eysNumberInputFixed;
        this.numberInputFixedExtend = numberInputFixedExtend;
        this.rlDel = rlDel;
        this.tvCustom = tvCustom;
        this.tvPrice = tvPrice;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMoneyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false keeps
        // the root detached. The addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMoneyDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // The lookups run in a fixed order and the first null wins. If rl_del is present but
        // tv_custom and tv_price are both missing, the block exits at the tv_custom check with id
        // holding R.id.tv_custom, and only that name reaches the message.
        missingId: {
            id = R.id.eys_fixed_sele_price;
            EasyRecyclerAndHolderView eysFixedSelePrice = ViewBindings.findChildViewById(rootView, id);
            if (eysFixedSelePrice == null) {
                break missingId;
            }

            id = R.id.eys_number_input_fixed;
            EasyRecyclerAndHolderView eysNumberInputFixed = ViewBindings.findChildViewById(rootView, id);
            if (eysNumberInputFixed == null) {
                break missingId;
            }

            id = R.id.number_input_fixed_extend;
            LinearLayout numberInputFixedExtend = ViewBindings.findChildViewById(rootView, id);
            if (numberInputFixedExtend == null) {
                break missingId;
            }

            id = R.id.rl_del;
            RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
            if (rlDel == null) {
                break missingId;
            }

            id = R.id.tv_custom;
            TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            return new CustomMoneyDialogBinding((LinearLayout) rootView, eysFixedSelePrice, eysNumberInputFixed,
                    numberInputFixedExtend, rlDel, tvCustom, tvPrice, tvRecharge);
        }
        // getResourceName turns the numeric ID back into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException instead if these resources do not know
        // the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
