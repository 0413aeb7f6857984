/*
 * Declares the rank targets contract around a recycler view. The presenter sets up an
 * EasyRecyclerAndHolderView, and the view binds items by item type and shows a RankTargetsInfoBean
 * into a list. The model loads that bean in general, daily, weekly or monthly form.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.main.bean.RankTargetsInfoBean;

import mvp.BaseModel;
import app.base.BaseView;

public interface RankTargetsContract {
    interface RankTargetsView extends BaseView {

        void bindTargetItem(EasyRecyclerAndHolderView items, int itemType);

        void showRankTargets(EasyRecyclerAndHolderView mList, RankTargetsInfoBean rankTargetsInfoBean);
    }
    interface RankTargetsPresenter {

        void setupRecycler(EasyRecyclerAndHolderView list);
    }
    /**
     * Unlike the view and presenter here, the model extends BaseModel; its four loads share one
     * result type and differ only by period.
     */
    interface RankTargetsModel extends BaseModel {

        void loadRankTargets(final ApiSubscriber<RankTargetsInfoBean> subscriber);
        void loadRankTargetsDaily(ApiSubscriber<RankTargetsInfoBean> subscriber);
        void loadRankTargetsWeekly(final ApiSubscriber<RankTargetsInfoBean> subscriber);
        void loadRankTargetsMonthly(final ApiSubscriber<RankTargetsInfoBean> subscriber);
    }
}
