/*
 * Shows one contribution ranking list inside RoomRankingListDialog. The factory stores the dialog
 * in a static field and passes the page type as an argument. loadLazyData reads that type, sets
 * the header texts and starts an automatic refresh whose listener asks RankingPresenter for the
 * current room's ranking. The presenter answers through the RankingCallbacks.View2 methods, which
 * all end the refresh and then fill the adapter or show an empty view. onViewReady must run before
 * any of this, since it creates the presenter and the adapter; tapping an avatar closes the dialog
 * and opens that user's detail page.
 */
package app.chat2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.base.LazyLoadFragment;

import app.binding.FragmentRoomRankingListBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.contract4.RankingCallbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.manager2.RoomManager;

import app.network2.UrlManager;

import overlay.EmptyStateView;

import app.room.presenter.RankingPresenter;

import app.dialog3.RoomRankingListDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({ "SMAP\nRoomRankingListFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomRankingListFragment.kt\ncom/byet/guigui/lantaren/fragment/RoomRankingListFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,276:1\n1#2:277\n*E\n" })
public final class RoomRankingListFragment extends LazyLoadFragment<FragmentRoomRankingListBinding> implements RankingCallbacks.View2 {
    // Static, so it is shared by every instance; each newInstance call replaces it, and the last
    // dialog passed in is the one dismissed on avatar taps.
    @Nullable
    public static RoomRankingListDialog sDialog = null;
    // Created once in onViewReady; the null check there keeps the same adapter, with its items,
    // when the view is built again.
    public RankingListAdapter adapter;
    public RankingPresenter mPresenter;
    // Null when the fragment has no arguments, in which case requestRanking sends nothing.
    @Nullable
    public Integer pageType;
    @NotNull
    public static final String KEY_PAGE_TYPE = "page_type";
    // Values 1 to 4 choose the header texts in loadLazyData and are passed unchanged to the
    // presenter as the ranking type.
    public static final int TYPE_DAY = 1;
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_MONTH = 3;
    public static final int TYPE_ROOM = 4;
    @NotNull
    public static final RoomRankingListFragment.RoomRankingListFragmentFactory Companion = new RoomRankingListFragment.RoomRankingListFragmentFactory((DefaultConstructorMarker)null);

    // Creates the presenter and the adapter only when they are missing, then attaches a vertical
    // layout manager and the adapter to the recycler view.
    @Override
    public void onViewReady() {
        super.onViewReady();
        if (this.mPresenter == null) {
            this.mPresenter = new RankingPresenter(this);
        }

        if (this.adapter == null) {
            this.adapter = new RankingListAdapter();
        }

        ((FragmentRoomRankingListBinding)this.binding).recycleview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        RecyclerView recyclerView = ((FragmentRoomRankingListBinding)this.binding).recycleview;
        RankingListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            // Throws when the adapter is still null, so the code below only runs with a set
            // adapter; the same guard appears wherever the adapter or the presenter is read.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            listAdapter = null;
        }

        recyclerView.setAdapter(listAdapter);
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            listAdapter = null;
        }

        // Child clicks come only from the avatar view that the adapter constructor registers.
        listAdapter.setOnItemChildClickListener((clickedAdapter, view, position) -> onItemChildClick(this, clickedAdapter, view, position));
    }

    // Looks up the bean at the clicked position. Only the avatar id leads anywhere: the shared
    // dialog, if set, is dismissed before the user detail page starts for that bean's user id.
    public static final void onItemChildClick(RoomRankingListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        RankingListAdapter listAdapter = fragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            listAdapter = null;
        }

        RankingListRespBean bean = (RankingListRespBean)listAdapter.getItem(position);
        if (view.getId() == R.id.id_iv_head) {
            RoomRankingListDialog dialog = sDialog;
            if (dialog != null) {
                dialog.dismissDialog();
            }

            NewUserDetailActivity.startWithApplyType(fragment.getContext(), bean.getUser().getUserId(), 0, 1);
        }
    }

    // Inflates with attachToParent false, so the container only supplies layout parameters and the
    // caller decides when the root is attached.
    @Override
    @NotNull
    public FragmentRoomRankingListBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRoomRankingListBinding inflated = FragmentRoomRankingListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    // Always ends the refresh first. An empty list shows the empty view and leaves the adapter's
    // current items as they are, while a non-empty list replaces them all through setList.
    @Override
    public void showRanking(@NotNull List<RankingListRespBean> rankingListRespBean) {
        Intrinsics.checkNotNullParameter(rankingListRespBean, "rankingListRespBean");
        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.finishRefresh();
        if (rankingListRespBean.isEmpty()) {
            this.showEmptyView();
        } else {
            RankingListAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                listAdapter = null;
            }

            listAdapter.setList(rankingListRespBean);
        }

    }

    // Same effect as setupList: end the refresh and show the empty view.
    @Override
    public void showEmpty() {
        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.finishRefresh();
        this.showEmptyView();
    }

    @Override
    public void setupList(@Nullable EasyRecyclerAndHolderView view) {
        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.finishRefresh();
        this.showEmptyView();
    }

    // Only ends the refresh; the passed view and list are not used.
    @Override
    public void bindRankingList(@Nullable EasyRecyclerAndHolderView view, @Nullable List<RankingListRespBean> rankingListRespBean) {
        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.finishRefresh();
    }

    // The refresh listener is attached before autoRefresh so that the automatic refresh reaches
    // requestRanking. Load-more is switched off, so the list is only ever reloaded as a whole.
    @Override
    public void loadLazyData() {
        super.loadLazyData();
        Bundle arguments = this.getArguments();
        // Bundle.getInt returns 0 for a missing key, so a bundle without page_type gives 0: no
        // header text is set, yet requestRanking still sends type 0. Only a null bundle leaves
        // pageType null.
        this.pageType = arguments != null ? arguments.getInt(KEY_PAGE_TYPE) : null;
        Integer type = this.pageType;
        // Each of the four types sets its own title, and all of them share the same value-column
        // label; any other value leaves both texts as inflated.
        if (type != null && type == TYPE_DAY) {
            ((FragmentRoomRankingListBinding)this.binding).tvTitle.setText(R.string.text_Sort_the_contribution_values_of_the_day);
            ((FragmentRoomRankingListBinding)this.binding).tvValue.setText(R.string.text_Contribution_value);
        } else {
            if (type != null && type == TYPE_WEEK) {
                ((FragmentRoomRankingListBinding)this.binding).tvTitle.setText(R.string.text_This_week_contribution_values_are_sorted);
                ((FragmentRoomRankingListBinding)this.binding).tvValue.setText(R.string.text_Contribution_value);
            } else {
                if (type != null && type == TYPE_MONTH) {
                    ((FragmentRoomRankingListBinding)this.binding).tvTitle.setText(R.string.text_Ranking_of_contribution_values_of_the_month);
                    ((FragmentRoomRankingListBinding)this.binding).tvValue.setText(R.string.text_Contribution_value);
                } else {
                    if (type != null && type == TYPE_ROOM) {
                        ((FragmentRoomRankingListBinding)this.binding).tvTitle.setText(R.string.text_The_contribution_value_of_this_room_is_sorted);
                        ((FragmentRoomRankingListBinding)this.binding).tvValue.setText(R.string.text_Contribution_value);
                    }
                }
            }
        }

        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.setOnRefreshListener(it -> requestRanking(this, it));
        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.autoRefresh();
        ((FragmentRoomRankingListBinding)this.binding).refreshLayout.setEnableLoadMore(false);
    }

    // Skips the request when pageType is null. Room id and room type are read from the RoomManager
    // singleton at call time, and the type is turned into a string by concatenation, so room type
    // 2 is sent as "2".
    public static final void requestRanking(RoomRankingListFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer type = fragment.pageType;
        if (type != null) {
            int pageType = type;
            RankingPresenter presenter = fragment.mPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                presenter = null;
            }

            presenter.notifyRanking(RoomManager.getInstance().getRoomIdValue(), "" + RoomManager.getInstance().getRoomType2(), pageType);
        }

    }

    // Does nothing once the fragment has no context. Otherwise it builds a new EmptyStateView with
    // the no-data text on every call and sets it on the adapter.
    public final void showEmptyView() {
        Context context = this.getContext();
        EmptyStateView view = context != null ? new EmptyStateView(context) : null;
        if (view != null) {
            view.setEmptyText(AppCommonUtils.getString2(R.string.no_data));
            RankingListAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                listAdapter = null;
            }

            listAdapter.setEmptyView(view);
        }
    }

    // Writes the static dialog shared by all instances; the factory calls this before the fragment
    // is even constructed.
    public static final void setDialog(RoomRankingListDialog dialog) {
        sDialog = dialog;
    }

    // Companion factory. newInstance stores the dialog before the fragment exists, so the dialog
    // is already in place by the time an avatar can be tapped.
    public static final class RoomRankingListFragmentFactory {
        public RoomRankingListFragmentFactory() {
        }

        @NotNull
        public final RoomRankingListFragment newInstance(int pageType, @NotNull RoomRankingListDialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            RoomRankingListFragment.setDialog(dialog);
            Bundle bundle = new Bundle();
            // Uses the literal key, which must stay equal to KEY_PAGE_TYPE for loadLazyData to
            // find the type.
            bundle.putInt("page_type", pageType);
            RoomRankingListFragment fragment = new RoomRankingListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The DefaultConstructorMarker parameter only gives this constructor a separate signature;
         * it delegates to the no-argument constructor.
         */
        public RoomRankingListFragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // Inner class, so each adapter holds its fragment. Rows use item_room_rink_list, and
    // registering the avatar id makes taps on it reach onItemChildClick.
    public final class RankingListAdapter extends BaseQuickAdapter<RankingListRespBean, BaseViewHolder> {
        public RankingListAdapter() {
            super(R.layout.item_room_rink_list);
            this.addChildClickViewIds(R.id.id_iv_head);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull RankingListRespBean item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView ivItemBg = (ImageView)holder.getView(R.id.ivItemBg);
            ImageView ivRankValue = (ImageView)holder.getView(R.id.ivRankValue);
            TextView tvRankValue = (TextView)holder.getView(R.id.tvRankValue);
            OvalImageView idIvHead = (OvalImageView)holder.getView(R.id.id_iv_head);
            UserNameView idTvName = (UserNameView)holder.getView(R.id.id_tv_name);
            TextView idTvWealth = (TextView)holder.getView(R.id.id_tv_wealth);
            View viewLine = holder.getView(R.id.viewLine);
            // The rank shown is position plus one, so the fourth row reads 4. For the first three
            // rows the text is still set but hidden behind a medal image.
            tvRankValue.setText(String.valueOf(this.getItemPosition(item) + 1));
            // Rows are recycled, so the default branch resets the background and all three
            // visibilities that the top-three cases change; the medal image itself is not cleared,
            // only hidden.
            switch(this.getItemPosition(item)) {
                case 0:
                    ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_one);
                    ivRankValue.setVisibility(View.VISIBLE);
                    tvRankValue.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    ivRankValue.setImageResource(R.mipmap.ic_room_rank_one);
                    break;
                case 1:
                    ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_two);
                    ivRankValue.setVisibility(View.VISIBLE);
                    tvRankValue.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    ivRankValue.setImageResource(R.mipmap.ic_room_rank_two);
                    break;
                case 2:
                    ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_three);
                    ivRankValue.setVisibility(View.VISIBLE);
                    tvRankValue.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    ivRankValue.setImageResource(R.mipmap.ic_room_rank_three);
                    break;
                default:
                    ivItemBg.setBackgroundResource(R.color.c_transparent);
                    ivRankValue.setVisibility(View.GONE);
                    tvRankValue.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
            }

            // Name, avatar and value all come from the item's user and rankVal, and they are set
            // for every row, whatever its position.
            idTvName.setUserName(item.getUser());
            ImageUtil.loadUrl(idIvHead, UrlManager.getImageUrl(item.getUser().getHeadPic()), R.mipmap.ic_default_main_oval);
            idTvWealth.setText(NumberUtils.formatNumber(item.getRankVal(), 0));
        }
    }
}
