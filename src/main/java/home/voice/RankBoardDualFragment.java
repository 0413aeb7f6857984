/*
 * Shows one leaderboard tab whose rows each carry two users, picked by the type from newInstance
 * (1 this week, 2 this month, 3 last week, 4 last month). initViews builds the presenter and the
 * adapter, then autoRefresh fires the refresh listener, which asks LeaderBoardPresenter for data.
 * The presenter answers through showLeaderBoard or showBoardUpdate on success, and through
 * showRank or showUserRank on failure. A successful response is split so the first three entries
 * fill a top view and the rest fill the adapter rows, while its single RankTargetInfoBean goes to
 * the leaderboard view. The toggle button flips lastWeekSelected or lastMonthSelected, which the
 * refresh listener reads to choose the presenter call, and posts a RankedIssueState tagged 8 that
 * RankTabFragment3 handles by rebuilding its pages.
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
import app.rank.RankAnnouncementView;
import app.home.RankTwoPicAdapter;
import app.contract5.LeaderBoardContract;
import app.binding.FragmentChildAnnouncementBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankBoardDualFragment extends ViewBindingFragment<FragmentChildAnnouncementBinding> implements io.reactivex.functions.Consumer<View>,
        LeaderBoardContract.LeaderBoardView {
    /**
     * Values for the type argument: 1 and 3 drive the week toggle, 2 and 4 drive the month toggle,
     * and RankTabFragment3 creates this fragment with each of the four.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_LAST_WEEK = 3;
    public static final int TYPE_LAST_MONTH = 4;
    /**
     * Bundle key for the type. newInstance writes it and initViews reads it, so a fragment built
     * without newInstance has no arguments to read.
     */
    public static String KEY_INDEX = "key_index";
    /**
     * Created in initViews. bindRankList and both failure callbacks write to it, so they rely on
     * initViews having run first.
     */
    public RankTwoPicAdapter adapter;
    public boolean lastWeekSelected; //当前为本周榜单
    public boolean lastMonthSelected;//当前为本月榜单

    /**
     * Created in initViews with this fragment as its view, so responses come back through the
     * LeaderBoardView callbacks in this class.
     */
    public LeaderBoardPresenter presenter;

    public static RankBoardDualFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, type);
        RankBoardDualFragment fragment = new RankBoardDualFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentChildAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementBinding.inflate(inflater, container, false);
    }


    /**
     * A null or empty list clears the earlier top view and rows and shows the empty layout.
     * Otherwise the first 3 entries go to the top view and the remainder become rows; for example,
     * 5 entries give a top view of 3 and 2 rows.
     */
    private void bindRankList(LeaderBoardBean dateBean) {
        if (dateBean == null || dateBean.getRankTargetInfoBeanList() == null || dateBean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        // Clearing the headers first means each response replaces the old top view instead of
        // stacking a new one above it.
        adapter.removeAllHeaderView();
        List<RankTargetInfoBeanListBean> beanList = dateBean.getRankTargetInfoBeanList();
        List<RankTargetInfoBeanListBean> headList;
        List<RankTargetInfoBeanListBean> footList;
        // subList returns views over beanList rather than copies, so the top view and the rows
        // share the bean's list. With 3 or fewer entries the else branch copies all of them into
        // the top view and leaves no rows; for example, 3 entries give a top view of 3 and 0 rows.
        if (beanList.size() > 3) {
            headList = beanList.subList(0, 3);
            footList = beanList.subList(3, beanList.size());
        } else {
            headList = new ArrayList<>(beanList);
            footList = new ArrayList<>();
        }
        View footView = createTopThreeView(headList);
        // Index 0 keeps the top view as the first header, above every row.
        adapter.setHeaderView(footView, 0, android.widget.LinearLayout.VERTICAL);
        adapter.setList(footList);
    }

    private void bindSelfRank(RankTargetInfoBean rankTargetInfoBean) {
        // Passes the same 8 that this fragment gives the adapter, the presenter calls and its
        // events. A null argument comes from the callbacks when the whole response is null.
        binding.leaderboard.bindData(rankTargetInfoBean, 8);
    }

    private void openUserProfile(int id) {
        // An id of 0 counts as no user, so a tap on that picture opens nothing.
        if (id == 0) return;
        AppCommonUtils.openUserDetail(getContext(), id);
    }


    @Override
    public void showLeaderBoard(LeaderBoardBean leaderBoardBean) {
        // Stops the refresh indicator, whether it was started by autoRefresh or by a pull, before
        // the list is rebound.
        binding.refreshLayout.finishRefresh();
        bindRankList(leaderBoardBean);
        // This is called even after an empty-list early return. A null bean hides the self rank.
        bindSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    /**
     * Failure callback. It leaves the current top view and rows as they are, sets the empty layout
     * and shows a toast for the error code.
     */
    @Override
    public void showUserRank(int error) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(error);
    }

    /**
     * Failure callback with the same three steps as showUserRank.
     */
    @Override
    public void showRank(int error) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(error);
    }

    @Override
    public void initViews() {
        // The presenter has to exist before autoRefresh further down, because the refresh listener
        // calls it.
        presenter = new LeaderBoardPresenter(this);

        // Only 1 to 4 match a case. Any other value leaves both toggle buttons as the layout has
        // them and both flags false, and the refresh listener then makes no request.
        int  index=getArguments().getInt(KEY_INDEX);
        switch (index) {
            // A current-issue type starts with its flag true and a label that offers the previous
            // issue. The last-issue types start false with a label that offers a return, so one
            // flip in accept handles both.
            case TYPE_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMouth.setVisibility(View.GONE);
                lastWeekSelected = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMouth.setVisibility(View.VISIBLE);
                lastMonthSelected = true;
                binding.tvSelectMouth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(binding.tvSelectMouth, this);
                break;
            case TYPE_LAST_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMouth.setVisibility(View.GONE);
                lastWeekSelected = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_LAST_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMouth.setVisibility(View.VISIBLE);
                lastMonthSelected = false;
                binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                ClickUtils.clicks(binding.tvSelectMouth, this);
                break;

        }


        // The adapter is set up before autoRefresh because every response callback writes to it.
        adapter = new RankTwoPicAdapter(8);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        // Index -1 appends the foot view after any existing footers. It survives later responses
        // because bindRankList clears only headers.
        adapter.addFooterView(createFootView(), -1, android.widget.LinearLayout.VERTICAL);
        // Only pull-down refresh is used; no further rows are paged in.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // index is read from the arguments once and captured here. Week types send 3 as
                // the second argument and month types send 4. Example: a TYPE_LAST_WEEK fragment
                // starts with lastWeekSelected false and calls onPageChanged(8, 3); after one tap
                // on the toggle it calls onRangeChanged(8, 3).
                switch (index) {
                    case TYPE_WEEK:
                    case TYPE_LAST_WEEK: {
                        if (lastWeekSelected) {
                            presenter.onRangeChanged(8, 3);
                        } else {
                           presenter.onPageChanged(8, 3);
                        }


                    }
                    break;
                    case TYPE_MONTH:
                    case TYPE_LAST_MONTH: {

                        if (lastMonthSelected) {
                            presenter.onRangeChanged(8, 4);
                        } else {
                            presenter.onPageChanged(8, 4);
                        }
                    }
                    break;


                }
            }
        });
        // The first load goes through the same listener as a manual pull, so it follows the flags
        // set in the switch above.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // RankBoardDualFragment.this is needed because the listener parameter named
                // adapter hides the field.
                RankTargetInfoBeanListBean bean = RankBoardDualFragment.this.adapter.getData().get(position);
                // Each row holds two users: the first picture opens getTargetId and the second
                // opens getTargetId1.
                switch (view.getId()) {
                    case R.id.iv_pic_one:
                        openUserProfile(bean.getTargetId());
                        break;
                    case R.id.iv_pic_two:
                        openUserProfile(bean.getTargetId1());
                        break;
                }
            }
        });
    }

    /**
     * Success callback with the same steps as showLeaderBoard.
     */
    @Override
    public void showBoardUpdate(LeaderBoardBean leaderBoardBean) {
        binding.refreshLayout.finishRefresh();
        bindRankList(leaderBoardBean);
        bindSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }


    private View createFootView() {
        // Inflated with the RecyclerView as parent so its layout params resolve, but not attached,
        // because the adapter adds it as a footer.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }

    private View createTopThreeView(List<RankTargetInfoBeanListBean> headList) {
        RankAnnouncementView rankTopView;
        // A new top view is built for each response; the previous one was already removed by
        // removeAllHeaderView.
        rankTopView = new RankAnnouncementView(requireContext());
        rankTopView.bindRankList(headList, 8);
        return rankTopView;
    }

    /**
     * Receives the clicks that initViews registered through ClickUtils.clicks and flips the toggle
     * for the button that was tapped.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tvSelectWeek: {

                // Example: in a TYPE_WEEK fragment the flag starts true. The first tap sets the
                // return-to-this-week label, clears the flag and posts RankedIssueState(false, 8,
                // 0), so RankTabFragment3 rebuilds its pages for the last issue and selects page
                // 0.
                if (lastWeekSelected) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    lastWeekSelected = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(false, 8, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    lastWeekSelected = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(true, 8, 0));
                }
                // Also refreshes this list, so the next request follows the new flag value.
                binding.refreshLayout.autoRefresh();
            }
            break;
            case R.id.tvSelectMouth: {

                // The third RankedIssueState argument is 1 here and 0 for the week button,
                // matching the week and month page positions in RankTabFragment3.
                if (lastMonthSelected) {
                    binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                    lastMonthSelected = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(false, 8, 1));
                } else {
                    binding.tvSelectMouth.setText(R.string.text_last_month_list);
                    lastMonthSelected = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(true, 8, 1));
                }
                binding.refreshLayout.autoRefresh();
            }
            break;
        }

    }
}
