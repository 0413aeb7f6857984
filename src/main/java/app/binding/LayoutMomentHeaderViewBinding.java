/*
 * Collects the views of a header built on a ConstraintLayout: a background frame and image, a
 * mask, two ShapeImageViews, a message row, a Space, several text views and a plain View. The
 * inflate overloads create the header and pass it to bind, which takes the root as clFather and
 * looks up the other twelve children in order. The first missing child stops binding with a
 * NullPointerException naming its id. Both root and clFather hold the same object after bind, so a
 * change made through either field affects the same view.
 */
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

public final class LayoutMomentHeaderViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * When the holder is built by bind, this is the root itself rather than a separate child, so
     * it is always equal to root.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFather;

    @androidx.annotation.NonNull
    public final FrameLayout flBackground;

    @androidx.annotation.NonNull
    public final ImageView ivBackground;

    @androidx.annotation.NonNull
    public final ImageView ivMask;

    @androidx.annotation.NonNull
    public final com.brarito.guigui.moment.view.ShapeImageView ivUserHeader;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llMessage;

    /**
     * This is a second ShapeImageView, separate from ivUserHeader, and is found by the id
     * mesUserHeader.
     */
    @androidx.annotation.NonNull
    public final ShapeImageView mesUserHeader;

    @androidx.annotation.NonNull
    public final Space space;

    @androidx.annotation.NonNull
    public final TextView tvChangeCover;

    @androidx.annotation.NonNull
    public final TextView tvMessage;

    @androidx.annotation.NonNull
    public final TextView tvNickName;

    @androidx.annotation.NonNull
    public final TextView tvPrompt;

    /**
     * Declared as View, so any view class carrying the id viewTop is accepted.
     */
    @androidx.annotation.NonNull
    public final View viewTop;

    /**
     * The constructor stores whatever it is given. Only bind guarantees that clFather and root are
     * the same view.
     */
    public LayoutMomentHeaderViewBinding(@androidx.annotation.NonNull  ConstraintLayout root,
                                         @androidx.annotation.NonNull  ConstraintLayout clFather,
                                         @androidx.annotation.NonNull  FrameLayout flBackground,
                                         @androidx.annotation.NonNull  ImageView ivBackground,
                                         @androidx.annotation.NonNull  ImageView ivMask,
                                         @androidx.annotation.NonNull  ShapeImageView ivUserHeader,
                                         @androidx.annotation.NonNull  LinearLayout llMessage,
                                         @androidx.annotation.NonNull  ShapeImageView mesUserHeader,
                                         @androidx.annotation.NonNull  Space space,
                                         @androidx.annotation.NonNull  TextView tvChangeCover,
                                         @androidx.annotation.NonNull  TextView tvMessage,
                                         @androidx.annotation.NonNull  TextView tvNickName,
                                         @androidx.annotation.NonNull  TextView tvPrompt,
                                         @androidx.annotation.NonNull  View viewTop) {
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
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutMomentHeaderViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutMomentHeaderViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is used only to size the layout parameters. It is attached by addView only when
        // attachToParent is true.
        View root = inflater.inflate(com.brarito.guigui.R.layout.layout_moment_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutMomentHeaderViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        // clFather is assigned from the root with no lookup, so it can never be the view reported
        // as missing.
        missingId: {
            // The root view itself serves as clFather
            androidx.constraintlayout.widget.ConstraintLayout clFather = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            // The first child checked is flBackground. If it is absent, id already names it when
            // control breaks out.
            id = com.brarito.guigui.R.id.flBackground;
            FrameLayout flBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.flBackground);
            if (flBackground == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ivBackground;
            ImageView ivBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.ivBackground);
            if (ivBackground == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ivMask;
            ImageView ivMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.ivMask);
            if (ivMask == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ivUserHeader;
            ShapeImageView ivUserHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.ivUserHeader);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llMessage;
            LinearLayout llMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.llMessage);
            if (llMessage == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.mesUserHeader;
            ShapeImageView mesUserHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.mesUserHeader);
            if (mesUserHeader == null) {
                break missingId;
            }

            // A Space has no content of its own, yet it is still required, and its absence aborts
            // binding like any other child.
            id = com.brarito.guigui.R.id.space;
            Space space = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.space);
            if (space == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvChangeCover;
            TextView tvChangeCover = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tvChangeCover);
            if (tvChangeCover == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvMessage;
            TextView tvMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvNickName;
            TextView tvNickName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tvNickName);
            if (tvNickName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvPrompt;
            TextView tvPrompt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tvPrompt);
            if (tvPrompt == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.viewTop;
            // Because the lookup is typed as View, this check fails only when no child has this
            // id, never because of the view's class.
            View viewTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.viewTop);
            if (viewTop == null) {
                break missingId;
            }

            // root and clFather are passed the same rootView, once through the cast here and once
            // through the earlier assignment.
            return new LayoutMomentHeaderViewBinding((ConstraintLayout) rootView, clFather, flBackground, ivBackground,
                    ivMask, ivUserHeader, llMessage, mesUserHeader, space, tvChangeCover, tvMessage, tvNickName,
                    tvPrompt, viewTop);
        }
        // For example, if tvMessage is missing, id was last set to tvMessage, so the message names
        // it, and tvNickName, tvPrompt and viewTop are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
