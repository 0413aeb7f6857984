/*
 * Asks the user for a nickname and, optionally, one label from each of two label groups, then
 * saves the result through UserInfoEditPresenter. bindListeners wires the four clickable views to
 * accept, preselects any labels the current user already has, and builds both chip rows. Each chip
 * tap changes selectedLabel or selectedSubLabel and rebuilds that whole row. Confirm calls
 * submitNickname, which shows a loading indicator; the outcome arrives in showSaveSuccess or
 * showSaveFailure. Outside taps and back cannot close the dialog, so it closes only through
 * clear/close or a successful save, each reported to Callback2.
 */
package app.dialog4;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import app.contract2.LoginCallbacks;

import app.util.ClickUtils;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import app.util.ShapeBuilder;

import app.presenter5.UserInfoEditPresenter;

import app.manager2.ZalviZaManager;

import app.session.UserSession;

import ban.notice.ModifyBanNotice;

import app.binding.DialogNewPeopleNotifyGuiBinding;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class NicknameDialog extends BaseDialog<DialogNewPeopleNotifyGuiBinding> implements Consumer<View>, LoginCallbacks.View2 {


    /**
     * Selection is tracked by object identity: refreshTopLabels compares with ==, so a preselected
     * label is highlighted only if it is the same instance as one in the group's childrenList.
     * Null means nothing is selected.
     */
    public ZalviZaItemBean selectedLabel;
    public ZalviZaItemBean selectedSubLabel;
    public UserInfoEditPresenter presenter;
    /**
     * Told onSuccess after a successful save and onCancel when clear or close is tapped; when
     * null, both paths just dismiss.
     */
    public Callback2 callback;

    public NicknameDialog(@NonNull Context context) {
        super(context);
        getWindow().setGravity(Gravity.CENTER);

    }

    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The presenter receives this dialog as its LoginCallbacks.View2, and submitNickname uses
        // it for the save request.
        presenter = new UserInfoEditPresenter(this);

        // All four views share accept as their click handler, which tells them apart by view id.
        ClickUtils.clicks(binding.tvConfirm, this);
        ClickUtils.clicks(binding.tvClear, this);
        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.rlFather, this);

        binding.etInputName.requestFocus();

        // Rechecks the confirm button on every edit, so deleting the last character disables it at
        // once.
        binding.etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Preselects the user's existing label in the first group if findType1Label finds one;
        // otherwise selectedLabel stays null. The refresh right after is what makes the choice
        // visible.
        ZalviZaItemBean type1Label = ZalviZaManager.getInstance().findType1Label(UserSession.getInstance().getUser().labels);
        if (type1Label != null) {
            selectedLabel = type1Label;
        }
        refreshTopLabels();


        ZalviZaItemBean type2Label = ZalviZaManager.getInstance().findType2Label(UserSession.getInstance().getUser().labels);
        if (type2Label != null) {
            selectedSubLabel = type2Label;
        }
        refreshSubLabels();
    }

    /**
     * Derives the confirm button's enabled and selected states from the input text alone; an empty
     * string turns both off.
     */
    private void updateConfirmState() {

        String nickname = binding.etInputName.getText().toString();

        if (TextUtils.isEmpty(nickname)) {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setSelected(false);
        } else {
            binding.tvConfirm.setSelected(true);
            binding.tvConfirm.setEnabled(true);
        }
    }


    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRootClick(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etInputName.getWindowToken(), 0);
        }
        super.onRootClick(v);
    }

    @Override
    public DialogNewPeopleNotifyGuiBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogNewPeopleNotifyGuiBinding.inflate(inflater, parent, false);
    }


    /**
     * Rebuilds the first label row from scratch: it clears idRoleWarp, inflates one chip per child
     * of getType1Label(), and marks only the chip whose item is selectedLabel. If getType1Label()
     * returns null the row stays empty.
     */
    public final void refreshTopLabels() {
        binding.idRoleWarp.removeAllViews();
        ZalviZaItemBean type1Label = ZalviZaManager.getInstance().getType1Label();
        if (type1Label != null) {
            for (ZalviZaItemBean item : type1Label.childrenList) {
                View inflate = View.inflate(getContext(), R.layout.view_yonghu_label, null);


                // -2 is WRAP_CONTENT, so each chip sizes to its text in both directions.
                inflate.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                TextView tvLabel = inflate.findViewById(R.id.tv_label);


                ShapeBuilder bgBuilder = ShapeBuilder.newInstance().setRadius(12.0F);


                // One builder holds two backgrounds, the first for the normal state and the second
                // for the selected state. applyStateList installs both, so setSelected below picks
                // which color shows.
                bgBuilder.setBackgroundColor(R.color.c_1affffff).buildNormal();
                bgBuilder.setBackgroundColor(R.color.c_00ac2f).buildSelected();

                bgBuilder.applyStateList(inflate);

                tvLabel.setText(item.labelName);


                if (this.selectedLabel == item) {

                    inflate.setSelected(true);
                } else {

                    inflate.setSelected(false);
                }

                // tapping the selected label clears the selection
                ClickUtils.clicksWithDelay(inflate, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedLabel == item) {

                            selectedLabel = null;

                            refreshTopLabels();
                        } else {

                            // A different chip replaces the selection, so at most one label in the
                            // row is selected; with A selected, tapping B sets selectedLabel to B
                            // and the rebuild highlights only B.
                            selectedLabel = item;
                            refreshTopLabels();
                        }

                        updateConfirmState();
                    }
                }, 0);


                binding.idRoleWarp.addView(inflate);
            }
        }
    }


    public final void refreshSubLabels() {
        binding.idShapeWarp.removeAllViews();
        ZalviZaItemBean type2Label = ZalviZaManager.getInstance().getType2Label();
        if (type2Label != null) {
            for (ZalviZaItemBean item : type2Label.childrenList) {
                View inflate = View.inflate(getContext(), R.layout.view_yonghu_label, null);
                TextView tvLabel = inflate.findViewById(R.id.tv_label);


                // Unlike the first row, these chips have a fixed 50dp width converted to pixels
                // and wrap only their height.
                inflate.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(50.0F), -2));


                ShapeBuilder bgBuilder = ShapeBuilder.newInstance().setRadius(12.0F);


                bgBuilder.setBackgroundColor(R.color.c_1affffff).buildNormal();
                bgBuilder.setBackgroundColor(R.color.c_00ac2f).buildSelected();


                bgBuilder.applyStateList(inflate);


                tvLabel.setText(item.labelName);

                if (this.selectedSubLabel == item) {

                    inflate.setSelected(true);
                } else {

                    inflate.setSelected(false);
                }

                ClickUtils.clicksWithDelay(inflate, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedSubLabel == item) {

                            selectedSubLabel = null;

                            refreshSubLabels();
                        } else {

                            selectedSubLabel = item;
                            refreshSubLabels();
                        }

                        updateConfirmState();
                    }
                }, 0);

                binding.idShapeWarp.addView(inflate);
            }
        }
    }

    /**
     * Builds a UserInfo for the current user with the typed nickname and, when a top label is
     * selected, its dataId as a string, e.g. 7 becomes "7". Any Throwable raised here is printed
     * and swallowed.
     */
    public final void submitNickname() {

        try {

            UserInfo userInfo = UserInfo.buildSelf();
            userInfo.setNickName(binding.etInputName.getText().toString());

            if (selectedLabel != null) {
                userInfo.putlabelsValue(selectedLabel.dataId + "");
            }

            // The loading indicator is shown before the request; showSaveSuccess and
            // showSaveFailure both dismiss it.
            LoadingDialog.showLoading(getOwnerActivity());
            presenter.saveUserInfo(userInfo);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // Confirm is already disabled for empty text, but this check still blocks the request
            // and shows a prompt instead.
            case R.id.tv_confirm:

                String content = binding.etInputName.getText().toString();

                if (TextUtils.isEmpty(content)) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_fill_in_the_nickname));
                    return;
                }
                submitNickname();

                break;
            // tv_clear has no statements of its own and falls through, so it cancels and dismisses
            // exactly like ivClose.
            case R.id.tv_clear:

            case R.id.ivClose:


                if (callback != null) {
                    callback.onCancel();

                }
                dismiss();

                break;
            // Tapping the background only drops focus and hides the keyboard; the dialog stays
            // open.
            case R.id.rlFather:


                binding.etInputName.clearFocus();


                KeyboardUtils.hideSoftInputFromView(binding.etInputName);


                break;
        }
    }

    @Override
    public void showSaveSuccess() {
        LoadingDialog.dismissOnMain(getOwnerActivity());

        Toaster.show(AppCommonUtils.getString2(R.string.commit_success));

        if (callback != null) {
            callback.onSuccess();
        }
        dismiss();
    }

    /**
     * The loading indicator is closed first, then the error code picks the message, and unknown
     * codes go to the generic request-error toast. The dialog stays open in every case, so the
     * user can change the nickname and confirm again.
     */
    @Override
    public void showSaveFailure(ApiException bean) {
        LoadingDialog.dismissOnMain(getOwnerActivity());
        switch (bean.getCode()) {
            case 20009:
                //包含关键词
                Toaster.show(R.string.nick_name_contain_key);
                break;
            case 605:
                //修改个人信息
                ModifyBanNotice.INSTANCE.showModifyBanned(bean);
                break;
            case 20073:
                //昵称被使用
                Toaster.show(AppCommonUtils.getString2(R.string.text_nickname_taken));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(bean.getCode());
                break;
        }

    }


    public interface Callback2 {
        void onSuccess();

        void onCancel();
    }
}
