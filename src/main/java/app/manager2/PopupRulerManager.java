/*
 * Holds popup rule groups fetched by loadRulers. Each group has a recharge range written as a
 * "min,max" string and a list of rules. Lookups scan the groups in order and pick the first one
 * whose half-open range [min, max) contains the amount. The list is empty before loading and null
 * after a failed fetch, so every reader checks both cases.
 */
package app.manager2;

import android.util.Log;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import resource.StaticResourceManager;

import java.util.ArrayList;
import java.util.List;

public class PopupRulerManager {

    public final static int RECHARGE_TYPE_ONE = 1;
    public final static int RECHARGE_TYPE_TWO = 2;

    public final static String RECHARGE_URL_1 = "recharge://1";
    public final static String RECHARGE_URL_2 = "recharge://2";
    public final static String RECHARGE_URL_3 = "recharge://3";
    public final static String GIFT_BAG_URL = "giftBag://";

    public final static String BAG_ID_KEY = "bagId";
    public final static String PLATFORM_ANDROID = "Android";

    private static final PopupRulerManager instance = new PopupRulerManager();

    private final String tagPrefix = "PopupRulerManager_";

    private List<PopupRulerItemBean> rulerItems = new ArrayList<>();

    public static PopupRulerManager getInstance() {
        return instance;
    }

    /**
     * Flattens the rules of every group into one new list, in group order. With no data it returns
     * an empty list.
     */
    public List<PopupRulerItemBean.RulersBean> getAllRulers() {
        List<PopupRulerItemBean.RulersBean> allRulers = new ArrayList<>();
        if (rulerItems == null || rulerItems.size() == 0) {
            return allRulers;
        }

        for (PopupRulerItemBean item : rulerItems) {
            allRulers.addAll(item.getRulers());
        }

        return allRulers;
    }

    /**
     * Returns a copy of the first matching group's rules. It returns null when there is no data or
     * no group matches, never an empty list. For the range "100,500", 100 matches and 500 does
     * not.
     */
    public List<PopupRulerItemBean.RulersBean> findRulersByRecharge(double rechargeNum) {
        if (rulerItems == null || rulerItems.size() == 0) {
            return null;
        }
        int count = rulerItems.size();

        for (int index = 0; index < count; index++) {
            String range = rulerItems.get(index).getRechargeRange();
            // The range string must hold at least two comma-separated numbers. Only the first two
            // are read, and Double.parseDouble throws on anything else.
            String[] split = range.split(",");
            double minRecharge = Double.parseDouble(split[0]);
            double maxRecharge = Double.parseDouble(split[1]);

            if (rechargeNum >= minRecharge && rechargeNum < maxRecharge) {
                return new ArrayList<>(rulerItems.get(index).getRulers());
            } else {
                // Logs once for each group checked before a match is found.
                Log.d("RoomTimedActivityDialog" , range + "不在充值区间内,弹窗数据为null");
            }
        }

        return null;
    }

    /**
     * 用户的充值金额是否在规则范围内
     */
    public boolean hasRulerInRange(double rechargeNum) {
        // Applies the same range test as findRulersByRecharge but only reports whether a match
        // exists.
        if (rulerItems == null || rulerItems.size() == 0) {
            return false;
        }
        int count = rulerItems.size();

        for (int index = 0; index < count; index++) {
            String range = rulerItems.get(index).getRechargeRange();
            String[] split = range.split(",");
            double minRecharge = Double.parseDouble(split[0]);
            double maxRecharge = Double.parseDouble(split[1]);

            if (rechargeNum >= minRecharge && rechargeNum < maxRecharge) {
                return true;
            }
        }

        return false;
    }

    public void loadRulers() {
        StaticResourceManager.getInstance().fetchPopupRulers(new ApiSubscriber<List<PopupRulerItemBean>>() {
            @Override
            public void onFailure(ApiException ex) {
                // After a failure rulerItems stays null until a later successful load creates
                // and fills a new list.
                rulerItems = null;
            }

            @Override
            public void onSuccess(List<PopupRulerItemBean> data) {
                // Recreates the list if a previous failure set it to null. Clearing before addAll
                // means only the latest fetch's groups are kept.
                if (rulerItems == null) {
                    rulerItems = new ArrayList<>();
                }
                rulerItems.clear();
                rulerItems.addAll(data);
            }
        });
    }
}
