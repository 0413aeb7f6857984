/*
 * Reports steps of the recharge flow, from page view through ordering and payment to balance
 * refresh, as AnalyticsEvents handed straight to EventDispatcher.INSTANCE. Each method converts
 * numbers and booleans to strings and deals with null or empty text in its own way. It then builds
 * one event and dispatches it, keeping no state. All events pass the flag true except the command
 * message and balance refresh reports.
 */
package analytics.event;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 充值事件上报
 * 提供充值页面查看、充值下单、充值支付等数据上报能力
 */
public final class RechargeEventReporter {
    public static final @NotNull RechargeEventReporter INSTANCE = new RechargeEventReporter();

    // 充值页面查看事件
    public static final @NotNull String RECHARGE_PAGE = "\u5145\u503c\u9875\u9762";

    // 充值点击下单事件
    public static final @NotNull String RECHARGE_ORDER_CLICK = "\u5145\u503c\u70b9\u51fb\u4e0b\u5355";

    // 充值下单结果事件
    public static final @NotNull String RECHARGE_ORDER_RESULT = "\u5145\u503c\u4e0b\u5355\u7ed3\u679c";

    // 充值三方支付事件
    public static final @NotNull String RECHARGE_THIRD_PAY = "\u5145\u503c\u4e09\u65b9\u652f\u4ed8";

    // 充值结束订单事件
    public static final @NotNull String RECHARGE_ORDER_END = "\u5145\u503c\u7ed3\u675f\u8ba2\u5355";

    // 充值分析事件
    public static final @NotNull String RECHARGE_ANALYSIS = "\u5145\u503c\u5206\u6790";

    // 充值SDK事件
    public static final @NotNull String RECHARGE_SDK = "\u5145\u503csdk";

    // 充值指令消息事件
    public static final @NotNull String RECHARGE_COMMAND_MSG = "\u5145\u503c\u6307\u4ee4\u6d88\u606f";

    // 充值刷新余额
    public static final @NotNull String RECHARGE_REFRESH_BALANCE = "\u5145\u503c\u5237\u65b0\u4f59\u989d";

    // 充值页面查看上报
    public final void reportPageView(boolean isVip, boolean isFirstEnter) {
        // VIP maps to "2" and non-VIP to "1", while a first entry maps to "0" and a repeat entry
        // to "1"; the two flags are encoded differently, e.g. (true, true) sends "2" and "0".
        String vipFlag = isVip ? "2" : "1";
        String firstEnterFlag = isFirstEnter ? "0" : "1";
        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_PAGE,
                true,
                vipFlag,
                firstEnterFlag,
                null,
                16,
                null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值点击下单上报
    public final void reportOrderClick(int vipLevel, @Nullable String balance) {
        // The VIP level goes out as text and balance passes through unchanged, so a null balance
        // is sent as null.
        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_ORDER_CLICK,
                true,
                String.valueOf(vipLevel),
                balance,
                null,
                16,
                null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值下单结果上报
    public final void reportOrderResult(int vipLevel, @Nullable String result, @Nullable String message) {
        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_ORDER_RESULT,
                true,
                String.valueOf(vipLevel),
                result,
                message
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值三方支付上报
    public final void reportThirdPay(int vipLevel, @Nullable String paymentMethod, @Nullable String orderId) {
        // TextUtils.isEmpty treats null and "" alike, so a missing payment method becomes "";
        // orderId is passed as given.
        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_THIRD_PAY,
                true,
                String.valueOf(vipLevel),
                TextUtils.isEmpty(paymentMethod) ? "" : paymentMethod,
                orderId
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值结束订单上报
    public final void reportOrderEnd(@Nullable String userId, @Nullable String productId, @Nullable String amount) {
        // Only userId is normalised to ""; productId and amount may still reach the event as null.
        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_ORDER_END,
                true,
                TextUtils.isEmpty(userId) ? "" : userId,
                productId,
                amount
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值SDK上报
    public final void reportSdk(@Nullable String sdkName, int status) {
        // A null SDK name becomes "" and the int status is sent as text, e.g. (null, 1) gives ""
        // and "1".
        if (sdkName == null) sdkName = "";

        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_SDK,
                true,
                sdkName,
                String.valueOf(status),
                null,
                16,
                null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值分析上报
    public final void reportAnalysis(@Nullable String productId, int amount, @Nullable String orderId) {
        // Only productId is normalised; amount is an int, so it is always present as text, while
        // orderId may stay null.
        if (productId == null) productId = "";

        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_ANALYSIS,
                true,
                productId,
                String.valueOf(amount),
                orderId
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值指令消息上报
    public final void reportCommandMessage() {
        // Carries no values, only the event type with the flag false and the trailing 30.
        AnalyticsEvent event = new AnalyticsEvent(RECHARGE_COMMAND_MSG, false, null, null, null, 30, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 充值刷新余额上报
    public final void reportBalanceRefresh(int code, @NotNull String balance, @NotNull String error) {
        // balance and error are declared @NotNull and are passed on without checks; the code goes
        // first as text, e.g. (0, "12.5", "") gives "0", "12.5" and "".
        AnalyticsEvent event = new AnalyticsEvent(
                RECHARGE_REFRESH_BALANCE,
                false,
                String.valueOf(code),
                balance,
                error,
                2,
                null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }
}
