/*
 * Result handler for the chat report request started by ReportMessageClickListener. Both outcomes
 * first dismiss every loading dialog, then either toast the error code or mark the message as
 * reported and show the reported tip.
 */
package app.chat2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import io.rong.imlib.model.Message;

import dialog.LoadingDialog;

import app.im.RongYunManager;

import app.net2.ApiCallback;

import app.util.AppCommonUtils;

public class ReportMessageCallback extends ApiCallback {
    public final ReportMessageClickListener listener;

    public ReportMessageCallback(ReportMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ApiException e) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(e.getCode());
    }

    @Override
    public void onSuccess(Object action) {
        LoadingDialog.dismissAll();
        // The same value 333 goes into the local bean and into the IM library's stored status for
        // rongCloudMessageId, so the list and the stored message agree.
        Message.ReceivedStatus receivedStatus2 = new Message.ReceivedStatus(333);
        listener.message.receiveState = 333;

        RongYunManager.getInstance().setMessageReceivedStatus2(listener.message.rongCloudMessageId, receivedStatus2, null);
        ChatFragment.callShowReportedTip(listener.chatFragment, listener.safeTip, listener.textView);
        Toaster.show(R.string.already_report);
    }
}
