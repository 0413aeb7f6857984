/*
 * Declares the contracts for treasure-box features: TreasureView receives open, roll, pack and
 * goods-count outcomes, TreasureRequester starts those actions by id, and TreasureOpenCallback
 * performs the calls. None of these methods return a value.
 */
package gift.callback;

import app.net.ApiSubscriber;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import app.base.BaseView;

import java.util.List;

/**
 * 宝箱回调接口
 */
public interface TreasureCallbacks {

    interface TreasureView extends BaseView {
        void onTreasureOpened(TreasureBean treasureBean);
        void onTreasureOpenFail(int code);

        void onRollFail(int code);
        void onPackFail(int code);
        void onRollStart(int status);

        void onGoodsPack(int id, int diamond, GoodsPack goodsPack);

        void onRollResult(int successType, int doubleNum, RollResultBean resultBean);

        void onGoodsNumUpdated(int id, int diamond, List<GoodsNumInfoBean> dataList, int p);
    }

    interface TreasureRequester {
        void requestTreasureInfo(int id, int type, int scoreType, int diamond);

        void requestRoll(int type, int id, int person, int notRoll, int score);

        void requestGoodsNum(int diamondNum, List<Integer> viewList);

        void requestDelivery(int id, int diamondNum);
    }

    /**
     * Each call delivers its result to the given ApiSubscriber, typed TreasureBean, RollResultBean
     * or GoodsPack. These are the same bean types that TreasureView's onTreasureOpened,
     * onRollResult and onGoodsPack receive.
     */
    interface TreasureOpenCallback {
        void openTreasure(int treasureId,
                          List<Integer> giftIds,
                          ApiSubscriber<TreasureBean> apiSubscriber);

        void rollTreasure(int treasureId,
                          int doubleNum,
                          int total,
                          int numRoll,
                          int wanbaRoll,
                          ApiSubscriber<RollResultBean> apiSubscriber);

        void buyGoodsPack(int wanbaRoll,
                          int successType,
                          ApiSubscriber<GoodsPack> apiSubscriber);
    }
}
