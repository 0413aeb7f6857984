/*
 * Binds every view of the view_post_list_pic_show layout into final fields: four guidelines, nine
 * numbered picture views, and view_1 to view_4. inflate creates the layout without attaching it,
 * optionally adds it to a parent, then calls bind. bind runs 17 lookups in sequence, throws on the
 * first id it cannot find, and only then calls the constructor. All of the views are required, so
 * the layout must contain every one of them even if only some are shown at a time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binding for view_post_list_pic_show.xml layout.
 * 
 * Layout structure:
 * - FrameLayout (root)
 *   - Guidelines guide_center_horizontal(_4), guide_center_vertical(_4)
 *   - ImageViews for the two, three and four picture layouts
 *   - ImageView view_1, LinearLayout view_2, ConstraintLayouts view_3 and view_4
 */
public final class PostListPicShowBinding implements ViewBinding {

    /**
     * bind obtains this by casting the view it was given, so that view must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * One of four guidelines. Like every other field here it is required, so a layout without it
     * fails in bind.
     */
    @NonNull
    public final Guideline guide_center_horizontal;

    @NonNull
    public final Guideline guide_center_horizontal_4;

    @NonNull
    public final Guideline guide_center_vertical;

    @NonNull
    public final Guideline guide_center_vertical_4;

    /**
     * iv_four_1 to iv_four_4 are separate views from the iv_three_* and iv_two_* groups, so all
     * nine numbered picture views exist in the tree at once.
     */
    @NonNull
    public final ImageView iv_four_1;

    @NonNull
    public final ImageView iv_four_2;

    @NonNull
    public final ImageView iv_four_3;

    @NonNull
    public final ImageView iv_four_4;

    /**
     * The three-picture group, bound in numeric order after the four-picture group.
     */
    @NonNull
    public final ImageView iv_three_1;

    @NonNull
    public final ImageView iv_three_2;

    @NonNull
    public final ImageView iv_three_3;

    /**
     * The two-picture group, bound last of the numbered picture views.
     */
    @NonNull
    public final ImageView iv_two_1;

    @NonNull
    public final ImageView iv_two_2;

    /**
     * Typed as ImageView, whereas view_2 to view_4 are containers of two different types; if the
     * view under an id has a different type, the assignment in bind fails.
     */
    @NonNull
    public final ImageView view_1;

    @NonNull
    public final LinearLayout view_2;

    @NonNull
    public final ConstraintLayout view_3;

    @NonNull
    public final ConstraintLayout view_4;

    /**
     * Takes 18 views in the order bind passes them. Ten parameters are ImageViews and four are
     * Guidelines, so swapping two arguments of the same type still compiles but binds the wrong
     * view.
     */
    public PostListPicShowBinding(
            @NonNull FrameLayout root,
            @NonNull Guideline guide_center_horizontal,
            @NonNull Guideline guide_center_horizontal_4,
            @NonNull Guideline guide_center_vertical,
            @NonNull Guideline guide_center_vertical_4,
            @NonNull ImageView iv_four_1,
            @NonNull ImageView iv_four_2,
            @NonNull ImageView iv_four_3,
            @NonNull ImageView iv_four_4,
            @NonNull ImageView iv_three_1,
            @NonNull ImageView iv_three_2,
            @NonNull ImageView iv_three_3,
            @NonNull ImageView iv_two_1,
            @NonNull ImageView iv_two_2,
            @NonNull ImageView view_1,
            @NonNull LinearLayout view_2,
            @NonNull ConstraintLayout view_3,
            @NonNull ConstraintLayout view_4
    ) {
        this.root = root;
        this.guide_center_horizontal = guide_center_horizontal;
        this.guide_center_horizontal_4 = guide_center_horizontal_4;
        this.guide_center_vertical = guide_center_vertical;
        this.guide_center_vertical_4 = guide_center_vertical_4;
        this.iv_four_1 = iv_four_1;
        this.iv_four_2 = iv_four_2;
        this.iv_four_3 = iv_four_3;
        this.iv_four_4 = iv_four_4;
        this.iv_three_1 = iv_three_1;
        this.iv_three_2 = iv_three_2;
        this.iv_three_3 = iv_three_3;
        this.iv_two_1 = iv_two_1;
        this.iv_two_2 = iv_two_2;
        this.view_1 = view_1;
        this.view_2 = view_2;
        this.view_3 = view_3;
        this.view_4 = view_4;
    }

    /**
     * Returns the same FrameLayout held in root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and is
     * not added anywhere.
     */
    @NonNull
    public static PostListPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostListPicShowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the layout root itself rather than the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.view_post_list_pic_show, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs 17 lookups in the order of the constructor's parameters. For example, if iv_three_2 is
     * missing, iv_three_1 has already been found, nothing after it is searched, and the exception
     * names iv_three_2.
     */
    @NonNull
    public static PostListPicShowBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that the error message can name exactly the one
        // that failed.
        int viewId;
        
        // Guidelines are looked up like any other view. The search covers all descendants of
        // rootView, so views nested inside view_3 or view_4 are found as well.
        viewId = R.id.guide_center_horizontal;
        Guideline guide_center_horizontal = ViewBindings.findChildViewById(rootView, viewId);
        if (guide_center_horizontal == null) {
            // The message includes the full resource name of the id, including its package and
            // type.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.guide_center_horizontal_4;
        Guideline guide_center_horizontal_4 = ViewBindings.findChildViewById(rootView, viewId);
        if (guide_center_horizontal_4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.guide_center_vertical;
        Guideline guide_center_vertical = ViewBindings.findChildViewById(rootView, viewId);
        if (guide_center_vertical == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.guide_center_vertical_4;
        Guideline guide_center_vertical_4 = ViewBindings.findChildViewById(rootView, viewId);
        if (guide_center_vertical_4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The four-picture views are looked up next, before the three- and two-picture groups,
        // matching the field order.
        viewId = R.id.iv_four_1;
        ImageView iv_four_1 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_four_1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.iv_four_2;
        ImageView iv_four_2 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_four_2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.iv_four_3;
        ImageView iv_four_3 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_four_3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.iv_four_4;
        ImageView iv_four_4 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_four_4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Three-picture views, in numeric order.
        viewId = R.id.iv_three_1;
        ImageView iv_three_1 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_three_1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.iv_three_2;
        ImageView iv_three_2 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_three_2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.iv_three_3;
        ImageView iv_three_3 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_three_3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Two-picture views, the last of the numbered picture views.
        viewId = R.id.iv_two_1;
        ImageView iv_two_1 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_two_1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.iv_two_2;
        ImageView iv_two_2 = ViewBindings.findChildViewById(rootView, viewId);
        if (iv_two_2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Each of these assignments from findChildViewById also fixes the expected type; a view of
        // another type under the id throws ClassCastException.
        viewId = R.id.view_1;
        ImageView view_1 = ViewBindings.findChildViewById(rootView, viewId);
        if (view_1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.view_2;
        LinearLayout view_2 = ViewBindings.findChildViewById(rootView, viewId);
        if (view_2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.view_3;
        ConstraintLayout view_3 = ViewBindings.findChildViewById(rootView, viewId);
        if (view_3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.view_4;
        ConstraintLayout view_4 = ViewBindings.findChildViewById(rootView, viewId);
        if (view_4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The cast of rootView throws ClassCastException if the layout root is not a FrameLayout.
        // The arguments follow the constructor's parameter order exactly.
        return new PostListPicShowBinding(
                (FrameLayout) rootView,
                guide_center_horizontal,
                guide_center_horizontal_4,
                guide_center_vertical,
                guide_center_vertical_4,
                iv_four_1,
                iv_four_2,
                iv_four_3,
                iv_four_4,
                iv_three_1,
                iv_three_2,
                iv_three_3,
                iv_two_1,
                iv_two_2,
                view_1,
                view_2,
                view_3,
                view_4
        );
    }
}
