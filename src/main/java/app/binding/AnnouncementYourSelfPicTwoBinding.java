/*
 * Holds typed references to the views of the announcement_your_self_pic_two layout, so callers
 * reach them without repeated id lookups. Callers get an instance from inflate, which inflates
 * that layout and hands its root to bind, or they call bind directly on a root they already have.
 * bind looks up all 33 child views in a fixed order. It calls the constructor only once every
 * lookup has found a view. Otherwise the first missing id ends in a NullPointerException that
 * names it. Every field is final, so an instance keeps pointing at the same view objects it was
 * built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing which
 * layout it came from.
 */
public final class AnnouncementYourSelfPicTwoBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout. It is the layout's top view and not one
     * of the looked-up children, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clTwo;

    /**
     * The ColorNameView, FrameLayout, LinearLayout, TextView, VipLevelView and WealthAndCharmView
     * fields come in sets of four, suffixed One, One1, Two and Two1. Each one is bound in bind
     * from its own id, so each holds a separate view and they are not aliases of each other.
     */
    @NonNull
    public final ColorNameView colorNameViewOne;

    @NonNull
    public final ColorNameView colorNameViewOne1;

    @NonNull
    public final ColorNameView colorNameViewTwo;

    @NonNull
    public final ColorNameView colorNameViewTwo1;

    @NonNull
    public final FrameLayout flNameOne;

    @NonNull
    public final FrameLayout flNameOne1;

    @NonNull
    public final FrameLayout flNameTwo;

    @NonNull
    public final FrameLayout flNameTwo1;

    @NonNull
    public final OvalImageView ivPicOne;

    @NonNull
    public final OvalImageView ivPicTwo;

    @NonNull
    public final LinearLayout llNameOne;

    @NonNull
    public final LinearLayout llNameOne1;

    @NonNull
    public final LinearLayout llNameTwo;

    @NonNull
    public final LinearLayout llNameTwo1;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDiffer;

    @NonNull
    public final TextView tvDifferNum;

    /**
     * Declared as FontTextView, while the other text fields are TextView. The view under this id
     * in the layout must be of that type, or the typed assignment in bind fails with a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final FontTextView tvIndex;

    @NonNull
    public final TextView tvNameOne;

    @NonNull
    public final TextView tvNameOne1;

    @NonNull
    public final TextView tvNameTwo;

    @NonNull
    public final TextView tvNameTwo1;

    @NonNull
    public final VipLevelView vipLevelOne;

    @NonNull
    public final VipLevelView vipLevelOne1;

    @NonNull
    public final VipLevelView vipLevelTwo;

    @NonNull
    public final VipLevelView vipLevelTwo1;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewOne;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewOne1;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewTwo;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewTwo1;

    public AnnouncementYourSelfPicTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo, @NonNull ColorNameView colorNameViewOne, @NonNull ColorNameView colorNameViewOne1, @NonNull ColorNameView colorNameViewTwo, @NonNull ColorNameView colorNameViewTwo1, @NonNull FrameLayout flNameOne, @NonNull FrameLayout flNameOne1, @NonNull FrameLayout flNameTwo, @NonNull FrameLayout flNameTwo1, @NonNull OvalImageView ivPicOne, @NonNull OvalImageView ivPicTwo, @NonNull LinearLayout llNameOne, @NonNull LinearLayout llNameOne1, @NonNull LinearLayout llNameTwo, @NonNull LinearLayout llNameTwo1, @NonNull LinearLayout llNum, @NonNull TextView tvDescription, @NonNull TextView tvDiffer, @NonNull TextView tvDifferNum, @NonNull FontTextView tvIndex, @NonNull TextView tvNameOne, @NonNull TextView tvNameOne1, @NonNull TextView tvNameTwo, @NonNull TextView tvNameTwo1, @NonNull VipLevelView vipLevelOne, @NonNull VipLevelView vipLevelOne1, @NonNull VipLevelView vipLevelTwo, @NonNull VipLevelView vipLevelTwo1, @NonNull WealthAndCharmView wealthAndCharmViewOne, @NonNull WealthAndCharmView wealthAndCharmViewOne1, @NonNull WealthAndCharmView wealthAndCharmViewTwo, @NonNull WealthAndCharmView wealthAndCharmViewTwo1) {
        this.rootView = rootView;
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.colorNameViewOne = colorNameViewOne;
        this.colorNameViewOne1 = colorNameViewOne1;
        this.colorNameViewTwo = colorNameViewTwo;
        this.colorNameViewTwo1 = colorNameViewTwo1;
        this.flNameOne = flNameOne;
        this.flNameOne1 = flNameOne1;
        this.flNameTwo = flNameTwo;
        this.flNameTwo1 = flNameTwo1;
        this.ivPicOne = ivPicOne;
        this.ivPicTwo = ivPicTwo;
        this.llNameOne = llNameOne;
        this.llNameOne1 = llNameOne1;
        this.llNameTwo = llNameTwo;
        this.llNameTwo1 = llNameTwo1;
        this.llNum = llNum;
        this.tvDescription = tvDescription;
        this.tvDiffer = tvDiffer;
        this.tvDifferNum = tvDifferNum;
        this.tvIndex = tvIndex;
        this.tvNameOne = tvNameOne;
        this.tvNameOne1 = tvNameOne1;
        this.tvNameTwo = tvNameTwo;
        this.tvNameTwo1 = tvNameTwo1;
        this.vipLevelOne = vipLevelOne;
        this.vipLevelOne1 = vipLevelOne1;
        this.vipLevelTwo = vipLevelTwo;
        this.vipLevelTwo1 = vipLevelTwo1;
        this.wealthAndCharmViewOne = wealthAndCharmViewOne;
        this.wealthAndCharmViewOne1 = wealthAndCharmViewOne1;
        this.wealthAndCharmViewTwo = wealthAndCharmViewTwo;
        this.wealthAndCharmViewTwo1 = wealthAndCharmViewTwo1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementYourSelfPicTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params for the root until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementYourSelfPicTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from the parent's type, while the adding is left to the lines below. With a null
        // parent, the root element's layout_ attributes from the XML are not turned into params.
        View root = inflater.inflate(R.layout.announcement_your_self_pic_two, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly and a null parent throws a NullPointerException. The view is added before bind
        // runs, so if bind then throws, the root stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementYourSelfPicTwoBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A break from this labeled block jumps past the return to the error code below, so the
        // constructor runs only when no lookup broke out. id is declared outside the block so that
        // its last value survives the break.
        missingId:
        {
            // The lookups run in this order, and only the first missing one is reported. For
            // example, if both clTwo and llNum are absent, the block stops at clTwo and the
            // message names only clTwo, so a layout with several missing views shows them one run
            // at a time.
            id = R.id.clOne;
            ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
            if (clOne == null) {
                break missingId;
            }

            id = R.id.clTwo;
            ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
            if (clTwo == null) {
                break missingId;
            }

            id = R.id.colorNameViewOne;
            ColorNameView colorNameViewOne = ViewBindings.findChildViewById(rootView, id);
            if (colorNameViewOne == null) {
                break missingId;
            }

            id = R.id.colorNameViewOne1;
            ColorNameView colorNameViewOne1 = ViewBindings.findChildViewById(rootView, id);
            if (colorNameViewOne1 == null) {
                break missingId;
            }

            id = R.id.colorNameViewTwo;
            ColorNameView colorNameViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (colorNameViewTwo == null) {
                break missingId;
            }

            id = R.id.colorNameViewTwo1;
            ColorNameView colorNameViewTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (colorNameViewTwo1 == null) {
                break missingId;
            }

            id = R.id.flNameOne;
            FrameLayout flNameOne = ViewBindings.findChildViewById(rootView, id);
            if (flNameOne == null) {
                break missingId;
            }

            id = R.id.flNameOne1;
            FrameLayout flNameOne1 = ViewBindings.findChildViewById(rootView, id);
            if (flNameOne1 == null) {
                break missingId;
            }

            id = R.id.flNameTwo;
            FrameLayout flNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (flNameTwo == null) {
                break missingId;
            }

            id = R.id.flNameTwo1;
            FrameLayout flNameTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (flNameTwo1 == null) {
                break missingId;
            }

            // This lookup uses the id iv_pic_one for the field ivPicOne. Renaming the id in the
            // layout means changing this constant, while the field name can stay as it is.
            id = R.id.iv_pic_one;
            OvalImageView ivPicOne = ViewBindings.findChildViewById(rootView, id);
            if (ivPicOne == null) {
                break missingId;
            }

            id = R.id.iv_pic_two;
            OvalImageView ivPicTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPicTwo == null) {
                break missingId;
            }

            id = R.id.llNameOne;
            LinearLayout llNameOne = ViewBindings.findChildViewById(rootView, id);
            if (llNameOne == null) {
                break missingId;
            }

            id = R.id.llNameOne1;
            LinearLayout llNameOne1 = ViewBindings.findChildViewById(rootView, id);
            if (llNameOne1 == null) {
                break missingId;
            }

            id = R.id.llNameTwo;
            LinearLayout llNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (llNameTwo == null) {
                break missingId;
            }

            id = R.id.llNameTwo1;
            LinearLayout llNameTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (llNameTwo1 == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDiffer;
            TextView tvDiffer = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffer == null) {
                break missingId;
            }

            id = R.id.tvDifferNum;
            TextView tvDifferNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferNum == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            FontTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvNameOne;
            TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNameOne == null) {
                break missingId;
            }

            id = R.id.tvNameOne1;
            TextView tvNameOne1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameOne1 == null) {
                break missingId;
            }

            id = R.id.tvNameTwo;
            TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTwo == null) {
                break missingId;
            }

            id = R.id.tvNameTwo1;
            TextView tvNameTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTwo1 == null) {
                break missingId;
            }

            id = R.id.vipLevelOne;
            VipLevelView vipLevelOne = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelOne == null) {
                break missingId;
            }

            id = R.id.vipLevelOne1;
            VipLevelView vipLevelOne1 = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelOne1 == null) {
                break missingId;
            }

            id = R.id.vipLevelTwo;
            VipLevelView vipLevelTwo = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelTwo == null) {
                break missingId;
            }

            id = R.id.vipLevelTwo1;
            VipLevelView vipLevelTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelTwo1 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewOne;
            WealthAndCharmView wealthAndCharmViewOne = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmViewOne == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewOne1;
            WealthAndCharmView wealthAndCharmViewOne1 = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmViewOne1 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewTwo;
            WealthAndCharmView wealthAndCharmViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmViewTwo == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewTwo1;
            WealthAndCharmView wealthAndCharmViewTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmViewTwo1 == null) {
                break missingId;
            }

            // Every local is non-null at this point. The cast assumes rootView is the layout's
            // ConstraintLayout top view, and a different type throws a ClassCastException here.
            return new AnnouncementYourSelfPicTwoBinding((ConstraintLayout) rootView, clOne,
                    clTwo, colorNameViewOne, colorNameViewOne1, colorNameViewTwo, colorNameViewTwo1,
                    flNameOne, flNameOne1, flNameTwo, flNameTwo1, ivPicOne, ivPicTwo, llNameOne,
                    llNameOne1, llNameTwo, llNameTwo1, llNum, tvDescription, tvDiffer, tvDifferNum,
                    tvIndex, tvNameOne, tvNameOne1, tvNameTwo, tvNameTwo1, vipLevelOne, vipLevelOne1,
                    vipLevelTwo, vipLevelTwo1, wealthAndCharmViewOne, wealthAndCharmViewOne1,
                    wealthAndCharmViewTwo, wealthAndCharmViewTwo1);
        }
        // getResourceName turns the id into its full package:type/entry name, for example one
        // ending in id/clTwo when clTwo was the first missing view. It throws
        // Resources.NotFoundException if rootView's resources do not contain that id.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled as a NullPointerException, so callers that want to handle
        // an incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
