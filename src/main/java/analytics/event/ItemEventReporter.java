/*
 * Reports item purchase, wear and use. Each method turns its int arguments into decimal strings,
 * combines them with an event type constant and the flag true in an AnalyticsEvent, and dispatches
 * it right away.
 */
package analytics.event;

import org.jetbrains.annotations.NotNull;

import dispatch.EventDispatcher;

import analytics.AnalyticsEvent;

/**
 * 物品事件上报
 * 提供物品购买、佩戴、使用等行为的数据上报能力
 */
public final class ItemEventReporter {
    public static final @NotNull ItemEventReporter INSTANCE = new ItemEventReporter();

    // 物品购买事件
    public static final @NotNull String ITEM_PURCHASE = "\u7269\u54c1\u8d2d\u4e70";

    // 信物佩戴事件
    public static final @NotNull String ITEM_WEAR = "\u4fe1\u7269\u4f69\u6234";

    // 信物使用事件
    public static final @NotNull String ITEM_USE = "\u4fe1\u7269\u4f7f\u7528";

    // 物品购买上报
    public final void reportPurchase(int itemId, int itemType) {
        // A purchase carries only the item id and type, e.g. (1001, 3) gives "1001" and "3", so
        // the third value is null and the seven-argument constructor is used with 16.
        AnalyticsEvent event = new AnalyticsEvent(
                ITEM_PURCHASE,
                true,
                String.valueOf(itemId),
                String.valueOf(itemType),
                null,
                16,
                null
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 信物佩戴上报
    public final void reportWear(int itemId, int itemType, int position) {
        // Wear and use fill all three value slots, so they use the five-argument constructor with
        // no trailing number; position becomes the third value.
        AnalyticsEvent event = new AnalyticsEvent(
                ITEM_WEAR,
                true,
                String.valueOf(itemId),
                String.valueOf(itemType),
                String.valueOf(position)
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }

    // 信物使用上报
    public final void reportUse(int itemId, int itemType, int targetType) {
        AnalyticsEvent event = new AnalyticsEvent(
                ITEM_USE,
                true,
                String.valueOf(itemId),
                String.valueOf(itemType),
                String.valueOf(targetType)
        );
        EventDispatcher.INSTANCE.dispatch(event);
    }
}
