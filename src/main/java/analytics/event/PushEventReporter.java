/*
 * Reports push setup, token handling and each stage of a push message as AnalyticsEvents, each
 * dispatched as soon as it is built. Every method first replaces its null String arguments with
 * empty strings, then passes the event type, the flag false and its values. No String argument
 * therefore reaches an event as null. The class keeps no state between calls.
 */
package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 推送事件上报
 * 提供推送状态、消息拦截、结果等数据上报能力
 */
public final class PushEventReporter {

    public static final @NotNull PushEventReporter INSTANCE = new PushEventReporter();

    // Push状态上报
    public static final @NotNull String PUSH_STATUS = "Push\u72b6\u6001";
    // Push获取token上报
    public static final @NotNull String PUSH_GET_TOKEN = "Push\u83b7\u53d6token";
    // Push上报token上报
    public static final @NotNull String PUSH_REPORT_TOKEN = "Push\u4e0a\u62a5token";
    // Push消息到达前上报
    public static final @NotNull String PUSH_ARRIVE_BEFORE = "Push\u6d88\u606f\u5230\u8fbe\u524d";
    // Push消息到达后上报
    public static final @NotNull String PUSH_ARRIVE_AFTER = "Push\u6d88\u606f\u5230\u8fbe\u540e";
    // Push消息点击上报
    public static final @NotNull String PUSH_CLICK = "Push\u6d88\u606f\u70b9\u51fb";
    // Push消息结果上报
    public static final @NotNull String PUSH_RESULT = "Push\u6d88\u606f\u7ed3\u679c";
    // Push消息拦截上报
    public static final @NotNull String PUSH_INTERCEPT = "Push\u6d88\u606f\u62e6\u622a";


    // Push状态上报
    public final void reportStatus(
            @Nullable String pushAppState,
            @Nullable String notificationCenterState,
            long vendorState
    ) {
        // Nulls become "" before the event is built, and vendorState is a long sent as decimal
        // text, e.g. (null, "on", 3) gives "", "on" and "3".
        if (pushAppState == null) pushAppState = "";
        if (notificationCenterState == null) notificationCenterState = "";

        AnalyticsEvent event = new AnalyticsEvent(
                PUSH_STATUS,
                false,
                pushAppState,
                notificationCenterState,
                String.valueOf(vendorState)
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push获取token上报
    public final void reportGetToken(@Nullable String channel, @Nullable String hasToken) {
        if (channel == null) channel = "";
        if (hasToken == null) hasToken = "";

        // Only two values are carried, so the third slot is null and the seven-argument
        // constructor with 16 is used; reportIntercept uses the same form.
        AnalyticsEvent event = new AnalyticsEvent(PUSH_GET_TOKEN, false, channel, hasToken, null, 16, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push上报token上报
    public final void reportTokenUpload(@Nullable String channel, int scene, @Nullable String sdkChannel) {
        if (channel == null) channel = "";
        if (sdkChannel == null) sdkChannel = "";

        // scene is an int converted to text and placed between the two channel strings, e.g. ("a",
        // 2, null) gives "a", "2" and "".
        AnalyticsEvent event = new AnalyticsEvent(
                PUSH_REPORT_TOKEN,
                false,
                channel,
                String.valueOf(scene),
                sdkChannel
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push消息到达前上报
    public final void reportArriveBefore(@Nullable String msgId, @Nullable String vendor, @Nullable String pushChannel) {
        // All three message fields are normalised to "" here; the arrive-after, click and result
        // reports repeat the same pattern with pushType in place of pushChannel.
        if (msgId == null) msgId = "";
        if (vendor == null) vendor = "";
        if (pushChannel == null) pushChannel = "";

        // Values go in the order message id, vendor, channel; swapping the arguments changes which
        // field each slot reports.
        AnalyticsEvent event = new AnalyticsEvent(PUSH_ARRIVE_BEFORE, false, msgId, vendor, pushChannel);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push消息到达后上报
    public final void reportArriveAfter(@Nullable String msgId, @Nullable String vendor, @Nullable String pushType) {
        if (msgId == null) msgId = "";
        if (vendor == null) vendor = "";
        if (pushType == null) pushType = "";

        AnalyticsEvent event = new AnalyticsEvent(PUSH_ARRIVE_AFTER, false, msgId, vendor, pushType);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push消息点击上报
    public final void reportClick(@Nullable String msgId, @Nullable String vendor, @Nullable String pushType) {
        if (msgId == null) msgId = "";
        if (vendor == null) vendor = "";
        if (pushType == null) pushType = "";

        // Click and result events carry the same three fields as the after-arrival event, so they
        // differ only by their type constant.
        AnalyticsEvent event = new AnalyticsEvent(PUSH_CLICK, false, msgId, vendor, pushType);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push消息结果上报
    public final void reportResult(@Nullable String msgId, @Nullable String vendor, @Nullable String pushType) {
        if (msgId == null) msgId = "";
        if (vendor == null) vendor = "";
        if (pushType == null) pushType = "";

        AnalyticsEvent event = new AnalyticsEvent(PUSH_RESULT, false, msgId, vendor, pushType);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // Push消息拦截上报
    public final void reportIntercept(@Nullable String tag, @Nullable String detail) {
        if (tag == null) tag = "";
        if (detail == null) detail = "";

        AnalyticsEvent event = new AnalyticsEvent(PUSH_INTERCEPT, false, tag, detail, null, 16, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }
}
