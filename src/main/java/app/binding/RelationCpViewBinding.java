/*
 * Binds item_relation_cp_view to a ConstraintLayout root plus sixteen children: a Group, two
 * ImageViews, an OvalImageView, two LinearLayouts and ten TextViews. Both inflate overloads route
 * through bind, which looks each child up by id in field order and records the current id before
 * every lookup. The first null result ends the lookups and becomes a NullPointerException carrying
 * that id's resource name; the binding is constructed only when all sixteen are found. After that,
 * the public final fields let callers reach every child without searching again.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class RelationCpViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Group is looked up like any other child, so a missing Group fails bind just as a missing
     * widget would.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView ivCpBg;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final OvalImageView ivHeader;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvIntimacy;

    @NonNull
    public final TextView tvIntimacyNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelationName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Assigns each argument straight to its field with no null checks; only bind enforces that all
     * sixteen children exist.
     */
    public RelationCpViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull ImageView ivCpBg, @NonNull ImageView ivGoodsIcon, @NonNull OvalImageView ivHeader, @NonNull LinearLayout llContent, @NonNull LinearLayout llDay, @NonNull TextView tvDay, @NonNull TextView tvEmpty, @NonNull TextView tvGoodsName, @NonNull TextView tvGrade, @NonNull TextView tvIntimacy, @NonNull TextView tvIntimacyNum, @NonNull TextView tvName, @NonNull TextView tvRelationName, @NonNull TextView tvTime, @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.group = group;
        this.ivCpBg = ivCpBg;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivHeader = ivHeader;
        this.llContent = llContent;
        this.llDay = llDay;
        this.tvDay = tvDay;
        this.tvEmpty = tvEmpty;
        this.tvGoodsName = tvGoodsName;
        this.tvGrade = tvGrade;
        this.tvIntimacy = tvIntimacy;
        this.tvIntimacyNum = tvIntimacyNum;
        this.tvName = tvName;
        this.tvRelationName = tvRelationName;
        this.tvTime = tvTime;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelationCpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationCpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root itself. addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_relation_cp_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelationCpViewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // group is checked first, so if it and any later view are missing the message names
            // group. Likewise, with tvDay and tvTime both absent the break happens at tvDay.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ivCpBg;
            ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCpBg == null) {
                break missingId;
            }

            id = R.id.ivGoodsIcon;
            ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            // The generic lookup result is cast to OvalImageView on assignment, so a view of
            // another class under this id throws ClassCastException instead of taking the
            // missing-id path.
            OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llDay;
            LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvIntimacy;
            TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacy == null) {
                break missingId;
            }

            id = R.id.tvIntimacyNum;
            TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRelationName;
            TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This is the last check; an absent tvUpgrade is reported only when all fifteen
            // earlier views were found.
            id = R.id.tvUpgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the root cast throws if the
            // layout root is not a ConstraintLayout.
            return new RelationCpViewBinding((ConstraintLayout) rootView, group, ivCpBg, ivGoodsIcon,
                    ivHeader, llContent, llDay, tvDay, tvEmpty, tvGoodsName, tvGrade, tvIntimacy,
                    tvIntimacyNum, tvName, tvRelationName, tvTime, tvUpgrade);
        }
        // id still holds the value set before the failed lookup, which getResourceName turns into
        // a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
