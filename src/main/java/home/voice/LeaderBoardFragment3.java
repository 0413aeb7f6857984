/*
 * Shows a leaderboard with its first three entries in a header view, the remaining entries as
 * rows, and the current user's own rank below. The value 5 is passed to every presenter, adapter,
 * view and event call. The index argument picks which of two toggle buttons is visible and whether
 * it starts on the previous period. Tapping the toggle flips lastWeekSelected or
 * lastMonthSelected, posts RankedIssueState, and triggers a refresh whose listener calls
 * onRangeChanged or onPageChanged. Results arrive in showLeaderBoard or showBoardUpdate, and
 * errors arrive in showRank or showUserRank.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.RankOnePicAdapter;
import androidx.annotation.NonNull;
import ui.base.ViewBindingFragment;
import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;
import app.contract5.LeaderBoardContract;
import app.binding.FragmentChildAnnouncementOneBinding;
import ui.model.RankedIssueState;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.presenter2.LeaderBoardPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.rank.RankTopView;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFragment3 extends ViewBindingFragment<FragmentChildAnnouncementOneBinding> implements Consumer<View>, LeaderBoardContract.LeaderBoardView {

    /**
     * Index values 1 and 3 use the week button, 2 and 4 the month button. The refresh listener
     * sends 3 for week and 4 for month.
     */
    public static final int TYPE_LAST_WEEK = 1;
    public static final int TYPE_LAST_MONTH = 2;
    public static final int TYPE_THIS_WEEK = 3;
    public static final int TYPE_THIS_MONTH = 4;

    /**
     * Bundle key for the index, which initViews reads through getArguments.
     */
    public static String KEY_INDEX = "key_index";

    public LeaderBoardPresenter presenter;
    public RankOnePicAdapter adapter;

    /**
     * True while the week button shows the previous week. The refresh listener reads it to choose
     * onRangeChanged.
     */
    public boolean lastWeekSelected;
    /**
     * Same as lastWeekSelected, for the month button.
     */
    public boolean lastMonthSelected;

    /**
     * The index should be one of the TYPE_ constants. Any other value leaves both buttons unset
     * and the refresh listener issues no request.
     */
    public static LeaderBoardFragment3 newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        LeaderBoardFragment3 fragment = new LeaderBoardFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds the header and rows from scratch. Removing the old header first keeps headers from
     * stacking across refreshes.
     */
    private void showRankList(LeaderBoardBean bean) {
        // A null bean, a null list or an empty list clears the header and rows from the previous
        // load and sets the empty view.
        if (bean == null || bean.getRankTargetInfoBeanList() == null || bean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
        } else {
            adapter.removeAllHeaderView();

                List<RankTargetInfoBeanListBean> cycleTargetInfos = bean.getRankTargetInfoBeanList();
                List<RankTargetInfoBeanListBean> topThreeTargetInfos;
                List<RankTargetInfoBeanListBean> remainTargetInfos;
                // Ten entries give a header of entries 0 to 2 and rows 3 to 9. Three or fewer all
                // go to the header and the row list is empty.
                if (cycleTargetInfos.size() > 3) {
                    // These are subList views backed by the bean's list, not copies.
                    topThreeTargetInfos = cycleTargetInfos.subList(0, 3);
                    remainTargetInfos = cycleTargetInfos.subList(3, cycleTargetInfos.size());
                } else {
                    topThreeTargetInfos = new ArrayList<>(cycleTargetInfos);
                    remainTargetInfos = new ArrayList<>();
                }

                adapter.addHeaderView(createSelfRankView(topThreeTargetInfos));
                adapter.setList(remainTargetInfos);

        }
    }

    /**
     * The bean may be null when the response carries none.
     */
    private void showSelfRank(RankTargetInfoBean bean) {
        binding.leaderboardYourSelfOne.bindData(bean,5);
    }

    private void openUserProfile(int targetId) {
        // A targetId of 0 opens no profile.
        if (targetId == 0) return;
        AppCommonUtils.openUserDetail(getContext(), targetId);

    }

    /**
     * show leader board.
     */
    @Override
    public void showLeaderBoard(LeaderBoardBean bean) {
        // Ends the spinner before rendering.
        binding.refreshLayout.finishRefresh();
        // A null bean, which showRankList accepts, hides the self rank.
        showRankList(bean);
        showSelfRank(bean == null ? null : bean.getRankTargetInfoBean());
    }

    @Override
    public void showRank(int code) {
        // Ends the spinner, sets the empty view and shows the error toast. Rows already shown
        // stay.
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showUserRank(int code) {
        // Handled the same way as showRank.
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * init views.
     */
    @Override
    public void initViews() {
        // Requires arguments set by newInstance, since getArguments is dereferenced directly.
        presenter = new LeaderBoardPresenter(this);

        int index = getArguments().getInt(KEY_INDEX);
        // Each case shows one toggle button, sets its starting flag and label, and routes its
        // clicks to accept.
        switch (index) {
            case TYPE_LAST_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                lastWeekSelected = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_LAST_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                lastMonthSelected = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(binding.tvSelectMonth, this);
                break;
            case TYPE_THIS_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                lastWeekSelected = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_THIS_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                lastMonthSelected = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ClickUtils.clicks(binding.tvSelectMonth, this);
                break;
        }
        // The footer is added once here. Only the header is rebuilt on each load.
        adapter = new RankOnePicAdapter(5);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.addFooterView(createFootView());
        binding.recycleView.setAdapter(adapter);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Week indices query with 3 and month indices with 4. The selected flag picks
                // onRangeChanged, otherwise onPageChanged.
                switch (index) {
                    case TYPE_LAST_WEEK:
                    case TYPE_THIS_WEEK:
                        if (lastWeekSelected) {
                            presenter.onRangeChanged(5, 3);
                        } else {
                            presenter.onPageChanged(5, 3);
                        }
                        break;
                    case TYPE_LAST_MONTH:
                    case TYPE_THIS_MONTH:
                        if (lastMonthSelected) {
                            presenter.onRangeChanged(5, 4);
                        } else {
                            presenter.onPageChanged(5, 4);
                        }
                        break;
                }
            }
        });

        // Fires the listener above, which makes the first request.
        binding.refreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only clicks on iv_pic open a profile, using the clicked row's targetId.
                RankTargetInfoBeanListBean bean = (RankTargetInfoBeanListBean) LeaderBoardFragment3.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // 明细
                        openUserProfile(bean.getTargetId());
                        break;
                }
            }
        });
    }

    /**
     * show updated leader board.
     */
    @Override
    public void showBoardUpdate(LeaderBoardBean bean) {
        // Renders the same way as showLeaderBoard.
        binding.refreshLayout.finishRefresh();
        showRankList(bean);
        showSelfRank(bean == null ? null : bean.getRankTargetInfoBean());
    }

    @Override
    public void accept(View view) throws Exception {
        // Flips the flag and label, posts RankedIssueState with the new flag, 5, and 0 for week or
        // 1 for month, then autoRefresh reloads through the refresh listener.
        switch (view.getId()) {
            case R.id.tvSelectWeek:
                if (lastWeekSelected) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    lastWeekSelected = false;
                    EventBus.getDefault().post(new RankedIssueState(false, 5, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    lastWeekSelected = true;
                    EventBus.getDefault().post(new RankedIssueState(true, 5, 0));
                }
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.tvSelectMonth:
                if (lastMonthSelected) {
                    binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                    lastMonthSelected = false;
                    EventBus.getDefault().post(new RankedIssueState(false, 5, 1));
                } else {
                    binding.tvSelectMonth.setText(R.string.text_last_month_list);
                    lastMonthSelected = true;
                    EventBus.getDefault().post(new RankedIssueState(true, 5, 1));
                }
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater, container, false);
    }

    private View createFootView() {
        // Inflated against recycleView for its layout params but not attached, so the adapter can
        // add it.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }
    private View createSelfRankView(List<RankTargetInfoBeanListBean> topThreeTargetInfos){
        // Builds the header that shows the top entries, which may number fewer than three.
        RankTopView  rankTopView = new RankTopView(requireContext());
        rankTopView.bindRankList(topThreeTargetInfos,5);

        return rankTopView;

    }
}
