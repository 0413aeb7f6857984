package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for activity_appeal_image with nine required children; fields are non-null once bind()
 * returns.
 */
public final class AppealImageBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final TextView appealTypeText;

    @p0_2
    public final TextView commitText;

    @p0_2
    public final ConstraintLayout otherLayout;

    @p0_2
    public final ImageView otherSelectImage;

    @p0_2
    public final RecyclerView picRecycler;

    @p0_2
    public final TextView picNumText;

    @p0_2
    public final ConstraintLayout ringLayout;

    @p0_2
    public final ImageView ringSelectImage;

    @p0_2
    public final BaseToolBar toolbar;

    /**
     * Parameters arrive in bind()'s alphabetical-by-id order, which differs from field order;
     * same-typed pairs such as the two ConstraintLayouts and two ImageViews can be swapped without
     * a compile error.
     */
    public AppealImageBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 TextView appealType, @p0_2 ConstraintLayout clOther,
            @p0_2 ConstraintLayout clRing, @p0_2 ImageView ivOtherSelect,
            @p0_2 ImageView ivRingSelect, @p0_2 RecyclerView recyclePic,
            @p0_2 BaseToolBar toolbar, @p0_2 TextView tvCommit, @p0_2 TextView tvPicNUm) {
        this.rootView = rootView;
        this.appealTypeText = appealType;
        this.otherLayout = clOther;
        this.ringLayout = clRing;
        this.otherSelectImage = ivOtherSelect;
        this.ringSelectImage = ivRingSelect;
        this.picRecycler = recyclePic;
        this.toolbar = toolbar;
        this.commitText = tvCommit;
        this.picNumText = tvPicNUm;
    }

    @Override
    @p0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @p0_2
    public static AppealImageBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static AppealImageBinding inflate(@p0_2 LayoutInflater inflater,
            @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent supplies layout params only; the optional attach
        // follows.
        View root = inflater.inflate(R.layout.activity_appeal_image, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static AppealImageBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each lookup records its id first so the exception after the block can name whichever
            // view is absent.
            id = R.id.appealType;
            @SuppressWarnings("ConstantConditions") TextView appealType = c_2
                    .a(rootView, id);
            if (appealType == null) {
                break missingId;
            }

            id = R.id.cl_other;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clOther = c_2
                    .a(rootView, id);
            if (clOther == null) {
                break missingId;
            }

            id = R.id.cl_ring;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clRing = c_2
                    .a(rootView, id);
            if (clRing == null) {
                break missingId;
            }

            id = R.id.ivOtherSelect;
            @SuppressWarnings("ConstantConditions") ImageView ivOtherSelect = c_2
                    .a(rootView, id);
            if (ivOtherSelect == null) {
                break missingId;
            }

            id = R.id.ivRingSelect;
            @SuppressWarnings("ConstantConditions") ImageView ivRingSelect = c_2
                    .a(rootView, id);
            if (ivRingSelect == null) {
                break missingId;
            }

            id = R.id.recyclePic;
            @SuppressWarnings("ConstantConditions") RecyclerView recyclePic = c_2
                    .a(rootView, id);
            if (recyclePic == null) {
                break missingId;
            }

            // The toolbar id must resolve to a BaseToolBar; another widget type under this id
            // fails with ClassCastException.
            id = R.id.toolbar;
            @SuppressWarnings("ConstantConditions") BaseToolBar toolbar = c_2
                    .a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            @SuppressWarnings("ConstantConditions") TextView tvCommit = c_2
                    .a(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvPicNUm;
            @SuppressWarnings("ConstantConditions") TextView tvPicNUm = c_2
                    .a(rootView, id);
            if (tvPicNUm == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new AppealImageBinding((ConstraintLayout) rootView, appealType, clOther, clRing,
                    ivOtherSelect, ivRingSelect, recyclePic, toolbar, tvCommit, tvPicNUm);
        }
        // Only reached via break, so id is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
