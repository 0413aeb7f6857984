/*
 * Binds the item_chili_recharge_price layout and exposes seven typed child views under a
 * ConstraintLayout root. inflate builds the tree and optionally adds it to a parent, then bind
 * resolves every child ID in declaration order and fails on the first one that is absent. The
 * class holds no state beyond the final view references, which all point into the single tree
 * passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ChiliRechargePriceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    /**
     * Declared as a TextView even though its name starts with iv, matching the cast in bind; text
     * setters apply to it, and code that expects an ImageView will not compile against it.
     */
    @NonNull
    public final TextView ivTag;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final FontTextView tvCoinNum;

    @NonNull
    public final TextView tvHandsel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvWealthNum;

    public ChiliRechargePriceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCoin, @NonNull TextView ivTag, @NonNull LinearLayout ll,
            @NonNull FontTextView tvCoinNum, @NonNull TextView tvHandsel,
            @NonNull TextView tvPrice, @NonNull TextView tvWealthNum) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.ivTag = ivTag;
        this.ll = ll;
        this.tvCoinNum = tvCoinNum;
        this.tvHandsel = tvHandsel;
        this.tvPrice = tvPrice;
        this.tvWealthNum = tvWealthNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChiliRechargePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliRechargePriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets LayoutInflater give the root
        // layout params from that parent, while the actual add depends on the caller's flag.
        View root = inflater.inflate(R.layout.item_chili_recharge_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliRechargePriceItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the thrown message can name whichever child was
        // not found.
        int id;
        missingId: {
            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            TextView ivTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            // A plain TextView under tv_coin_num would still be found here, then fail the
            // FontTextView cast with ClassCastException instead of the missing-view exception.
            FontTextView tvCoinNum = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_handsel;
            TextView tvHandsel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHandsel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_wealth_num;
            TextView tvWealthNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWealthNum == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; rootView itself must be a
            // ConstraintLayout for this cast to succeed.
            return new ChiliRechargePriceItemBinding((ConstraintLayout) rootView, ivCoin, ivTag, ll,
                    tvCoinNum, tvHandsel, tvPrice, tvWealthNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tv_handsel is absent, id still holds R.id.tv_handsel, the message ends
        // in id/tv_handsel, and the later lookups for tv_price and tv_wealth_num are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
