/*
 * Edits the user's nickname and the red-name display switch. A text watcher keeps the character
 * counter and the save menu in step with the field; save strips invisible characters and either
 * returns the name to the caller or hands it to UserInfoEditPresenter, whose failures come back
 * through showSaveFailure. The switch writes through the presenter only for VIP users; others see
 * a membership dialog and the switch is set back to off.
 */
package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.contract2.LoginCallbacks;

import app.dialog2.MembershipDetailDialog;

import androidx.annotation.Nullable;

import app.presenter5.UserInfoEditPresenter;

import app.binding.ActivityEditNameBinding;

import app.session.UserSession;

import app.tracking.MembershipReporter;

import ban.notice.ModifyBanNotice;

import text.TextCleaner;

import app.util.AppCommonUtils;

import io.reactivex.functions.Consumer;

public class EditNameActivity extends BaseActivity<ActivityEditNameBinding> implements LoginCallbacks.View2 {
    public static final String EXTRA_USER_NAME = "EditNameActivityGui_DATA_USER_NAME";
    /**
     * Created in initViews; both the switch listener and the save action call it.
     */
    public LoginCallbacks.Commands presenter;
    /**
     * Name taken from the field at save time, after invisible characters are removed.
     */
    public String currentName;
    /**
     * Name passed in under EXTRA_USER_NAME; it may be null, which TextUtils.isEmpty below treats
     * as empty and selects position 0.
     */
    public String originalName;
    /**
     * Created on first need and reused for every later prompt.
     */
    public MembershipDetailDialog nameDialog;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new UserInfoEditPresenter(this);
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = s;
                // The save menu is enabled exactly when the field holds at least one character;
                // invisible characters count here, so the save action checks again after cleaning.
                if (editable == null) {
                            binding.toolbar.setMenuEnable(false);
                            return;
                        }
                        String etDesc = editable.toString();
                        // The counter shows the raw length, invisible characters included.
                        updateCounter(binding.count, etDesc);
                        if (etDesc.length() == 0) {
                            binding.toolbar.setMenuEnable(false);
                        } else {
                            binding.toolbar.setMenuEnable(true);
                        }
            }
        });

        originalName = lifecycleHelper.getExtras().getString(EXTRA_USER_NAME);
        binding.nameEdit.setText(originalName);
        try {
            binding.nameEdit.setSelection(TextUtils.isEmpty(originalName) ? 0 : originalName.length());
        } catch (IndexOutOfBoundsException e) {
            //originalName editText如果含有不可见字符，这里可选范围会变小
        }
        // The switch starts from the stored setting, not from the VIP state.
        binding.disturbSwitch.setChecked(UserSession.getInstance().getUser().getSetting().redNameSwitch);

        binding.disturbSwitch.setSwitchListener(new RMSwitch.SwitchListener() {
            @Override
            public void onSwitchChanged(RMSwitch switchView, boolean isChecked) {
                // VIP users save the new value; only a change to off is also reported.
                if (UserSession.getInstance().getUser().vipState) {
                    presenter.saveRedNameSwitch(isChecked);

                    if (!isChecked) {
                        MembershipReporter.instance.reportRedNameDisabled();
                    }
                } else {
                    // Non-VIP users get the membership dialog and the switch is set back off, so
                    // their tap does not leave it on.
                    showNameDialog();
                    binding.disturbSwitch.setChecked(false);
                }
            }
        });
    }

    /**
     * Builds the dialog once, attached to this activity with banner position 2, then shows that
     * same instance each time.
     */
    private void showNameDialog() {
        if (nameDialog == null) {
            nameDialog = new MembershipDetailDialog(this);
            nameDialog.attachOwnerActivity(this);
            nameDialog.setBannerPosition(2);
        }

        nameDialog.show();
    }

    @Override
    public void showSaveSuccess() {

    }

    @Override
    public void showSaveFailure(ApiException e) {
        // Two codes have their own handling, one passing the whole exception to ModifyBanNotice;
        // every other code gets the generic request-error toast.
        switch (e.getCode()) {
            case 605:
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                break;
            case 20073:
                Toaster.show(AppCommonUtils.getString2(R.string.text_nickname_taken));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                break;
        }
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                currentName = binding.nameEdit.getText().toString();
                // Cleaning runs before the empty check, so a name made only of invisible
                // characters gets the toast instead of being saved or returned.
                currentName = TextCleaner.removeInvisible(currentName);
                if (TextUtils.isEmpty(currentName)) {
                    Toaster.show(R.string.nick_name_contain_key);
                } else {
                    // The name is returned to the caller when the flag extra is set; otherwise
                    // it is saved through the presenter.
                    if (lifecycleHelper.getExtras().getBoolean("UCropEntity_DATA_CURRENT_SAVE")) {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_USER_NAME, currentName);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        presenter.saveNickName(currentName);
                    }
                }
            }
        });

        toolBar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
    }

    /**
     * Formats the current length against a fixed 8, e.g. "Anna" passes 4 and 8 into text_word;
     * nothing is cut here.
     */
    public final void updateCounter(TextView tvCount, String etDesc) {
        int count = etDesc.length();
        tvCount.setText(String.format(getString(R.string.text_word), count, 8));
    }


    @Override
    public ActivityEditNameBinding createBinding() {
        return ActivityEditNameBinding.inflate(getLayoutInflater());
    }


}
