/*
 * Handles confirmation of a single-entry delete: it passes the bean held by the
 * OptionClickListener to the activity's presenter and shows a loading dialog, which
 * ExListActivity's view callbacks later dismiss.
 */
package com.brarito.guigui.friend.activity;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class DeleteConfirmListener implements ListDialog.ItemListener {

    public final OptionClickListener optionListener;

    public DeleteConfirmListener(OptionClickListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int dialogPosition) {
        optionListener.activity.presenter.onExSelected(optionListener.data);
        LoadingDialog.showLoading(optionListener.activity);
    }

    @Override
    public void onCancel() {

    }
}
