/*
 * Holds one map from goods type to count. The map is filled in bulk from the server's
 * balance-goods list, or one type at a time from values the caller passes. Most setters are
 * aliases that end in setGoodsNum, and the typed getters read the same map through getGoodsNum, so
 * an unknown type reads as 0. Only refresh reaches the network. It overwrites the types the reply
 * lists, leaves the other types as they were, and posts a BalanceChangedEvent. The per-type
 * setters do not post any event.
 */
package resource;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.UserRequests;
import app.event.BalanceChangedEvent;
import app.net2.ApiCallback;

/**
 * Keeps the user's currency balances, one count per goods type: 100 is gold (the green diamonds
 * bought by recharge), 101 the colour diamonds, 107 the points. The counts come from the
 * balance-goods list and from the goods numbers the server returns after each purchase or send.
 */
public class WalletManager {

    public static final int TYPE_GOLD = 100;
    public static final int TYPE_DIAMOND = 101;
    public static final int TYPE_INTEGRAL = 107;

    private static final WalletManager INSTANCE = new WalletManager();

    /**
     * The map is keyed by goods type, and a type absent from it counts as 0. Entries are never
     * removed, only overwritten.
     */
    private final Map<Integer, Double> goodsNums = new HashMap<>();

    private WalletManager() {
    }

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reloads every balance from the server and posts a BalanceChangedEvent once it is stored.
     */
    public void refresh() {
        UserRequests.getBalanceGoods(new ApiCallback<List<BalanceGoodsBean>>() {
            @Override
            public void onSuccess(List<BalanceGoodsBean> data) {
                setBalanceGoods(data);
                EventBus.getDefault().post(new BalanceChangedEvent());
            }

            // A failed reload is dropped: the stored counts stay as they were and no event is
            // posted.
            @Override
            public void onError(ApiException exception) {
            }
        });
    }

    public void refreshWallet() {
        refresh();
    }

    /**
     * Called when the server reports the balance as short: the local one is stale, so reload it.
     */
    public void resetLimit() {
        refresh();
    }

    /**
     * This merges rather than replaces: a type missing from the list keeps its old count, and if a
     * type is listed twice, the later entry wins. A null list changes nothing.
     */
    public synchronized void setBalanceGoods(List<BalanceGoodsBean> goods) {
        if (goods == null) {
            return;
        }
        for (BalanceGoodsBean bean : goods) {
            goodsNums.put(bean.getGoodsType(), bean.getGoodsNum());
        }
    }

    public void updateBalanceGoods(List<BalanceGoodsBean> goods) {
        setBalanceGoods(goods);
    }

    public synchronized double getGoodsNum(int goodsType) {
        Double num = goodsNums.get(goodsType);
        // For example, with no entry for 107, getIntegral returns 0 and getIntegralText gives "0".
        return num == null ? 0 : num;
    }

    public synchronized void setGoodsNum(int goodsType, Number num) {
        goodsNums.put(goodsType, num.doubleValue());
    }

    public void updateGoodsNum(int goodsType, Number num) {
        setGoodsNum(goodsType, num);
    }

    public void updateGoods(int goodsType, Number num) {
        setGoodsNum(goodsType, num);
    }

    public void updateBalance(int goodsType, Number num) {
        setGoodsNum(goodsType, num);
    }

    public void setGoodsCount(int goodsType, Number num) {
        setGoodsNum(goodsType, num);
    }

    public void setPropCount(int goodsType, Number num) {
        setGoodsNum(goodsType, num);
    }

    /**
     * The read and the write happen under the same lock, because Java monitors are reentrant, so
     * no other synchronized call can slip in between them. For example, 12.5 stored plus 3 gives
     * 15.5.
     */
    public synchronized void addGoodsNum(int goodsType, Number num) {
        setGoodsNum(goodsType, getGoodsNum(goodsType) + num.doubleValue());
    }

    /**
     * The gold left after a payment, as the server returns it.
     */
    public void updateBalance(Number gold) {
        setGoodsNum(TYPE_GOLD, gold);
    }

    public void deduct(Number gold) {
        updateBalance(gold);
    }

    public void updateHornCount(Number gold) {
        updateBalance(gold);
    }

    public double getGold() {
        return getGoodsNum(TYPE_GOLD);
    }

    public void setGold(Number gold) {
        setGoodsNum(TYPE_GOLD, gold);
    }

    /**
     * Truncates toward zero: 99.9 gold reads as 99, which getBalanceText and getGoldNum show as
     * "99".
     */
    public long getBalance() {
        return (long) getGold();
    }

    public double getGreenDiamond() {
        return getGold();
    }

    public double getGreenDiamondNum() {
        return getGold();
    }

    public double getGreenDiamondBalance() {
        return getGold();
    }

    public double getGreenBalance() {
        return getGold();
    }

    public double getCoinBalance() {
        return getGold();
    }

    public String getBalanceText() {
        return String.valueOf(getBalance());
    }

    public String getGoldNum() {
        return getBalanceText();
    }

    public double getDiamond() {
        return getGoodsNum(TYPE_DIAMOND);
    }

    public void setDiamond(Number diamond) {
        setGoodsNum(TYPE_DIAMOND, diamond);
    }

    public double getColorDiamond() {
        return getDiamond();
    }

    public double getColorDiamondNum() {
        return getDiamond();
    }

    public double getColorDiamondBalance() {
        return getDiamond();
    }

    public double getDiamondBalance() {
        return getDiamond();
    }

    public double getPawBalance() {
        return getDiamond();
    }

    /**
     * Drops the fraction, so 7.8 colour diamonds give "7".
     */
    public String getFragmentNum() {
        return String.valueOf((long) getDiamond());
    }

    /**
     * The colour diamonds with two decimals, as the exchange screens show them.
     */
    public String getDisplayBalance() {
        // Locale.US keeps a dot as the decimal mark whatever the device locale. For example, 7.8
        // becomes "7.80" and 3.456 becomes "3.46".
        return String.format(java.util.Locale.US, "%.2f", getDiamond());
    }

    public double getIntegral() {
        return getGoodsNum(TYPE_INTEGRAL);
    }

    public void setIntegral(Number integral) {
        setGoodsNum(TYPE_INTEGRAL, integral);
    }

    public String getIntegralText() {
        return String.valueOf((long) getIntegral());
    }
}
