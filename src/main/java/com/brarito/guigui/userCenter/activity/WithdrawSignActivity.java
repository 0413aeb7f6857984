/*
 * Collects a user's name, ID number, phone, account, two ID card photos and the card's validity
 * dates, and submits them through the RealNameAuthContract presenter. initViews creates both
 * presenters, wires the click and text listeners, and prefills the form from a WithdrawSignBean
 * passed in the arguments. A photo tap opens a crop dialog, then the upload presenter, whose
 * callbacks store the returned URL. A date tap opens a shared picker, and pickerTargetId says
 * which field it fills. Each input change runs updateSubmitButton, and a successful submit sets
 * RESULT_OK and finishes.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.hjq.toast.Toaster;

import app.binding.WithdrawSignBinding;
import app.contract2.FileUploadCallbacks;
import app.contract2.RealNameAuthContract;
import app.network2.UrlManager;
import app.presenter5.PicUploadPresenter;
import app.presenter5.RealNameAuthPresenter;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.ImageUtil;

import dialog.ListDialog;
import dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import io.reactivex.functions.Consumer;
import com.bigkoo.pickerview.view.TimePickerView;

public class WithdrawSignActivity extends BaseActivity<WithdrawSignBinding> implements Consumer<View>, TextWatcher, RealNameAuthContract.View2, FileUploadCallbacks.View2 {
    /**
     * Built lazily on the first showDatePicker call and reused after that, for both the start date
     * and the end date.
     */
    public TimePickerView datePicker;
    /**
     * Set when the form is prefilled from a bean or after a successful submit; onBackPressed sets
     * RESULT_CANCELED only while this is false.
     */
    public boolean hasSavedInfo;
    public static final String EXTRA_DATA_KEY = "INTENT_DATA";
    /**
     * Stored in expiryEnd when the long-term option is chosen, and shown as the text_long_term
     * string instead of the raw date, both here and when prefilling.
     */
    public static final String LONG_TERM_DATE = "2099-12-31";
    /**
     * Tells onDateSelected which date text to write; it must be assigned before showDatePicker
     * runs, or the pick goes to the previously set field.
     */
    public int pickerTargetId;
    public RealNameAuthContract.Presenter bindPresenter;
    public FileUploadCallbacks.Commands uploadPresenter;
    /**
     * Image path from an upload or the prefill bean; it is shown through UrlManager.getImageUrl
     * but sent to submitBindInfo as stored, and while empty it keeps the submit button disabled.
     */
    public String infoPageUrl;
    public String emblemPageUrl;
    /**
     * Picker values take the form year-month-day without zero padding; bean values are kept as
     * given.
     */
    public String expiryStart;
    public String expiryEnd;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindPresenter = new RealNameAuthPresenter(this);
        uploadPresenter = new PicUploadPresenter(this);
        // The agree text and the agree row are separate targets: the text opens the agreement
        // page, and the row toggles the check icon.
        ClickUtils.clicks(binding.agreeText, this);
        ClickUtils.clicksWithDelay(binding.agreeLayout, this, 0);
        ClickUtils.clicks(binding.bindInfoText, this);
        ClickUtils.clicks(binding.identityNationalIcon, this);
        ClickUtils.clicks(binding.identityPositiveIcon, this);
        ClickUtils.clicks(binding.cardStartTimeText, this);
        ClickUtils.clicks(binding.cardEndTimeText, this);

        // Each of the four inputs funnels into updateSubmitButton through afterTextChanged.
        binding.nameInput.addTextChangedListener(this);
        binding.idCardInput.addTextChangedListener(this);
        binding.phoneInput.addTextChangedListener(this);
        binding.accountInput.addTextChangedListener(this);
        // 读取之前保存的信息
        Bundle arguments = lifecycleHelper.getArguments();
        if (arguments != null) {
            // The literal key matches EXTRA_DATA_KEY; a missing or null bean leaves every field
            // empty and the agreement unchecked.
            WithdrawSignBean bean = (WithdrawSignBean) arguments.getSerializable("INTENT_DATA");
            if (bean != null) {
                // 初始化数据
                hasSavedInfo = true;
                // A saved record counts as already agreed, so the check icon starts selected.
                binding.agreeSelectIcon.setSelected(true);
                if (!TextUtils.isEmpty(bean.infoPageUrl)) {
                    infoPageUrl = bean.infoPageUrl;
                    ImageUtil.loadOriginal(binding.identityPositiveIcon, UrlManager.getImageUrl(infoPageUrl));
                }
                if (!TextUtils.isEmpty(bean.emblemPageUrl)) {
                    emblemPageUrl = bean.emblemPageUrl;
                    ImageUtil.loadOriginal(binding.identityNationalIcon, UrlManager.getImageUrl(emblemPageUrl));
                }
                if (!TextUtils.isEmpty(bean.expiryStart)) {
                    expiryStart = bean.expiryStart;
                    // Switching the text color to white is how a date field is shown as filled, as
                    // against its placeholder state.
                    binding.cardStartTimeText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    binding.cardStartTimeText.setText(expiryStart);
                }
                if (!TextUtils.isEmpty(bean.expiryEnd)) {
                    expiryEnd = bean.expiryEnd;
                    binding.cardEndTimeText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    if (LONG_TERM_DATE.equals(bean.expiryEnd)) {
                        binding.cardEndTimeText.setText(R.string.text_long_term);
                    } else {
                        binding.cardEndTimeText.setText(expiryEnd);
                    }
                }
                // The listeners are already attached, so each setText here runs
                // updateSubmitButton, and the URLs and dates assigned above are already in place
                // when it does.
                binding.nameInput.setText(bean.name);
                binding.phoneInput.setText(bean.bindMobile);
                binding.accountInput.setText(bean.account);
                binding.idCardInput.setText(bean.idNumber);
            }
        }
    }

    @Override
    public void showUploadStatus(int index, int state) {
    }

    @Override
    public void showPicUploaded(int index, String url) {
        // index is the view id that was passed to requestUpload; any id other than the positive
        // side is treated as the national-emblem side.
        if (index == R.id.iv_identity_positive) {
            infoPageUrl = url;
        } else {
            emblemPageUrl = url;
        }
        // findViewById works here only because index is a view id; the result is cast to
        // ImageView.
        ImageUtil.loadOriginal((ImageView) findViewById(index), UrlManager.getImageUrl(url));
        updateSubmitButton();
        LoadingDialog.dismissOnMain(this);
    }

    @Override
    public void showPicUploadFailed(int index, int code) {
        LoadingDialog.dismissOnMain(this);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public WithdrawSignBinding createBinding() {
        return WithdrawSignBinding.inflate(getLayoutInflater());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }

    @Override
    public void accept(View v) throws Exception {
        // Dispatches by view id; ids that match no case fall through and do nothing.
        switch (v.getId()) {
            case R.id.ll_agree:
                binding.agreeSelectIcon.setSelected(!binding.agreeSelectIcon.isSelected());
                updateSubmitButton();
                break;
            case R.id.tv_agree:
                AppNavigator.openWebView(this, UrlManager.getNavUrl("withdraw_manual"));
                break;
            case R.id.tv_bind_info:
                // The phone must be exactly 11 characters. The checks run in this order: phone,
                // then agreement, then both photos, and the first failure shows a toast and stops.
                if (binding.phoneInput.getText().toString().length() != 11) {
                    Toaster.show(getString(R.string.text_Cell_phones_don_fit_the_rules));
                    return;
                }
                if (!binding.agreeSelectIcon.isSelected()) {
                    Toaster.show(getString(R.string.text_Please_check_and_agree_first) + AppCommonUtils.getString2(R.string.projectName) + getString(R.string.text_Withdrawal_agreement));
                    return;
                }
                if (TextUtils.isEmpty(infoPageUrl) || TextUtils.isEmpty(emblemPageUrl)) {
                    Toaster.show(getString(R.string.text_Please_upload_your_ID_photo));
                    return;
                }
                LoadingDialog.showLoading(this);
                // The literal "2" and "5" are passed as given; the date fields may still be null
                // at this point, because only the button's enabled state requires them.
                bindPresenter.submitBindInfo(
                        binding.nameInput.getText().toString(),
                        binding.idCardInput.getText().toString(),
                        binding.phoneInput.getText().toString(),
                        "2",
                        binding.accountInput.getText().toString(),
                        "5",
                        infoPageUrl,
                        emblemPageUrl,
                        expiryStart,
                        expiryEnd);
                break;
            case R.id.tv_card_start_time:
                pickerTargetId = R.id.tv_card_start_time;
                showDatePicker();
                break;
            case R.id.tv_card_end_time:
                pickerTargetId = R.id.tv_card_end_time;
                // The end date first offers a long-term choice, and only the second option reaches
                // the date picker.
                showExpiryOptions();
                break;
            case R.id.iv_identity_positive:
            case R.id.iv_identity_national:
                CropLauncher.CropBuilder of = CropLauncher.CropBuilder.of(this);
                // The crop aspect is 160:100, which is 1.6 wide per unit of height.
                of.multiSelect = true;
                of.aspectX = 160; //X方向比例
                of.aspectY = 100;
                AppCommonUtils.showImagePickerDialog(this, new CropLauncher.CropCallback() {
                    @Override
                    public void onCropped(File resultFile) {
                        LoadingDialog.showLoading(WithdrawSignActivity.this);
                        // The tapped view's id is reused as the upload index, so that
                        // showPicUploaded can route the URL back to the matching field and
                        // ImageView.
                        uploadPresenter.requestUpload(v.getId(), 10, resultFile);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Toaster.show(error.getMessage());
                    }
                }, of);

                break;
        }
    }

    @Override
    public void onSubmitSuccess() {
        LoadingDialog.dismissAll();
        hasSavedInfo = true;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitError(int code) {
        LoadingDialog.dismissAll();
        // Code 60026 gets its own mismatch message, and every other code goes to the generic
        // request-error toast.
        if (code == 60026) {
            Toaster.show(getString(R.string.text_Information_mismatch));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    public void updateSubmitButton() {
        // The button is enabled only when all four texts are non-empty, both photo URLs and both
        // dates are set, and the agreement is selected. For example, with every field filled but
        // expiryStart null, the middle check disables it.
        if (!TextUtils.isEmpty(binding.nameInput.getText().toString())
                && !TextUtils.isEmpty(binding.idCardInput.getText().toString())
                && !TextUtils.isEmpty(binding.phoneInput.getText().toString())
                && !TextUtils.isEmpty(binding.accountInput.getText().toString())) {
            if (TextUtils.isEmpty(infoPageUrl) || TextUtils.isEmpty(emblemPageUrl)
                    || TextUtils.isEmpty(expiryEnd) || TextUtils.isEmpty(expiryStart)) {
                binding.bindInfoText.setEnabled(false);
            } else {
                if (!binding.agreeSelectIcon.isSelected()) {
                    binding.bindInfoText.setEnabled(false);
                } else {
                    binding.bindInfoText.setEnabled(true);
                }
            }
        } else {
            binding.bindInfoText.setEnabled(false);
        }
    }

    public final void onDateSelected(Date date, View view) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. Day 5 of March (MONTH 2) in year Y
        // becomes "Y-3-5".
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        switch (pickerTargetId) {
            case R.id.tv_card_end_time:
                binding.cardEndTimeText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                expiryEnd = year + "-" + month + "-" + day;
                binding.cardEndTimeText.setText(expiryEnd);
                break;
            case R.id.tv_card_start_time:
                binding.cardStartTimeText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                expiryStart = year + "-" + month + "-" + day;
                binding.cardStartTimeText.setText(expiryStart);
                break;
        }
        updateSubmitButton();
    }

    public final void showDatePicker() {
        // The range is fixed when the picker is built: 50 years before that day to 20 years after
        // it.
        if (datePicker == null) {
            Calendar startDate = Calendar.getInstance();//系统当前时间
            Calendar endDate = Calendar.getInstance();
            final int year = startDate.get(Calendar.YEAR);
            final int month = startDate.get(Calendar.MONTH);
            final int day = startDate.get(Calendar.DAY_OF_MONTH);
            startDate.set(year - 50, month, day);
            endDate.set(year + 20, month, day);
            //时间选择器
            int color = AppCommonUtils.getColorValue(R.color.c_text_main_color);
            // Both date targets share this one picker, so the lambda routes every pick through
            // onDateSelected, which reads pickerTargetId.
            datePicker = new TimePickerBuilder(this, (d, v) -> onDateSelected(d, v))
                    .setLabel(getString(R.string.text_years), getString(R.string.text_month), getString(R.string.text_day_1),
                            getString(R.string.text_when), getString(R.string.text_points), getString(R.string.text_seconds_1))//设置选中项的label
                    .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.save))
                    .setSubCalSize(18)
                    .setSubCalSize(18)
                    .isCyclic(true)//是否循环滚动
                    .setOutSideCancelable(false)//点击外部是否可以取消
                    .setTextColorOut(AppCommonUtils.getColorValue(R.color.c_242323))//设置外部文字的颜色
                    .setTextColorCenter(AppCommonUtils.getColorValue(R.color.c_242323))//设置选中项的颜色
                    .setDividerColor(AppCommonUtils.getColorValue(R.color.c_sub_title))//设置分割线的颜色
                    .setTextColorCenter(AppCommonUtils.getColorValue(R.color.c_242323))
                    .setBgColor(AppCommonUtils.getColorValue(R.color.c_eeeeee))
                    .setSubmitColor(color)//确定按钮文字颜色
                    .setCancelColor(color)//取消按钮文字颜色
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }

        // Each time the picker opens, its selection resets to the current day rather than to the
        // field's existing value.
        Calendar selectDate = Calendar.getInstance();
        //当前时间
        datePicker.setDate(selectDate);
        datePicker.show();
    }

    public final void showExpiryOptions() {
        List<ListDialog.Item> listData = new ArrayList<>();
        listData.add(new ListDialog.Item(getString(R.string.text_forever), 1L));
        listData.add(new ListDialog.Item(getString(R.string.text_impermanence), 2L));
        ListDialog dialog = new ListDialog(WithdrawSignActivity.this, AppCommonUtils.getString2(R.string.cancel), listData,
                new ListDialog.ItemListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item item, int position) {
                        // Id 1 stores the long-term date directly. Id 2 opens the picker with
                        // pickerTargetId still set to the end-time view, so the pick lands in
                        // expiryEnd.
                        if (item.id == 1) {
                            binding.cardEndTimeText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                            binding.cardEndTimeText.setText(R.string.text_long_term);
                            expiryEnd = LONG_TERM_DATE;
                            updateSubmitButton();
                        } else if (item.id == 2) {
                            showDatePicker();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // While nothing has been saved, leaving sets RESULT_CANCELED; after a save, the result set
        // earlier is kept.
        if (!hasSavedInfo) {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }
}
