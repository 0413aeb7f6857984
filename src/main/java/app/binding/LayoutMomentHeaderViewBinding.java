package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * Holds the views of layout_moment_header_view; root and clFather are the same ConstraintLayout
 * instance.
 */
public final class LayoutMomentHeaderViewBinding implements u4.ViewBinding {

    @k.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @k.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFather;

    @k.NonNull
    public final FrameLayout flBackground;

    @k.NonNull
    public final ImageView ivBackground;

    @k.NonNull
    public final ImageView ivMask;

    @k.NonNull
    public final com.brarito.guigui.moment.view.ShapeImageView ivUserHeader;

    @k.NonNull
    public final android.widget.LinearLayout llMessage;

    @k.NonNull
    public final ShapeImageView mesUserHeader;

    @k.NonNull
    public final Space space;

    @k.NonNull
    public final TextView tvChangeCover;

    @k.NonNull
    public final TextView tvMessage;

    @k.NonNull
    public final TextView tvNickName;

    @k.NonNull
    public final TextView tvPrompt;

    @k.NonNull
    public final View viewTop;

    /**
     * Fourteen parameters in field order; the ShapeImageView pair and the four TextViews can be
     * swapped without a compile error.
     */
    public LayoutMomentHeaderViewBinding(@k.NonNull  ConstraintLayout root,
                                         @k.NonNull  ConstraintLayout clFather,
                                         @k.NonNull  FrameLayout flBackground,
                                         @k.NonNull  ImageView ivBackground,
                                         @k.NonNull  ImageView ivMask,
                                         @k.NonNull  ShapeImageView ivUserHeader,
                                         @k.NonNull  LinearLayout llMessage,
                                         @k.NonNull  ShapeImageView mesUserHeader,
                                         @k.NonNull  Space space,
                                         @k.NonNull  TextView tvChangeCover,
                                         @k.NonNull  TextView tvMessage,
                                         @k.NonNull  TextView tvNickName,
                                         @k.NonNull  TextView tvPrompt,
                                         @k.NonNull  View viewTop) {
        this.root = root;
        this.clFather = clFather;
        this.flBackground = flBackground;
        this.ivBackground = ivBackground;
        this.ivMask = ivMask;
        this.ivUserHeader = ivUserHeader;
        this.llMessage = llMessage;
        this.mesUserHeader = mesUserHeader;
        this.space = space;
        this.tvChangeCover = tvChangeCover;
        this.tvMessage = tvMessage;
        this.tvNickName = tvNickName;
        this.tvPrompt = tvPrompt;
        this.viewTop = viewTop;
    }

    @Override
    @k.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @k.NonNull
    public static LayoutMomentHeaderViewBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.NonNull
    public static LayoutMomentHeaderViewBinding inflate(@k.NonNull LayoutInflater inflater, @k.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated detached so attachment follows attachToParent alone.
        View root = inflater.inflate(com.brarito.guigui.R.layout.layout_moment_header_view, parent, false);
        // A null parent here would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.NonNull
    public static LayoutMomentHeaderViewBinding bind(@k.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            // The root view itself serves as clFather
            androidx.constraintlayout.widget.ConstraintLayout clFather = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            // This layout's ids are camel case, matching the field names.
            id = com.brarito.guigui.R.ViewIds.flBackground;
            FrameLayout flBackground = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.flBackground);
            if (flBackground == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.ivBackground;
            ImageView ivBackground = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.ivBackground);
            if (ivBackground == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.ivMask;
            ImageView ivMask = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.ivMask);
            if (ivMask == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.ivUserHeader;
            ShapeImageView ivUserHeader = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.ivUserHeader);
            if (ivUserHeader == null) {
                break missingId;
            }

            // llMessage and mesUserHeader are both required; if either is absent the whole bind
            // throws.
            id = com.brarito.guigui.R.ViewIds.llMessage;
            LinearLayout llMessage = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.llMessage);
            if (llMessage == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.mesUserHeader;
            ShapeImageView mesUserHeader = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.mesUserHeader);
            if (mesUserHeader == null) {
                break missingId;
            }

            // A Space is needed here too; the binding does not allow it to be dropped from the
            // layout.
            id = com.brarito.guigui.R.ViewIds.space;
            Space space = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.space);
            if (space == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tvChangeCover;
            TextView tvChangeCover = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tvChangeCover);
            if (tvChangeCover == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tvMessage;
            TextView tvMessage = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tvNickName;
            TextView tvNickName = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tvNickName);
            if (tvNickName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tvPrompt;
            TextView tvPrompt = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tvPrompt);
            if (tvPrompt == null) {
                break missingId;
            }

            // viewTop only has to be a View, so any view type satisfies this lookup.
            id = com.brarito.guigui.R.ViewIds.viewTop;
            View viewTop = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.viewTop);
            if (viewTop == null) {
                break missingId;
            }

            // rootView is passed twice, as root and, cast the same way, as clFather.
            return new LayoutMomentHeaderViewBinding((ConstraintLayout) rootView, clFather, flBackground, ivBackground,
                    ivMask, ivUserHeader, llMessage, mesUserHeader, space, tvChangeCover, tvMessage, tvNickName,
                    tvPrompt, viewTop);
        }
        // Reached only after a break; id names the failed child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
