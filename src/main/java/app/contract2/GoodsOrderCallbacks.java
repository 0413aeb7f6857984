/*
 * Declares the goods-order contract: a six-argument order submission answered through an
 * ApiSubscriber of Object, with View2 showing a GoodsNumInfoBean or an error.
 */
package app.contract2;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import app.base.BaseView;

public interface GoodsOrderCallbacks {
  interface View2 extends BaseView {
    void showGoodsNum(GoodsNumInfoBean bean);
    /**
     * Errors are reported with both the ApiException and a separate int code.
     */
    void showOrderError(ApiException error, int code);
  }

  interface Request2 {
    void submitGoodsOrder(String orderId, int type, int quantity, int version, int page, String remark, ApiSubscriber<Object> callback);
  }

  interface Commands {
    /**
     * Takes the same six arguments, in the same order, as Request2.submitGoodsOrder.
     */
    void requestGoodsOrder(String orderId, int type, int quantity, int version, int page, String remark);
  }
}
