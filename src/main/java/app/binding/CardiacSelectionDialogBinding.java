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

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds typed references to the views of the dialog_cardiac_selection layout; every field is set
 * once in the constructor and never reassigned.
 */
public final class CardiacSelectionDialogBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;
    @p0_2
    public final ConstraintLayout clContent;
    @p0_2
    public final ConstraintLayout clTop;
    @p0_2
    public final OvalImageView ivOtherHeader;
    @p0_2
    public final OvalImageView ivSelfHeader;
    @p0_2
    public final ImageView ivTag;
    @p0_2
    public final RecyclerView recycleView;
    @p0_2
    public final TextView tvAbstention;
    @p0_2
    public final TextView tvDetermine;
    @p0_2
    public final TextView tvTitle;

    public CardiacSelectionDialogBinding(@p0_2 ConstraintLayout rootView, @p0_2 ConstraintLayout clContent, @p0_2 ConstraintLayout clTop, @p0_2 OvalImageView ivOtherHeader, @p0_2 OvalImageView ivSelfHeader,
    @p0_2 ImageView ivTag, @p0_2 RecyclerView recycleView, @p0_2 TextView tvAbstention, @p0_2 TextView tvDetermine, @p0_2 TextView tvTitle) {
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

    @p0_2
    public static CardiacSelectionDialogBinding bind(@p0_2 View view) {
        // i always holds the id of the view being looked up, so the exception below can name
        // exactly the first one that was not found.
        int i = R.ViewIds.clContent;
        ConstraintLayout clContent = (ConstraintLayout) c_2.a(view, i);
        if (clContent != null) {
            i = R.ViewIds.clTop;
            ConstraintLayout clTop = (ConstraintLayout) c_2.a(view, i);
            if (clTop != null) {
                i = R.ViewIds.ivOtherHeader;
                OvalImageView ivOtherHeader = (OvalImageView) c_2.a(view, i);
                if (ivOtherHeader != null) {
                    i = R.ViewIds.ivSelfHeader;
                    OvalImageView ivSelfHeader = (OvalImageView) c_2.a(view, i);
                    if (ivSelfHeader != null) {
                        i = R.ViewIds.ivTag;
                        ImageView ivTag = (ImageView) c_2.a(view, i);
                        if (ivTag != null) {
                            i = R.ViewIds.recycleView;
                            RecyclerView recycleView = (RecyclerView) c_2.a(view, i);
                            if (recycleView != null) {
                                i = R.ViewIds.tvAbstention;
                                TextView tvAbstention = (TextView) c_2.a(view, i);
                                if (tvAbstention != null) {
                                    i = R.ViewIds.tvDetermine;
                                    TextView tvDetermine = (TextView) c_2.a(view, i);
                                    if (tvDetermine != null) {
                                        i = R.ViewIds.tvTitle;
                                        TextView tvTitle = (TextView) c_2.a(view, i);
                                        if (tvTitle != null) {
                                            // Casting the passed view assumes it is the layout's
                                            // ConstraintLayout root; any other root type fails
                                            // here with a ClassCastException.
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
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @p0_2
    public static CardiacSelectionDialogBinding inflate(@p0_2 LayoutInflater layoutInflater) {
        // Inflates without a parent, so layout params from the root's XML are not applied against
        // any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @p0_2
    public ConstraintLayout a() {
        return this.rootView;
    }

    @p0_2
    public static CardiacSelectionDialogBinding inflate(@p0_2 LayoutInflater layoutInflater, @r0 ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches manually below, so the inflated
        // root, not the parent, is what gets bound.
        View inflate = layoutInflater.inflate(R.layout.dialog_cardiac_selection, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
