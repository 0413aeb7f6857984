/*
 * Guards account cancellation behind a confirmation toggle and a server check. The ivCancel view
 * toggles the selected state of itself and the cancel button, and the button sends
 * requestCancelCode, with a loading dialog shown, only while it is selected. The presenter answers
 * through showCancelCode, which either shows a dialog with the remaining wait time or opens
 * CancelAccountCodeActivity, or through showCancelCodeError.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

import app.contract2.CancelAccountCallbacks;
import app.presenter5.CancelAccountPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ShapeBuilder;
import app.util.TimeUtils;

import app.binding.CancelAccountBinding;

import dialog.LoadingDialog;
import dialog.ThreeButtonDialog;

import androidx.annotation.Nullable;

public class CancelAccountActivity extends BaseActivity<CancelAccountBinding> implements io.reactivex.functions.Consumer<View>, CancelAccountCallbacks.View2 {

    public CancelAccountCallbacks.Commands presenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new CancelAccountPresenter(this);
        // The button background follows its selected state, with one color when normal and another
        // when selected, both at radius 24, so toggling ivCancel also recolors the button.
        ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setRadius(24);
        shapeBuilder.setBackgroundColor(R.color.c_404245).buildNormal();
        shapeBuilder.setBackgroundColor(R.color.c_73EEB2).buildSelected();
        shapeBuilder.applyStateList(this.binding.tvCancelAccount);

        this.binding.ivCancel.setSelected(false);
        // A delay of 0 is passed here, unlike the cancel button, which is wired with plain clicks.
        ClickUtils.clicksWithDelay(this.binding.ivCancel, this, 0);
        ClickUtils.clicks(this.binding.tvCancelAccount, this);
    }

    @Override
    public void showCancelCodeError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showCancelCode(CancelAccountCdBean data) {
        LoadingDialog.dismissAll();
        // A positive time means cancellation is not yet allowed, while zero or less moves on to
        // the code screen.
        if (data.time > 0) {
            showCancelDialog(data.time);
        } else {
            lifecycleHelper.startActivity(CancelAccountCodeActivity.class);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public CancelAccountBinding createBinding() {
        return CancelAccountBinding.inflate(getLayoutInflater());
    }

    //注销帐号弹窗
    public final void showCancelDialog(long countDown) {
        ThreeButtonDialog dialog = new ThreeButtonDialog(this);
        dialog.setSingleButtonMode(true);
        dialog.setContent(AppCommonUtils.getString2(R.string.text_unable_to_log_off));
        String countDownText = TimeUtils.formatTime(countDown);
        // The formatted countdown fills both placeholders of the title string.
        dialog.setTitleText(String.format(AppCommonUtils.getString2(R.string.text_cause), countDownText, countDownText));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_close));
        dialog.setConfirmTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
        // Only onClose acts; onConfirm and onCancel are empty.
        dialog.setOnButtonClickListener(new ThreeButtonDialog.OnThreeButtonClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            if (v.isSelected()) {
                v.setSelected(false);
                this.binding.ivCancel.setSelected(false);
                this.binding.tvCancelAccount.setSelected(false);
            } else {
                v.setSelected(true);
                this.binding.ivCancel.setSelected(true);
                this.binding.tvCancelAccount.setSelected(true);
            }
        } else if (id == R.id.tv_cancel_account) {
            if (v.isSelected()) {
                // The request goes out only after the toggle is on, and either presenter callback
                // closes the loading dialog.
                LoadingDialog.showLoading(this);
                presenter.requestCancelCode();
            }
        }
    }
}
