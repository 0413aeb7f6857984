/*
 * Runs the membership and recharge payment flow: it loads plans, creates a pay order, launches
 * WeChat or Alipay, and tracks the pending order until it ends. The orderId field is the shared
 * state. startThirdPartyPay sets it, result paths report it to the server through onPayRequest,
 * and the failure, timeout, reset and balance paths empty it. Results come from the Alipay pay
 * thread via timeoutHandler, from EventBus events on the main thread, and from the delayed
 * MSG_ORDER_TIMEOUT. The constructor registers with EventBus; onDestroy unregisters, releases the
 * WeChat SDK and clears activity.
 */
package app.presenter5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.AliPayResult;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.hjq.toast.Toaster;

import app.contract2.MembershipContract;

import app.event.BalanceChangedEvent;
import app.event.PayStatusEvent;
import app.event.VipChangeEvent;
import app.event.PageDestroyedEvent;
import app.event3.RechargeResetEvent;
import ui.model.VipOpenSuccessEvent;
import ui.model.LabelInfo;

import java.util.List;
import java.util.Map;

import app.api.UserAccountApi;

import app.session.UserSession;

import wechat.WeChatApi;

import app.api2.MembershipAdapter;

import app.tracking.MembershipReporter;

import dialog.LoadingDialog;
import dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.net2.ApiCallback;

import app.base.BasePresenter;

import app.thread.SafeHandler;

import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;

public class RechargePresenter2 extends BasePresenter<MembershipContract.View2> implements MembershipContract.Presenter {
    /**
     * MSG_PAY_RESULT and MSG_ORDER_TIMEOUT are Message.what values for timeoutHandler. The three
     * STATUS_ values are failure reasons given to handlePayFailure, which picks the toast from
     * them.
     */
    public static final int MSG_PAY_RESULT = 1;
    public static final int STATUS_CANCELLED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_QUICK_FAILED = 4;
    public static final int MSG_ORDER_TIMEOUT = 0x1400;

    //MVP
    public MembershipContract.Model model;

    public Activity activity;
    /**
     * Id of the order awaiting a result; empty or null means none. It is chosen in
     * startThirdPartyPay and set to empty by the failure, timeout, reset and balance paths.
     */
    public String orderId;
    /**
     * paying is only read, and reset to false, when BalanceChangedEvent arrives. diamondCount is
     * only shown in that event's tip dialog and is reset to 0 by handlePayFailure.
     */
    public boolean paying;
    public int diamondCount;
    /**
     * Payment channel: checkPayAvailable and startThirdPartyPay treat 2 as WeChat and 3 as Alipay.
     * onPayStart overwrites this on every call, including calls it then rejects.
     */
    public int payType = 3;
    /**
     * Set by onSelectPlan and sent with each order and payment report to MembershipReporter.
     */
    public int fromSource;
    public int pendingCount;

    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new SafeHandler() {
        // The view tells a timeout apart by the code -10. An empty order body uses -9, and server
        // errors pass their own code.
        public static void showPayTimeout(MembershipContract.View2 view) {
            view.onPayResult(-10);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    Log.e("alipay", "============payresult:" + msg.obj);
                    Object obj = msg.obj;
                    // msg.obj is the Map returned by PayTask.payV2 in startThirdPartyPay, so the
                    // unchecked cast holds for MSG_PAY_RESULT messages.
                    Map<String, String> map = (Map<String, String>) obj;
                    AliPayResult alipayResultBean = new AliPayResult(map);
                    String resultStatus = alipayResultBean.getResultStatus();
                    // The server is told the raw status before the local outcome is handled, so
                    // the report still carries the orderId that handlePayFailure is about to
                    // clear.
                    if (!TextUtils.isEmpty(orderId)) {
                        onPayRequest(orderId, resultStatus);
                    }
                    // Worked mapping: "9000" counts as success, "6001" gives STATUS_CANCELLED and
                    // "5000" gives STATUS_QUICK_FAILED. Any other status, including null, gives
                    // STATUS_FAILED.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        handlePaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        handlePayFailure(RechargePresenter2.STATUS_CANCELLED);
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        handlePayFailure(RechargePresenter2.STATUS_QUICK_FAILED);
                    } else {
                        handlePayFailure(RechargePresenter2.STATUS_FAILED);
                    }
                    break;
                case MSG_ORDER_TIMEOUT:
                    // A queued timeout that arrives after orderId has been emptied does nothing.
                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }
                    LogUtils2.logInfo("Recharge", "等待第三方支付结果超时，订单ID：" + orderId);
                    onPayRequest(orderId, "");
                    orderId = "";
                    if (activity != null) {
                        LoadingDialog.dismissAll();
                    }
                    // The order is reported with an empty result and orderId is cleared, so
                    // onStart does not rearm the timeout for the ended order.
                    dispatchTimeout(RechargePresenter2.this, view -> showPayTimeout(view));

                    break;
                default:
                    break;
            }
        }
    };

    public static void onRechargeSucceededView(MembershipContract.View2 view) {
        view.onRefresh();
    }

    /**
     * activity must be assigned before initSdk, which passes it to WeChatApi.init. EventBus
     * registration comes last, and onDestroy undoes it.
     */
    public RechargePresenter2(Activity activity, MembershipContract.View2 view) {
        super(view);
        this.model = new MembershipAdapter();
        this.activity = activity;
        initSdk();
        EventBusUtils.register(this);
    }

    @Override
    public void onRefreshPay() {
        // The plan list goes to showMemberships unchanged; on failure, the error code is passed to
        // onPlanSelected.
        model.fetchMemberships(new ApiCallback<List<MembershipBean>>() {
            @Override
            public void onSuccess(List<MembershipBean> data) {
                dispatchMemberships(RechargePresenter2.this, view -> showMembershipList(data, view));
            }

            public static void showMembershipList(List<MembershipBean> data, MembershipContract.View2 view) {
                List<MembershipBean> respData = data;
                view.showMemberships(respData);
            }

            @Override
            public void onError(ApiException e) {
                dispatchMembershipError(RechargePresenter2.this, view -> showMembershipError(e, view));
            }
            public static void showMembershipError(ApiException e, MembershipContract.View2 view) {
                ApiException exception = e;
                view.onPlanSelected(exception.getCode());
            }
        });
    }

    @Override
    public void onPayRequest(String orderId, String result) {
        LogUtils2.logInfo("Recharge", "通知服务端订单结束，订单ID：" + this.orderId);

        // The result text is empty when the report comes from the timeout. Only a successful reply
        // cancels a queued MSG_ORDER_TIMEOUT, and only one that is still queued when the reply
        // arrives. A failed reply is logged and leaves the timeout in place.
        model.verifyOrder(orderId, result, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils2.logInfo("Recharge", "通知服务端订单结束，请求成功");
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
                }
            }

            @Override
            public void onError(ApiException e) {
                ApiException exception = e;
                LogUtils2.logInfo("Recharge", "通知服务端订单结束，请求失败：" + exception.getCode());
            }
        });
    }

    @Override
    public void onSelectPlan(int pos) {
        // Only records the position; it is read later when orders and payments are reported.
        fromSource = pos;
    }

    @Override
    public void onPayStart(String goodId, int i, int p) {
        // payType is stored before validation. Worked cases: p=0 shows the unsupported toast and
        // stops. p=2 without WeChat, or p=3 without Alipay, shows an install toast and stops. p=1
        // passes checkPayAvailable, creates an order, and then reaches the unsupported toast in
        // startThirdPartyPay.
        payType = p;
        if (p == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_payment_methods_not_currently_supported));
            return;
        }

        if (!checkPayAvailable(p)) {
            return;
        }

        // This loading dialog is dismissed on order failure or an empty order, and later by the
        // page-mode launch or the payment failure, timeout, reset or balance paths.
        LoadingDialog.showLoading(activity);

        model.createPayOrder(payType, goodId, isSingleProduct(i), new ApiCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean data) {
                if (data != null) {
                    startThirdPartyPay(data, payType, i);
                    // The order is reported with code 0 once payment has been launched; on error,
                    // the API code is reported instead.
                    MembershipReporter.instance.reportMembershipOrder(fromSource, 0);
                } else {
                    // A null order body gives the view -9, and no orderId is set. The loading
                    // dialog is dismissed on this path as well.
                    if (activity != null) {
                        LoadingDialog.dismissAll();
                    }
                    dispatchEmptyOrder(RechargePresenter2.this, view -> payResultEmpty(view));
                }
            }
            public static void payResultEmpty(MembershipContract.View2 view) {
                view.onPayResult(-9);
            }

            @Override
            public void onError(ApiException e) {
                ApiException ex = e;
                LogUtils2.logInfo("Recharge", "创建订单失败，code：" + ex.getCode());
                if (activity != null) {
                    LoadingDialog.dismissAll();
                }
                MembershipReporter.instance.reportMembershipOrder(fromSource, ex.getCode());

                dispatchOrderError(RechargePresenter2.this, view -> payResultError(ex, view));
            }
            private static void payResultError(ApiException e, MembershipContract.View2 view) {
                ApiException ex = e;
                view.onPayResult(ex.getCode());
            }
        });
    }
    @Override
    public void onDestroy() {
        // Releases the WeChat SDK, stops event delivery and drops a pending timeout. Nulling
        // activity makes the pay thread skip PayTask and the guarded dismissAll calls skip the
        // dialog.
        WeChatApi.getInstance().release();
        EventBusUtils.unregister(this);

        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        activity = null;
    }

    public final void initSdk() {
        WeChatApi.getInstance().init(activity);
    }

    @Override
    public void onStart() {
        // While an order is pending, each onStart restarts a 15-second wait. Removing first keeps
        // a single timeout queued. An empty orderId arms nothing.
        if (!TextUtils.isEmpty(orderId)) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
            timeoutHandler.sendEmptyMessageDelayed(MSG_ORDER_TIMEOUT, 15000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayStatusEvent event) {
        // The server report needs a pending order, but the outcome is handled either way. Worked
        // cases: payStatus 1 is success, 2 gives the cancel toast, 4 gives the quick-fail toast,
        // and any other value gives the generic failure toast.
        if (!TextUtils.isEmpty(orderId)) {
            onPayRequest(orderId, String.valueOf(event.payStatus));
        }
        if (event.payStatus == 1) {
            handlePaySuccess();
        } else {
            handlePayFailure(event.payStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelInfo event) {
        if (!TextUtils.isEmpty(orderId)) {
            // Only an event whose subText matches the pending orderId is reported to the server.
            // Success is either count 10000 or text "Success" in any letter case. Otherwise count
            // becomes the failure status, so count 2 gives the cancel toast.
            if (event.subText.equals(orderId)) {
                onPayRequest(orderId, String.valueOf(event.count));
            }
        }
        if (event.count == 10000 || event.text.equalsIgnoreCase("Success")) {
            handlePaySuccess();
        } else {
            handlePayFailure(event.count);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipOpenSuccessEvent event) {
        LogUtils2.logMessage("membershipePresenter", "VipOpenSuccessEvent event");
        Toaster.show(AppCommonUtils.getString2(R.string.text_membership_open_success));
        // Refreshes the user first; refreshUserLevels runs only after the user is stored, because
        // it reads the user id from UserSession.
        this.refreshUserInfo();
    }

    public void refreshUserInfo() {
        UserAccountApi.getSelfUser(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtils2.logMessage("SplashActivity__", "更新用户信息成功，发送《RefreshSelfUserInfoEvent》");
                // data arrives as a plain Object; turning it into JSON and back yields a typed
                // User bean.
                User user1 = JsonUtils.fromJsonToBean(JsonUtils.toJson(data), User.class);
                UserSession.getInstance().setUser(user1);
                refreshUserLevels();
            }

            @Override
            public void onError(ApiException e) {
                ApiException exception = e;
                LoadingDialog.dismissAll();
                LogUtils2.logMessage("SplashActivity__", "刷新自己的用户信息失败::code:" + exception.getCode());
            }
        });
    }

    public void refreshUserLevels() {
        // The user id is sent as a string, so 42 becomes "42". It is read from the user that
        // refreshUserInfo stored just before.
        UserAccountApi.getLevelList((UserSession.getInstance().getUser().userId) + "", new ApiCallback<List<UserLevelBean>>() {
            @Override
            public void onSuccess(List<UserLevelBean> data) {
                UserSession.getInstance().setLevelList(data);
                // The level list is stored before VipChangeEvent is posted, so a subscriber
                // reading UserSession at that moment sees the new levels.
                EventBus.getDefault().post(new VipChangeEvent(true));
                if (activity != null) {
                    LoadingDialog.dismissAll();
                }
                dispatchUserLevelRefresh(RechargePresenter2.this, view -> refreshView(view));
            }
            private static void refreshView(MembershipContract.View2 view) {
                view.onRefresh();
            }


            @Override
            public void onError(ApiException e) {
                ApiException exception = e;
                LoadingDialog.dismissAll();
                LogUtils2.logMessage("SplashActivity__", "刷新自己的用户信息失败::code:" + exception.getCode());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageDestroyedEvent event) {
        LogUtils2.logMessage("Recharge", "有页面被销毁，重新初始化第三方SDK");
        // Reinitialises the WeChat SDK with this presenter's activity whenever any page is
        // destroyed.
        initSdk();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        // The tip dialog appears only if an order was pending or paying is set. The timeout
        // cancel, orderId reset and view refresh run on every balance change.
        if (paying || !TextUtils.isEmpty(orderId)) {
            paying = false;
            LogUtils2.logInfo("Recharge", "充值到账，订单ID：" + orderId + "---绿钻数量：" + diamondCount);
            TipDialog tipDialog = new TipDialog(activity);
            // diamondCount fills the count in the recharge_success_tip format string.
            tipDialog.setContentText(String.format(AppCommonUtils.getString2(R.string.recharge_success_tip), diamondCount));
            tipDialog.show();

        }
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        orderId = "";
        runAction(view -> onRechargeSucceededView(view));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeResetEvent event) {
        // Drops the pending order without a server report or toast: it dismisses loading, cancels
        // the timeout, empties orderId and refreshes the view.
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        orderId = "";
        runAction(RechargePresenter2::onRechargeDismissedView);
    }
    public static void onRechargeDismissedView(MembershipContract.View2 view) {
        view.onRefresh();
    }

    public final boolean checkPayAvailable(int platformType) {
        // Only types 2 and 3 are checked. Any other value returns true, which leaves unsupported
        // types to the default branch of startThirdPartyPay.
        if (platformType == 2 && !WeChatApi.getInstance().getApi().isWXAppInstalled()) {
            Toaster.show(AppCommonUtils.getString2(R.string.please_install_weChat));
            return false;
        } else if (platformType == 3 && !AppCommonUtils.isAlipayInstalled(App.appContext)) {
            Toaster.show(AppCommonUtils.getString2(R.string.please_install_alipay));
            return false;
        }
        return true;
    }

    public final boolean isSingleProduct(int i) {
        // Worked case: i=3 is a single product and i=4 is not. This choice is sent to
        // createPayOrder and decides which id startThirdPartyPay keeps.
        return i <= 3;
    }

    public final void startThirdPartyPay(PayOrderBean orderBean, int payType, int i) {
        String agreementNo = orderBean.getAgreementNo();
        String orderNo = orderBean.getOrderNo();

        // Single products are tracked by agreementNo and others by orderNo. The chosen id is what
        // later reports send and what the LabelInfo event is matched against.
        orderId = isSingleProduct(i) ? agreementNo : orderNo;

        LogUtils2.logInfo("Recharge", "创建订单成功，订单ID：" + orderId);

        LogUtils2.logInfo("Recharge", "开始唤起第三方支付,支付方式：" + payType);
        switch (payType) {
            case 2:
                WeChatApi.getInstance().sendPayRequest(orderBean);
                break;
            case 3:
                // Alipay has two modes. "page" opens invokeParam as a URI with request code 1111.
                // Any other mode runs PayTask.payV2 on a new thread, because payV2 returns the
                // result map directly, and then posts that map as MSG_PAY_RESULT.
                if (orderBean.getInvokeMode().equals("page")) {
                    Uri uri = Uri.parse(orderBean.getInvokeParam());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (activity != null) {
                        activity.startActivityForResult(intent, 1111);
                        LoadingDialog.dismissAll();
                    }
                } else {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (activity == null) {
                                return;
                            }
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(orderBean.getInvokeParam(), true);
                            Message msg = new Message();
                            msg.what = MSG_PAY_RESULT;
                            msg.obj = result;
                            if (timeoutHandler != null) {
                                timeoutHandler.sendMessage(msg);
                            }
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }

                break;
            default:
                Toaster.show(AppCommonUtils.getString2(R.string.text_payment_methods_not_currently_supported));
                break;
        }
    }

    /**
     * Ends the order locally. The log is written before orderId is emptied, so it still names the
     * order. Statuses 2 and 4 have their own toasts; every other value, including PayStatusEvent
     * and LabelInfo codes, gets the generic failure toast. The report reuses
     * reportMembershipPaySuccess, with status in place of 0.
     */
    public final void handlePayFailure(int status) {
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        }
        LogUtils2.logInfo("Recharge", "第三方支付失败，订单ID：" + orderId + "---失败原因：" + status);
        orderId = "";
        diamondCount = 0;

        switch (status) {
            case STATUS_CANCELLED:
                Toaster.show(AppCommonUtils.getString2(R.string.text_recharge_cancel));
                break;
            case STATUS_QUICK_FAILED:
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_work_quick_desc));
                break;
            default:
                Toaster.show(AppCommonUtils.getString2(R.string.text_recharge_failed));
                break;
        }
        MembershipReporter.instance.reportMembershipPaySuccess(fromSource, status);
    }

    public final void handlePaySuccess() {
        // Success does not end the order. orderId stays set and the timeout is rearmed to 30
        // seconds, so either BalanceChangedEvent clears the order or the timeout reports it with
        // an empty result and shows -10.
        LogUtils2.logInfo("Recharge", "第三方支付成功，订单ID：" + orderId);
        timeoutHandler.removeMessages(MSG_ORDER_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_ORDER_TIMEOUT, 30000L);
        MembershipReporter.instance.reportMembershipPaySuccess(fromSource, 0);
    }

    /**
     * Each dispatch helper below only forwards its action to runAction on the given presenter;
     * they differ only by call site.
     */
    public static void dispatchTimeout(RechargePresenter2 rechargePresenter2, BasePresenter.ViewAction<MembershipContract.View2> viewAction) {
        rechargePresenter2.runAction(viewAction);
    }

    public static void dispatchMemberships(RechargePresenter2 rechargePresenter2, BasePresenter.ViewAction<MembershipContract.View2> viewAction) {
        rechargePresenter2.runAction(viewAction);
    }

    public static void dispatchMembershipError(RechargePresenter2 rechargePresenter2, BasePresenter.ViewAction<MembershipContract.View2> viewAction) {
        rechargePresenter2.runAction(viewAction);
    }

    public static void dispatchEmptyOrder(RechargePresenter2 rechargePresenter2, BasePresenter.ViewAction<MembershipContract.View2> viewAction) {
        rechargePresenter2.runAction(viewAction);
    }

    public static void dispatchOrderError(RechargePresenter2 rechargePresenter2, BasePresenter.ViewAction<MembershipContract.View2> viewAction) {
        rechargePresenter2.runAction(viewAction);
    }
    public static void dispatchUserLevelRefresh(RechargePresenter2 rechargePresenter2, BasePresenter.ViewAction<MembershipContract.View2> viewAction) {
        rechargePresenter2.runAction(viewAction);
    }

}
