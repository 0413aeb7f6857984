package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Binding for the wonderful-activities dialog layout. The three children are required, and the
 * root must be a LinearLayout.
 */
public final class RoomWonderfulActivitiesBinding2 implements u4.b_2 {
    @k.p0_2
    public final LinearLayout root;

    @k.p0_2
    public final LinearLayout activityPanel;
    @k.p0_2
    public final EasyRecyclerAndHolderView recyclerView;

    @k.p0_2
    public final FontTextView wonderfulActivitiesTitle;

    /**
     * Parameter order matches the constructor call in bind(), not the field declaration order.
     */
    public RoomWonderfulActivitiesBinding2(@k.p0_2 LinearLayout rootView, @k.p0_2 LinearLayout llActivityPanel, @k.p0_2 EasyRecyclerAndHolderView recyclerView, @k.p0_2 FontTextView tvWonderfulActivities) {
        this.root = rootView;
        this.activityPanel = llActivityPanel;
        this.recyclerView = recyclerView;
        this.wonderfulActivitiesTitle = tvWonderfulActivities;
    }

    @k.p0_2
    @Override
    public LinearLayout a() {
        return root;
    }

    @k.p0_2
    public static RoomWonderfulActivitiesBinding2 inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so bind() receives the layout root itself. Passing
     * attachToParent true with a null parent throws in addView.
     */
    @k.p0_2
    public static RoomWonderfulActivitiesBinding2 inflate(@k.p0_2 LayoutInflater inflater, @k.r0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_wonderful_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child exits the labeled block through break. id still holds the ID of the failed
     * lookup, so the thrown message names that exact view.
     */
    @k.p0_2
    public static RoomWonderfulActivitiesBinding2 bind(@k.p0_2 View rootView) {
        int id;
        // Only the success path returns from inside this block. Every break falls through to the
        // shared throw below.
        missingId: {
            id = R.ViewIds.ll_activity_panel;
            LinearLayout llActivityPanel = (LinearLayout) u4.c_2.a(rootView, id);
            if (llActivityPanel == null) {
                break missingId;
            }
            id = R.ViewIds.recycler_view;
            EasyRecyclerAndHolderView recyclerView = (EasyRecyclerAndHolderView) u4.c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.ViewIds.tv_wonderful_activities;
            FontTextView tvWonderfulActivities = (FontTextView) u4.c_2.a(rootView, id);
            if (tvWonderfulActivities == null) {
                break missingId;
            }
            return new RoomWonderfulActivitiesBinding2((LinearLayout) rootView, llActivityPanel, recyclerView, tvWonderfulActivities);
        }
        // This is reached only after a break, so id is always one of the three child IDs assigned
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
