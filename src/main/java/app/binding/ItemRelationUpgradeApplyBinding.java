/*
 * Binds the item_relation_upgrade_apply layout: a FrameLayout root with eight required
 * descendants, among them an OvalImageView and a plain View, exposed under field names that differ
 * from their ids. inflate builds the tree and hands it to bind. bind looks each id up in a fixed
 * order and either constructs the binding or throws, naming the first id not found. The
 * constructor stores the views without checks, so bind is what makes sure each one is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * View binding for R.layout.item_relation_upgrade_apply.
 */
public final class ItemRelationUpgradeApplyBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView bgIcon;

    @NonNull
    public final ImageView goodsIcon;

    /**
     * Typed as the app's OvalImageView, so a view of another class under R.id.ivHeader makes bind
     * throw ClassCastException at assignment.
     */
    @NonNull
    public final OvalImageView header;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView relationNameText;

    @NonNull
    public final TextView timeText;

    /**
     * Typed as plain View, so a view of any class under R.id.viewLine is accepted.
     */
    @NonNull
    public final View line;

    /**
     * Maps parameters onto fields in order under new names, for example ivBg to bgIcon and
     * viewLine to line; nothing is checked here.
     */
    public ItemRelationUpgradeApplyBinding(@NonNull FrameLayout root, @NonNull ImageView ivBg,
                                           @NonNull ImageView ivGoodsIcon, @NonNull OvalImageView ivHeader,
                                           @NonNull TextView tvGrade, @NonNull TextView tvName,
                                           @NonNull TextView tvRelationName, @NonNull TextView tvTime,
                                           @NonNull View viewLine) {
        this.root = root;
        this.bgIcon = ivBg;
        this.goodsIcon = ivGoodsIcon;
        this.header = ivHeader;
        this.gradeText = tvGrade;
        this.nameText = tvName;
        this.relationNameText = tvRelationName;
        this.timeText = tvTime;
        this.line = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRelationUpgradeApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored, since no layout params can
        // be built, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelationUpgradeApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false returns the inflated FrameLayout itself while
        // still giving it the parent's layout params; the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_relation_upgrade_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelationUpgradeApplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivGoodsIcon;
            ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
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

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the FrameLayout cast comes last, so a
            // root of another type throws ClassCastException only after its children were found.
            return new ItemRelationUpgradeApplyBinding((FrameLayout) rootView, ivBg, ivGoodsIcon,
                    ivHeader, tvGrade, tvName, tvRelationName, tvTime, viewLine);
        }
        // Example: with iv_bg present but ivGoodsIcon absent, id is R.id.ivGoodsIcon and the
        // message ends with a name of the form package:id/ivGoodsIcon; later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
