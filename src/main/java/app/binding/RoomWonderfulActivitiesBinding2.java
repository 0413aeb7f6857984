/*
 * Binds dialog_room_wonderful_activities into a holder with its LinearLayout root, an inner
 * LinearLayout panel, an EasyRecyclerAndHolderView list and a FontTextView title. inflate builds
 * the tree and passes the root to bind. bind looks up the three children in order and returns a
 * holder only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class RoomWonderfulActivitiesBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final LinearLayout activityPanel;
    @androidx.annotation.NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @androidx.annotation.NonNull
    public final FontTextView wonderfulActivitiesTitle;

    public RoomWonderfulActivitiesBinding2(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout llActivityPanel, @androidx.annotation.NonNull EasyRecyclerAndHolderView recyclerView, @androidx.annotation.NonNull FontTextView tvWonderfulActivities) {
        this.root = rootView;
        this.activityPanel = llActivityPanel;
        this.recyclerView = recyclerView;
        this.wonderfulActivitiesTitle = tvWonderfulActivities;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RoomWonderfulActivitiesBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RoomWonderfulActivitiesBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root rather than parent; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_room_wonderful_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RoomWonderfulActivitiesBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Any missing child breaks out of this labelled block with id still set to its own value,
        // so the single throw after the block reports whichever lookup failed. The return inside
        // the block is the only way to finish without throwing.
        missingId: {
            id = R.id.ll_activity_panel;
            LinearLayout llActivityPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llActivityPanel == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = (EasyRecyclerAndHolderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_wonderful_activities;
            FontTextView tvWonderfulActivities = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWonderfulActivities == null) {
                break missingId;
            }
            // Reached only after all three lookups succeeded. The root cast can still fail with
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new RoomWonderfulActivitiesBinding2((LinearLayout) rootView, llActivityPanel, recyclerView, tvWonderfulActivities);
        }
        // With tv_wonderful_activities absent, the message reads "Missing required view with ID:
        // <package>:id/tv_wonderful_activities".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
