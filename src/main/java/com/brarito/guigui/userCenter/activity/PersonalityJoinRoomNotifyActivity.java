/*
 * Edits the text shown when the user enters a room and submits it for review through
 * UserInfoEditPresenter. refreshViewState lays out the screen from the session user's
 * examineState: 1 locks editing while under review, 2 shows the rejected text for editing, and any
 * other value is the normal editable state with a coin notice or a free-use label. confirmSubmit
 * validates the text and either submits at once, when the text was rejected or free uses remain,
 * or asks the user to confirm a 10-coin charge and routes to recharge when the balance is short.
 * The presenter answers through showSaveSuccess or showSaveFailure, both of which close the
 * loading dialog that submitFromDialog opened.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;

import app.binding.ActivityPersonalityJoinroomNotifyBinding;
import app.contract2.LoginCallbacks;
import app.dialog2.ConfirmDialog;
import app.event.VipChangeEvent;
import app.manager2.DialogQueue;
import app.presenter5.UserInfoEditPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import ban.notice.ModifyBanNotice;
import dialog.LoadingDialog;
import resource.WalletManager;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public class PersonalityJoinRoomNotifyActivity extends BaseActivity<ActivityPersonalityJoinroomNotifyBinding> implements Consumer<View>, LoginCallbacks.View2 {
    /**
     * Created in initViews after the first refreshViewState and used only when submitting.
     */
    public LoginCallbacks.Commands presenter;
    @Override
    public ActivityPersonalityJoinroomNotifyBinding createBinding() {
        return ActivityPersonalityJoinroomNotifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Runs before the TextWatcher is added, so the text it loads does not reach the watcher
        // during the first layout.
        refreshViewState();
        presenter=new UserInfoEditPresenter(this);
        ClickUtils.clicks(binding.ivClear, this);
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only for non-empty text; the clear icon follows the same rule
                // except for a null Editable, which leaves it as it was.
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                } else if (TextUtils.isEmpty(s.toString())) {
                    binding.toolbar.setMenuEnable(false);
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.toolbar.setMenuEnable(true);
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(AppCommonUtils.getString2(R.string.save), view -> confirmSubmit());
        toolBar.setMenuEnableTextColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public void accept(View view) throws Exception {
        // Setting empty text fires the watcher, which then disables Save and hides the clear icon.
        if (view.getId() == R.id.iv_clear) {
            binding.etDesc.setText("");
        }
    }

    @Override
    public void showSaveSuccess() {
        Toaster.show(getString(R.string.text_Submitted_for_review));
        // The session user is moved locally to the under-review state with the trimmed text, so
        // refreshViewState lays out state 1 before the screen closes.
        User user = UserSession.getInstance().getUser();
        user.examineState=1;
        user.examineIntoVoiceTips=binding.etDesc.getText().toString().trim();
        LoadingDialog.dismissAll();
        binding.toolbar.updateRightMenuText( AppCommonUtils.getString2(R.string.text_success));
        refreshViewState();
        finish();
    }

    @Override
    public void showSaveFailure(ApiException e) {
        // Loading is closed before any branch runs. Each listed code gets its own message or
        // action, and any other code gets the generic request-error toast.
        LoadingDialog.dismissAll();
        switch (e.getCode()){
            case 20048:
                Toaster.show(AppCommonUtils.getString2(R.string.personality_name_contain_key));
                break;
            case 20073:
                Toaster.show(AppCommonUtils.getString2(R.string.text_nickname_taken));
                break;
            case 60003:
                //钻石余额不足
                AppCommonUtils.showRechargeDialogVerified(this);
                break;
            case 605:
                // 605 hands the whole exception to ModifyBanNotice.
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                break;
        }

    }

    /**
     * Rebuilds the layout from the session user whenever a VipChangeEvent arrives, on the main
     * thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipChangeEvent event) {
        refreshViewState();
    }
    public final void refreshViewState(){
        // Shared views are reset to a base state first, and each examineState branch then
        // overrides them.
        User user=UserSession.getInstance().getUser();
        binding.tvAuditStatus.setVisibility(View.VISIBLE);
        binding.llCoinNotify.setVisibility(View.GONE);
        binding.tvFree.setVisibility(View.GONE);
        binding.toolbar.updateRightMenuText( AppCommonUtils.getString2(R.string.save));
        // The live text is loaded first, and states 1 and 2 replace it with the pending text when
        // there is one. Once the watcher is attached, setText fires it and can enable Save, so
        // every branch disables Save after the text is loaded.
        if (!TextUtils.isEmpty(UserSession.getInstance().getUser().currentIntoVoiceTips)){
            binding.etDesc.setText(UserSession.getInstance().getUser().currentIntoVoiceTips);
        }

        // Example: examineState 2 with pending text "hi" shows "hi" with the cursor at its end, a
        // red failed-audit label and editing allowed, and Save stays off until the text is edited.
        switch (user.examineState){
            case 2:
                if (!TextUtils.isEmpty(UserSession.getInstance().getUser().examineIntoVoiceTips)){
                    binding.etDesc.setText(UserSession.getInstance().getUser().examineIntoVoiceTips);
                }
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                binding.tvAuditStatus.setText(R.string.text_Failed_to_pass_the_audit);
                binding.tvAuditStatus.setTextColor(AppCommonUtils.getColorValue(R.color.c_e02020));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);
                binding.toolbar.updateRightMenuText( AppCommonUtils.getString2(R.string.save));
                binding.toolbar.setMenuEnable(false);
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);
                binding.tvFree.setVisibility(View.GONE);
                break;
            case 1:
                binding.tvAuditStatus.setText(R.string.text_Under_review);
                binding.tvAuditStatus.setTextColor(AppCommonUtils.getColorValue(R.color.c_20c8e0));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(UserSession.getInstance().getUser().examineIntoVoiceTips)){
                    binding.etDesc.setText(UserSession.getInstance().getUser().examineIntoVoiceTips);
                }
                binding.etDesc.setSelection(binding.etDesc.length());
                binding.toolbar.setMenuEnable(false);
                binding.ivClear.setEnabled(false);
                binding.etDesc.setEnabled(false);
                binding.ivClear.setVisibility(View.GONE);
                binding.tvFree.setVisibility(View.GONE);
                //提示审核中;
                break;
            default:
                binding.toolbar.setMenuEnable(false);
                binding.tvAuditStatus.setVisibility(View.GONE);
                binding.llCoinNotify.setVisibility(View.VISIBLE);
                binding.toolbar.updateRightMenuText( AppCommonUtils.getString2(R.string.save));
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);
                if (binding.etDesc.length()>0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // A positive free count swaps the coin notice for the free label, matching
                // confirmSubmit, which skips the charge dialog in that case.
                if (UserSession.getInstance().getUser().freeNum>0) {
                    binding.llCoinNotify.setVisibility(View.GONE);
                    binding.tvFree.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    public final void confirmSubmit(){
        KeyboardUtils.hideSoftInputFromView(binding.etDesc);
        // Text of only whitespace counts as empty, and the toast returns before any dialog or
        // request.
        if(TextUtils.isEmpty(binding.etDesc.getText().toString().trim())){
            Toaster.show(getString(R.string.text_Please_enter_the_check_in_prompt));
            return;
        }
        // Resubmitting after a rejection, or using a free change, skips both the coin check and
        // the confirmation dialog.
        if(UserSession.getInstance().getUser().examineState==2){
            submitFromDialog();
            return;
        }
        if(UserSession.getInstance().getUser().freeNum>0){
            submitFromDialog();
            return;
        }
        ConfirmDialog confimDialog=new ConfirmDialog(this);
        // A balance below 10 coins goes straight to recharge; 10 is also the cost formatted into
        // the dialog title.
        double currentConin = WalletManager.getInstance().getCoinBalance();

        if(currentConin<10){
            AppCommonUtils.showRechargeDialogVerified();
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(String.format(AppCommonUtils.getString2(R.string.update_room_tip_confirm),10));
        int color = AppCommonUtils.getColorValue(R.color.c_ffffff);
        if (currentConin<10) {
            color = AppCommonUtils.getColorValue(R.color.c_e02020);
            confimDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_recharge_detail));
        }
        // Only the balance part appended after start gets the colour span, and the cost sentence
        // before it keeps the default colour.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(String.format(getString(R.string.current_coin_num), currentConin));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        confimDialog.setCanceledOnTouchOutside(false);
        confimDialog.setMessageText(getString(R.string.text_Confirm_modification));
        confimDialog.getTitleView().setText(spannableStringBuilder);
        confimDialog.getCancelView().setVisibility(View.VISIBLE);
        confimDialog.setConfirmListener(d->{
            // The balance is read again when Confirm is tapped rather than reusing currentConin,
            // so a change while the dialog is open is taken into account.
            if (WalletManager.getInstance().getCoinBalance()<10) {

                PermissionVerifier.INSTANCE.verifyRecharge(this);
            }else{
                submitFromDialog();
            }
        });
        DialogQueue.getInstance().show4(confimDialog);
    }
    private void submitFromDialog(){
        // Sends the text as typed, untrimmed, and opens the loading dialog that showSaveSuccess or
        // showSaveFailure closes.
        presenter.saveIntoVoiceTips(binding.etDesc.getText().toString());
        LoadingDialog.showLoading(this);
    }
}
