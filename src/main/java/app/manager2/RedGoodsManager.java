/*
 * Caches the red goods list loaded from LantaRenApi and answers membership checks by goods id.
 * reset starts a fresh load with the retry counter at zero. Each failure schedules a retry on the
 * main handler after 5 seconds, within the limit below.
 */
package app.manager2;

import app.api.LantaRenApi;
import app.thread.MainHandler;
import app.net.ApiSubscriber;
import app.util.LogUtils2;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RedGoodsVersionInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RedGoodsManager {
    private static RedGoodsManager instance;

    public static RedGoodsManager getInstance() {
        if (instance == null) {
            instance = new RedGoodsManager();
        }
        return instance;
    }

    /**
     * A single reset makes at most three requests. The first two failures raise retryCount to 1
     * and 2 and each schedules a retry. The third failure reaches 3 and stops.
     */
    private static final short MAX_RETRY_COUNT=3;
    private short retryCount;

    private List<RedGoodsVersionInfoBean.RedGoodsInfoBean> goodsList = new ArrayList<>();

    private void loadGoods() {
        LantaRenApi.getRedGoods(new ApiSubscriber<RedGoodsVersionInfoBean>() {
            @Override
            public void onFailure(ApiException apiException) {
                LogUtils2.logError(apiException.getCode());
                retryCount++;
                if(retryCount<MAX_RETRY_COUNT){
                    MainHandler.INSTANCE.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadGoods();
                        }
                    },5000);
                }
            }

            @Override
            public void onSuccess(RedGoodsVersionInfoBean response) {
                // A response without a list keeps the goods already held. retryCount is not
                // cleared on success, only by reset.
                if (response.redGoodsInfoBeanList != null) {
                    // Replaces the entries already held with the loaded list.
                    goodsList.clear();
                    goodsList.addAll(response.redGoodsInfoBeanList);
                }
            }
        });
    }

    /**
     * Returns the live list, which later loads clear and refill in place.
     */
    public List<RedGoodsVersionInfoBean.RedGoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    public boolean hasGoods(int goodsId) {
        for (RedGoodsVersionInfoBean.RedGoodsInfoBean next : goodsList) {
            if (next.goodsId == goodsId) {
                return true;
            }
        }
        return false;
    }

    public void reset(){
        retryCount=0;
        loadGoods();
    }
}
