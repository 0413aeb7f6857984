/*
 * Reports the steps of a gift-package order: the click goes to EventDispatcher, while order
 * creation, third-party payment and order end go to AppMonitor. Each event passes true as its flag
 * and turns an empty or null order number into "" via TextUtils.isEmpty.
 */
package app.tracking;

import android.text.TextUtils;
import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import dispatch.EventDispatcher;
import analytics.AnalyticsEvent;

/**
 * description ：礼物下单上报
 */
public final class GiftOrderReporter {
    @NotNull
    public static final String giftClickOrderEvent = "礼包点击下单";

    @NotNull
    public static final String giftCreateOrderEvent = "礼包创建订单";

    @NotNull
    public static final String giftThirdPaymentEvent = "礼包三方支付";

    @NotNull
    public static final String giftEndOrderEvent = "礼包结束订单";

    @NotNull
    public static final GiftOrderReporter instance = new GiftOrderReporter();

    private GiftOrderReporter() {
    }

    /**
     * assets is passed as it is, so the event may hold a null value.
     */
    public void reportGiftClickOrder(int gift, @Nullable String assets) {
        AnalyticsEvent event = new AnalyticsEvent(giftClickOrderEvent,
                true, String.valueOf(gift), assets);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    /**
     * A null code stays null instead of becoming "null"; desc is passed unchanged.
     */
    public void reportGiftEndOrder(@Nullable String orderNo, @Nullable Integer code, @Nullable String desc) {
        AnalyticsEvent event = new AnalyticsEvent
                (giftEndOrderEvent, true, TextUtils.isEmpty(orderNo) ? "" : orderNo, code != null ? code.toString() : null, desc);
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * error.toString() on a String yields the same text, so this matches passing error directly as
     * the payment report does; a null error stays null.
     */
    public void reportGiftCreateOrder(int code, @Nullable String orderNo, @Nullable String error) {
        AnalyticsEvent event = new AnalyticsEvent(giftCreateOrderEvent, true,
                String.valueOf(code), TextUtils.isEmpty(orderNo) ? "" : orderNo,
                error != null ? error.toString() : null);
        AppMonitor.INSTANCE.send(event);
    }

    public void reportGiftThirdPayment(int code, @Nullable String orderNo, @Nullable String error) {
        AnalyticsEvent event = new AnalyticsEvent(giftThirdPaymentEvent, true,
                String.valueOf(code), TextUtils.isEmpty(orderNo) ? "" : orderNo, error);
        AppMonitor.INSTANCE.send(event);
    }
}
