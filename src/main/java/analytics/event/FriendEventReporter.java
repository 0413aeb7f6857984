/*
 * Reports friend apply and agree actions, each in a normal and a deep form, and each with a
 * matching result event, through one shared instance. Every method builds an AnalyticsEvent from
 * one of the type constants, the flag false, the user id and at most one more value, then hands it
 * at once to EventDispatcher.INSTANCE. Nothing is kept between calls, so the methods may be called
 * in any order.
 */
package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 好友事件上报
 * 提供好友申请、好友同意等行为的数据上报能力
 */
public final class FriendEventReporter {
    /**
     * Shared instance; the class has no mutable fields, so one instance serves every caller.
     */
    public static final @NotNull FriendEventReporter INSTANCE = new FriendEventReporter();
    // 好友申请类型
    public static final @NotNull String FRIEND_APPLY = "\u597d\u53cb\u7533\u8bf7";
    // 好友申请结果类型
    public static final @NotNull String FRIEND_APPLY_RESULT = "\u597d\u53cb\u7533\u8bf7\u7ed3\u679c";
    // 好友深度申请类型
    public static final @NotNull String FRIEND_DEEP_APPLY = "\u597d\u53cb\u6df1\u5ea6\u7533\u8bf7";
    // 好友深度申请结果类型
    public static final @NotNull String FRIEND_DEEP_APPLY_RESULT = "\u597d\u53cb\u6df1\u5ea6\u7533\u8bf7\u7ed3\u679c";
    // 好友同意类型
    public static final @NotNull String FRIEND_AGREE = "\u597d\u53cb\u540c\u610f";
    // 好友同意结果类型
    public static final @NotNull String FRIEND_AGREE_RESULT = "\u597d\u53cb\u540c\u610f\u7ed3\u679c";
    // 好友深度同意类型
    public static final @NotNull String FRIEND_DEEP_AGREE = "\u597d\u53cb\u6df1\u5ea6\u540c\u610f";
    // 好友深度同意结果类型
    public static final @NotNull String FRIEND_DEEP_AGREE_RESULT = "\u597d\u53cb\u6df1\u5ea6\u540c\u610f\u7ed3\u679c";

    // 好友申请上报
    public final void reportApply(@Nullable String userId, @Nullable String channel) {
        // userId and channel go into the event unchanged, nulls included; the trailing 18 and null
        // are the same pair every two-value method in this class passes.
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_APPLY, false, userId, channel, null, 18, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友申请结果上报
    public final void reportApplyResult(@Nullable String userId, @Nullable String resultType) {
        // resultType is passed as given, so a null result reaches the event as null rather than as
        // an empty string.
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_APPLY_RESULT, false, userId, resultType, null, 18, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友深度申请上报
    public final void reportDeepApply(@Nullable String userId) {
        // Only the user id is carried here, so the second value slot is null and the trailing
        // number is 26, the same as reportAgree and reportDeepAgree pass.
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_DEEP_APPLY, false, userId, null, null, 26, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友深度申请结果上报
    public final void reportDeepApplyResult(@Nullable String userId, @Nullable String resultType) {
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_DEEP_APPLY_RESULT, false, userId, resultType, null, 18, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友同意上报
    public final void reportAgree(@Nullable String userId) {
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_AGREE, false, userId, null, null, 26, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友同意结果上报
    public final void reportAgreeResult(@Nullable String userId, @Nullable String resultType) {
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_AGREE_RESULT, false, userId, resultType, null, 18, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友深度同意上报
    public final void reportDeepAgree(@Nullable String userId) {
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_DEEP_AGREE, false, userId, null, null, 26, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 好友深度同意结果上报
    public final void reportDeepAgreeResult(@Nullable String userId, @Nullable String resultType) {
        AnalyticsEvent event = new AnalyticsEvent(FRIEND_DEEP_AGREE_RESULT, false, userId, resultType, null, 18, null);
        EventDispatcher.INSTANCE.dispatch(event);
    }
}
