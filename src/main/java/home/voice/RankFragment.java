/*
 * Shows one leaderboard tab for a week or month period, picked by the int that newInstance stores
 * under KEY_INDEX. initViews builds the presenter and adapter, sets up the toggle label and
 * registers the refresh listener, then calls autoRefresh. onRefresh asks the presenter for rank
 * type 3 (week tabs) or 4 (month tabs), through onRangeChanged when the matching mode flag is true
 * and through onPageChanged otherwise. The presenter answers through showLeaderBoard or
 * showBoardUpdate, which fill the header, the list and the user's own rank, or through showRank or
 * showUserRank, which show the empty view and an error toast. A tap on the visible toggle label
 * goes to accept, which flips the mode flag, changes the label, posts a RankedIssueState on the
 * default EventBus and refreshes again.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract5.LeaderBoardContract;
import app.home.RankTwoPicAdapter;
import app.presenter2.LeaderBoardPresenter;
import app.rank.RankAnnouncementView;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.FragmentChildAnnouncementBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends ViewBindingFragment<FragmentChildAnnouncementBinding> implements Consumer<View>, LeaderBoardContract.LeaderBoardView {
    /**
     * The four tab indexes are read back from the arguments in initViews, and the same values are
     * compared again in onRefresh.
     */
    public static final int LAST_MONTH = 2;
    public static final int LAST_WEEK = 1;
    public static String KEY_INDEX = "key_index";
    public static final int THIS_MONTH = 4;
    public static final int THIS_WEEK = 3;
    public RankTwoPicAdapter adapter;
    /**
     * When true, month tabs request through onRangeChanged. It is set from the tab index in
     * initViews and flipped in accept.
     */
    public boolean lastMonthMode;
    /**
     * When true, week tabs request through onRangeChanged. It is set from the tab index in
     * initViews and flipped in accept.
     */
    public boolean lastWeekMode;
    public LeaderBoardPresenter presenter;

    /**
     * position should be one of the four tab constants. Any other value leaves both toggle labels
     * as laid out, and onRefresh then sends no request.
     */
    public static RankFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, position);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindLeaderBoard(LeaderBoardBean leaderBoardBean) {
        // A null bean, a null list or an empty list clears the current header and list, sets the
        // empty view and returns.
        if (leaderBoardBean == null || leaderBoardBean.getRankTargetInfoBeanList() == null || leaderBoardBean.getRankTargetInfoBeanList().isEmpty()) {
            this.adapter.removeAllHeaderView();
            this.adapter.setList(new ArrayList<RankTargetInfoBeanListBean>());
            this.adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        // Old headers are removed before the new one is added, so repeated refreshes do not stack
        // headers.
        this.adapter.removeAllHeaderView();
        List<RankTargetInfoBeanListBean> mData = leaderBoardBean.getRankTargetInfoBeanList();
        List<RankTargetInfoBeanListBean> headerData = new ArrayList<>();
        List<RankTargetInfoBeanListBean> refreshData = new ArrayList<>();
        // The first three entries go into the header view, the rest into the list
        if (mData.size() > 3) {
            headerData = mData.subList(0, 3);
            refreshData = mData.subList(3, mData.size());
        } else {
            headerData.addAll(mData);
        }
        this.adapter.setHeaderView(createHeaderView(headerData));
        this.adapter.setList(refreshData);
    }

    private void bindSelfRank(RankTargetInfoBean rankTargetInfoBean) {
        // rankTargetInfoBean is null when the presenter delivered a null bean, and it is passed on
        // unchanged.
        this.binding.leaderboard.bindData(rankTargetInfoBean, 9);
    }

    private void openUserProfile(int targetId) {
        // A target id of 0 is taken as no user, so no profile is opened.
        if (targetId == 0) {
            return;
        }
        AppCommonUtils.openUserDetail(getContext(), targetId);
    }

    private View createFootView() {
        // The recycler is passed only as the layout parent, with attachToRoot false, so the
        // adapter can attach the footer itself.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, this.binding.recycleView, false);
    }

    private View createHeaderView(List<RankTargetInfoBeanListBean> data) {
        // requireContext throws if the fragment is no longer attached when a result arrives.
        RankAnnouncementView rankAnnouncementView = new RankAnnouncementView(requireContext());
        rankAnnouncementView.bindRankList(data, 9);
        return rankAnnouncementView;
    }

    /**
     * The level view shows only when isVipState1 is true.
     */
    public final void bindVipLevel(VipLevelView vipState, RankTargetInfoBeanListBean item) {
        if (item.isVipState1()) {
            vipState.setVisibility(View.VISIBLE);
            vipState.setVipInfo(item.getVipLevel1(), item.getVipType1(), item.isVipState1());
            return;
        }
        // GONE rather than INVISIBLE, so a hidden level view takes no space in the row.
        vipState.setVisibility(View.GONE);
    }

    @Override // app.contract5.LeaderBoardContract.LeaderBoardView
    public void showLeaderBoard(LeaderBoardBean bean) {
        // The refresh is finished before binding, so the spinner stops even when the bean is null
        // or empty.
        this.binding.refreshLayout.finishRefresh();
        bindLeaderBoard(bean);
        bindSelfRank(bean == null ? null : bean.getRankTargetInfoBean());
    }

    @Override // app.contract5.LeaderBoardContract.LeaderBoardView
    public void showRank(int retCode) {
        // Only the empty view and a toast are set here, so rows from an earlier successful load
        // stay on screen.
        this.binding.refreshLayout.finishRefresh();
        this.adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(retCode);
    }

    @Override // app.contract5.LeaderBoardContract.LeaderBoardView
    public void showUserRank(int retCode) {
        this.binding.refreshLayout.finishRefresh();
        this.adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(retCode);
    }

    @Override // ui.base.ViewBindingFragment
    public FragmentChildAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementBinding.inflate(inflater, container, false);
    }

    @Override // ui.base.ViewBindingFragment
    public void initViews() {
        this.presenter = new LeaderBoardPresenter(this);
        // This assumes the fragment came from newInstance; without arguments, getArguments() is
        // null and this line throws.
        final int indexType = getArguments().getInt(KEY_INDEX);
        // Each case shows only one toggle label and registers only that label for clicks. The flag
        // and the label start as the pair that accept expects: true goes with the text_last_*_list
        // string, and false with the text_return_to_this_* string.
        switch (indexType) {
            case LAST_WEEK:
                this.binding.tvSelectWeek.setVisibility(View.VISIBLE);
                this.binding.tvSelectMouth.setVisibility(View.GONE);
                this.lastWeekMode = true;
                this.binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ClickUtils.clicks(this.binding.tvSelectWeek, this);
                break;
            case LAST_MONTH:
                this.binding.tvSelectWeek.setVisibility(View.GONE);
                this.binding.tvSelectMouth.setVisibility(View.VISIBLE);
                this.lastMonthMode = true;
                this.binding.tvSelectMouth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(this.binding.tvSelectMouth, this);
                break;
            case THIS_WEEK:
                this.binding.tvSelectWeek.setVisibility(View.VISIBLE);
                this.binding.tvSelectMouth.setVisibility(View.GONE);
                this.lastWeekMode = false;
                this.binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ClickUtils.clicks(this.binding.tvSelectWeek, this);
                break;
            case THIS_MONTH:
                this.binding.tvSelectWeek.setVisibility(View.GONE);
                this.binding.tvSelectMouth.setVisibility(View.VISIBLE);
                this.lastMonthMode = false;
                this.binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                ClickUtils.clicks(this.binding.tvSelectMouth, this);
                break;
        }
        // The adapter is only assigned here, so every bind and show callback depends on initViews
        // having already run.
        RankTwoPicAdapter rankTwoPicAdapter = new RankTwoPicAdapter(9);
        this.adapter = rankTwoPicAdapter;
        this.binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recycleView.setAdapter(this.adapter);
        // The footer is added once here, not in bindLeaderBoard, so removeAllHeaderView on each
        // refresh leaves it in place.
        this.adapter.addFooterView(createFootView());
        // Only pull-to-refresh and autoRefresh request data; there is no paging.
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The tab index is captured once, while the mode flags are read at refresh time,
                // so a toggle in accept changes the next request.
                // Week tabs request rank type 3, month tabs request rank type 4
                if (indexType == LAST_WEEK || indexType == THIS_WEEK) {
                    if (RankFragment.this.lastWeekMode) {
                        RankFragment.this.presenter.onRangeChanged(9, 3);
                    } else {
                        RankFragment.this.presenter.onPageChanged(9, 3);
                    }
                } else if (indexType == LAST_MONTH || indexType == THIS_MONTH) {
                    if (RankFragment.this.lastMonthMode) {
                        RankFragment.this.presenter.onRangeChanged(9, 4);
                    } else {
                        RankFragment.this.presenter.onPageChanged(9, 4);
                    }
                }
            }
        });
        // This is called after the refresh listener is registered, so the first load also goes
        // through onRefresh.
        this.binding.refreshLayout.autoRefresh();
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each row holds two users: iv_pic_one opens getTargetId and iv_pic_two opens
                // getTargetId1. Other child views are ignored.
                RankTargetInfoBeanListBean data = RankFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic_one:
                        openUserProfile(data.getTargetId());
                        return;
                    case R.id.iv_pic_two:
                        openUserProfile(data.getTargetId1());
                        return;
                    default:
                        return;
                }
            }
        });
    }

    @Override // app.contract5.LeaderBoardContract.LeaderBoardView
    public void showBoardUpdate(LeaderBoardBean beanUpdate) {
        this.binding.refreshLayout.finishRefresh();
        bindLeaderBoard(beanUpdate);
        bindSelfRank(beanUpdate == null ? null : beanUpdate.getRankTargetInfoBean());
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(View view) throws Exception {
        // For example, on a LAST_WEEK tab the first tap sets lastWeekMode to false, shows
        // text_return_to_this_week and posts RankedIssueState(false, 9, 0). The refresh that
        // follows then calls onPageChanged(9, 3).
        switch (view.getId()) {
            case R.id.tvSelectMouth:
                if (this.lastMonthMode) {
                    this.binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                    this.lastMonthMode = false;
                    // The last argument is 1 for the month toggle and 0 for the week toggle, and
                    // the first argument is the new value of the mode flag.
                    EventBus.getDefault().post(new RankedIssueState(false, 9, 1));
                } else {
                    this.binding.tvSelectMouth.setText(R.string.text_last_month_list);
                    this.lastMonthMode = true;
                    EventBus.getDefault().post(new RankedIssueState(true, 9, 1));
                }
                // The flag is changed before this call, so the onRefresh it triggers already reads
                // the new mode.
                this.binding.refreshLayout.autoRefresh();
                break;
            case R.id.tvSelectWeek:
                if (this.lastWeekMode) {
                    this.binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    this.lastWeekMode = false;
                    EventBus.getDefault().post(new RankedIssueState(false, 9, 0));
                } else {
                    this.binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    this.lastWeekMode = true;
                    EventBus.getDefault().post(new RankedIssueState(true, 9, 0));
                }
                this.binding.refreshLayout.autoRefresh();
                break;
        }
    }
}
