/*
 * Gives typed, final references to the views of the item_achievement_award_collection layout. Both
 * inflate methods build the view tree and pass it to bind. bind finds nine child views by id in a
 * fixed order and gives them, with the root, to the constructor. A view that cannot be found stops
 * binding with an exception naming its id, so a binding returned by bind has every field set to a
 * found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.view.DashLineView;

public final class AchievementAwardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both; it is not a
     * separate child.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final DashLineView dashLine;

    @NonNull
    public final DashLineView secondDashLine;

    @NonNull
    public final FrameLayout picContainer;

    @NonNull
    public final ImageView goodPicImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView goodNameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView receiveText;

    @NonNull
    public final TextView stateText;

    /**
     * Only stores the references and checks nothing; bind is the path that checks each view exists
     * before calling this.
     */
    public AchievementAwardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull DashLineView dashLine,
            @NonNull DashLineView dashLine2, @NonNull FrameLayout flPic,
            @NonNull ImageView ivGoodPic, @NonNull ConstraintLayout llContent,
            @NonNull TextView tvGoodName, @NonNull TextView tvLevel, @NonNull TextView tvReceive,
            @NonNull TextView tvState) {
        this.rootLayout = rootView;
        this.itemLayout = clItem;
        this.dashLine = dashLine;
        this.secondDashLine = dashLine2;
        this.picContainer = flPic;
        this.goodPicImage = ivGoodPic;
        this.contentLayout = llContent;
        this.goodNameText = tvGoodName;
        this.levelText = tvLevel;
        this.receiveText = tvReceive;
        this.stateText = tvState;
    }

    /**
     * Returns the root already typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static AchievementAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementAwardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach set to false lets the inflater build layout params that suit
        // parent, while the adding is left to the step below.
        View root = inflater.inflate(R.layout.item_achievement_award_collection, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view still throws even though the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static AchievementAwardItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // Lookups run in this order, so when several views are absent only the earliest one in
            // this sequence is reported.
            id = R.id.dashLine;
            DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.dashLine2;
            DashLineView dashLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dashLine2 == null) {
                break missingId;
            }

            id = R.id.flPic;
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.ivGoodPic;
            ImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodPic == null) {
                break missingId;
            }

            id = R.id.llContent;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvGoodName;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvReceive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is passed twice, as root and as
            // the item layout.
            return new AchievementAwardItemBinding((ConstraintLayout) rootView, clItem, dashLine,
                    dashLine2, flPic, ivGoodPic, llContent, tvGoodName, tvLevel, tvReceive,
                    tvState);
        }
        // Code after the block runs only after a break, and each break follows an assignment to
        // id, so id is always the view that was not found. getResourceName turns it into the
        // package:id/name form, for example ending in id/tvLevel when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
