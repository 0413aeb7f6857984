/*
 * Confirm handler for the delete dialog built by GameCardEditActivity.showDeleteDialog. It closes
 * any open loading dialogs, then asks the activity's presenter, if one exists, to act on the
 * card's game id.
 */
package com.brarito.guigui.userCenter.activity;

import com.brarito.guigui.userCenter.bean.GameCardBean;

import dialog.LoadingDialog;

import app.presenter5.GamePresenter;

import app.dialog4.GamePositionDialog;

public final class GameCardEditActivity$DeleteCardCallback implements GamePositionDialog.ClickCallback {
    public final GameCardEditActivity activity;
    public final GameCardBean bean;

    @Override
    public void onConfirm() {
        LoadingDialog.dismissAll();
        GamePresenter presenter = this.activity.getPresenter();
        if (presenter != null) {
            Integer gameId = this.bean != null ? this.bean.getGameId() : null;
            // A missing bean or a missing game id is sent as -1.
            presenter.requestIntValue(gameId != null ? gameId : -1);
        }

    }

    public GameCardEditActivity$DeleteCardCallback(GameCardEditActivity activity, GameCardBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
