/*
 * Fetches one page of prize data through a ShopInfoContract.Model, picks the entry for that page,
 * parses it into PrizeInfoBean objects and shows each converted by toShopInfo. A missing entry,
 * empty JSON or a null parse result is reported with status -9, a failed request with its own
 * error code.
 */
package presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.PrizeInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.ApiSubscriber;

import app.util.JsonUtils;

import lordetra.ShopInfoContract;

import model.PrizeModel;

import app.base.BasePresenter;

public class PrizeListPresenter extends BasePresenter<ShopInfoContract.View2> implements ShopInfoContract.Presenter {

    /**
     * Declared as the contract interface and not final, so it can be replaced after construction;
     * the constructor sets a PrizeModel.
     */
    public ShopInfoContract.Model model;

    public PrizeListPresenter(ShopInfoContract.View2 view) {
        super(view);
        model = new PrizeModel();
    }

    @Override
    public void requestShopInfo(int page) {
        model.fetchShopInfo(page, new ApiSubscriber<HashMap>() {

            @Override
            public void onSuccess(HashMap arg) {
                // The map is keyed by page number as a string: page 3 reads key "3".
                Object value = arg.get(String.valueOf(page));
                if (value == null) {
                    runOnView(view -> view.showShopStatus(-9));
                    return;
                }
                String json = JsonUtils.toJson(value);
                // TextUtils.isEmpty is true for both null and zero-length text, so either yields
                // status -9.
                if (TextUtils.isEmpty(json)) {
                    runOnView(view -> view.showShopStatus(-9));
                    return;
                }
                List<PrizeInfoBean> prizes = JsonUtils.fromJsonToList(json, PrizeInfoBean.class);
                // Only a null result counts as missing; an empty list goes on and is shown as an
                // empty shop list.
                if (prizes == null) {
                    runOnView(view -> view.showShopStatus(-9));
                } else {
                    // Built in the same order as prizes, one converted entry per bean.
                    List shops = new ArrayList<>();
                    for (PrizeInfoBean bean : prizes) {
                        shops.add(bean.toShopInfo());
                    }
                    runOnView(view -> view.showShopList(shops));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Only the code reaches the view; no toast is shown for this request.
                runOnView(view -> view.showShopStatus(e.getCode()));
            }
        });
    }

}
