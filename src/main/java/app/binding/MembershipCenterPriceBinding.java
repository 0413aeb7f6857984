/*
 * Binds one membership price item: a ConstraintLayout root with four TextViews and a background
 * view. inflate and inflateWithParent inflate the layout and pass the root to bind, which can also
 * wrap a root created elsewhere. bind resolves the five child ids in a fixed order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/item_membership_center_price.xml}.
 *
 * @see MembershipCenterPriceBinding#inflate
 * @see MembershipCenterPriceBinding#inflateWithParent
 * @see MembershipCenterPriceBinding#bind
 */
public final class MembershipCenterPriceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBackground;

    /**
     * Only stores references; bind is the caller that checks each view exists under the root.
     */
    public MembershipCenterPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDes, @NonNull TextView tvDiscount, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle, @NonNull View vBackground) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvDiscount = tvDiscount;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.vBackground = vBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MembershipCenterPriceBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching is done separately so the
        // item root is returned.
        View view = inflater.inflate(R.layout.item_membership_center_price, parent, false);
        // A null parent with attachToParent true fails here, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MembershipCenterPriceBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // id is assigned before each lookup so that a break leaves it naming the missing view.
        missingId: {
            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_background;
            View vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new MembershipCenterPriceBinding((ConstraintLayout) rootView, tvDes, tvDiscount,
                    tvPrice, tvTitle, vBackground);
        }
        // Example: if tv_des and tv_discount are found but tv_price is not, id holds R.id.tv_price
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
