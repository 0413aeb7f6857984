/*
 * Shows one leaderboard tab with one user per row, using the type passed to newInstance (1 this
 * week, 2 this month, 3 last week, 4 last month). initViews creates the presenter and the adapter,
 * then autoRefresh runs the refresh listener, which calls LeaderBoardPresenter. Success comes back
 * through showLeaderBoard or showBoardUpdate, and failure through showRank or showUserRank. Each
 * success rebuilds a RankTopView from the first three entries, puts the rest in RankOnePicAdapter
 * rows, and hands the response's RankTargetInfoBean to leaderboardYourSelfOne. The week or month
 * toggle flips lastWeekSelected or lastMonthSelected, which decide the presenter call on the next
 * refresh, and posts a RankedIssueState tagged 11 on the event bus.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import app.presenter2.LeaderBoardPresenter;
import app.rank.RankTopView;
import app.home.RankOnePicAdapter;
import app.contract5.LeaderBoardContract;
import app.binding.FragmentChildAnnouncementOneBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankBoardFragment extends ViewBindingFragment<FragmentChildAnnouncementOneBinding> implements io.reactivex.functions.Consumer<View>,
        LeaderBoardContract.LeaderBoardView {
    /**
     * Type values read in initViews: 1 and 3 show the week toggle, and 2 and 4 show the month
     * toggle.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_LAST_WEEK = 3;
    public static final int TYPE_LAST_MONTH = 4;
    /**
     * Bundle key written by newInstance and read by initViews. A fragment created without
     * newInstance has no arguments bundle to read it from.
     */
    public static String KEY_INDEX = "key_index";
    /**
     * Built in initViews; bindRankList and the failure callbacks write to it, so initViews must
     * run before any response arrives.
     */
    public RankOnePicAdapter adapter;
    public boolean lastWeekSelected; //当前为本周榜单
    public boolean lastMonthSelected;//当前为本月榜单

    /**
     * Built in initViews with this fragment as the view that receives its results.
     */
    public LeaderBoardPresenter presenter;

    public static RankBoardFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, type);
        RankBoardFragment fragment = new RankBoardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater, container, false);
    }


    /**
     * A null bean, a null list or an empty list all clear the top view and rows and show the empty
     * layout. Otherwise entries 0..2 go to the top view and 3 onward to the rows.
     * For example, 10 entries give 3 in the top view and 7 rows; 2 entries give 2 in the top view
     * and no rows.
     */
    private void bindRankList(LeaderBoardBean dateBean) {
        if (dateBean == null || dateBean.getRankTargetInfoBeanList() == null || dateBean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        // Removing the old header first keeps exactly one top view after repeated refreshes.
        adapter.removeAllHeaderView();
        List<RankTargetInfoBeanListBean> beanList = dateBean.getRankTargetInfoBeanList();
        List<RankTargetInfoBeanListBean> headList;
        List<RankTargetInfoBeanListBean> footList;
        // The two subList results are views backed by beanList, not copies. A list of 3 or fewer
        // is copied whole into the top view and leaves the rows empty; for example, 1 entry gives
        // a top view of 1 and 0 rows.
        if (beanList.size() > 3) {
            headList = beanList.subList(0, 3);
            footList = beanList.subList(3, beanList.size());
        } else {
            headList = new ArrayList<>(beanList);
            footList = new ArrayList<>();
        }
        View footView = createTopThreeView(headList);
        // Index 0 places the top view ahead of the rows as the first header.
        adapter.setHeaderView(footView, 0, android.widget.LinearLayout.VERTICAL);
        adapter.setList(footList);
    }

    private void bindSelfRank(RankTargetInfoBean rankTargetInfoBean) {
        // Uses the same 11 as the adapter, the presenter calls and the posted events. A null
        // argument comes from a null response.
        binding.leaderboardYourSelfOne.bindData(rankTargetInfoBean, 11);
    }

    private void openUserProfile(int id) {
        // An id of 0 means no user, so the tap is ignored.
        if (id == 0) return;
        AppCommonUtils.openUserDetail(getContext(), id);
    }


    @Override
    public void showLeaderBoard(LeaderBoardBean leaderBoardBean) {
        // Ends the refresh indicator from autoRefresh or a manual pull before rebinding.
        binding.refreshLayout.finishRefresh();
        bindRankList(leaderBoardBean);
        // This runs even when bindRankList returned early on an empty list, so the self-rank row
        // still updates. A null leaderBoardBean hides it.
        bindSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    /**
     * On failure this stops refreshing, sets the empty layout and shows a toast for the error
     * code. The top view and rows already shown stay in place.
     */
    @Override
    public void showUserRank(int error) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(error);
    }

    /**
     * Same failure handling as showUserRank.
     */
    @Override
    public void showRank(int error) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(error);
    }

    @Override
    public void initViews() {
        // Must come before autoRefresh, since the refresh listener calls the presenter.
        presenter = new LeaderBoardPresenter(this);

        // Only 1 to 4 are handled. Any other value leaves both flags false and both buttons as
        // laid out, and the refresh listener then sends no request.
        int  indexType=getArguments().getInt(KEY_INDEX);
        switch (indexType) {
            // Current-issue types start with the flag true and a label that offers the previous
            // issue. Last-issue types start false with a label that offers a return, so a single
            // flip in accept serves both.
            case TYPE_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                lastWeekSelected = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                lastMonthSelected = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(binding.tvSelectMonth, this);
                break;
            case TYPE_LAST_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                lastWeekSelected = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_LAST_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                lastMonthSelected = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ClickUtils.clicks(binding.tvSelectMonth, this);
                break;

        }


        // Created before autoRefresh because every callback writes to the adapter.
        adapter = new RankOnePicAdapter(11);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Index -1 appends the foot view at the end. Here it is added before the adapter is
        // attached, and bindRankList never removes footers, so it stays across refreshes.
        adapter.addFooterView(createFootView(), -1, android.widget.LinearLayout.VERTICAL);
        binding.recycleView.setAdapter(adapter);
        // Refresh is by pull only; no more rows are loaded on scroll.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // indexType is captured once from the arguments. Week types pass 3 and month types
                // pass 4 as the second argument. Example: a TYPE_MONTH fragment starts with
                // lastMonthSelected true and calls onRangeChanged(11, 4); after one toggle tap it
                // calls onPageChanged(11, 4).
                switch (indexType) {
                    case TYPE_WEEK:
                    case TYPE_LAST_WEEK: {
                        if (lastWeekSelected) {
                            presenter.onRangeChanged(11, 3);
                        } else {
                            presenter.onPageChanged(11, 3);
                        }


                    }
                    break;
                    case TYPE_MONTH:
                    case TYPE_LAST_MONTH: {

                        if (lastMonthSelected) {
                            presenter.onRangeChanged(11, 4);
                        } else {
                            presenter.onPageChanged(11, 4);
                        }
                    }
                    break;


                }
            }
        });
        // The first load uses the same listener path as a manual pull, so the flags set above take
        // effect.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The outer field is named explicitly because the listener parameter named adapter
                // hides it.
                RankTargetInfoBeanListBean bean = RankBoardFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    // Only the single picture opens a profile, using getTargetId.
                    case R.id.iv_pic:
                        openUserProfile(bean.getTargetId());
                        break;
                }
            }
        });
    }

    /**
     * Success callback handled the same way as showLeaderBoard.
     */
    @Override
    public void showBoardUpdate(LeaderBoardBean leaderBoardBean) {
        binding.refreshLayout.finishRefresh();
        bindRankList(leaderBoardBean);
        bindSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }


    private View createFootView() {
        // Uses the RecyclerView as parent only for layout params; the adapter attaches the view as
        // a footer.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }

    private View createTopThreeView(List<RankTargetInfoBeanListBean> headList) {
        RankTopView rankTopView;
        // A new RankTopView is made for each response, after removeAllHeaderView has removed the
        // last one.
        rankTopView = new RankTopView(requireContext());
        rankTopView.bindRankList(headList, 11);
        return rankTopView;
    }

    /**
     * Click consumer registered through ClickUtils.clicks in initViews; it flips the toggle for
     * the tapped button.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tvSelectWeek: {

                // Example: in a TYPE_LAST_WEEK fragment the flag starts false, so a tap sets the
                // last-week label, sets the flag and posts RankedIssueState(true, 11, 0).
                if (lastWeekSelected) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    lastWeekSelected = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(false, 11, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    lastWeekSelected = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(true, 11, 0));
                }
                // Reloads this list so the request matches the new flag.
                binding.refreshLayout.autoRefresh();
            }
            break;
            case R.id.tvSelectMonth: {

                // Month taps post position 1 where week taps post 0.
                if (lastMonthSelected) {
                    binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                    lastMonthSelected = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(false, 11, 1));
                } else {
                    binding.tvSelectMonth.setText(R.string.text_last_month_list);
                    lastMonthSelected = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(true, 11, 1));
                }
                binding.refreshLayout.autoRefresh();
            }
            break;
        }

    }
}
