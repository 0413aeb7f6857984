/*
 * Binds fragment_yonghu_detail_honor into a holder with its NestedScrollView root and one
 * RecyclerView child. inflate builds the tree and passes the root to bind, which throws a
 * NullPointerException naming recycler_view if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

public final class UserDetailHonorBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final NestedScrollView root;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    public UserDetailHonorBinding(@androidx.annotation.NonNull NestedScrollView rootView, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static UserDetailHonorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UserDetailHonorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs;
        // attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail_honor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UserDetailHonorBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            // The search is limited to rootView's subtree, so other layouts using the
            // recycler_view id do not affect it.
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root cast can fail with ClassCastException if the layout's top element is not a
            // NestedScrollView.
            return new UserDetailHonorBinding((NestedScrollView) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
