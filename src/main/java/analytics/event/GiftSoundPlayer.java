package analytics.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 送礼事件上报
 * Reports the gift-sending flow: a send tapped, a send started, a send stopped before the request
 * (with the reason), the send result, and gifts shown without effects or dropped while paused.
 * params is the panel's "roomId#roomType#goodsId#userId" string.
 */
public final class GiftSoundPlayer {
    public static final @NotNull GiftSoundPlayer INSTANCE = new GiftSoundPlayer();
    public static final @NotNull GiftSoundPlayer instance = INSTANCE;

    // 点击送礼事件
    public static final @NotNull String GIFT_SEND_CLICK = "\u70b9\u51fb\u9001\u793c";

    // 发起送礼事件
    public static final @NotNull String GIFT_SEND_START = "\u53d1\u8d77\u9001\u793c";

    // 送礼拦截事件
    public static final @NotNull String GIFT_SEND_INTERCEPT = "\u9001\u793c\u62e6\u622a";

    // 送礼结果事件
    public static final @NotNull String GIFT_SEND_RESULT = "\u9001\u793c\u7ed3\u679c";

    // 礼物展示事件
    public static final @NotNull String GIFT_SHOW = "\u793c\u7269\u5c55\u793a";

    // 礼物屏蔽事件
    public static final @NotNull String GIFT_BLOCKED = "\u793c\u7269\u5c4f\u853d";

    // Gift panel opened.
    public static final @NotNull String GIFT_PANEL_SHOW = "gift_panel_show";

    /**
     * Where the gift panel was opened from: the voice room itself, a user card or a private chat.
     */
    public enum Source {
        VOICE, USER_CARD, CHAT
    }

    /**
     * Why a send was stopped before its request went out.
     */
    public enum InterceptType {
        NO_SELECT_GIFT(1),
        NO_SELECT_USER(2),
        MEMBER_INTERCEPT(3),
        NOBLE_INTERCEPT(4),
        TREASURE_CHEST(5),
        GACHA_INTERCEPT(6),
        ROOM_LOTTERY_INTERCEPT(7),
        PERMISSIONS_INTERCEPT(8),
        RELATION_CARD_INTERCEPT(9),
        UNDER_MIC_INTERCEPT(10);

        private final int code;

        InterceptType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    // 点击送礼上报
    public final void onSend(@Nullable String params) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_SEND_CLICK, true, params));
    }

    // 发起送礼上报
    public final void onSendStart(@Nullable String params) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_SEND_START, true, params));
    }

    // 送礼拦截上报
    public final void onIntercept(int code, @Nullable String params) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_SEND_INTERCEPT, true, String.valueOf(code), params));
    }

    // 送礼结果上报: code "0" on success, else the error code, with the message.
    public final void reportResult(@Nullable String code, @Nullable String message) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_SEND_RESULT, true, code, message));
    }

    // 无特效礼物展示上报: the voice mode, the effects switch and whether the voice link is up.
    public final void play(int mode, boolean effectsEnabled, boolean connected) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_SHOW, false,
                String.valueOf(mode), String.valueOf(effectsEnabled), String.valueOf(connected)));
    }

    // Gift panel opened, with where from and whether the panel has gifts to show.
    public final void reportPanelShow(@NotNull Source source, boolean hasGifts) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_PANEL_SHOW, true, source.name(), String.valueOf(hasGifts)));
    }

    // 暂停接收时丢弃礼物上报
    public final void onGiftBlocked() {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(GIFT_BLOCKED, false));
    }
}
