/*
 * Separates loading a ranking list from binding it into an EasyRecyclerAndHolderView. Request2
 * fetches RankingListRespBean entries for a type, date tag and date type. Notify reloads with an
 * end time or binds one item at a position, and View2 sets up the list, shows empty or the beans,
 * or binds them.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import java.util.List;
import app.base.BaseView;

public interface RankingCallbacks {
    interface Request2 {
        /**
         * dateTag is a String and dateType an int, while the Notify methods take an int endTime
         * instead of dateType.
         */
        void requestRanking(int type, String dateTag, int dateType, ApiSubscriber<List<RankingListRespBean>> callback);
    }

    interface Notify {
        void notifyRanking(int type, String dateTag, int endTime);
        void bindRankingItem(EasyRecyclerAndHolderView view, int position, String dateTag, int endTime);
    }

    interface View2 extends BaseView {
        void setupList(EasyRecyclerAndHolderView list);
        void showEmpty();
        void showRanking(List<RankingListRespBean> beans);
        void bindRankingList(EasyRecyclerAndHolderView list, List<RankingListRespBean> beans);
    }
}
