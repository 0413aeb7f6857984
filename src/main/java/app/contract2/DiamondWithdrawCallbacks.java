/*
 * Declares the diamond-withdrawal contract with four request paths: a paged withdrawal list, a
 * code submission, a sign list and a goods-number query. Each Commands method has a Request2
 * counterpart taking the same data plus an ApiCallback, and View2 shows each kind of result plus
 * page, count, pending, status and sign-error values.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import app.base.BaseView;

import java.util.List;

public interface DiamondWithdrawCallbacks {
  interface View2 extends BaseView {
    void showWithdrawPage(int page);
    void showWithdrawItems(List<DiamondWithdrawListBean> items);
    void showWithdrawCount(int count);
    void showWithdrawPending(int pending);
    void showWithdrawSign(List<WithdrawSignBean> signs);
    void showWithdrawStatus(int status);
    void showGoodsNum(List<GoodsNumInfoBean> goodsNums);
    void showSignError(int code);
  }

  interface Request2 {
    void fetchWithdrawList(int page, ApiCallback<List<DiamondWithdrawListBean>> callback);
    /**
     * The result type is Object, so no typed payload is declared for a code submission.
     */
    void fetchWithdrawCode(String code, ApiCallback<Object> callback);
    void fetchWithdrawSign(ApiCallback<List<WithdrawSignBean>> callback);
    /**
     * Takes the same five arguments, in the same order, as Commands.requestGoodsNum.
     */
    void fetchGoodsNum(String type, int page, int pageSize, String status, int sex, ApiCallback<List<GoodsNumInfoBean>> callback);
  }

  interface Commands {
    void requestWithdrawList(int page);
    /**
     * code is an int here but a String in Request2.fetchWithdrawCode, and type has no counterpart
     * there, so forwarding requires converting code.
     */
    void requestWithdrawCode(int code, String type);
    void requestWithdrawSign();
    void requestGoodsNum(String type, int page, int pageSize, String status, int sex);
  }
}
