/*
 * Binds the item_collection_grade layout, whose ConstraintLayout root holds a RecyclerView, two
 * TextViews and a plain View. inflate creates the tree, and bind looks up those four children by
 * id in turn. The first one absent ends binding with an exception naming it; otherwise all four go
 * to the constructor with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CollectionGradeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as plain View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View lineView;

    public CollectionGradeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleGoods, @NonNull TextView tvState, @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.rootLayout = rootView;
        this.goodsRecycler = recycleGoods;
        this.stateText = tvState;
        this.titleText = tvTitle;
        this.lineView = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CollectionGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and then adds the root itself when asked; parent must be non-null
     * when attachToParent is true.
     */
    @NonNull
    public static CollectionGradeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collection_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws even though the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static CollectionGradeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // If both recycleGoods and tvTitle are absent, the error names recycleGoods, because
            // it is checked first.
            id = R.id.recycleGoods;
            RecyclerView recycleGoods = ViewBindings.findChildViewById(rootView, id);
            if (recycleGoods == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups; a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new CollectionGradeItemBinding((ConstraintLayout) rootView, recycleGoods, tvState,
                    tvTitle, viewLine);
        }
        // id was set just before the break that led here; getResourceName turns it into a name
        // like package:id/viewLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
