/*
 * Helpers for user contracts and their rings or tokens: they look up goods display data, pick the
 * token in use, build a sorted list of token rows for a contract and choose which contract to show
 * for a user in a room. Two static lists act as caches, one of goods show items and one of
 * contract ring-token goods. A lookup that finds its list empty sends a fetch, whose callback
 * replaces the list's contents on a non-empty success, and then searches whatever the list holds
 * at that moment. Each nested comparator wraps a base comparator and only breaks its ties, so the
 * innermost one passed in is the primary key.
 */
package app.manager;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserCommonTokenRingBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.manager2.GoodsManager;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.GoodsApi;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resource.StaticResourceManager;

import userCenter.relation.RelationHelper;

public final class ContractUtils {

    /**
     * Shared instance through which the instance methods are called; getRingContract also calls
     * hasRingToken through it.
     */
    @NotNull
    public static final ContractUtils INSTANCE = new ContractUtils();

    /**
     * Cache of ring-token goods entries, refilled by ContractGoodsCallback and read by
     * getRingTokenGoods. Every entry needs a non-null goods info bean, because the search reads it
     * without a check.
     */
    @NotNull
    public static final List<ContractRingTokenGoodsInfoItemBean> contractGoodsList = new ArrayList<>();

    /**
     * Cache of goods show items, refilled by GoodsShowCallback and searched by the show-item
     * lookups; when this list is empty, those lookups request a fresh load.
     */
    @NotNull
    public static final List<GoodsShowItemBean> goodsShowList = new ArrayList<>();

    // Descending by state rank: state 1 first, then state 2, then the rest.
    public static final class StateComparator implements Comparator<UserTokenRingListBean> {
        @Override
        public final int compare(UserTokenRingListBean o1, UserTokenRingListBean o2) {
            // Example: states 2, 1 and 5 get ranks 1, 2 and 0, so sorting gives state 1, then
            // state 2, then state 5. Two states outside 1 and 2 compare as equal here and are left
            // for the wrapping comparators to order.
            return ComparisonsKt.compareValues(Integer.valueOf(o2.getState() == 1 ? 2 : o2.getState() == 2 ? 1 : 0), Integer.valueOf(o1.getState() == 1 ? 2 : o1.getState() == 2 ? 1 : 0));
        }
    }

    /**
     * Breaks ties of its base comparator by whether a row holds any goods. A goods number above
     * zero ranks before zero or a negative number, and two rows that both hold some count as equal
     * whatever the amounts.
     */
    public static final class GoodsNumComparator implements Comparator<UserTokenRingListBean> {

        public final Comparator<UserTokenRingListBean> base;

        public GoodsNumComparator(Comparator<UserTokenRingListBean> comparator) {
            this.base = comparator;
        }

        @Override
        public final int compare(UserTokenRingListBean o1, UserTokenRingListBean o2) {
            // The base comparison decides first; this comparator's own key is consulted only when
            // the base returns 0.
            int compare = base.compare(o1, o2);
            return compare != 0 ? compare : ComparisonsKt.compareValues(Integer.valueOf(o2.getGoodsNum() > 0 ? 1 : 0), Integer.valueOf(o1.getGoodsNum() > 0 ? 1 : 0));
        }
    }

    public static final class GoodsGradeComparator implements Comparator<UserTokenRingListBean> {

        public final Comparator<UserTokenRingListBean> base;

        public GoodsGradeComparator(Comparator<UserTokenRingListBean> comparator) {
            this.base = comparator;
        }

        @Override
        public final int compare(UserTokenRingListBean o1, UserTokenRingListBean o2) {
            int compare = base.compare(o1, o2);
            // Arguments are swapped so higher grades come first. compareValues ranks null below
            // any value, so with the swap a null grade would sort after every graded row.
            return compare != 0 ? compare : ComparisonsKt.compareValues(o2.getGoodsGrade(), o1.getGoodsGrade());
        }
    }

    public static final class GoodsPriceComparator implements Comparator<UserTokenRingListBean> {

        public final Comparator<UserTokenRingListBean> base;

        public GoodsPriceComparator(Comparator<UserTokenRingListBean> comparator) {
            this.base = comparator;
        }

        @Override
        public final int compare(UserTokenRingListBean o1, UserTokenRingListBean o2) {
            int compare = base.compare(o1, o2);
            // Among rows tied on every earlier key, the higher shop price comes first; rows with
            // no shop entry carry price 0 from getTokenRingList, so they come after priced ones.
            return compare != 0 ? compare : ComparisonsKt.compareValues(Integer.valueOf(o2.getGoodsPrice()), Integer.valueOf(o1.getGoodsPrice()));
        }
    }

    public static final class ContractTypeComparator implements Comparator<CacheUserContractInfo> {
        @Override
        public final int compare(CacheUserContractInfo o1, CacheUserContractInfo o2) {
            // A contract whose type RelationHelper counts as a couple relation ranks 1 and any
            // other ranks 0. The swapped arguments put couple contracts first, and this is the
            // primary key in getRoomContractInfo.
            return ComparisonsKt.compareValues(Integer.valueOf(RelationHelper.INSTANCE.isCoupleRelation(o2.getContractType()) ? 1 : 0), Integer.valueOf(RelationHelper.INSTANCE.isCoupleRelation(o1.getContractType()) ? 1 : 0));
        }
    }

    public static final class ContractLevelComparator implements Comparator<CacheUserContractInfo> {

        public final Comparator<CacheUserContractInfo> base;

        public ContractLevelComparator(Comparator<CacheUserContractInfo> comparator) {
            this.base = comparator;
        }

        @Override
        public final int compare(CacheUserContractInfo o1, CacheUserContractInfo o2) {
            int compare = base.compare(o1, o2);
            // Higher contract level comes first, but only when both contracts have the same couple
            // status.
            return compare != 0 ? compare : ComparisonsKt.compareValues(Integer.valueOf(o2.getContractLevel()), Integer.valueOf(o1.getContractLevel()));
        }
    }

    public static final class ContractScoreComparator implements Comparator<CacheUserContractInfo> {

        public final Comparator<CacheUserContractInfo> base;

        public ContractScoreComparator(Comparator<CacheUserContractInfo> comparator) {
            this.base = comparator;
        }

        @Override
        public final int compare(CacheUserContractInfo o1, CacheUserContractInfo o2) {
            int compare = base.compare(o1, o2);
            // Higher contract score comes first and is the last key. With the chain in
            // getRoomContractInfo, two non-couple contracts of level 3 with scores 40 and 90 put
            // the 90 one first.
            return compare != 0 ? compare : ComparisonsKt.compareValues(Integer.valueOf(o2.getContractScore()), Integer.valueOf(o1.getContractScore()));
        }
    }

    /**
     * Receives the result of the ring-token goods fetch started by loadContractGoods.
     */
    public static final class ContractGoodsCallback extends ApiSubscriber<List<ContractRingTokenGoodsInfoItemBean>> {
        @Override
        public void onFailure(ApiException apiException) {
            // Failures are ignored; the cached list stays as it is.
        }

        @Override
        public void onSuccess(List<ContractRingTokenGoodsInfoItemBean> list) {
            // A null or empty response leaves the old cache in place instead of wiping it.
            // Otherwise clear followed by addAll replaces the contents rather than appending, so
            // repeated fetches never duplicate entries.
            if (list != null && !list.isEmpty()) {
                ContractUtils.getContractGoodsList().clear();
                ContractUtils.getContractGoodsList().addAll(list);
            }
        }
    }

    public static final class GoodsShowCallback extends ApiSubscriber<List<GoodsShowItemBean>> {
        @Override
        public void onFailure(ApiException apiException) {
            // Failures are ignored; the cached list stays as it is.
        }

        @Override
        public void onSuccess(List<GoodsShowItemBean> list) {
            // The same replace-on-non-empty rule as the contract goods cache, applied to the
            // show-item list.
            if (list != null && !list.isEmpty()) {
                ContractUtils.getGoodsShowList().clear();
                ContractUtils.getGoodsShowList().addAll(list);
            }
        }
    }

    /**
     * Returns the live static list, so callers and the callbacks see and change the same contents.
     */
    public static final List getContractGoodsList() {
        return contractGoodsList;
    }

    /**
     * Also the live list; GoodsShowCallback clears and refills it through this getter.
     */
    public static final List getGoodsShowList() {
        return goodsShowList;
    }

    /**
     * Builds a display bean for a user's token by merging the token's own fields with the cached
     * goods entry (description, collection point) and the matching show item's info list. Returns
     * null when the token is null, when GoodsManager has no cached goods for its type and id, or
     * when no show item matches both type and id.
     */
    @Nullable
    public final UserCommonTokenRingBean getCommonTokenRing(@Nullable UserRingTokenInfoBean userRingTokenInfoBean) {
        UserCommonTokenRingBean userCommonTokenRingBean = new UserCommonTokenRingBean();
        if (userRingTokenInfoBean == null) {
            return null;
        }
        GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(userRingTokenInfoBean.getGoodsType(), userRingTokenInfoBean.getGoodsId());
        // The load is requested before the cached-goods check, so a request can go out even when
        // the method then returns null for missing goods.
        if (goodsShowList.isEmpty()) {
            loadGoodsShows();
        }
        GoodsShowItemBean goodsShowItemBean = null;
        if (goodsCached == null) {
            return null;
        }
        Iterator<GoodsShowItemBean> it = goodsShowList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GoodsShowItemBean candidate = it.next();
            // Both type and id must match; an item with the right id but another type is skipped.
            if (userRingTokenInfoBean.getGoodsType() == candidate.getGoodsType() && userRingTokenInfoBean.getGoodsId() == candidate.getGoodsId()) {
                goodsShowItemBean = candidate;
                break;
            }
        }
        if (goodsShowItemBean == null) {
            return null;
        }
        userCommonTokenRingBean.setGoodsId(userRingTokenInfoBean.getGoodsId());
        userCommonTokenRingBean.setGoodsType(userRingTokenInfoBean.getGoodsType());
        userCommonTokenRingBean.setGoodsName(userRingTokenInfoBean.getGoodsName());
        userCommonTokenRingBean.setGoodsGrade(userRingTokenInfoBean.getGoodsGrade());
        userCommonTokenRingBean.setGoodsNum(userRingTokenInfoBean.getGoodsNum());
        userCommonTokenRingBean.setState(userRingTokenInfoBean.getState());
        userCommonTokenRingBean.setGoodsPic(userRingTokenInfoBean.getGoodsIoc());
        userCommonTokenRingBean.setGoodsDesc(goodsCached.goodsDesc);
        // The collection point prefers a non-empty collect score from the attribute map. Otherwise
        // the goods worth is used as text, so a worth of 0 gives "0".
        if (goodsCached.goodsAttrMap == null || TextUtils.isEmpty(goodsCached.goodsAttrMap.getCollectScore())) {
            userCommonTokenRingBean.setGoodsCollectionPoint(String.valueOf(goodsCached.goodsWorth));
        } else {
            userCommonTokenRingBean.setGoodsCollectionPoint(goodsCached.goodsAttrMap.getCollectScore());
        }
        userCommonTokenRingBean.setGoodsShowInfoBeanList(goodsShowItemBean.getGoodsShowInfoBeanList());
        return userCommonTokenRingBean;
    }

    /**
     * Finds, among the current user's contracts, the first one pointing at userInfo's user that
     * carries a ring token. A null userInfo or a null contract list gives null, and when several
     * contracts qualify the earliest in list order wins.
     */
    @Nullable
    public final CacheUserContractInfo getRingContract(@Nullable UserInfo userInfo, @NotNull UserInfo currentUser) {
        List<CacheUserContractInfo> contractList = currentUser.getContractList();
        if (contractList != null) {
            for (CacheUserContractInfo next : contractList) {
                if (userInfo != null && next.getToUserId() == userInfo.getUserId() && INSTANCE.hasRingToken(next)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Both sides of the contract must be seated: if RoomManager returns a mic id of 0 for either
     * the user or the partner, the result is false.
     */
    public final boolean isBothOnMic(CacheUserContractInfo cacheUserContractInfo) {
        return RoomManager.getInstance().getMicIdByUser(cacheUserContractInfo.getUserId()) != 0 && RoomManager.getInstance().getMicIdByUser(cacheUserContractInfo.getToUserId()) != 0;
    }

    /**
     * A contract has a ring token only when its type is not excluded and its ring-token goods id
     * is positive; a contract of type 6 with goods id 12 still counts as having none.
     */
    public final boolean hasRingToken(@NotNull CacheUserContractInfo contractInfo) {
        return !isExcludedContractType(contractInfo.getContractType()) && contractInfo.getRingTokenGoodsId() > 0;
    }

    /**
     * Returns the first token whose state is 1. A null list, an empty list or a list with no
     * state-1 token gives null, and later state-1 tokens are ignored.
     */
    @Nullable
    public final UserRingTokenInfoBean getInUseRingToken(@Nullable List<? extends UserRingTokenInfoBean> list) {
        UserRingTokenInfoBean token;
        if (list == null || list.isEmpty()) {
            return null;
        }
        Iterator<? extends UserRingTokenInfoBean> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                token = null;
                break;
            }
            token = it.next();
            if (token.getState() == 1) {
                break;
            }
        }
        return token;
    }

    /**
     * True only for contract types 6 and 11, which hasRingToken treats as having no ring token.
     */
    public final boolean isExcludedContractType(int contractType) {
        return contractType == 6 || contractType == 11;
    }

    /**
     * Returns the first show info entry with attribute type 10 from the item's list. Gives null
     * when the item, its list or such an entry is missing.
     */
    @Nullable
    public final GoodsShowInfoBean getShowInfoAttr10(@Nullable GoodsShowItemBean goodsShowItemBean) {
        GoodsShowInfoBean showInfo;
        if (goodsShowItemBean == null || goodsShowItemBean.getGoodsShowInfoBeanList() == null) {
            return null;
        }
        Iterator<GoodsShowInfoBean> it = goodsShowItemBean.getGoodsShowInfoBeanList().iterator();
        while (true) {
            if (!it.hasNext()) {
                showInfo = null;
                break;
            }
            showInfo = it.next();
            if (showInfo.getAttrType() == 10) {
                break;
            }
        }
        return showInfo;
    }

    /**
     * The same search as getShowInfoAttr10, for attribute type 9.
     */
    @Nullable
    public final GoodsShowInfoBean getShowInfoAttr9(@Nullable GoodsShowItemBean goodsShowItemBean) {
        GoodsShowInfoBean showInfo;
        if (goodsShowItemBean == null || goodsShowItemBean.getGoodsShowInfoBeanList() == null) {
            return null;
        }
        Iterator<GoodsShowInfoBean> it = goodsShowItemBean.getGoodsShowInfoBeanList().iterator();
        while (true) {
            if (!it.hasNext()) {
                showInfo = null;
                break;
            }
            showInfo = it.next();
            if (showInfo.getAttrType() == 9) {
                break;
            }
        }
        return showInfo;
    }

    /**
     * Returns the value of the first attribute-type-11 entry of the show item for goodsId. Gives
     * an empty string when the id is null, when no item or entry matches, or when the value is
     * null; it never returns null.
     */
    @NotNull
    public final String getShowAttr11Value(@Nullable Integer goodsId) {
        GoodsShowItemBean goodsShowItemBean;
        if (goodsId == null) {
            return "";
        }
        if (goodsShowList.isEmpty()) {
            loadGoodsShows();
        }
        Iterator<GoodsShowItemBean> it = goodsShowList.iterator();
        while (true) {
            if (!it.hasNext()) {
                goodsShowItemBean = null;
                break;
            }
            goodsShowItemBean = it.next();
            // Matching is by goods id alone, unlike getGoodsShowItem, so when two show items share
            // an id with different types, the first in the list is used.
            if (goodsShowItemBean.getGoodsId() == goodsId.intValue()) {
                break;
            }
        }
        GoodsShowInfoBean goodsShowInfoBean = null;
        if (goodsShowItemBean != null) {
            List<GoodsShowInfoBean> goodsShowInfoBeanList = goodsShowItemBean.getGoodsShowInfoBeanList();
            if (goodsShowInfoBeanList != null) {
                Iterator<GoodsShowInfoBean> it2 = goodsShowInfoBeanList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        goodsShowInfoBean = null;
                        break;
                    }
                    goodsShowInfoBean = it2.next();
                    if (goodsShowInfoBean.getAttrType() == 11) {
                        break;
                    }
                }
            }
        }
        if (goodsShowInfoBean == null) {
            return "";
        }
        String attrValue = goodsShowInfoBean.getAttrValue();
        return attrValue == null ? "" : attrValue;
    }

    /**
     * The same lookup as getShowAttr11Value with attribute type 12, including the empty-string
     * results.
     */
    @NotNull
    public final String getShowAttr12Value(@Nullable Integer goodsId) {
        GoodsShowItemBean goodsShowItemBean;
        if (goodsId == null) {
            return "";
        }
        if (goodsShowList.isEmpty()) {
            loadGoodsShows();
        }
        Iterator<GoodsShowItemBean> it = goodsShowList.iterator();
        while (true) {
            if (!it.hasNext()) {
                goodsShowItemBean = null;
                break;
            }
            goodsShowItemBean = it.next();
            if (goodsShowItemBean.getGoodsId() == goodsId.intValue()) {
                break;
            }
        }
        GoodsShowInfoBean goodsShowInfoBean = null;
        if (goodsShowItemBean != null) {
            List<GoodsShowInfoBean> goodsShowInfoBeanList = goodsShowItemBean.getGoodsShowInfoBeanList();
            if (goodsShowInfoBeanList != null) {
                Iterator<GoodsShowInfoBean> it2 = goodsShowInfoBeanList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        goodsShowInfoBean = null;
                        break;
                    }
                    goodsShowInfoBean = it2.next();
                    if (goodsShowInfoBean.getAttrType() == 12) {
                        break;
                    }
                }
            }
        }
        if (goodsShowInfoBean == null) {
            return "";
        }
        String attrValue = goodsShowInfoBean.getAttrValue();
        return attrValue == null ? "" : attrValue;
    }

    /**
     * Searches the goods that GoodsApi lists for the token's contract type and returns the first
     * whose type and id both match the token. Gives null when the token is null or nothing
     * matches.
     */
    @Nullable
    public final GoodsItemBean getContractGoodsItem(@Nullable UserRingTokenInfoBean userRingTokenInfoBean) {
        GoodsItemBean goods;
        if (userRingTokenInfoBean == null) {
            return null;
        }
        Iterator<GoodsItemBean> it = GoodsApi.INSTANCE.getContractGoods(userRingTokenInfoBean.getContractType()).iterator();
        while (true) {
            if (!it.hasNext()) {
                goods = null;
                break;
            }
            goods = it.next();
            if (goods.goodsType == userRingTokenInfoBean.getGoodsType() && goods.goodsId == userRingTokenInfoBean.getGoodsId()) {
                break;
            }
        }
        return goods;
    }

    /**
     * Returns the cached show item matching both goods type and goods id, or null; an empty cache
     * first triggers loadGoodsShows.
     */
    @Nullable
    public final GoodsShowItemBean getGoodsShowItem(int goodsType, int goodsId) {
        GoodsShowItemBean showItem;
        if (goodsShowList.isEmpty()) {
            loadGoodsShows();
        }
        Iterator<GoodsShowItemBean> it = goodsShowList.iterator();
        while (true) {
            if (!it.hasNext()) {
                showItem = null;
                break;
            }
            showItem = it.next();
            if (goodsType == showItem.getGoodsType() && goodsId == showItem.getGoodsId()) {
                break;
            }
        }
        return showItem;
    }

    /**
     * Tells two misses apart: null means no show item matches type and id, while an empty new list
     * means the item exists but has no info list.
     */
    @Nullable
    public final List<GoodsShowInfoBean> getGoodsShowInfoList(int goodsType, int goodsId) {
        GoodsShowItemBean showItem;
        if (goodsShowList.isEmpty()) {
            loadGoodsShows();
        }
        Iterator<GoodsShowItemBean> it = goodsShowList.iterator();
        while (true) {
            if (!it.hasNext()) {
                showItem = null;
                break;
            }
            showItem = it.next();
            if (goodsType == showItem.getGoodsType() && goodsId == showItem.getGoodsId()) {
                break;
            }
        }
        if (showItem == null) {
            return null;
        }
        List<GoodsShowInfoBean> goodsShowInfoBeanList = showItem.getGoodsShowInfoBeanList();
        return goodsShowInfoBeanList == null ? new ArrayList<>() : goodsShowInfoBeanList;
    }

    /**
     * Picks the collection point text for a goods, falling back to a second goods when the first
     * gives none.
     */
    @NotNull
    public final String getCollectionPoint(@Nullable GoodsItemBean goodsItemBean, @Nullable GoodsItemBean secondGoods) {
        String point;
        String secondPoint = "0";
        // First source is the first goods' non-empty collect score; failing that, its worth when
        // positive, else "0".
        if (goodsItemBean == null || goodsItemBean.goodsAttrMap == null || TextUtils.isEmpty(goodsItemBean.goodsAttrMap.getCollectScore())) {
            if ((goodsItemBean != null ? goodsItemBean.goodsWorth : 0) > 0) {
                point = String.valueOf(goodsItemBean != null ? Integer.valueOf(goodsItemBean.goodsWorth) : null);
            } else {
                point = "0";
            }
        } else {
            GoodsItemBean.GoodsAttrMap goodsAttrMap = goodsItemBean.goodsAttrMap;
            point = goodsAttrMap != null ? goodsAttrMap.getCollectScore() : null;
            if (point == null) {
                point = "0";
            }
        }
        // Without a collection point of its own, the second goods is used instead.
        if ((point.length() == 0) || point.equals("0")) {
            // Example: a first goods with no attribute map and worth 0 gives "0". A second goods
            // with collect score "30" then returns "30"; with no score but worth 20 it returns
            // "20"; with neither, the first result "0" is returned. A first collect score written
            // as "0" also falls through this way.
            if ((secondGoods != null ? secondGoods.goodsAttrMap : null) != null && !TextUtils.isEmpty(secondGoods.goodsAttrMap.getCollectScore())) {
                GoodsItemBean.GoodsAttrMap goodsAttrMap2 = secondGoods.goodsAttrMap;
                String collectScore = goodsAttrMap2 != null ? goodsAttrMap2.getCollectScore() : null;
                if (collectScore != null) {
                    secondPoint = collectScore;
                }
                return secondPoint;
            } else if ((secondGoods != null ? secondGoods.goodsWorth : 0) > 0) {
                return String.valueOf(secondGoods != null ? Integer.valueOf(secondGoods.goodsWorth) : null);
            }
        }
        return point;
    }

    /**
     * Returns the goods info of the cached ring-token entry matching type and id, or null; an
     * empty cache first triggers loadContractGoods.
     */
    @Nullable
    public final GoodsItemBean getRingTokenGoods(int goodsType, int goodsId) {
        ContractRingTokenGoodsInfoItemBean ringTokenGoods;
        if (contractGoodsList.isEmpty()) {
            loadContractGoods();
        }
        Iterator<ContractRingTokenGoodsInfoItemBean> it = contractGoodsList.iterator();
        while (true) {
            if (!it.hasNext()) {
                ringTokenGoods = null;
                break;
            }
            ringTokenGoods = it.next();
            if (ringTokenGoods.getGoodsInfoBean().goodsType == goodsType && ringTokenGoods.getGoodsInfoBean().goodsId == goodsId) {
                break;
            }
        }
        if (ringTokenGoods == null) {
            return null;
        }
        return ringTokenGoods.getGoodsInfoBean();
    }

    /**
     * Builds one row per goods that GoodsApi lists for the contract's type and fills in the
     * viewer's owned token and the shop offer for the same type and id. It then drops rows the
     * viewer should not see and sorts the rest into a new list. A null contract info passes a null
     * type to GoodsApi.
     */
    @NotNull
    public final List<UserTokenRingListBean> getTokenRingList(@NotNull String uid, @Nullable UserContractInfoBean userContractInfoBean, @Nullable List<? extends ShopGoodsInfoListBean> shopGoods, @Nullable List<? extends UserRingTokenInfoBean> ownedTokens) {
        UserRingTokenInfoBean userRingTokenInfoBean;
        ShopGoodsInfoListBean shopGoodsInfoListBean;
        // 1: the list is the current user's own, 2: the contract's user is the current user, 0: otherwise
        int viewerRole = 1;
        CacheUserSimpleInfo cacheUserSimpleInfo = null;
        // uid is compared as text with the signed-in user's id, so the session must hold a user.
        if (!uid.equals(String.valueOf(UserSession.getInstance().getUser().userId))) {
            if (userContractInfoBean != null) {
                cacheUserSimpleInfo = userContractInfoBean.getUser();
            }
            // For another user's list, the role is 2 only when the contract's user is the
            // signed-in user; a null contract info or contract user gives 0.
            viewerRole = (cacheUserSimpleInfo == null || cacheUserSimpleInfo.getUserId() != UserSession.getInstance().getUser().userId) ? 0 : 2;
        }
        List<GoodsItemBean> contractGoods = GoodsApi.INSTANCE.getContractGoods(userContractInfoBean != null ? Integer.valueOf(userContractInfoBean.getContractType()) : null);
        List<Integer> goodsIds = new ArrayList<>();
        for (GoodsItemBean goodsItemBean : contractGoods) {
            goodsIds.add(Integer.valueOf(goodsItemBean.goodsId));
        }
        // Second goods source for getCollectionPoint, keyed by goods id, used when the GoodsApi
        // entry has no collection point of its own.
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);
        List<UserTokenRingListBean> rows = new ArrayList<>(contractGoods.size());
        for (GoodsItemBean goods : contractGoods) {
            if (ownedTokens != null) {
                // The first owned token with the same type and id wins; a goods the viewer does
                // not own gets null and the defaults below.
                Iterator<? extends UserRingTokenInfoBean> it = ownedTokens.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        userRingTokenInfoBean = null;
                        break;
                    }
                    userRingTokenInfoBean = it.next();
                    if (userRingTokenInfoBean.getGoodsType() == goods.goodsType && userRingTokenInfoBean.getGoodsId() == goods.goodsId) {
                        break;
                    }
                }
            } else {
                userRingTokenInfoBean = null;
            }
            if (shopGoods != null) {
                // The first shop entry with a matching type and id supplies the price, shop id and
                // shop state.
                Iterator<? extends ShopGoodsInfoListBean> it2 = shopGoods.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        shopGoodsInfoListBean = null;
                        break;
                    }
                    shopGoodsInfoListBean = it2.next();
                    if (shopGoodsInfoListBean.getGoodsType() == goods.goodsType && shopGoodsInfoListBean.getGoodsId() == goods.goodsId) {
                        break;
                    }
                }
            } else {
                shopGoodsInfoListBean = null;
            }
            UserTokenRingListBean userTokenRingListBean = new UserTokenRingListBean();
            userTokenRingListBean.setGoodsId(goods.goodsId);
            userTokenRingListBean.setGoodsType(goods.goodsType);
            userTokenRingListBean.setGoodsName(goods.goodsName);
            userTokenRingListBean.setGoodsGrade(goods.goodsGrade);
            String goodsIoc = goods.goodsIoc;
            if (goodsIoc == null) {
                goodsIoc = "";
            }
            userTokenRingListBean.setGoodsIoc(goodsIoc);
            userTokenRingListBean.setGoodsDesc(goods.goodsDesc);
            userTokenRingListBean.setVipLevel(goods.vipLevel);
            userTokenRingListBean.setGoodsCollectionPoint(getCollectionPoint(goods, goodsMap.get(goods.goodsId)));
            // Defaults for missing matches: price 0, create time 0, count 0, state 0, shop id 0
            // and shop state -1. An unowned goods with no shop entry therefore looks like state 0
            // with no goods.
            userTokenRingListBean.setGoodsPrice(shopGoodsInfoListBean != null ? shopGoodsInfoListBean.getConsumeGoodsNum() : 0);
            userTokenRingListBean.setCreateTime(userRingTokenInfoBean != null ? userRingTokenInfoBean.getCreateTime() : 0L);
            userTokenRingListBean.setGoodsNum(userRingTokenInfoBean != null ? userRingTokenInfoBean.getGoodsNum() : 0);
            userTokenRingListBean.setState(userRingTokenInfoBean != null ? userRingTokenInfoBean.getState() : 0);
            userTokenRingListBean.setGoodsShopId(shopGoodsInfoListBean != null ? shopGoodsInfoListBean.getGoodsShopId() : 0);
            userTokenRingListBean.setShopGoodsState(shopGoodsInfoListBean != null ? shopGoodsInfoListBean.getShopGoodsState() : -1);
            rows.add(userTokenRingListBean);
        }
        List<UserTokenRingListBean> shownRows = new ArrayList<>();
        for (UserTokenRingListBean row : rows) {
            // Kept rows: state 1 or 2, state 0 with a positive count, or shop state 0 seen by role
            // 1 or 2. Example: an unowned goods on sale with shop state 0 shows on the user's own
            // list but not for an unrelated viewer with role 0. A goods that is neither owned nor
            // in the shop has shop state -1 and is dropped. A row with another state, such as 3,
            // survives only through the shop rule.
            if (row.getState() == 2 || row.getState() == 1 || ((row.getState() == 0 && row.getGoodsNum() > 0) || (row.getShopGoodsState() == 0 && viewerRole != 0))) {
                shownRows.add(row);
            }
        }
        // The wrapping order makes state rank the primary key, then holding any goods, then higher
        // grade, then higher price. sortedWith is stable, so rows tied on all four keys keep the
        // GoodsApi order.
        return CollectionsKt.sortedWith(shownRows, new GoodsPriceComparator(new GoodsGradeComparator(new GoodsNumComparator(new StateComparator()))));
    }

    /**
     * Chooses which of the user's contracts to show in a room; only contracts that have a ring
     * token and whose two sides are both on a mic are candidates. Returns null when the user, the
     * contract list or every candidate is missing.
     */
    @Nullable
    public final RoomContractInfo getRoomContractInfo(@Nullable UserInfo userInfo) {
        CacheUserContractInfo bestContract;
        if (userInfo != null && userInfo.getContractList() != null && userInfo.getContractList().size() > 0) {
            List<CacheUserContractInfo> candidates = new ArrayList<>();
            for (CacheUserContractInfo cacheUserContractInfo : userInfo.getContractList()) {
                if (hasRingToken(cacheUserContractInfo) && isBothOnMic(cacheUserContractInfo)) {
                    candidates.add(cacheUserContractInfo);
                }
            }
            if (candidates.isEmpty()) {
                bestContract = null;
            } else {
                // Collections.min under this chain returns the first contract in sorted order:
                // couple relation first, then highest level, then highest score. On a full tie the
                // earlier contract in the list is kept, since min replaces its candidate only on a
                // strictly smaller element.
                Comparator<CacheUserContractInfo> contractScoreComparator = new ContractScoreComparator(new ContractLevelComparator(new ContractTypeComparator()));
                bestContract = Collections.min(candidates, contractScoreComparator);
            }
            if (bestContract != null) {
                RoomContractInfo roomContractInfo = new RoomContractInfo();
                roomContractInfo.setUserInfo(userInfo);
                MicInfo micInfo = RoomManager.getInstance().getMicByUser(bestContract.getToUserId());
                // The partner comes from the mic the partner sits on. If RoomManager has no mic or
                // mic user for them, the to-user stays unset while the type and goods id are still
                // filled.
                if (!(micInfo == null || micInfo.getMicUser() == null)) {
                    roomContractInfo.setToUser(micInfo.getMicUser());
                }
                roomContractInfo.setContractType(bestContract.getContractType());
                roomContractInfo.setRingTokenGoodsId(bestContract.getRingTokenGoodsId());
                return roomContractInfo;
            }
        }
        return null;
    }

    /**
     * Returns the first cached show item with this goods id, ignoring type. A null, zero or
     * negative id returns null before any load is requested.
     */
    @Nullable
    public final GoodsShowItemBean getGoodsShowItemById(@Nullable Integer goodsId) {
        GoodsShowItemBean match = null;
        if (goodsId == null || goodsId.intValue() <= 0) {
            return null;
        }
        if (goodsShowList.isEmpty()) {
            loadGoodsShows();
        }
        Iterator<GoodsShowItemBean> it = goodsShowList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GoodsShowItemBean next = it.next();
            if (next.getGoodsId() == goodsId.intValue()) {
                match = next;
                break;
            }
        }
        return match;
    }

    /**
     * True only for 1, 7 and 8; null gives false.
     */
    public final boolean isRingTokenType(@Nullable Integer num) {
        if ((num != null && num.intValue() == 1) || ((num != null && num.intValue() == 7) || (num != null && num.intValue() == 8))) {
            return true;
        }
        return false;
    }

    /**
     * The same test as isRingTokenType, applied to a contract type.
     */
    public final boolean isRingTokenContractType(@Nullable Integer contractType) {
        if ((contractType != null && contractType.intValue() == 1) || ((contractType != null && contractType.intValue() == 7) || (contractType != null && contractType.intValue() == 8))) {
            return true;
        }
        return false;
    }

    /**
     * Builds the prompt text for using a ring or token, with its goods name in a highlight color.
     * Token type 35 selects the ring wording; any other type selects the token wording.
     */
    @NotNull
    public final SpannableString getUseRingTokenText(@NotNull String ringTokenGoodsName, int tokenType) {
        String string = tokenType == 35 ? String.format(AppCommonUtils.getString2(R.string.text_use_your_relationship_ring), new Object[]{ringTokenGoodsName}) : String.format(AppCommonUtils.getString2(R.string.text_use_your_relationship_token), new Object[]{ringTokenGoodsName});
        SpannableString spannableString = new SpannableString(string);
        // Colors the first occurrence of the name in the formatted text, so if the template itself
        // contains the name earlier, that earlier match is colored. When the name is not found,
        // start is -1 and the text is returned without spans.
        int start = string.indexOf(ringTokenGoodsName);
        int end = ringTokenGoodsName.length() + start;
        if (start >= 0 && end <= string.length()) {
            // Text inserted at either edge takes no color. The text before and after the name is
            // set to white.
            spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_73EEB2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), end, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Goods id of the first state-1 token in the list, or 0 when there is none.
     */
    public final int getInUseRingTokenGoodsId(@Nullable List<? extends UserRingTokenInfoBean> list) {
        UserRingTokenInfoBean bean = getInUseRingToken(list);
        return bean != null ? bean.getGoodsId() : 0;
    }

    /**
     * Each call sends a new show-item request, and every lookup that finds the cache empty calls
     * this again, so requests repeat for as long as the cache stays empty.
     */
    public final void loadGoodsShows() {
        StaticResourceManager.getInstance().fetchGoodsShows(new GoodsShowCallback());
    }

    /**
     * Sends a new ring-token goods request; as with show items, every lookup on an empty cache
     * sends another one.
     */
    public final void loadContractGoods() {
        StaticResourceManager.getInstance().fetchContractRingTokenGoodsInfos(new ContractGoodsCallback());
    }
}
