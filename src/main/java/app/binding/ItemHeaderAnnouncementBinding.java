/*
 * Holds typed references to the 28 child views of the layout R.layout.item_header_announment_one
 * so callers can reach them without repeated lookups. A caller gets an instance from inflate,
 * which inflates that layout and hands the root to bind, or by calling bind directly on a view
 * already inflated from it. bind looks up every child by id in a fixed order and builds the
 * binding only when all of them are found. The first missing id ends in a NullPointerException
 * that names it. Instances hold no other state, and every field is final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can take any binding and reach its view tree through
 * getRoot without knowing the concrete class.
 */
public final class ItemHeaderAnnouncementBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the view it is given to ConstraintLayout, so the layout's
     * root must be one or bind throws a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Three background images. In any instance returned by bind they are non-null, because bind
     * constructs the binding only after each lookup succeeds.
     */
    @NonNull
    public final ImageView bgCenter;
    @NonNull
    public final ImageView bgLeft;
    @NonNull
    public final ImageView bgRight;
    /**
     * The numbered views come in sets 1 to 3: colorNameView, ivPic, tvName, vipLevel and
     * wealthAndCharmView.
     */
    @NonNull
    public final ColorNameView colorNameView1;
    @NonNull
    public final ColorNameView colorNameView2;
    @NonNull
    public final ColorNameView colorNameView3;
    /**
     * Three FrameLayouts. Only two of them carry a position suffix, so match them by their exact
     * names rather than by a naming pattern.
     */
    @NonNull
    public final FrameLayout flName;
    @NonNull
    public final FrameLayout flNameCenter;
    @NonNull
    public final FrameLayout flNameRight;
    @NonNull
    public final OvalImageView ivPic1;
    @NonNull
    public final OvalImageView ivPic2;
    @NonNull
    public final OvalImageView ivPic3;
    /**
     * llCenter, llLeft and llRight are ConstraintLayouts, while llLeftName and llRightName are
     * LinearLayouts and there is no llCenterName. The field types differ despite the shared
     * prefix.
     */
    @NonNull
    public final ConstraintLayout llCenter;
    @NonNull
    public final ConstraintLayout llLeft;
    @NonNull
    public final LinearLayout llLeftName;
    @NonNull
    public final ConstraintLayout llRight;
    @NonNull
    public final LinearLayout llRightName;
    /**
     * Only sets 2 and 3 have a tvDiffer view; there is no tvDiffer1 field. Code that handles the
     * numbered sets by index needs a separate case for set 1.
     */
    @NonNull
    public final TextView tvDiffer2;
    @NonNull
    public final TextView tvDiffer3;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final VipLevelView vipLevel1;
    @NonNull
    public final VipLevelView vipLevel2;
    @NonNull
    public final VipLevelView vipLevel3;
    @NonNull
    public final WealthAndCharmView wealthAndCharmView1;
    @NonNull
    public final WealthAndCharmView wealthAndCharmView2;
    @NonNull
    public final WealthAndCharmView wealthAndCharmView3;

    /**
     * Stores the given views as they are, without checking them. bind passes only references it
     * has already checked for null, so a direct caller of this public constructor must keep that
     * rule itself.
     */
    public ItemHeaderAnnouncementBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView bgCenter,
        @NonNull ImageView bgLeft,
        @NonNull ImageView bgRight,
        @NonNull ColorNameView colorNameView1,
        @NonNull ColorNameView colorNameView2,
        @NonNull ColorNameView colorNameView3,
        @NonNull FrameLayout flName,
        @NonNull FrameLayout flNameCenter,
        @NonNull FrameLayout flNameRight,
        @NonNull OvalImageView ivPic1,
        @NonNull OvalImageView ivPic2,
        @NonNull OvalImageView ivPic3,
        @NonNull ConstraintLayout llCenter,
        @NonNull ConstraintLayout llLeft,
        @NonNull LinearLayout llLeftName,
        @NonNull ConstraintLayout llRight,
        @NonNull LinearLayout llRightName,
        @NonNull TextView tvDiffer2,
        @NonNull TextView tvDiffer3,
        @NonNull TextView tvName1,
        @NonNull TextView tvName2,
        @NonNull TextView tvName3,
        @NonNull VipLevelView vipLevel1,
        @NonNull VipLevelView vipLevel2,
        @NonNull VipLevelView vipLevel3,
        @NonNull WealthAndCharmView wealthAndCharmView1,
        @NonNull WealthAndCharmView wealthAndCharmView2,
        @NonNull WealthAndCharmView wealthAndCharmView3
    ) {
        this.rootView = rootView;
        this.bgCenter = bgCenter;
        this.bgLeft = bgLeft;
        this.bgRight = bgRight;
        this.colorNameView1 = colorNameView1;
        this.colorNameView2 = colorNameView2;
        this.colorNameView3 = colorNameView3;
        this.flName = flName;
        this.flNameCenter = flNameCenter;
        this.flNameRight = flNameRight;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.llCenter = llCenter;
        this.llLeft = llLeft;
        this.llLeftName = llLeftName;
        this.llRight = llRight;
        this.llRightName = llRightName;
        this.tvDiffer2 = tvDiffer2;
        this.tvDiffer3 = tvDiffer3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.vipLevel1 = vipLevel1;
        this.vipLevel2 = vipLevel2;
        this.vipLevel3 = vipLevel3;
        this.wealthAndCharmView1 = wealthAndCharmView1;
        this.wealthAndCharmView2 = wealthAndCharmView2;
        this.wealthAndCharmView3 = wealthAndCharmView3;
    }

    /**
     * Returns the same root on every call. When the binding was made with attachToParent false,
     * this is the view to add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The layout params the root declares in XML
     * therefore get no parent to resolve against, so use the three-argument form when those params
     * matter.
     */
    @NonNull
    public static ItemHeaderAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls the inflater with attachToRoot always false and adds the root itself when
     * attachToParent is true, so the binding always wraps the layout root and never the parent.
     * Passing parent still lets the inflater build layout params for the root. attachToParent true
     * needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItemHeaderAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header_announment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a view already inflated from this layout. Each step stores its id
     * first and then searches under rootView, so the order of the steps decides which id is
     * reported when several are missing. For example, if both bgLeft and tvName2 are absent, the
     * block stops at bgLeft, id holds R.id.bgLeft, and the exception names that id.
     */
    @NonNull
    public static ItemHeaderAnnouncementBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step overwrites it before searching, so
        // after a break it names exactly the view that was not found.
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            id = R.id.bgCenter;
            // findChildViewById returns null when no view under rootView carries this id. Its
            // generic result is cast by this assignment, so a view of the wrong class throws a
            // ClassCastException here instead of taking the missing-view path.
            ImageView bgCenter = ViewBindings.findChildViewById(rootView, id);
            if (bgCenter == null) {
                break missingId;
            }

            id = R.id.bgLeft;
            ImageView bgLeft = ViewBindings.findChildViewById(rootView, id);
            if (bgLeft == null) {
                break missingId;
            }

            id = R.id.bgRight;
            ImageView bgRight = ViewBindings.findChildViewById(rootView, id);
            if (bgRight == null) {
                break missingId;
            }

            id = R.id.colorNameView1;
            ColorNameView colorNameView1 = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView1 == null) {
                break missingId;
            }

            id = R.id.colorNameView2;
            ColorNameView colorNameView2 = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView2 == null) {
                break missingId;
            }

            id = R.id.colorNameView3;
            ColorNameView colorNameView3 = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView3 == null) {
                break missingId;
            }

            id = R.id.flName;
            FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }

            id = R.id.flNameCenter;
            FrameLayout flNameCenter = ViewBindings.findChildViewById(rootView, id);
            if (flNameCenter == null) {
                break missingId;
            }

            id = R.id.flNameRight;
            FrameLayout flNameRight = ViewBindings.findChildViewById(rootView, id);
            if (flNameRight == null) {
                break missingId;
            }

            // These ids use underscores (iv_pic_1) while the field is ivPic1. Renaming the id in
            // the layout changes this R.id name.
            id = R.id.iv_pic_1;
            OvalImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = R.id.iv_pic_2;
            OvalImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = R.id.iv_pic_3;
            OvalImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic3 == null) {
                break missingId;
            }

            id = R.id.llCenter;
            ConstraintLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.llLeft;
            ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.llLeftName;
            LinearLayout llLeftName = ViewBindings.findChildViewById(rootView, id);
            if (llLeftName == null) {
                break missingId;
            }

            id = R.id.llRight;
            ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.llRightName;
            LinearLayout llRightName = ViewBindings.findChildViewById(rootView, id);
            if (llRightName == null) {
                break missingId;
            }

            id = R.id.tvDiffer2;
            TextView tvDiffer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffer2 == null) {
                break missingId;
            }

            id = R.id.tvDiffer3;
            TextView tvDiffer3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffer3 == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            // The vipLevel and wealthAndCharmView lookups run last. Any of them missing is
            // reported only when every earlier view was found.
            id = R.id.vipLevel1;
            VipLevelView vipLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (vipLevel1 == null) {
                break missingId;
            }

            id = R.id.vipLevel2;
            VipLevelView vipLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (vipLevel2 == null) {
                break missingId;
            }

            id = R.id.vipLevel3;
            VipLevelView vipLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (vipLevel3 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmView1;
            WealthAndCharmView wealthAndCharmView1 = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmView1 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmView2;
            WealthAndCharmView wealthAndCharmView2 = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmView2 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmView3;
            WealthAndCharmView wealthAndCharmView3 = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmView3 == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The root is cast here, after the child
            // checks, so a wrong root type shows up only once every child is present.
            return new ItemHeaderAnnouncementBinding((ConstraintLayout) rootView, bgCenter, bgLeft,
                bgRight, colorNameView1, colorNameView2, colorNameView3, flName, flNameCenter,
                flNameRight, ivPic1, ivPic2, ivPic3, llCenter, llLeft, llLeftName, llRight,
                llRightName, tvDiffer2, tvDiffer3, tvName1, tvName2, tvName3, vipLevel1, vipLevel2,
                vipLevel3, wealthAndCharmView1, wealthAndCharmView2, wealthAndCharmView3);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown rather than returned as null, so bind's result is never null
        // and callers need no null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
