/*
 * Dialog listener for PopupManager: confirming and closing behave the same way, releasing the
 * current scheduler and dialog and then looking for the next eligible popup.
 */
package manager;

import com.brarito.guigui.common.bean.PopupRulerItemBean;

import app.dialog3.RechargeRulerDialog;

public class PopupDismissListener implements RechargeRulerDialog.DialogClickListener {

    private final PopupManager popupManager;

    public PopupDismissListener(final PopupManager popupManager) {
        this.popupManager = popupManager;
    }

    @Override
    public void onConfirm(PopupRulerItemBean.RulersBean ruler) {
        // Release comes first, so the dismissed dialog and its executor are dropped and the next
        // popup is scheduled on a newly created executor.
        PopupManager.releaseResourcesOf(popupManager);
        PopupManager.checkNextPopup(popupManager);
    }

    @Override
    public void onClose() {
        PopupManager.releaseResourcesOf(popupManager);
        PopupManager.checkNextPopup(popupManager);
    }
}
