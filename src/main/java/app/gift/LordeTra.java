/*
 * Callback through which GiftDownloadQueue hands over a task once its resource download succeeds.
 */
package app.gift;

import org.jetbrains.annotations.NotNull;

public interface LordeTra {
    void onLoaded(@NotNull GiftTask giftTask);
}
