package app.dialog3;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.hjq.toast.Toaster;

import activity.ActivityStack;
import app.contract2.RechargeContract;
import dialog.ListDialog;
import dialog.LoadingDialog;
import dialog.PrepareDialog;
import app.binding.DialogFirstRechargeBinding;
import app.network2.UrlManager;
import app.presenter5.RechargePresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import resource.StaticResourceManager;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间首充弹窗
 */
public class FirstRechargeDialog extends PrepareDialog<DialogFirstRechargeBinding> implements Consumer<View>, RechargeContract.View2 {
    /**
     * Created in onPrepare with the current activity and released in dismiss; it stays null until
     * onPrepare runs.
     */
    public RechargeContract.Presenter presenter;
    public CloseListener closeListener;
    public String targetUrl;
    /**
     * Stays null when onPrepare returns early for lack of session records or activity entries.
     */
    public String rechargeKey;

    public FirstRechargeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogFirstRechargeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFirstRechargeBinding.inflate(inflater, container, false);
    }

    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public void onPrepare() {
        setCanceledOnTouchOutside(false);
        presenter = new RechargePresenter(ActivityStack.getInstance().getCurrentActivity(), this);
        ClickUtils.clicks(binding.ivRechargeGo, this);
        ClickUtils.clicks(binding.ivClose, this);

        // Both early returns leave rechargeKey unset and the go button at its layout visibility.
        if (UserSession.getInstance().firstRechargeStateBeanRecord == null) {
            return;
        }

        ActivityItemBean itemBean = StaticResourceManager.getInstance().queryActionEnter();
        if (itemBean == null) {
            return;
        }


        int type = 0;
        if (!TextUtils.isEmpty(targetUrl)) {
            String replace = targetUrl.replace("recharge://", "");
            type = SafeNumbers.INSTANCE.toInt(replace);
        }

        switch (type) {
            case 1:
                rechargeKey = "recharge_100";
                break;
            case 2:
                rechargeKey = "recharge_600";
                break;
            default:
                rechargeKey = "recharge_3000";
        }

        // The button shows only for a record that exists and whose state is false; both a missing
        // record and a finished one hide it.
        FirstRechargeStateBeanRecord beanRecord = UserSession.getInstance().findFirstRechargeRecord(rechargeKey);
        if (null == beanRecord) {
            binding.ivRechargeGo.setVisibility(View.GONE);
        } else if (beanRecord.state) {    //已完成
            binding.ivRechargeGo.setVisibility(View.GONE);
        } else {
            binding.ivRechargeGo.setVisibility(View.VISIBLE);
        }

        // Without a matching entry the picture view keeps its layout content.
        ActivityItemBean.ActivityEnterItem activityEnterItem = itemBean.findEnterByTaskId(rechargeKey);
        if (activityEnterItem == null) {
            return;
        }
        ImageUtil.loadObject(binding.ivDescPic, UrlManager.getImageUrl(activityEnterItem.pic));
    }

    /**
     * Presenter callback. It closes every loading dialog and then this dialog, whose dismiss also
     * destroys the presenter.
     */
    @Override
    public void onRechargeRefresh() {
        LoadingDialog.dismissAll();
        dismiss();
    }

    @Override
    public void onRechargeResult(int resultCode) {
        // The result code goes to the shared request-error toast.
        AppCommonUtils.showRequestErrorToast(resultCode);
    }

    @Override
    public void dismiss() {
        // Presenter teardown comes after the window closes, and the null check covers a dismiss
        // before onPrepare.
        super.dismiss();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_recharge_go) {
            showPaymentChoice();
        } else if (id == R.id.iv_close) {
            if (closeListener != null) {
                // The description picture is captured from the drawing cache, and the close
                // button's screen position is read. Both run while the dialog is still shown,
                // before dismiss below, and are handed to the listener.
                View view1 = binding.ivDescPic;
                view1.setDrawingCacheEnabled(true);
                view1.buildDrawingCache();
                Bitmap bitmap = view1.getDrawingCache();

                // 获取关闭按钮的坐标
                int[] localLocation = new int[2];
                view.getLocationOnScreen(localLocation);
                closeListener.onClose(localLocation[0], localLocation[1], bitmap);
            }

            dismiss();
        }
    }

    public final void showPaymentChoice() {
        List<ListDialog.Item> items = new ArrayList<>();
        // Each item id becomes the payType: 2 for the first entry, 1 for the second.
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.alipay_pay), 2L));
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_wechat_pay), 1L));
        ListDialog listDialog = new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                rechargeWithPayType((int) content.id);
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();
    }

    public final void rechargeWithPayType(int payType) {
        LogUtils2.s("Recharge", "--------------------------------");
        LogUtils2.s("Recharge", "房间首充弹窗-充值");
        List<RechargeListItemBean> rechargeList = StaticResourceManager.getInstance().queryRechargeList();
        // A missing or empty recharge list, or no session records, stops here with a data-error
        // toast.
        if (null == rechargeList || rechargeList.size() == 0 || UserSession.getInstance().firstRechargeStateBeanRecord == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
            LogUtils2.s("Recharge", AppCommonUtils.getString2(R.string.recharge_data_error));
            return;
        }

        // The first list item whose originalPrice equals the record's money is bought at its
        // currentPrice. For example, a record with money 600 matches an item with originalPrice
        // 600.
        for (RechargeListItemBean item : rechargeList) {
            FirstRechargeStateBeanRecord record = UserSession.getInstance().findFirstRechargeRecord(rechargeKey);
            if (record != null && item.originalPrice == record.money) {
                presenter.startRecharge(getContext(), item, payType, item.currentPrice);//选中的支付方式
                return;
            }
        }

        // Reached when no item matched or no record exists for rechargeKey.
        LogUtils2.s("Recharge", "匹配首充档位失败，没有匹配到对应的首充档位");
        Toaster.show(AppCommonUtils.getString2(R.string.text_The_data_has_changed));
    }

    /**
     * Receives the close button's screen x and y and the captured picture bitmap.
     */
    public interface CloseListener {
        void onClose(int x, int y, Bitmap bitmap);
    }
}
