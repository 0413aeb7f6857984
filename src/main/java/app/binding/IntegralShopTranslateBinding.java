/*
 * Inflates or binds the integral shop translate dialog. It exposes a LinearLayout root together
 * with cancel and confirm texts, a headgear icon and name, a fragment row, an EditText, increase
 * and reduce TextViews and two FontTextViews. inflate creates the view tree detached, optionally
 * adds it to the parent, and passes the root to bind. bind checks nine children in a fixed order
 * and throws on the first missing one, naming its resource. The container field comes from the
 * root itself, not from a child lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class IntegralShopTranslateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final EditText exchangeNum;

    @NonNull
    public final FontTextView fragmentNum;

    @NonNull
    public final TextView headgearName;

    @NonNull
    public final TextView increase;

    @NonNull
    public final TextView reduce;

    @NonNull
    public final FontTextView totalPrice;

    /**
     * Takes the root and eleven views in the same order as the fields. bind passes the root twice,
     * as rootView and as flContainer, so root and container end up as the same object.
     */
    public IntegralShopTranslateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flContainer, @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm, @NonNull ImageView ivHeadgearIcon,
            @NonNull LinearLayout llFragment, @NonNull EditText tvExchangeNum,
            @NonNull FontTextView tvFragmentNum, @NonNull TextView tvHeadgearName,
            @NonNull TextView tvIncrease, @NonNull TextView tvReduce,
            @NonNull FontTextView tvTotalPrice) {
        this.root = rootView;
        this.container = flContainer;
        this.cancel = idTvCancel;
        this.confirm = idTvConfirm;
        this.icon = ivHeadgearIcon;
        this.fragmentContainer = llFragment;
        this.exchangeNum = tvExchangeNum;
        this.fragmentNum = tvFragmentNum;
        this.headgearName = tvHeadgearName;
        this.increase = tvIncrease;
        this.reduce = tvReduce;
        this.totalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IntegralShopTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegralShopTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would make it return the parent instead of this layout,
        // so attachment is done by addView after inflation.
        View root = inflater.inflate(R.layout.dialog_integralshop_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntegralShopTranslateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Unlike every other view here, flContainer is the root cast to LinearLayout. It is
            // taken before id is first set, so it can never trigger the missing-view error; a root
            // of another type throws ClassCastException instead.
            LinearLayout flContainer = (LinearLayout) rootView;
            // Each lookup sets id first, so a break leaves id naming the view that was not found.
            id = R.id.id_tv_cancel;
            TextView idTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.iv_headgear_icon;
            ImageView ivHeadgearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadgearIcon == null) {
                break missingId;
            }

            id = R.id.ll_fragment;
            LinearLayout llFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.tv_exchange_num;
            // Despite its tv_ prefix, this view must be an EditText; a different widget type there
            // would throw ClassCastException rather than the missing-view error.
            EditText tvExchangeNum = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeNum == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tv_headgear_name;
            TextView tvHeadgearName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadgearName == null) {
                break missingId;
            }

            id = R.id.tv_increase;
            TextView tvIncrease = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIncrease == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            TextView tvReduce = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            FontTextView tvTotalPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The arguments keep the constructor
            // order, root first, then container.
            return new IntegralShopTranslateBinding((LinearLayout) rootView, flContainer, idTvCancel,
                    idTvConfirm, ivHeadgearIcon, llFragment, tvExchangeNum, tvFragmentNum,
                    tvHeadgearName, tvIncrease, tvReduce, tvTotalPrice);
        }
        // For example, if the first eight views exist but tv_total_price does not, id is
        // R.id.tv_total_price and its full resource name ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
