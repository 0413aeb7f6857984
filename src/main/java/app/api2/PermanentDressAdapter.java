/*
 * Requests the non-expiring decorations for a call type and a goods-types string from ShopApi. The
 * subscriber receives them as a LinkedHashMap from string keys to lists of PermanentDressBean.
 */
package app.api2;

import app.api.ShopApi;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import app.contract2.PermanentDressContract;
import app.net.ApiSubscriber;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PermanentDressAdapter implements PermanentDressContract.Model {

    @Override
    public void fetchPermanentDress(int callType,
                                    String goodsTypes,
                                    ApiSubscriber<LinkedHashMap<String, ArrayList<PermanentDressBean>>> callback) {
        ShopApi.listNoExpireDecorations(callType, goodsTypes, callback);
    }
}
