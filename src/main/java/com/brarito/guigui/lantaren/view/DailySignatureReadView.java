/*
 * Shows a sign-in hint when the daily sign-in has unclaimed items and hides it otherwise. initView
 * creates a SignInPresenter for this view and asks it to refresh. showDailySign then counts
 * sign-in days whose isSign is 0 and boxes whose treasureBoxStatus is 0, and shows the hint if the
 * total is above zero. Any code can force a recheck through postRefreshEvent, which reaches
 * onEvent on the main thread.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import app.contract5.DailySignContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.SignInPresenter;

/**
 * 每日签到已读提示
 */
public class DailySignatureReadView extends BaseReadView implements DailySignContract.DailySignView {
    public DailySignatureReadView(Context context) {
        super(context);
    }

    public DailySignatureReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set in initView; refresh must not run before that.
     */
    public SignInPresenter presenter;

    @Override
    public void showSignResult(int code) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getDailySignListFailed() {

    }

    /**
     * 显示签到和宝箱
     */
    @Override
    public void showDailySign(DailySignInfoBean dailySignInfoBean) {
        List<DailySignInfoBean.DailySignAndUserInfoBean> signList = dailySignInfoBean.getSign();
        List<DailySignInfoBean.SignUserCumulativeBean> boxList = dailySignInfoBean.getBox();

        // Days and boxes share one total because only "anything pending" matters. For example,
        // zero open days and one unopened box still show the hint.
        int count = 0;//计算有多少个待处理项目
        for (DailySignInfoBean.DailySignAndUserInfoBean bean : signList) {
            //计算有多少签到项未处理
            if (bean.getIsSign() == 0) {
                count++;
            }
        }
        for (DailySignInfoBean.SignUserCumulativeBean bean : boxList) {
            //计算有多少宝箱项未处理
            if (bean.getTreasureBoxStatus() == 0) {
                count++;
            }
        }
        if (count > 0) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void showSignGoods(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBeanList) {

    }

    @Override
    public void showRepairSign(RepairSignInfoBean repairSignInfoBean) {

    }

    @Override
    public void showRepairGoods(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBeanList) {

    }

    @Override
    public void showRepairSuccess() {

    }

    /**
     * Static, so callers can ask every subscribed instance to recheck without holding a reference
     * to it.
     */
    public static void postRefreshEvent() {
        EventBus.getDefault().post(new SignRefreshEvent());
    }

    @Override
    public void initView() {
        presenter = new SignInPresenter(this);
        refresh();
    }

    private void refresh() {
        // Hidden first so the hint does not show stale state while the presenter refreshes.
        hide();
        presenter.refreshSign();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignRefreshEvent event) {
        refresh();
    }

    public static class SignRefreshEvent {
    }
}
