/*
 * Builds a list fragment with one RoomInviteFragment slice and places it 76 dp below the top.
 * createItems keeps that instance in managerSlice so that bindItemConstraints can pick it out
 * later.
 */
package app.chat2;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import ui.base.ModuleListFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.util.DensityUtils;

import app.slice.Slice;

import lantaren.panel.RoomInviteFragment;

public class ManagerSliceProvider extends ModuleListFragment<RoomActivity> {
    public RoomInviteFragment managerSlice;
    @NonNull
    @Override
    public List<Slice> createItems() {
        managerSlice = new RoomInviteFragment();
        List<Slice> slices = new ArrayList<>();
        slices.add(managerSlice);
        return slices;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onItemsLoaded() {

    }

    @Override
    public void bindItemConstraints(Slice slice, ConstraintSet set, int index) {
        // The slice is matched with equals against the instance made in createItems, so other
        // items get no constraints here.
        if (slice.equals(managerSlice)) {
            // Parent id 0 is ConstraintSet.PARENT_ID, so the item's top is anchored to the
            // parent's top.
            set.connect(index, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            set.setMargin(index, ConstraintSet.TOP, DensityUtils.dpToPx(76.0F));//距离顶部
        }
    }
}
