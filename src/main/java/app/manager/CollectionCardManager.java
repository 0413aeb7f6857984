/*
 * Keeps one shared list of collection goods and uses it to fill in and order a user's collection
 * cards. loadGoodsList starts a request, and CollectionGoodsCallback later replaces the list's
 * contents with the response. Both merge methods copy picture, background, disabled background,
 * collection score and sort from the first goods entry with the same id and type onto each card,
 * then sort the caller's list in place and return it. They return a new empty list when the goods
 * list is still empty or no cards are given, so cards merged before the goods have loaded come
 * back empty.
 */
package app.manager;

import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resource.StaticResourceManager;

public final class CollectionCardManager {
    @NotNull
    public static final CollectionCardManager instance = new CollectionCardManager();
    @NotNull
    public static final ArrayList<CollectionGoodsItemBean> goodsList = new ArrayList<>();

    private CollectionCardManager() {
    }

    public static ArrayList<CollectionGoodsItemBean> getGoodsList() {
        return goodsList;
    }

    public final void loadGoodsList() {
        // Returns at once; goodsList is filled only when the request succeeds and keeps its old
        // contents on failure.
        StaticResourceManager.getInstance().fetchCollectionGoods(new CollectionGoodsCallback());
    }

    @NotNull
    public final ArrayList<CollectionCardItemBean> mergeAndSortCards(@Nullable ArrayList<CollectionCardItemBean> cards) {
        if (goodsList.isEmpty()) {
            return new ArrayList<>();
        } else if (cards != null && !cards.isEmpty()) {
            for (CollectionCardItemBean card : cards) {
                // first goods entry with the same id and type
                CollectionGoodsItemBean goods = null;
                for (CollectionGoodsItemBean item : goodsList) {
                    if (item.getGoodsId() == card.getGoodsId() && item.getGoodsType() == card.getGoodsType()) {
                        goods = item;
                        break;
                    }
                }

                // Cards with no matching goods keep their own fields and still take part in the
                // sort below.
                if (goods != null) {
                    card.setPic(goods.getPic());
                    card.setBgPic(goods.getBgPic());
                    card.setDisableBgPic(goods.getDisableBgPic());
                    card.setCollectionScore(goods.getCollectScore());
                    card.setSort(goods.getSort());
                }
            }

            // collection score descending, then sort ascending
            ScoreDescComparator scoreDesc = new ScoreDescComparator<>();
            // Sorts the argument itself, so the returned list is the same object as cards; e.g.
            // scores 5, 9, 9 with sorts 2, 3, 1 end up ordered (9,1), (9,3), (5,2).
            CollectionsKt.sortWith(cards, new ScoreThenSortComparator<>(scoreDesc));
            return cards;
        } else {
            return new ArrayList<>();
        }
    }

    @NotNull
    public final ArrayList<CollectionCardItemBean> mergeAndSortCardsByCurrent(@Nullable ArrayList<CollectionCardItemBean> cards) {
        if (goodsList.isEmpty()) {
            return new ArrayList<>();
        } else if (cards != null && !cards.isEmpty()) {
            for (CollectionCardItemBean card : cards) {
                // first goods entry with the same id and type
                CollectionGoodsItemBean goods = null;
                for (CollectionGoodsItemBean item : goodsList) {
                    if (item.getGoodsId() == card.getGoodsId() && item.getGoodsType() == card.getGoodsType()) {
                        goods = item;
                        break;
                    }
                }

                if (goods != null) {
                    card.setPic(goods.getPic());
                    card.setBgPic(goods.getBgPic());
                    card.setDisableBgPic(goods.getDisableBgPic());
                    card.setCollectionScore(goods.getCollectScore());
                    card.setSort(goods.getSort());
                }
            }

            // current descending, then sort ascending
            CurrentDescComparator currentDesc = new CurrentDescComparator<>();
            // Same in-place sort, keyed on current instead of collection score; e.g. currents 3,
            // 7, 7 with sorts 2, 5, 4 order as (7,4), (7,5), (3,2).
            CollectionsKt.sortWith(cards, new CurrentThenSortComparator<>(currentDesc));
            return cards;
        } else {
            return new ArrayList<>();
        }
    }

    @NotNull
    public final List<Integer> getGiftGoodsIds(@Nullable List<CollectionCardDetailItemBean> items) {
        if (items == null) {
            return new ArrayList<>();
        } else {
            // gift entries (type 5) whose status is at most 1
            ArrayList<CollectionCardDetailItemBean> giftItems = new ArrayList<>();
            for (CollectionCardDetailItemBean item : items) {
                if (item.getType() == 5) {
                    GiftWallInfo gift = item.getGift();
                    // A missing gift counts as status 0, so the item passes this filter and
                    // contributes goods id 0 below.
                    if ((gift == null ? 0 : gift.status) <= 1) {
                        giftItems.add(item);
                    }
                }
            }

            // collectionSizeOrDefault just presizes the result to the number of gift items.
            ArrayList<Integer> goodsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(giftItems, 10));
            for (CollectionCardDetailItemBean item : giftItems) {
                GiftWallInfo gift = item.getGift();
                goodsIds.add(gift != null ? gift.goodsId : 0);
            }

            return goodsIds;
        }
    }

    @Nullable
    public final CollectionGoodsItemBean findGoods(int goodsId, int goodsType) {
        // Linear scan returning the first entry matching both id and type, or null, which is also
        // the result before any goods have loaded.
        for (CollectionGoodsItemBean item : goodsList) {
            if (item.getGoodsId() == goodsId && item.getGoodsType() == goodsType) {
                return item;
            }
        }

        return null;
    }
}
