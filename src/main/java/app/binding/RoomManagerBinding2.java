/*
 * Inflates or binds the room manager activity layout, holding a RelativeLayout root, a
 * BaseToolBar, an EasyRecyclerAndHolderView and two separate manager-count TextViews. inflate
 * produces the detached tree, optionally attaches it, and passes it to bind. bind resolves four
 * children by id in a fixed order. The binding is built only once all four are present; otherwise
 * a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class RoomManagerBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Bound to id_tv_room_manager_count. This is a different view from tvManagerCount below, which
     * is bound to tv_manager_count.
     */
    @NonNull
    public final TextView managerCount;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvManagerCount;

    /**
     * Arguments arrive in lookup order from bind and are stored without checks.
     */
    public RoomManagerBinding2(@NonNull RelativeLayout rootView,
            @NonNull TextView idTvRoomManagerCount,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvManagerCount) {
        this.root = rootView;
        this.managerCount = idTvRoomManagerCount;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvManagerCount = tvManagerCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomManagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomManagerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here would make the inflater return the parent, so the flag stays false and
        // addView handles attachment.
        View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomManagerBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.id_tv_room_manager_count;
            TextView idTvRoomManagerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idTvRoomManagerCount == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The found view must be an EasyRecyclerAndHolderView; a plain view with this id would
            // fail the cast with ClassCastException, not with the missing-view message.
            EasyRecyclerAndHolderView recyclerView = (EasyRecyclerAndHolderView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_manager_count;
            TextView tvManagerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvManagerCount == null) {
                break missingId;
            }

            return new RoomManagerBinding2((RelativeLayout) rootView, idTvRoomManagerCount,
                    recyclerView, toolbar, tvManagerCount);
        }
        // For example, if recycler_view is found but toolbar is not, id holds R.id.toolbar and its
        // resource name is reported; tv_manager_count is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
