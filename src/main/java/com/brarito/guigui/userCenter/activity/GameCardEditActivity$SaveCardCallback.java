/*
 * Confirm handler for the edit-mode dialog opened by showSaveDialog; confirming runs the
 * activity's submitForm.
 */
package com.brarito.guigui.userCenter.activity;

import app.dialog4.GamePositionDialog;

public final class GameCardEditActivity$SaveCardCallback implements GamePositionDialog.ClickCallback {
    public final GameCardEditActivity activity;

    @Override
    public void onConfirm() {
        this.activity.submitForm();
    }

    public GameCardEditActivity$SaveCardCallback(GameCardEditActivity activity) {
        this.activity = activity;
    }
}
