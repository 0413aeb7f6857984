/*
 * Shows a gift-bag offer whose picture and purchase parameters come from a target URL, and starts
 * payment through a recharge presenter. onPrepare reads targetUrl, finds the matching activity
 * entry, parses the URL's parameters into bagId and platform, and loads the entry's picture. The
 * buy button opens a list of two pay channels, and the chosen channel id goes to the presenter
 * together with bagId and platform. The close button passes a bitmap of the picture and its own
 * screen position to an optional listener. Dismissing destroys the presenter.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;

import app.contract2.RechargeContract;
import app.presenter5.RechargePresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.UrlParamUtils;
import app.network2.UrlManager;
import activity.ActivityStack;
import app.binding.DialogGiftBuyBinding;
import dialog.ListDialog;
import dialog.PrepareDialog;
import resource.StaticResourceManager;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftBagDialog extends PrepareDialog<DialogGiftBuyBinding> implements Consumer<View>, RechargeContract.View2 {

    /**
     * Parameter names looked up in the map parsed from the target URL in onPrepare.
     */
    public static final String KEY_BAG_ID = "bagId";
    public static final String KEY_PLATFORM = "Android";

    /**
     * Read in onPrepare, so setTargetUrl has to be called before onPrepare runs.
     */
    public String targetUrl;
    public RechargeContract.Presenter paymentPresenter;

    /**
     * Both stay null if onPrepare returns early, and onPayRequest then receives null for them.
     */
    public String bagId;
    public String platform;
    public CloseListener closeListener;

    public GiftBagDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    public DialogGiftBuyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogGiftBuyBinding.inflate(inflater, container, false);
    }

    /**
     * Shows the reported value as a request error toast and leaves the dialog open.
     */
    @Override
    public void onRechargeResult(int value) {
        AppCommonUtils.showRequestErrorToast(value);
    }

    /**
     * Closes the dialog, which also destroys the presenter through dismiss.
     */
    @Override
    public void onRechargeRefresh() {
        dismiss();
    }

    public void setCloseListener(CloseListener closeListener) {

        this.closeListener = closeListener;
    }

    @Override
    public void onPrepare() {

        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // The presenter gets the current top activity from ActivityStack rather than this dialog's
        // context.
        paymentPresenter = new RechargePresenter(ActivityStack.getInstance().getCurrentActivity(), this);

        ClickUtils.clicks(binding.ivRechargeGo, this);
        ClickUtils.clicks(binding.ivClose, this);

        // Each early return below leaves the picture unloaded and bagId and platform null.
        ActivityItemBean itemBean = StaticResourceManager.getInstance().queryActionEnter();
        if (itemBean == null) {
            return;
        }

        ActivityItemBean.ActivityEnterItem enterItem = itemBean.findEnterByUrl(targetUrl);
        if (enterItem == null) {
            return;
        }

        java.util.Map<String, String> hashMap = UrlParamUtils.parseParams(targetUrl.replace("giftBag://", ""));

        if (hashMap.size() == 0) {
            return;
        }

        bagId = hashMap.get(KEY_BAG_ID);
        platform = hashMap.get(KEY_PLATFORM);

        ImageUtil.loadObject(binding.ivDescPic, UrlManager.getImageUrl(enterItem.pic));

    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.iv_recharge_go:
                showPayChannels();
                break;
            case R.id.iv_close:
                if (closeListener != null) {
                    // Hand a snapshot of the picture and the click position to the listener
                    binding.ivDescPic.setDrawingCacheEnabled(true);
                    // The cache is enabled and built first so that getDrawingCache returns a
                    // bitmap of the picture as it is currently drawn.
                    binding.ivDescPic.buildDrawingCache();
                    Bitmap bitmap = binding.ivDescPic.getDrawingCache();
                    int[] lc = new int[2];
                    v.getLocationOnScreen(lc);

                    closeListener.onClose(lc[0], lc[1], bitmap);
                }
                // The dialog closes whether or not a listener is set.
                dismiss();
                break;
        }

    }

    private void showPayChannels() {
        List<ListDialog.Item> items = new ArrayList<>();

        // The second argument is the channel id later cast to int for onPayRequest: 2 for the
        // first entry and 1 for the second.
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.alipay_pay), 2));
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_wechat_pay), 1));

        new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                paymentPresenter.onPayRequest(platform, bagId, (int) content.id);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @Override
    public void dismiss() {
        // Each dismiss also destroys the presenter.
        super.dismiss();

        if (paymentPresenter != null) {
            paymentPresenter.onDestroy();
        }


    }

    /**
     * Receives the close button's on-screen x and y and a bitmap of the offer picture.
     */
    public interface CloseListener {
        void onClose(int x, int y, Bitmap view);
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
