/*
 * Holds typed references to the views of the two-picture announcement item layout, so callers
 * avoid repeated lookups. Both inflate paths build the view hierarchy from that layout and hand it
 * to bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * constructor. If any ID is missing, bind throws a NullPointerException naming the first one it
 * cannot find, so a layout edit that drops or renames one of these children breaks every caller.
 * The root ConstraintLayout is stored twice, as rootView and as clPartner, so both fields point at
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnnouncementTwoPicBinding implements ViewBinding {
    /**
     * Returned by getRoot. In instances made by bind this is the same object as clPartner.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the root again here, so changing this view's properties changes the root itself
     * rather than a separate child container.
     */
    @NonNull
    public final ConstraintLayout clPartner;

    @NonNull
    public final ColorNameView colorNameOne;

    @NonNull
    public final ColorNameView colorNameTwo;

    @NonNull
    public final FrameLayout flNameOne;

    @NonNull
    public final OvalImageView ivPicOne;

    @NonNull
    public final OvalImageView ivPicTwo;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvDiffer;

    @NonNull
    public final TextView tvDifferNum;

    @NonNull
    public final FontTextView tvIndex;

    @NonNull
    public final TextView tvNameOne;

    @NonNull
    public final TextView tvNameTwo;

    @NonNull
    public final VipLevelView vipLevelOne;

    @NonNull
    public final VipLevelView vipLevelTwo;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewOne;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewTwo;

    /**
     * Only stores the given views and does no checks of its own, so a direct caller must supply
     * the same non-null views that bind would find. The parameters colorNameView1 and
     * colorNameView2 land in the fields colorNameOne and colorNameTwo; the parameter names follow
     * the layout IDs rather than the field names.
     */
    public ItemAnnouncementTwoPicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPartner, @NonNull ColorNameView colorNameView1, @NonNull ColorNameView colorNameView2, @NonNull FrameLayout flNameOne, @NonNull OvalImageView ivPicOne, @NonNull OvalImageView ivPicTwo, @NonNull LinearLayout llName, @NonNull TextView tvDiffer, @NonNull TextView tvDifferNum, @NonNull FontTextView tvIndex, @NonNull TextView tvNameOne, @NonNull TextView tvNameTwo, @NonNull VipLevelView vipLevelOne, @NonNull VipLevelView vipLevelTwo, @NonNull WealthAndCharmView wealthAndCharmViewOne, @NonNull WealthAndCharmView wealthAndCharmViewTwo) {
        this.rootView = rootView;
        this.clPartner = clPartner;
        this.colorNameOne = colorNameView1;
        this.colorNameTwo = colorNameView2;
        this.flNameOne = flNameOne;
        this.ivPicOne = ivPicOne;
        this.ivPicTwo = ivPicTwo;
        this.llName = llName;
        this.tvDiffer = tvDiffer;
        this.tvDifferNum = tvDifferNum;
        this.tvIndex = tvIndex;
        this.tvNameOne = tvNameOne;
        this.tvNameTwo = tvNameTwo;
        this.vipLevelOne = vipLevelOne;
        this.vipLevelTwo = vipLevelTwo;
        this.wealthAndCharmViewOne = wealthAndCharmViewOne;
        this.wealthAndCharmViewTwo = wealthAndCharmViewTwo;
    }

    /**
     * Casts the given view to ConstraintLayout, so a view with a different root type throws
     * ClassCastException before any lookup. Each child is searched for under that root by ID, and
     * the nesting stops at the first null. For example, with both name views present but flNameOne
     * missing, id ends as R.id.flNameOne and the later views are never searched.
     */
    @NonNull
    public static ItemAnnouncementTwoPicBinding bind(@NonNull View rootView) {
        ConstraintLayout root = (ConstraintLayout)rootView;
        int id = R.id.colorNameView1;
        // If a view is found under this ID but has a different class, the cast throws
        // ClassCastException instead of reaching the missing-view error at the end; the same holds
        // for every lookup below.
        ColorNameView colorNameView1 = (ColorNameView)ViewBindings.findChildViewById(rootView, id);
        if (colorNameView1 != null) {
            id = R.id.colorNameView2;
            ColorNameView colorNameView2 = (ColorNameView)ViewBindings.findChildViewById(rootView, id);
            if (colorNameView2 != null) {
                id = R.id.flNameOne;
                FrameLayout flNameOne = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                if (flNameOne != null) {
                    id = R.id.iv_pic_one;
                    OvalImageView ivPicOne = (OvalImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivPicOne != null) {
                        id = R.id.iv_pic_two;
                        OvalImageView ivPicTwo = (OvalImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivPicTwo != null) {
                            id = R.id.llName;
                            LinearLayout llName = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (llName != null) {
                                id = R.id.tvDiffer;
                                TextView tvDiffer = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvDiffer != null) {
                                    id = R.id.tvDifferNum;
                                    TextView tvDifferNum = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvDifferNum != null) {
                                        id = R.id.tvIndex;
                                        FontTextView tvIndex = (FontTextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvIndex != null) {
                                            id = R.id.tvNameOne;
                                            TextView tvNameOne = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (tvNameOne != null) {
                                                id = R.id.tvNameTwo;
                                                TextView tvNameTwo = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvNameTwo != null) {
                                                    id = R.id.vipLevelOne;
                                                    VipLevelView vipLevelOne = (VipLevelView)ViewBindings.findChildViewById(rootView, id);
                                                    if (vipLevelOne != null) {
                                                        id = R.id.vipLevelTwo;
                                                        VipLevelView vipLevelTwo = (VipLevelView)ViewBindings.findChildViewById(rootView, id);
                                                        if (vipLevelTwo != null) {
                                                            id = R.id.wealthAndCharmViewOne;
                                                            WealthAndCharmView wealthAndCharmViewOne = (WealthAndCharmView)ViewBindings.findChildViewById(rootView, id);
                                                            if (wealthAndCharmViewOne != null) {
                                                                id = R.id.wealthAndCharmViewTwo;
                                                                WealthAndCharmView wealthAndCharmViewTwo = (WealthAndCharmView)ViewBindings.findChildViewById(rootView, id);
                                                                if (wealthAndCharmViewTwo != null) {
                                                                    // root goes in twice, filling both rootView and
                                                                    // clPartner.
                                                                    return new ItemAnnouncementTwoPicBinding(root, root, colorNameView1, colorNameView2, flNameOne, ivPicOne, ivPicTwo, llName, tvDiffer, tvDifferNum, tvIndex, tvNameOne, tvNameTwo, vipLevelOne, vipLevelTwo, wealthAndCharmViewOne, wealthAndCharmViewTwo);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id now holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though no null was
        // dereferenced, and its message carries the full resource name resolved from id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it somewhere.
     */
    @NonNull
    public static ItemAnnouncementTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemAnnouncementTwoPicBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the parent generate layout
        // params for the root, while leaving attachment to the explicit addView below.
        View view = inflater.inflate(R.layout.item_announcement_two_pic, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }

        // Binding runs after any attach, so a missing view throws only after the new view has
        // already been added to parent.
        return bind(view);
    }

    /**
     * Returns the same ConstraintLayout that is also exposed as clPartner.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
