/*
 * Covers daily sign-in. The model loads the sign-in info, and for a given day the repair-sign info
 * and its goods lists, each through an ApiSubscriber. The presenter reacts to day clicks,
 * refreshes, repairs and day selection by day number. The view renders the resulting beans, a
 * loading state, or a failure that carries no exception.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import java.util.List;

import app.base.BaseView;

public interface DailySignContract {

    interface DailySignModel{
        public void loadDailySign(final ApiSubscriber<DailySignInfoBean> subscriber);

        /**
         * Same parameter and result types as loadRepairSignGoods below; both yield one day's goods
         * list through the subscriber.
         */
        public void loadRepairSignGoodsList(int day,final ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>> subscriber);

        public void loadRepairSign(int day,final ApiSubscriber<RepairSignInfoBean> subscriber);

        public void loadRepairSignGoods(int day,final ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>> subscriber);
    }

    interface DailySignPresenter{
        public void onSignDayClick(int day);
        public void refreshSign();
        public void repairSign(int day);
        public void selectDay(int day);
    }

    interface DailySignView extends BaseView{
        public void showDailySign(DailySignInfoBean dailySignInfoBean);
        public void showRepairGoods(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBeanList);
        public void showRepairSign(RepairSignInfoBean repairSignInfoBean);
        public void getDailySignListFailed();
        public void showLoading();
        public void showSignGoods(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBeanList);
        public void showSignResult(int day);
        public void showRepairSuccess();
    }
}
