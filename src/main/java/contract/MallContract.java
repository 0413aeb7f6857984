package contract;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.base.BaseView;

/**
 * The mall screen's side of its presenter: the dress-up mall of a goods type, the user's goods
 * counts and the three classification lists, each with its failure code.
 */
public interface MallContract {

    interface View extends BaseView {
        void onDressUpMallSuccess(int type, DressUpMallBean bean);

        void onDressUpMallFailed(int code);

        void onGoodsNumSuccess(List<GoodsNumInfoBean> list);

        void onGoodsNumFailed(int code);

        void onClassificationSuccess(List<ShopGoodsClassificationInfoBeanListBean> list,
                List<ShopGoodsClassificationInfoBeanListBean> list1,
                List<ShopGoodsClassificationInfoBeanListBean> list2);

        void onClassificationFailed(int code);
    }
}
