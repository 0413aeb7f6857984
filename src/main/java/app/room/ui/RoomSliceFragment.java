/*
 * Builds a room screen from twelve slices and positions them in one ConstraintSet. createItems
 * instantiates every slice, stores each in a field and returns them as the item list.
 * bindItemConstraints is then called per item and connects it to the parent or to other slices by
 * view id, so those fields must already be set. A vertical chain runs from the header at the top
 * through banner, list and tab down to the seat slice, which is constrained between tab and
 * footer. The other slices hang off that chain or the screen edges.
 */
package app.room.ui;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;

import ui.base.ModuleListFragment;

import java.util.ArrayList;
import java.util.List;

import app.slice.Slice;

import androidx.annotation.NonNull;

import app.lantaren.panel.RoomLuckyDrawFragment;
import app.lantaren.panel.RoomMicFragment;
import app.lantaren.panel.RoomMusicFragment;
import app.lantaren.panel.RoomSideFragment;
import app.lantaren.panel.RoomSimpleFragment;

import app.util.DensityUtils;

import lantaren.panel.GiftHistoryPanel;
import lantaren.panel.RoomBottomBarPanel;
import lantaren.panel.RoomJoinSlice;
import lantaren.panel.RoomMessageFragment;
import lantaren.panel.RoomOnlineFragment;
import lantaren.panel.SkyJumpFragment;

import androidx.constraintlayout.widget.ConstraintSet;

/**
 *   房间页面，由多个 Slice 组成并在 ConstraintSet 中排列
 *
 *   TIP: 由顶部和底部开始， 先约束其上下index 在约束左右 index 以及横纵轴属性
 */
public class RoomSliceFragment extends ModuleListFragment<RoomActivity> {


    /**
     * Top of the vertical chain: pinned to the parent's top with a 70 dp margin, and the banner
     * hangs below it.
     */
    public RoomMusicFragment headerSlice;

    public RoomMicFragment bannerSlice;

    /**
     * 消息
     */
    public RoomMessageFragment seatSlice;

    /**
     * Bottom anchor, pinned to the parent's bottom. The seat and chat slices are attached above
     * it.
     */
    public RoomBottomBarPanel footerSlice;

    /**
     * 房间人数
     */
    public RoomOnlineFragment listSlice;

    public RoomLuckyDrawFragment rankSlice;

    public RoomSkyReadPackgeShowSlice giftSlice;

    /**
     * Must be assigned by createItems before onItemsLoaded runs, which dereferences it without a
     * null check.
     */
    public SkyJumpFragment playerSlice;

    public RoomSimpleFragment searchSlice;

    /**
     * 进房欢迎 Slice .
     */
    public RoomJoinSlice subtitleSlice;

    public GiftHistoryPanel tabSlice;

    public RoomSideFragment chatSlice;

    @Override
    public void setupViews() {

    }

    @Override
    public void onItemsLoaded() {
        playerSlice.hideView(false);
    }


    @Override
    @NonNull
    public List<Slice> createItems() {

        headerSlice = new RoomMusicFragment();
        bannerSlice = new RoomMicFragment();

        seatSlice = new RoomMessageFragment();

        subtitleSlice = new RoomJoinSlice();

        listSlice = new RoomOnlineFragment();

        footerSlice = new RoomBottomBarPanel();

        rankSlice = new RoomLuckyDrawFragment();

        giftSlice = new RoomSkyReadPackgeShowSlice();

        playerSlice = new SkyJumpFragment();

        searchSlice = new RoomSimpleFragment();

        tabSlice = new GiftHistoryPanel();

        chatSlice = new RoomSideFragment();


        // List order is the item order handed to the base class. It differs from the vertical
        // screen order (footer precedes seat here), which comes only from bindItemConstraints.
        List<Slice> freshSlice = new ArrayList<>();
        freshSlice.add(headerSlice);
        freshSlice.add(bannerSlice);

        freshSlice.add(listSlice);
        freshSlice.add(tabSlice);
        freshSlice.add(footerSlice);
        freshSlice.add(seatSlice);

        freshSlice.add(rankSlice);
        freshSlice.add(giftSlice);
        freshSlice.add(playerSlice);
        freshSlice.add(searchSlice);

        freshSlice.add(subtitleSlice);

        freshSlice.add(chatSlice);


        return freshSlice;
    }

    @Override
    public void bindItemConstraints(Slice item, ConstraintSet constraintSet, int itemViewId) {

        // Each check is a separate if, so an item matching no field receives no connection from
        // this method.
        if (item.equals(headerSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.setMargin(itemViewId, ConstraintSet.TOP, DensityUtils.dp2px(70.0F));
        }

        if (item.equals(bannerSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, headerSlice.getViewId(), ConstraintSet.BOTTOM);
        }

        if (item.equals(listSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, bannerSlice.getViewId(), ConstraintSet.BOTTOM);
        }

        if (item.equals(tabSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, listSlice.getViewId(), ConstraintSet.BOTTOM);
        }

        // Starts from the same anchor as listSlice, the banner's bottom, but 40 dp lower.
        if (item.equals(subtitleSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, bannerSlice.getViewId(), ConstraintSet.BOTTOM);
            constraintSet.setMargin(itemViewId, ConstraintSet.TOP, DensityUtils.dp2px(40.0F));
        }

        if (item.equals(seatSlice)) {
            // Both top and bottom are connected, so this slice is constrained between the tab
            // above and the footer below, with an 8 dp top gap.
            constraintSet.connect(itemViewId, ConstraintSet.TOP, tabSlice.getViewId(), ConstraintSet.BOTTOM);
            constraintSet.connect(itemViewId, ConstraintSet.BOTTOM, footerSlice.getViewId(), ConstraintSet.TOP);

            constraintSet.setMargin(itemViewId, ConstraintSet.TOP, DensityUtils.dp2px(8.0F));
        }



        // searchSlice, rankSlice and giftSlice all start from listSlice's bottom. rank is pushed
        // 60 dp lower and gift 9 dp lower, and search and rank are held to the right edge.
        if (item.equals(searchSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, listSlice.getViewId(), ConstraintSet.BOTTOM);
            constraintSet.connect(itemViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        }

        if (item.equals(rankSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, listSlice.getViewId(), ConstraintSet.BOTTOM);
            constraintSet.connect(itemViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.setMargin(itemViewId, ConstraintSet.TOP, DensityUtils.dp2px(60.0F));
        }

        if (item.equals(giftSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.TOP, listSlice.getViewId(), ConstraintSet.BOTTOM);
            constraintSet.setMargin(itemViewId, ConstraintSet.TOP, DensityUtils.dp2px(9.0F));
        }

        if (item.equals(playerSlice)) {
            // Chained under giftSlice, so it shifts whenever giftSlice's size changes. It sits 8
            // dp down and 10 dp from the left edge.
            constraintSet.connect(itemViewId, ConstraintSet.TOP, giftSlice.getViewId(), ConstraintSet.BOTTOM);
            constraintSet.setMargin(itemViewId, ConstraintSet.TOP, DensityUtils.dp2px(8.0F));

            constraintSet.connect(itemViewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            constraintSet.setMargin(itemViewId, ConstraintSet.LEFT, DensityUtils.dp2px(10.0F));
        }

        if (item.equals(chatSlice)) {
            // Anchored from below instead of above: it sits 8 dp over the footer and 10 dp from
            // the right edge, independent of the top chain.
            constraintSet.connect(itemViewId, ConstraintSet.BOTTOM, footerSlice.getViewId(), ConstraintSet.TOP);
            constraintSet.setMargin(itemViewId, ConstraintSet.BOTTOM, DensityUtils.dp2px(8.0F));

            constraintSet.connect(itemViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.setMargin(itemViewId, ConstraintSet.RIGHT, DensityUtils.dp2px(10.0F));
        }

        if (item.equals(footerSlice)) {
            constraintSet.connect(itemViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover destruction before createItems assigned the fields. Only these two
        // slices are destroyed explicitly in this method.
        if (searchSlice != null) {
            searchSlice.onDestroy();
        }

        if (rankSlice != null) {
            rankSlice.onDestroy();
        }
    }
}
