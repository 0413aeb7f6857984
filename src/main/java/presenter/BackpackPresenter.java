/*
 * Connects a backpack view to BackpackModel: each of the four request methods starts one model
 * call with an ApiSubscriber, and the callback hands its outcome to a view method through
 * runOnView. useBackpackItem flattens a keyed map of package lists into one PackageInfoBean list,
 * tagging each bean with a comparator id, while the other three pass the reply or the caller's
 * ints straight on. On failure each of the four shows a request-error toast for the error code,
 * then gives that code to a view status method.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.net.ApiSubscriber;

import app.util.AppCommonUtils;

import app.util.JsonUtils;

import lordetra.BackpackContract;

import model.BackpackModel;

import app.base.BasePresenter;

public class BackpackPresenter extends BasePresenter<BackpackContract.View2> implements BackpackContract.Presenter {
    /**
     * Final and set only by the constructors: the view constructor builds its own BackpackModel,
     * the other takes one from the caller.
     */
    public final BackpackModel model;

    public BackpackPresenter(BackpackContract.View2 view) {
        super(view);
        model = new BackpackModel();
    }

    @Override
    public void useBackpackItem(String goodsTypes, int decomposed, boolean send) {
        // goodsTypes, decomposed and send go to the model unchanged; the reply is an untyped map
        // whose values hold package lists.
        model.fetchBackpackDetails(goodsTypes, decomposed, send, new ApiSubscriber<LinkedHashMap>() {

            @Override
            public void onSuccess(LinkedHashMap arg) {
                // An empty reply still reaches the view, as an empty list, so the view is updated
                // rather than left waiting.
                if (arg.isEmpty()) {
                    runOnView(view -> view.showBackpackPackages(new ArrayList<>()));
                } else {
                    List<PackageInfoBean> source = new ArrayList<>();
                    Set<Object> keys = arg.keySet();
                    for (Object key : keys) {
                        // Each value is looked up by the string form of its key, and a null value
                        // is skipped instead of being parsed.
                        Object value = arg.get(String.valueOf(key));
                        if (value == null) {
                            continue;
                        }
                        // The untyped value is written back to JSON and parsed again, which is how
                        // it becomes typed PackageInfoBean objects.
                        String json = JsonUtils.toJson(value);
                        List<PackageInfoBean> info = JsonUtils.fromJsonToList(json, PackageInfoBean.class);
                        // Goods in state 2 sort by their state, all others sort as 1
                        for (PackageInfoBean bean : info) {
                            if (bean.getGoodsState() != 2) {
                                bean.setComparatorid(1);
                            } else {
                                bean.setComparatorid(bean.getGoodsState());
                            }
                        }
                        // Lists are concatenated in the map's key order; keys "a" with two beans
                        // and "b" with one give three beans, those of "a" first.
                        source.addAll(info);
                    }
                    runOnView(view -> view.showBackpackPackages(source));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                AppCommonUtils.showRequestErrorToast(e.getCode());
                // The toast comes first; the view then receives only the numeric code, not the
                // exception.
                runOnView(view -> view.showBackpackCount(e.getCode()));
            }
        });
    }

    @Override
    public void discardBackpackItem(String user_goods_ids) {
        model.fetchBackpackByType(user_goods_ids, new ApiSubscriber<List<GoodsNumInfoBean>>() {

            @Override
            public void onSuccess(List<GoodsNumInfoBean> arg) {
                // The goods list is shown with 0 and 0 in the two int slots that filterBackpack
                // fills with its own ids.
                runOnView(view -> view.showBackpackGoods(arg, 0, 0));
            }

            @Override
            public void onFailure(ApiException e) {
                AppCommonUtils.showRequestErrorToast(e.getCode());
                runOnView(view -> view.showBackpackTotal(e.getCode()));
            }
        });
    }

    @Override
    public void sortBackpack(int user_goods_id, int id2, int id3) {
        model.fetchBackpackCount(user_goods_id, id2, new ApiSubscriber<Object>() {

            @Override
            public void onSuccess(Object arg) {
                // The reply body is ignored; the view gets the caller's id3 and id2 in that order,
                // while id3 itself is never sent to the model.
                runOnView(view -> view.showBackpackItem(id3, id2));
            }

            @Override
            public void onFailure(ApiException e) {
                AppCommonUtils.showRequestErrorToast(e.getCode());
                runOnView(view -> view.showBackpackStatus(e.getCode()));
            }
        });
    }

    @Override
    public void filterBackpack(int user_goods_id, int id2, int id3) {
        model.fetchBackpackGoods(user_goods_id, id2, new ApiSubscriber<List<GoodsNumInfoBean>>() {


            @Override
            public void onSuccess(List<GoodsNumInfoBean> arg) {
                // Only user_goods_id and id2 are sent; id3 is kept in the closure and given to the
                // view together with id2.
                runOnView(view -> view.showBackpackGoods(arg, id3, id2));
            }

            @Override
            public void onFailure(ApiException e) {
                AppCommonUtils.showRequestErrorToast(e.getCode());
                runOnView(view -> view.showBackpackTotal(e.getCode()));
            }
        });
    }

    /**
     * The implicit super() call is BasePresenter's no-argument constructor, so no view is passed
     * in this path.
     */
    public BackpackPresenter(BackpackModel model) {
        this.model = model;
    }

}
