/*
 * Edits the remark for one user, whose int id comes from the arguments. The field is prefilled
 * from UserRemarkManager. The toolbar's save action checks the length and sends the text through
 * remarkPresenter. The presenter answers through showRoomClosed on success, which returns
 * RESULT_OK and closes, or through onRoomUserCount on failure, which toasts an error.
 */
package com.brarito.guigui.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.contract6.RoomContract;
import app.manager2.UserRemarkManager;
import app.presenter.FeedbackPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.RemarkBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class RemarkActivity extends BaseActivity<RemarkBinding> implements RoomContract.RoomView {

    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    /**
     * Longest remark accepted on save; a 9-character text is refused before any request is made.
     */
    public int maxRemarkLength = 8;
    public int userId;
    public RoomContract.RoomCallback remarkPresenter;
    public FriendInfoBean friendInfo;

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (lifecycleHelper.getArgs() == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        // 0 is both the default and the rejected value, so a missing id closes the screen.
        userId = lifecycleHelper.getArgs().getInt(EXTRA_USER_ID, 0);
        if (0 == userId) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        ClickUtils.clicks( binding.clearIcon, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                binding.remarkEdit.setText("");
            }
        });

        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Prefills the saved remark and puts the cursor after its last character.
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(userId));
        if (!TextUtils.isEmpty(remark)) {
            binding.remarkEdit.setText(remark);
            binding.remarkEdit.setSelection(remark.length());
        }

         // Presenter for the save request; its results come back through the two RoomView methods
         // below.
         remarkPresenter = new FeedbackPresenter(this);
        binding.remarkEdit.requestFocus();
    }

    @Override
    public RemarkBinding createBinding() {
        return RemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        binding.toolbar.setMenuEnableTextColor(R.color.c_73EEB2);
        toolBar.setRightMenu(getResources().getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Length counts the chars of the text; an empty text passes and is sent as an
                // empty remark.
                if (binding.remarkEdit.getText().length() > maxRemarkLength) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_number_of_remarks));
                    return;
                }
                LoadingDialog.showLoading(RemarkActivity.this);
                // Loading stays open until onRoomUserCount or showRoomClosed dismisses it.
                remarkPresenter.onRoomJoined(userId, binding.remarkEdit.getText().toString());
            }
        });
    }

    /**
     * Shows the clear icon and enables the save menu only while the field holds text.
     */
    private void updateSaveButton() {
        if (!TextUtils.isEmpty(binding.remarkEdit.getText())) {
            binding.clearIcon.setVisibility(View.VISIBLE);
            binding.toolbar.setMenuEnable(true);
        } else {
            binding.clearIcon.setVisibility(View.GONE);
            binding.toolbar.setMenuEnable(false);
        }
    }

    @Override
    public void onRoomUserCount(int userCount) {
        LoadingDialog.dismissAll();
        // Code 130023 gets the remark-length message; every other failure gets the generic error
        // toast.
        if (userCount == 130023) {
            Toaster.show( AppCommonUtils.getString2(R.string.text_number_of_remarks));
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void showRoomClosed() {
        LoadingDialog.dismissAll();
        setResult(RESULT_OK);
        finish();
    }
}
