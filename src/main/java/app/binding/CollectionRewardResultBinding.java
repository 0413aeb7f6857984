/*
 * Inflates or binds the collection reward result dialog and holds its ConstraintLayout root, a
 * close image, a top LinearLayout and a MaxHeightRecyclerView list. The one-argument inflate
 * delegates to the three-argument one, which inflates detached, optionally attaches, then hands
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first one not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

public final class CollectionRewardResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closer;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final MaxHeightRecyclerView list;

    public CollectionRewardResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloser, @NonNull LinearLayout llTop,
            @NonNull MaxHeightRecyclerView rvList) {
        this.root = rootView;
        this.closer = ivCloser;
        this.topLayout = llTop;
        this.list = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CollectionRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionRewardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the inflated root itself, while
        // passing the parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.dialog_collection_reward_result, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionRewardResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still names the view
            // that was not found.
            id = R.id.ivCloser;
            ImageView ivCloser = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloser == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rvList;
            MaxHeightRecyclerView rvList = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new CollectionRewardResultBinding((ConstraintLayout) rootView, ivCloser, llTop,
                    rvList);
        }
        // For example, if ivCloser and llTop are found but rvList is not, id is R.id.rvList and
        // the exception message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
