/*
 * Gives typed access to the item_batch_tab_header layout: a StarsLevelView and two TextViews under
 * a FrameLayout root. inflate builds the layout and passes its root to bind. bind resolves the
 * three ids in a fixed order and returns the binding only when all are present. A missing one
 * stops the lookups and throws NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StarsLevelView;

/**
 * 描述 批量操作页头部
 *
 */
public final class ItemBatchTabHeaderBinding implements ViewBinding {
    /**
     * Root from bind, cast to FrameLayout. Another root type throws ClassCastException.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final StarsLevelView slvHeadStars;
    @NonNull
    public final TextView tvAllSelected;
    @NonNull
    public final TextView tvLevelDesc;

    /**
     * Stores the views unchecked. bind calls it only after all three lookups succeed.
     */
    public ItemBatchTabHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvAllSelected,
            @NonNull TextView tvLevelDesc) {
        this.root = rootView;
        this.slvHeadStars = slvHeadStars;
        this.tvAllSelected = tvAllSelected;
        this.tvLevelDesc = tvLevelDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Null parent and no attaching: the caller places getRoot() itself.
     */
    @NonNull
    public static ItemBatchTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root while still letting a non-null parent supply
        // layout params. Attaching is done by the addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_batch_tab_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchTabHeaderBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // The break skips the remaining lookups. With slv_head_stars present and tv_all_selected
        // absent, id ends as R.id.tv_all_selected and tv_level_desc is never searched.
        missingId: {
            id = R.id.slv_head_stars;
            // The generic lookup casts to StarsLevelView at this assignment, so a view of another
            // class with this id throws ClassCastException instead of returning null.
            StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
            if (slvHeadStars == null) {
                break missingId;
            }

            id = R.id.tv_all_selected;
            TextView tvAllSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelected == null) {
                break missingId;
            }

            id = R.id.tv_level_desc;
            TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            return new ItemBatchTabHeaderBinding((FrameLayout) rootView, slvHeadStars, tvAllSelected,
                    tvLevelDesc);
        }
        // getResourceName supplies the full name of whichever id caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
