/*
 * Holds a list of special goods ids fetched from the week goods endpoint and answers membership
 * checks. Until loadSpecialIds succeeds, or after a failure, every id tests false; each success
 * replaces the whole list.
 */
package app.manager2;

import app.api.LantaRenApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

/**
 * 特殊商品ID列表管理
 */
public class SpecialGoodsIds {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check.
     */
    public static final SpecialGoodsIds INSTANCE = new SpecialGoodsIds();
    public List<Integer> specialIds;

    public static SpecialGoodsIds getInstance() {
        return INSTANCE;
    }

    public boolean isSpecialGoods(int goodsId) {
        if (specialIds == null) {
            return false;
        }

        // The int is autoboxed, so the check compares by value.
        return specialIds.contains(goodsId);
    }

    public void loadSpecialIds() {
        LantaRenApi.getWeekGoodsList(new ApiSubscriber<List<Integer>>() {
            @Override
            public void onFailure(ApiException ex) {
            }

            @Override
            public void onSuccess(List<Integer> data) {
                specialIds = data;
            }
        });
    }
}
