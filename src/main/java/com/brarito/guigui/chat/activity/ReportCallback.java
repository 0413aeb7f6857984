/*
 * Completes a chat report: both outcomes close the loading dialog; a failure turns the error code
 * into a toast, and success marks the message as reported.
 */
package com.brarito.guigui.chat.activity;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import app.im.RongYunManager;

import io.rong.imlib.model.Message;

import app.net2.ApiCallback;

import app.util.AppCommonUtils;

public class ReportCallback extends ApiCallback {
    public final ReportClickListener listener;

    public ReportCallback(final ReportClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ApiException e) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(e.getCode());
    }

    @Override
    public void onSuccess(Object data) {
        LoadingDialog.dismissAll();
        // Status 333 is set on the in-memory bean and on the IM message with that id, with no
        // completion callback, before the text view is updated and a toast is shown.
        Message.ReceivedStatus status = new Message.ReceivedStatus(333);
        listener.data.receiveState = 333;
        RongYunManager.getInstance().setMessageReceivedStatus2(listener.data.rongCloudMessageId, status, null);
        listener.activity.showReportedText(listener.safeTip, listener.textView);
        Toaster.show(R.string.already_report);
    }
}
