/*
 * Builds the main room screen from slices and places them with ConstraintSet rules. createItems
 * creates every slice, keeps each one in a field and returns them as a list. bindItemConstraints
 * receives a slice, finds it by equality against those fields, and mostly ties it to another
 * slice's view id, forming a vertical chain from the header down. Exactly one of listSlice and
 * emptyStateSlice exists, chosen by isWeekRanking, and the constraints switch between them with
 * the same check.
 */
package app.chat2;

import androidx.constraintlayout.widget.ConstraintSet;

import ui.base.ModuleListFragment;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.manager2.RoomManager;

import lantaren.panel.GiftHistoryPanel;
import lantaren.panel.GameEntryFragment;
import lantaren.panel.RoomBottomBarPanel;
import lantaren.panel.RoomJoinSlice;
import lantaren.panel.RoomMessageFragment;
import lantaren.panel.RoomMicsSlice;
import lantaren.panel.RoomMusicFragment2;
import lantaren.panel.RoomOnlineFragment;
import lantaren.panel.RoomToolbarFragment;
import lantaren.panel.RoomTopicCard;
import lantaren.panel.SkyJumpFragment;

import app.slice.Slice;

import app.util.DensityUtils;

/**
 * 房间主布局
 */
public class RoomSliceLayoutFragment extends ModuleListFragment<RoomActivity> {
    /**
     * Each field is filled in createItems and read in bindItemConstraints and onItemsLoaded; each
     * stays null until createItems runs.
     */
    public RoomMusicFragment2 headerSlice;
    public RoomMicsSlice tabSlice;
    public RoomTopicCard topSlice;
    public RoomMessageFragment rankListSlice;
    /**
     * Only one of listSlice and emptyStateSlice is created for a layout; the other stays null.
     */
    public RoomToolbarFragment listSlice;
    public RoomOnlineFragment countSlice;
    public RoomBottomBarPanel emptyStateSlice;
    public GameEntryFragment footerSlice;
    public RoomSkyReadPackgeShowSlice packageSlice;
    public SkyJumpFragment tipSlice;
    public RoomJoinSlice ruleSlice;
    public GiftHistoryPanel bannerSlice;

    /**
     * Reads the room type from RoomManager on every call, so createItems and bindItemConstraints
     * choose the same bottom slice only while the room type does not change between them. Type 2
     * selects listSlice, and any other value selects emptyStateSlice.
     */
    public boolean isWeekRanking() {
        return RoomManager.getInstance().getRoomType2() == 2;
    }

    @Override
    public void onDestroy() {
        // ModuleListFragment.onDestroy destroys every slice, the footer and banner included.
        super.onDestroy();
    }

    @NonNull
    @Override
    public List<Slice> createItems() {
        headerSlice = new RoomMusicFragment2();
        tabSlice = new RoomMicsSlice();
        topSlice = new RoomTopicCard();
        rankListSlice = new RoomMessageFragment();
        if (isWeekRanking()) {
            listSlice = new RoomToolbarFragment();
        } else {
            emptyStateSlice = new RoomBottomBarPanel();
        }
        countSlice = new RoomOnlineFragment();
        ruleSlice = new RoomJoinSlice();
        footerSlice = new GameEntryFragment();
        packageSlice = new RoomSkyReadPackgeShowSlice();
        tipSlice = new SkyJumpFragment();
        bannerSlice = new GiftHistoryPanel();
        // Only the bottom slice created above is added, so the list never holds a null slice.
        List<Slice> list = new ArrayList<>();
        list.add(headerSlice);
        list.add(tabSlice);
        list.add(countSlice);
        list.add(bannerSlice);
        list.add(topSlice);
        if (isWeekRanking()) {
            list.add(listSlice);
        } else {
            list.add(emptyStateSlice);
        }
        list.add(rankListSlice);
        list.add(footerSlice);
        list.add(packageSlice);
        list.add(tipSlice);
        list.add(ruleSlice);
        return list;
    }

    @Override
    public void bindItemConstraints(Slice slice, ConstraintSet cs, int viewId) {
        if (slice.equals(headerSlice)) {
            // 竖直 从上往下排列
            cs.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(70));
        }
        // Sits 8dp below the header; countSlice, bannerSlice and topSlice follow below it in a
        // chain, each tied to the bottom of the one before.
        if (slice.equals(tabSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, headerSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(8));
        }


        if (slice.equals(countSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, tabSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(8));
        }

        if (slice.equals(bannerSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, countSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(6));
        }

        // Also hangs from tabSlice, 40dp down, rather than joining the chain through countSlice
        // and bannerSlice.
        if (slice.equals(ruleSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, tabSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(40));
        }

        // Pinned 8dp from the parent's left edge as well as 9dp below bannerSlice.
        if (slice.equals(topSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, bannerSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(9));
            cs.setMargin(viewId, ConstraintSet.LEFT, DensityUtils.dpToPx(8));
        }

        // The bottom slice that was not created is null, and equals with a null argument is false,
        // so its rule is simply skipped.
        if (slice.equals(emptyStateSlice)) {
            cs.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        if (slice.equals(listSlice)) {
            cs.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        // Constrained between topSlice's bottom and the top of whichever bottom slice exists; if
        // the room type changed after createItems, getViewId would be called on the null slice.
        if (slice.equals(rankListSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, topSlice.getViewId(), ConstraintSet.BOTTOM);
            if (isWeekRanking()) {
                cs.connect(viewId, ConstraintSet.BOTTOM, listSlice.getViewId(), ConstraintSet.TOP);
            } else {
                cs.connect(viewId, ConstraintSet.BOTTOM, emptyStateSlice.getViewId(), ConstraintSet.TOP);
            }
        }

        // Placed 48dp above the bottom slice and 8dp in from the parent's right edge.
        if (slice.equals(footerSlice)) {
            if (isWeekRanking()) {
                cs.connect(viewId, ConstraintSet.BOTTOM, listSlice.getViewId(), ConstraintSet.TOP);
            } else {
                cs.connect(viewId, ConstraintSet.BOTTOM, emptyStateSlice.getViewId(), ConstraintSet.TOP);
            }
            cs.connect(viewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            cs.setMargin(viewId, ConstraintSet.BOTTOM, DensityUtils.dpToPx(48));
            cs.setMargin(viewId, ConstraintSet.RIGHT, DensityUtils.dpToPx(8));

        }

        // Also tied to countSlice, 9dp down, and tipSlice is placed 8dp below it.
        if (slice.equals(packageSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, countSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(9));
        }

        if (slice.equals(tipSlice)) {
            cs.connect(viewId, ConstraintSet.TOP, packageSlice.getViewId(), ConstraintSet.BOTTOM);
            cs.setMargin(viewId, ConstraintSet.TOP, DensityUtils.dpToPx(8));
            cs.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            // Applies the 10dp left margin from the parent's left edge.
            cs.setMargin(viewId, ConstraintSet.LEFT, DensityUtils.dpToPx(10));
        }
    }

    @Override
    public void setupViews() {

    }

    /**
     * Uses tipSlice and topSlice, so it depends on createItems having filled both fields.
     */
    @Override
    public void onItemsLoaded() {
        tipSlice.hideView(false);
        topSlice.hideView(false);
    }
}
