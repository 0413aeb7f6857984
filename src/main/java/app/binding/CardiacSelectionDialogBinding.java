/*
 * Binds the views of the dialog_cardiac_selection layout to typed final fields: a ConstraintLayout
 * root holding two ConstraintLayouts, two OvalImageViews, an ImageView, a RecyclerView and three
 * TextViews. Callers either use one of the inflate overloads, which both end in bind, or hand an
 * already inflated view straight to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so any instance it returns has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardiacSelectionDialogBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view itself to ConstraintLayout rather than
     * searching for it, and getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final OvalImageView ivOtherHeader;
    @NonNull
    public final OvalImageView ivSelfHeader;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvAbstention;
    @NonNull
    public final TextView tvDetermine;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references exactly as given, with no checks; bind is the path that makes sure
     * none of them is null.
     */
    public CardiacSelectionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop, @NonNull OvalImageView ivOtherHeader, @NonNull OvalImageView ivSelfHeader,
    @NonNull ImageView ivTag, @NonNull RecyclerView recycleView, @NonNull TextView tvAbstention, @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clTop = clTop;
        this.ivOtherHeader = ivOtherHeader;
        this.ivSelfHeader = ivSelfHeader;
        this.ivTag = ivTag;
        this.recycleView = recycleView;
        this.tvAbstention = tvAbstention;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CardiacSelectionDialogBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup, so when a null check falls through, i still
        // holds the ID that failed. Example: clContent and clTop found but ivOtherHeader missing
        // leaves i equal to R.id.ivOtherHeader, and the message names it.
        int i = R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (clContent != null) {
            i = R.id.clTop;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (clTop != null) {
                i = R.id.ivOtherHeader;
                OvalImageView ivOtherHeader = (OvalImageView) ViewBindings.findChildViewById(view, i);
                if (ivOtherHeader != null) {
                    i = R.id.ivSelfHeader;
                    OvalImageView ivSelfHeader = (OvalImageView) ViewBindings.findChildViewById(view, i);
                    if (ivSelfHeader != null) {
                        i = R.id.ivTag;
                        ImageView ivTag = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (ivTag != null) {
                            i = R.id.recycleView;
                            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recycleView != null) {
                                i = R.id.tvAbstention;
                                TextView tvAbstention = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvAbstention != null) {
                                    i = R.id.tvDetermine;
                                    TextView tvDetermine = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvDetermine != null) {
                                        i = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvTitle != null) {
                                            // The root is cast only after all nine children are
                                            // found, so a root of another type raises
                                            // ClassCastException here instead of the missing-view
                                            // error.
                                            return new CardiacSelectionDialogBinding((ConstraintLayout) view, clContent, clTop, ivOtherHeader, ivSelfHeader, ivTag, recycleView, tvAbstention, tvDetermine, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the integer ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardiacSelectionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so no layout params are generated for the root and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardiacSelectionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root gets layout params built for it, but attach is false;
        // adding is done by addView below, which throws if attachToParent is true and viewGroup is
        // null.
        View inflate = layoutInflater.inflate(R.layout.dialog_cardiac_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
