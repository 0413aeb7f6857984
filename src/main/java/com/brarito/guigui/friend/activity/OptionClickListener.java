/*
 * Handles the option dialog that ExListActivity.showOptionsDialog builds for one ExBean and
 * branches on the item id. 111 opens an ApplyFriendDialog whose submitted text goes to
 * presenter.onExUpdated, 222 opens a delete confirmation handled by DeleteConfirmListener, and 333
 * opens NewUserDetailActivity for the user. Any other id does nothing.
 */
package com.brarito.guigui.friend.activity;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.ExBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import app.dialog.ApplyFriendDialog;
import app.util.AppCommonUtils;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class OptionClickListener implements ListDialog.ItemListener {
    public final ExListActivity activity;
    public final ExBean data;

    public OptionClickListener(ExListActivity exListActivity, ExBean data) {
        this.activity = exListActivity;
        this.data = data;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int dialogPosition) {

        if (item.id == 111) {
            // The dialog is stored on the activity so that onExAdded can dismiss it when the
            // presenter reports success.
            activity.dialog = new ApplyFriendDialog(activity);
            activity.dialog.setApplyHint(data.getUserInfo().getNickName());
            activity.dialog.setSubmitListener(new ApplyFriendDialog.OnApplyMessageListener() {
                @Override
                public void onSubmit(String value) {
                    sendRemark(data, value);
                }
            });
            activity.dialog.show();
        } else if (item.id == 222) {

            AppCommonUtils.showOptionDialog(activity, activity.getString(R.string.text_ex_del_confirm), activity.getString(R.string.text_ex_del_confirm_btn),
                    new DeleteConfirmListener(this));

        } else if (item.id == 333) {
            NewUserDetailActivity.start(activity, data.getUserInfo().getUserId(), 0);
        }
    }

    @Override
    public void onCancel() {

    }

    public final void sendRemark(ExBean data, String value) {

        // The loading dialog stays up until one of the activity's ExView callbacks dismisses it.
        LoadingDialog.showLoading(activity);
        activity.presenter.onExUpdated(data, value);

    }
}
