/*
 * Binds the item_cp_upgrade_goods_layout layout. bind resolves two ImageViews (ivBg, ivIcon), a
 * TextView tvCardName and a plain View vLine beneath a ConstraintLayout root. The constructor
 * copies them into fields named without the leading iv, tv and v. Each inflate overload inflates
 * the layout and hands its root to bind, so an instance exists only after all four lookups
 * succeed. The first failing lookup ends bind with a NullPointerException carrying that id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemCpUpgradeGoodsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as plain View, so whatever view class carries the id vLine is accepted.
     */
    @NonNull
    public final View line;

    /**
     * Argument order is ivBg, ivIcon, tvCardName, vLine, which differs from the field order bg,
     * cardName, icon, line. The two ImageViews share a type, so swapping them would still compile.
     */
    public ItemCpUpgradeGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivBg,
                                           @NonNull ImageView ivIcon,
                                           @NonNull TextView tvCardName,
                                           @NonNull View vLine) {
        this.rootView = rootView;
        this.bg = ivBg;
        this.icon = ivIcon;
        this.cardName = tvCardName;
        this.line = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCpUpgradeGoodsLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // If ivIcon is missing, the block ends at its check with id equal to R.id.ivIcon, and
        // tvCardName and vLine are never looked up.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, R.id.tvCardName);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemCpUpgradeGoodsLayoutBinding((ConstraintLayout) rootView, ivBg, ivIcon,
                    tvCardName, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCpUpgradeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCpUpgradeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout root; the optional attach happens
        // below.
        View root = inflater.inflate(R.layout.item_cp_upgrade_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
