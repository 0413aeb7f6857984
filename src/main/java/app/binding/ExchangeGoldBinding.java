/*
 * Gives typed references to the views of the activity_exchange_gold layout, so screen code reads
 * fields instead of calling findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up
 * twenty-one child views by id in a fixed order, and the first one not found aborts with a
 * NullPointerException naming that id. When every lookup succeeds, it hands the views to the
 * constructor, and getRoot then returns the ConstraintLayout they all sit under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again needs a new binding.
 */
public final class ExchangeGoldBinding implements ViewBinding {
    /**
     * bind obtains this by casting the View it receives, and getRoot returns it for callers to
     * attach or display.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btExchange;

    @NonNull
    public final ConstraintLayout clColouredDiamond;

    @NonNull
    public final ConstraintLayout clGreenDiamond;

    @NonNull
    public final EditText etExchangeChiliNum;

    @NonNull
    public final ImageView ivColouredDiamond;

    @NonNull
    public final ImageView ivGreenDiamond;

    @NonNull
    public final ImageView ivInstructions;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAttainable;

    @NonNull
    public final TextView tvCanGetGoldNum;

    @NonNull
    public final TextView tvCanGetWealthNum;

    @NonNull
    public final TextView tvConvertible;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExchangeAll;

    @NonNull
    public final TextView tvExchangeRuleDesc;

    @NonNull
    public final FontTextView tvGreenBalance;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final FontTextView tvPawBalance;

    @NonNull
    public final TextView tvWealthDesc;

    @NonNull
    public final View viewBg;

    public ExchangeGoldBinding(@NonNull ConstraintLayout rootView, @NonNull Button btExchange,
            @NonNull ConstraintLayout clColouredDiamond, @NonNull ConstraintLayout clGreenDiamond,
            @NonNull EditText etExchangeChiliNum, @NonNull ImageView ivColouredDiamond,
            @NonNull ImageView ivGreenDiamond, @NonNull ImageView ivInstructions,
            @NonNull LinearLayout llInput, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvAttainable, @NonNull TextView tvCanGetGoldNum,
            @NonNull TextView tvCanGetWealthNum, @NonNull TextView tvConvertible,
            @NonNull TextView tvExchange, @NonNull TextView tvExchangeAll,
            @NonNull TextView tvExchangeRuleDesc, @NonNull FontTextView tvGreenBalance,
            @NonNull TextView tvInstructions, @NonNull FontTextView tvPawBalance,
            @NonNull TextView tvWealthDesc, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btExchange = btExchange;
        this.clColouredDiamond = clColouredDiamond;
        this.clGreenDiamond = clGreenDiamond;
        this.etExchangeChiliNum = etExchangeChiliNum;
        this.ivColouredDiamond = ivColouredDiamond;
        this.ivGreenDiamond = ivGreenDiamond;
        this.ivInstructions = ivInstructions;
        this.llInput = llInput;
        this.toolbar = toolbar;
        this.tvAttainable = tvAttainable;
        this.tvCanGetGoldNum = tvCanGetGoldNum;
        this.tvCanGetWealthNum = tvCanGetWealthNum;
        this.tvConvertible = tvConvertible;
        this.tvExchange = tvExchange;
        this.tvExchangeAll = tvExchangeAll;
        this.tvExchangeRuleDesc = tvExchangeRuleDesc;
        this.tvGreenBalance = tvGreenBalance;
        this.tvInstructions = tvInstructions;
        this.tvPawBalance = tvPawBalance;
        this.tvWealthDesc = tvWealthDesc;
        this.viewBg = viewBg;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout root
     * without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which returns null instead of throwing when
     * no view under rootView carries the id. Only the first missing view is reported: if both
     * bt_exchange and viewBg were absent, the code never reaches viewBg and the message names
     * bt_exchange. Nothing is inflated here.
     */
    @NonNull
    public static ExchangeGoldBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block replaces nested ifs: any failed lookup breaks out to the error path
        // below, and full success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            // id is overwritten before each lookup, so at a break it still holds the id of the
            // view that was not found.
            id = R.id.bt_exchange;
            Button btExchange = ViewBindings.findChildViewById(rootView, id);
            if (btExchange == null) {
                break missingId;
            }

            id = R.id.clColouredDiamond;
            ConstraintLayout clColouredDiamond = ViewBindings.findChildViewById(rootView, id);
            if (clColouredDiamond == null) {
                break missingId;
            }

            id = R.id.clGreenDiamond;
            ConstraintLayout clGreenDiamond = ViewBindings.findChildViewById(rootView, id);
            if (clGreenDiamond == null) {
                break missingId;
            }

            id = R.id.et_exchange_chili_num;
            EditText etExchangeChiliNum = ViewBindings.findChildViewById(rootView, id);
            if (etExchangeChiliNum == null) {
                break missingId;
            }

            id = R.id.ivColouredDiamond;
            ImageView ivColouredDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivColouredDiamond == null) {
                break missingId;
            }

            id = R.id.ivGreenDiamond;
            ImageView ivGreenDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivGreenDiamond == null) {
                break missingId;
            }

            id = R.id.ivInstructions;
            ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
            if (ivInstructions == null) {
                break missingId;
            }

            id = R.id.llInput;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAttainable;
            TextView tvAttainable = ViewBindings.findChildViewById(rootView, id);
            if (tvAttainable == null) {
                break missingId;
            }

            id = R.id.tv_can_get_gold_num;
            TextView tvCanGetGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCanGetGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_can_get_wealth_num;
            TextView tvCanGetWealthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCanGetWealthNum == null) {
                break missingId;
            }

            id = R.id.tvConvertible;
            TextView tvConvertible = ViewBindings.findChildViewById(rootView, id);
            if (tvConvertible == null) {
                break missingId;
            }

            id = R.id.tvExchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_all;
            TextView tvExchangeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeAll == null) {
                break missingId;
            }

            id = R.id.tv_exchange_rule_desc;
            TextView tvExchangeRuleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRuleDesc == null) {
                break missingId;
            }

            id = R.id.tv_green_balance;
            FontTextView tvGreenBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvGreenBalance == null) {
                break missingId;
            }

            id = R.id.tvInstructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_paw_balance;
            FontTextView tvPawBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvPawBalance == null) {
                break missingId;
            }

            id = R.id.tv_wealth_desc;
            TextView tvWealthDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthDesc == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a View of another
            // type would raise ClassCastException here even after every child lookup succeeded.
            return new ExchangeGoldBinding((ConstraintLayout) rootView, btExchange, clColouredDiamond,
                    clGreenDiamond, etExchangeChiliNum, ivColouredDiamond, ivGreenDiamond,
                    ivInstructions, llInput, toolbar, tvAttainable, tvCanGetGoldNum, tvCanGetWealthNum,
                    tvConvertible, tvExchange, tvExchangeAll, tvExchangeRuleDesc, tvGreenBalance,
                    tvInstructions, tvPawBalance, tvWealthDesc, viewBg);
        }
        // Turns the numeric id into its full resource name for the message. id is always assigned
        // here, because the block's first statement sets it before any break can happen.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind need no throws clause; a layout lacking one
        // of these ids fails at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the root comes back detached for the caller to
     * place, for example through setContentView.
     */
    @NonNull
    public static ExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static ExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent; passing parent still lets it build matching layout params.
        View root = inflater.inflate(R.layout.activity_exchange_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child view throws only after root has
        // already been added to parent.
        return bind(root);
    }
}
