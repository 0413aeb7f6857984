/*
 * Value object for one gift send: the gift, sender, optional receiver, count, duration, send type
 * and an optional shown flag, stamped with a creation time at construction. GiftDownloadQueue
 * creates, queues and hands out these tasks, and buildKey turns the gift, the two users and the
 * count into a string key.
 */
package app.gift;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class GiftTask {

    public int count;

    public long createTime;

    public long duration;

    /**
     * Nullable; GiftDownloadQueue skips tasks whose gift is null when scanning and downloading.
     */
    @Nullable

    public GoodsItemBean gift;

    @Nullable

    public UserInfo receiver;

    public int sendType;

    @Nullable

    public UserInfo sender;

    /**
     * A nullable Boolean, so it has three states, with null meaning it was never set.
     */
    @Nullable

    public Boolean shown;

    /**
     * Stamped with wall-clock milliseconds at construction; setCreateTime can overwrite it.
     */
    public GiftTask() {
        this.createTime = System.currentTimeMillis();
    }

    @Nullable
    public final GoodsItemBean getGift() {
        return this.gift;
    }

    public final void setGift(@Nullable GoodsItemBean goodsItemBean) {
        this.gift = goodsItemBean;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getSendType() {
        return this.sendType;
    }

    public final void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Nullable
    public final UserInfo getSender() {
        return this.sender;
    }

    public final void setSender(@Nullable UserInfo userInfo) {
        this.sender = userInfo;
    }

    @Nullable
    public final UserInfo getReceiver() {
        return this.receiver;
    }

    public final void setReceiver(@Nullable UserInfo userInfo) {
        this.receiver = userInfo;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final Boolean getShown() {
        return this.shown;
    }

    public final void setShown(@Nullable Boolean shown) {
        this.shown = shown;
    }

    // goodsId#senderId#receiverId#count
    @NotNull
    public final String buildKey() {
        GoodsItemBean goodsItemBean = this.gift;
        UserInfo senderInfo = this.sender;
        UserInfo receiverInfo = this.receiver;
        // A null sender or receiver is concatenated as the text "null", while a missing gift
        // yields 0: gift 7 from user 12 with no receiver and count 3 gives "7#12#null#3".
        String key = String.valueOf(goodsItemBean != null ? Integer.valueOf(goodsItemBean.goodsId) : 0) + "#" + (senderInfo != null ? Integer.valueOf(senderInfo.getUserId()) : null) + "#" + (receiverInfo != null ? Integer.valueOf(receiverInfo.getUserId()) : null) + "#" + this.count;
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }
}
