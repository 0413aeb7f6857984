package app;

import android.content.Context;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import dialog.LoadingDialog;

/**
 * 清卡：擦除礼物墙上的一件物品。
 */
public class GiftWallRemovePresenter {

    public final Context context;

    public GiftWallRemovePresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends the wall erasure for the item set by UserCardView.setCacaInfo; level goes as the shop id.
     */
    public void prepareRemove(int level, int goodsId) {
        LoadingDialog.showLoading(context);
        GoodsRequests.eraseGoodsWall(String.valueOf(level), String.valueOf(goodsId), new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.dismissAll();
                AppCommonUtils.showApiErrorToast(e);
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialog.dismissAll();
            }
        });
    }
}
