package app.util;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Looks goods and room heat levels up in the cached static resources of the local database.
 */
public final class GoodsApi {

    public static final GoodsApi INSTANCE = new GoodsApi();

    private GoodsApi() {
    }

    public static GoodsItemBean getGoodsById(int goodsId) {
        return NewDbManager.INSTANCE.getDb().goods().query(goodsId);
    }

    public static GoodsItemBean getGoodsByTypeAndId(int goodsType, int goodsId) {
        return NewDbManager.INSTANCE.getDb().goods().query(goodsId, goodsType);
    }

    /**
     * The goods with the given ids, by id; ids not in the database are left out.
     */
    public static HashMap<Integer, GoodsItemBean> getGoodsMap(List<Integer> goodsIds) {
        HashMap<Integer, GoodsItemBean> map = new HashMap<>();
        if (goodsIds == null || goodsIds.isEmpty()) {
            return map;
        }
        for (GoodsItemBean goods : NewDbManager.INSTANCE.getDb().goods().getGoodsList(goodsIds)) {
            map.put(goods.goodsId, goods);
        }
        return map;
    }

    public static VoiceHotLevelConfigItemBean getHotLevelConfig(int hotLevel) {
        return NewDbManager.INSTANCE.getDb().voiceHotLevelConfig().getConfigByLevel(hotLevel);
    }

    public static VoiceHotLevelConfigItemBean getVoiceHotLevelConfig(int hotLevel) {
        return getHotLevelConfig(hotLevel);
    }

    /**
     * The goods that belong to a contract type, in the order the contract goods list gives them;
     * empty for no type.
     */
    public static List<GoodsItemBean> getContractGoods(Integer contractType) {
        List<GoodsItemBean> result = new ArrayList<>();
        if (contractType == null) {
            return result;
        }
        List<Integer> goodsIds = new ArrayList<>();
        for (ContractGoodsItemBean item : NewDbManager.INSTANCE.getDb().contractGoods().queryAll()) {
            if (item.getContractType() == contractType) {
                goodsIds.add(item.getGoodsId());
            }
        }
        HashMap<Integer, GoodsItemBean> goods = getGoodsMap(goodsIds);
        for (Integer goodsId : goodsIds) {
            GoodsItemBean bean = goods.get(goodsId);
            if (bean != null) {
                result.add(bean);
            }
        }
        return result;
    }
}
