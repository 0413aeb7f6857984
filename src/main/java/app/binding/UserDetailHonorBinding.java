package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

/**
 * Binding for the honor page layout. The root is a NestedScrollView wrapping one required list.
 */
public final class UserDetailHonorBinding implements u4.b_2 {
    @k.p0_2
    public final NestedScrollView root;

    @k.p0_2
    public final RecyclerView recyclerView;

    public UserDetailHonorBinding(@k.p0_2 NestedScrollView rootView, @k.p0_2 RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @k.p0_2
    @Override
    public NestedScrollView a() {
        return root;
    }

    @k.p0_2
    public static UserDetailHonorBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. When attachToParent is true, parent must be non-null for
     * addView.
     */
    @k.p0_2
    public static UserDetailHonorBinding inflate(@k.p0_2 LayoutInflater inflater, @k.r0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_yonghu_detail_honor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The single lookup breaks out of the labeled block on null, and the shared throw then reports
     * recycler_view by name.
     */
    @k.p0_2
    public static UserDetailHonorBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) u4.c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root cast happens only after the child is found, so a wrong root type throws
            // ClassCastException, not the missing-view error.
            return new UserDetailHonorBinding((NestedScrollView) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
