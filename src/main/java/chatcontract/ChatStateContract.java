package chatcontract;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.base.BaseView;

/**
 * Requests made for the chat's state: using goods in the chat and other chat requests.
 */
public interface ChatStateContract {

    interface IView extends BaseView {
        void onUseGoodsSuccess(GoodsNumInfoBean data);

        void onUseGoodsFailed(int code, int goodsId, int goodsType);

        void onRequestFailed(int code);
    }
}
