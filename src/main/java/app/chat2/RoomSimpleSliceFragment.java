/*
 * Lays out a room screen with a single RoomUserListFragment slice, pinned to the parent's top with
 * a 76dp margin.
 */
package app.chat2;

import androidx.constraintlayout.widget.ConstraintSet;

import ui.base.ModuleListFragment;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import lantaren.panel.RoomUserListFragment;

import app.slice.Slice;

import app.util.DensityUtils;

public class RoomSimpleSliceFragment extends ModuleListFragment<RoomActivity> {
    public RoomUserListFragment slice;


    @NonNull
    @Override
    public List<Slice> createItems() {
        // Kept in a field so bindItemConstraints can recognise it by equality; createItems must
        // run first, or nothing is constrained.
        slice = new RoomUserListFragment();
        List<Slice> list = new ArrayList<>();
        list.add(slice);
        return list;
    }

    @Override
    public void bindItemConstraints(Slice slice, ConstraintSet cs, int viewId) {
        if (slice.equals(this.slice)) {
            // 竖直 从上往下排列
            cs.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(76));
        }
    }

    /**
     * Both hooks are left empty, since this layout needs nothing beyond the one constraint.
     */
    @Override
    public void setupViews() {

    }

    @Override
    public void onItemsLoaded() {

    }
}
