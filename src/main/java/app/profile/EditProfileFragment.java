/*
 * Edits the signed-in user's profile on a working copy of UserInfo built from the session. Each
 * row click opens a picker, a sub-screen or an upload and writes the choice into userInfo. It then
 * calls bindUserInfo, which redraws every row, recomputes completion and compares the copy with
 * the session User. Once a difference is found, profileChanged enables the toolbar submit menu,
 * which sends userInfo through UserInfoEditPresenter and closes the screen on success.
 * Head-picture uploads go through UploadPresenter, with picUploadMode and currentPic carrying the
 * state that the progress, success and error callbacks update. EventBus events refresh parts of
 * the view, and back presses are intercepted to warn about unsaved edits.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.system.SystemVerifyMessage;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.UserDetailImagePreviewActivity;
import com.brarito.guigui.userCenter.activity.CitySelectActivityGui;
import com.brarito.guigui.userCenter.activity.EditDescActivity;
import com.brarito.guigui.userCenter.activity.EditFriendPurposeActivity;
import com.brarito.guigui.userCenter.activity.EditNameActivity;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.LikePersonalityActivity;
import com.brarito.guigui.userCenter.activity.PersonalityCharacteristicsActivity;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.hjq.toast.Toaster;

import app.contract2.IdFileContract;
import app.contract2.IdPairContract;
import app.contract2.LoginCallbacks;

import app.event.ResultEvent;
import app.event.VipChangeEvent;

import ui.base.ViewBindingFragment;
import ui.model.UpdateUserDetailPicEvent;

import app.binding.EditUserInfoFragmentBinding;

import app.manager2.ZalviZaManager;

import app.network2.UrlManager;

import app.presenter5.UserInfoEditPresenter;
import app.presenter5.UploadPresenter;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;

import account.AccountManager;

import ban.notice.ModifyBanNotice;

import dialog.ActionDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

/**
 * 编辑资料（Fragment）
 * 合并展示与编辑：头像、昵称、生日、签名、城市、身高体重、血型、角色、身材、情绪、出格、交友目的、爱好、人格特征、喜好身材/人格
 */
public class EditProfileFragment extends ViewBindingFragment<EditUserInfoFragmentBinding> implements Consumer<View>, LoginCallbacks.View2, IdFileContract.View2, IdPairContract.View2, EditUserInfoActivity.BackPressInterceptor {

    /**
     * Fallback birthday parts used to preset the birthday picker when the profile has no birthday;
     * bindUserInfo overwrites birthYear, birthMonth and birthDay only when a birthday is stored.
     */
    public static final int DEFAULT_BIRTH_YEAR = 2000;
    public static final int DEFAULT_BIRTH_MONTH = 1;
    public static final int DEFAULT_BIRTH_DAY = 25;

    /**
     * Pictures whose deletion is confirmed by onIdResult2; the position given there indexes into
     * this list and must be in range.
     */
    public List<PicListBean> picList = new ArrayList<>();
    /**
     * Formatted birthday; bindUserInfo sets it from the stored timestamp, which replaces the
     * day/month/year text written by the date listener.
     */
    public String birthdayText;
    public int birthYear = DEFAULT_BIRTH_YEAR;
    /**
     * Month numbered 1 to 12; showBirthdayPicker subtracts one because Calendar months start at 0,
     * and the date listener adds it back.
     */
    public int birthMonth = DEFAULT_BIRTH_MONTH;
    public int birthDay = DEFAULT_BIRTH_DAY;
    /**
     * Created in setListener and used by submitEditUserInfo to send the working copy.
     */
    public LoginCallbacks.Commands userPresenter;
    /**
     * Set to true by detectChanges whenever userInfo differs from the session User; nothing in
     * this class sets it back to false, so once an edit is seen the submit menu and the back-press
     * warning stay active even if a value is changed back.
     */
    public boolean profileChanged;
    /**
     * Most recently built options picker; showOptionsPicker replaces it on every call, and its
     * save button reads this field at tap time.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView<String> optionsPicker;
    /**
     * Built once on first use by showBirthdayPicker and reused for every later opening.
     */
    public com.bigkoo.pickerview.view.TimePickerView birthdayPicker;
    public IdFileContract.Presenter picPresenter;

    /**
     * Working copy edited by this screen; every picker and sub-screen result is written here, and
     * it is the object saveUserInfo sends.
     */
    public UserInfo userInfo;
    /**
     * Set to 1 while the head-picture upload flow runs; the upload callbacks change the views and
     * currentPic only in that mode, and it is always set to 1 together with or after currentPic
     * being prepared.
     */
    public int picUploadMode; //图片上传模式
    /**
     * Progress and file path of the head picture being uploaded; created on the first
     * UpdateUserDetailPicEvent and reused for retries from the action sheet.
     */
    public PicListBean currentPic;

    @Override
    public EditUserInfoFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditUserInfoFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // The bus is registered before any binding, so the @Subscribe handlers below can fire
        // while the screen is open.
        registerEventBus();
        // userInfo must be built before bindUserInfo runs, because that method closes the activity
        // when it is null.
        userInfo = UserInfo.buildSelf();
        initToolbar();
        // Presenters are created here, so every click handler that saves or uploads runs after
        // them.
        setListener();
        bindUserInfo();
        loadAvatar();
    }

    // --- 初始化与事件 ---

    private void initToolbar() {
        // The submit menu starts disabled and is only enabled by updateSubmitMenu once
        // profileChanged is true.
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.submit), view -> submitEditUserInfo());
        binding.toolbar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
        binding.toolbar.setMenuEnable(false);
    }

    private void setListener() {
        // Both presenters get this fragment as their view, so save, upload and delete results come
        // back through the callback methods below.
        userPresenter = new UserInfoEditPresenter(this);
        picPresenter = new UploadPresenter(this);
        // Every row uses this fragment as the Consumer; accept dispatches on the clicked view's
        // id.
        ClickUtils.clicks(binding.rlUserPic, this);
        ClickUtils.clicks(binding.flPicError, this);
        ClickUtils.clicks(binding.rlNickName, this);
       ClickUtils.clicks(binding.rlBirthday, this);
        ClickUtils.clicks(binding.rlCity, this);
        ClickUtils.clicks(binding.rlDesc, this);
        ClickUtils.clicks(binding.rlLikePersonalityCharacteristics, this);
        ClickUtils.clicks(binding.rlLikeBodyShape, this);
        ClickUtils.clicks(binding.rlHobby, this);
        ClickUtils.clicks(binding.rlPersonalityCharacteristics, this);
        ClickUtils.clicks(binding.rlBloodType, this);
        ClickUtils.clicks(binding.rlFigure, this);
        ClickUtils.clicks(binding.rlEmotionalState, this);
        ClickUtils.clicks(binding.rlRole, this);
        ClickUtils.clicks(binding.rlShapeSelf, this);
        ClickUtils.clicks(binding.rlFriendPurpose, this);
        ClickUtils.clicks(binding.rlDerailmentState, this);
    }

    public final void loadAvatar() {
        // An empty head-picture path falls back to the bundled oval placeholder; otherwise the
        // stored path is turned into a full URL, with the same placeholder used while loading or
        // on failure.
        if (TextUtils.isEmpty(UserSession.getInstance().getUser().getHeadPic())) {
            ImageUtil.loadObject(binding.ivPic, R.mipmap.ic_default_main_oval);
        } else {
            ImageUtil.loadUrl(binding.ivPic, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()), R.mipmap.ic_default_main_oval);
        }
    }

    // --- 用户资料展示与变更检测 ---

    private void bindUserInfo() {
        // A null working copy means the user data could not be built, so the screen closes instead
        // of showing blank rows.
        if (userInfo == null) {
            Toaster.show(R.string.data_error);
            getActivity().finish();
            return;
        }
        binding.tvNickName.setText(userInfo.getNickName());
        // A birthday of zero or less counts as unset, leaving the default parts and the previous
        // birthday text in place.
        if (userInfo.getBirthday() > 0) {
            birthdayText= TimeUtils.formatDate(userInfo.getBirthday(), TimeUtils.getDatePattern());
            // The formatted text is split on '-' and read as year, month and day, so the date
            // pattern must produce at least three numeric parts in that order; Integer.valueOf
            // drops leading zeros, so a month part "07" becomes 7.
            String[] array = birthdayText.split("-");
            birthYear= Integer.valueOf(array[0].trim());
            birthMonth= Integer.valueOf(array[1].trim());
            birthDay= Integer.valueOf(array[2].trim());
            binding.tvBirthday.setText(birthdayText);
        }
        // The description row is filled from a freshly built UserInfo rather than from the
        // userInfo field, so it shows the session's description text.
        bindDescription(UserInfo.buildSelf());
        if (TextUtils.isEmpty(userInfo.getCity())) {
            binding.tvCity.setText("");
        } else {
            binding.tvCity.setText(userInfo.getCity());
        }
        // Only weight decides whether the figure row is filled; height is printed as is beside it,
        // e.g. height 175 and weight 70 show "175cm / 70kg".
        if (TextUtils.isEmpty(userInfo.getWeight())) {
            binding.tvFigure.setText("");
        } else {
            binding.tvFigure.setText(userInfo.getHeight() + "cm / " + userInfo.getWeight() + "kg");
        }
        if (TextUtils.isEmpty(userInfo.getBloodType())) {
            binding.tvBloodType.setText("");
        } else {
            binding.tvBloodType.setText(userInfo.getBloodType());
        }

        // Single-choice label types 1, 2, 5 and 6 each show the name of the label found for that
        // type, or empty text when none is found.
        ZalviZaItemBean label1 = ZalviZaManager.getInstance().findType1Label(userInfo.getLabels());
        if (label1 == null) {
            binding.tvRole.setText("");
        } else {
            binding.tvRole.setText(label1.labelName);
        }
        ZalviZaItemBean label2 = ZalviZaManager.getInstance().findType2Label(userInfo.getLabels());
        if (label2 == null) {
            binding.tvShapeSelf.setText("");
        } else {
            binding.tvShapeSelf.setText(label2.labelName);
        }

        ZalviZaItemBean label5 = ZalviZaManager.getInstance().findType5Label(userInfo.getLabels());
        if (label5 == null) {
            binding.tvEmotionalState.setText("");
        } else {
            binding.tvEmotionalState.setText(label5.labelName);
        }

        ZalviZaItemBean label6 = ZalviZaManager.getInstance().findType6Label(userInfo.getLabels());
        if (label6 == null) {
            binding.tvDerailmentState.setText("");
        } else {
            binding.tvDerailmentState.setText(label6.labelName);
        }

        // Multi-choice types 3, 10 and 9 show all matching label names joined by joinLabelNames,
        // or empty text for an empty list.
        List<ZalviZaItemBean> label3 = ZalviZaManager.getInstance().filterType3Labels(userInfo.getLabels());
        if (label3.size() <= 0) {
            binding.tvFriendPurpose.setText("");
        } else {
            binding.tvFriendPurpose.setText(ZalviZaManager.getInstance().joinLabelNames(label3));
        }

        List<ZalviZaItemBean> label10 = ZalviZaManager.getInstance().filterType10Labels(userInfo.getLabels());
        if (label10.size() <= 0) {
            binding.tvPersonalityCharacteristics.setText("");
        } else {
            binding.tvPersonalityCharacteristics.setText(ZalviZaManager.getInstance().joinLabelNames(label10));
        }

        List<ZalviZaItemBean> label9 = ZalviZaManager.getInstance().filterType9Labels(userInfo.getLabels());
        if (label9.size() <= 0) {
            binding.tvHobby.setText("");
        } else {
            binding.tvHobby.setText(ZalviZaManager.getInstance().joinLabelNames(label9));
        }
        // The two preference rows read labelsILike instead of labels, and the type 10 preference
        // lookup goes through filterType10LabelsByIds.
        List<ZalviZaItemBean> labelLike2 = ZalviZaManager.getInstance().filterType2Labels(userInfo.getLabelsILike());
        if (labelLike2.size() <= 0) {
            binding.tvLikeBodyShape.setText("");
        } else {
            binding.tvLikeBodyShape.setText(ZalviZaManager.getInstance().joinLabelNames(labelLike2));
        }
        List<ZalviZaItemBean> labelLike10 = ZalviZaManager.getInstance().filterType10LabelsByIds(userInfo.getLabelsILike());
        if (labelLike10.size() <= 0) {
            binding.tvLikePersonalityCharacteristics.setText("");
        } else {
            binding.tvLikePersonalityCharacteristics.setText(ZalviZaManager.getInstance().joinLabelNames(labelLike10));
        }
        // These three run after every edit in this order: completion is recomputed from userInfo,
        // differences from the session are detected, then the submit menu follows profileChanged.
        updateCompletionProgress();
        detectChanges();
        updateSubmitMenu();
    }

    public final void updateCompletionProgress() {
        // The percentage comes from the account's completion helper for the working copy; it is
        // formatted into the string resource and a literal "%" is appended, so 80 ends with "80%".
        int percent = AccountManager.getInstance().getCompletionHelper().getCompletionPercent(userInfo);
        binding.tvTextCompleteIng.setText(String.format(AppCommonUtils.getString2(R.string.text_info_complete_ing), percent) + "%");
    }

    public final void detectChanges() {
        // Compares the session User with the edited copy field by field; the User side calls
        // equals, so those fields must not be null, while birthday is compared as a primitive.
        User u = UserSession.getInstance().getUser();
        UserInfo curr = userInfo;
        // Each check can only set the flag; a matching field leaves an earlier true untouched.
        if (!u.nickName.equals(curr.getNickName())) { profileChanged = true; }
        if (u.birthday != curr.getBirthday()) { profileChanged = true; }
        if (!u.city.equals(curr.getCity())) { profileChanged = true; }
        if (!u.height.equals(curr.getHeight())) { profileChanged = true; }
        if (!u.weight.equals(curr.getWeight())) { profileChanged = true; }
        if (!u.bloodType.equals(curr.getBloodType())) { profileChanged = true; }
        if (!u.labels.equals(curr.getLabels())) { profileChanged = true; }
        if (!u.labelsILike.equals(curr.getLabelsILike())) { profileChanged = true; }
    }

    public final boolean updateSubmitMenu() {
        // Returns the flag as well as applying it, so submitEditUserInfo and interceptBackPress
        // use the result to decide whether to save or warn.
        if (profileChanged) {
            binding.toolbar.setMenuEnable(true);
            return true;
        }
        binding.toolbar.setMenuEnable(false);
        return false;
    }

    /** 提交资料修改 */
    private void submitEditUserInfo() {
        // Saving only happens when something changed; the loading dialog is closed in
        // showSaveSuccess or showSaveFailure.
        if (updateSubmitMenu()) {
            // The whole working copy is sent, including fields the user did not touch.
            userPresenter.saveUserInfo(userInfo);
            LoadingDialog.showLoading(getContext());
        }
    }

    // --- 生日选择 ---

    public final void showBirthdayPicker(com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // The picker is built only once, so the listener from that first call stays bound; a
        // listener passed on later calls is not attached.
        if (birthdayPicker == null) {
            Calendar now = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            int day = now.get(Calendar.DAY_OF_MONTH);
            // The selectable range runs from 50 years before today to 18 years before today,
            // keeping today's month and day; with current year Y the first choice is in Y-50 and
            // the last in Y-18.
            start.set(year - 50, month, day);
            now.set(year - 18, month, day);

            birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), listener)
                    .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                        ((TextView) v.findViewById(R.id.tvSave)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                birthdayPicker.returnData();
                                birthdayPicker.dismiss();
                            }
                        });
                    })
                    .setLabel(getString(R.string.text_years), getString(R.string.text_month), getString(R.string.text_day_1), getString(R.string.text_when), getString(R.string.text_points), getString(R.string.text_seconds_1))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setContentTextSize(18)
                    .setLineSpacingMultiplier(2f)
                    .setBgColor(0)
                    .setTextColorOut(AppCommonUtils.getColorValue(R.color.c_40ffffff))
                    .setTextColorCenter(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    .setDividerColor(AppCommonUtils.getColorValue(R.color.c_2d2b40))
                    .setRangDate(start, now)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }
        // The picker is preset from the birth fields on every opening; the month is shifted to
        // Calendar's 0-based range, so birthMonth 1 becomes 0.
        Calendar date = Calendar.getInstance();
        date.set(birthYear, birthMonth - 1, birthDay);
        birthdayPicker.setDate(date);
        birthdayPicker.show();
    }

    // --- 选择器：标签 / 身高体重 / 单项 ---

    public final void showLabelPicker(String title, List<ZalviZaItemBean> items, OnLabelSelectListener listener, int... positions) {
        // Names are listed in item order, so the chosen index maps straight back to items;
        // positions usually comes from indexOf, which is -1 when the user has no label of that
        // type.
        ArrayList<String> names = new ArrayList<>();
        for (ZalviZaItemBean item : items) {
            names.add(item.labelName);
        }
        // Only the first wheel's index is used, since the label picker has a single list.
        showSingleOptionsPicker(title, names, (options1, options2, options3, v1) -> {
            ZalviZaItemBean item = items.get(options1);
            listener.onLabelSelect(item);
        }, positions);
    }

    public final void showTwoOptionsPicker(String title, List<String> list1, List<String> list2, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, int... positions) {
        // The single- and two-wheel variants both end in showOptionsPicker, passing null for the
        // lists they do not use.
        showOptionsPicker(title, list1, list2, null, listener, positions);
    }

    public final void showSingleOptionsPicker(String title, List<String> items, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, int... positions) {
        showTwoOptionsPicker(title, items, null, listener, positions);
    }

    public final void showOptionsPicker(String title, List<String> list1, List<String> list2, List<String> list3, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener, int... positions) {
        // A new picker is built on every call and stored in optionsPicker, so the title, lists and
        // listener of the latest call are the ones in effect.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder ana = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), listener)
                .setLayoutRes(R.layout.pickerview_custom_opyions, v -> {
                    ((TextView) v.findViewById(R.id.tvTitle)).setText(title);
                    ((TextView) v.findViewById(R.id.tvSave)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The save button reads the field when tapped; returnData delivers the
                            // wheel indexes to the listener before the picker is dismissed.
                            if (optionsPicker != null) {
                                optionsPicker.returnData();
                                optionsPicker.dismiss();
                            }
                        }
                    });

                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2f)
                .setTextColorOut(AppCommonUtils.getColorValue(R.color.c_40ffffff))
                .setTextColorCenter(AppCommonUtils.getColorValue(R.color.c_ffffff))
                .setDividerColor(AppCommonUtils.getColorValue(R.color.c_2d2b40));
        optionsPicker = ana.setBgColor(0)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // With no positions given, each wheel starts in its middle: a 111-item list starts at 55
        // and a missing second list gives 0. One to three positions are applied to that many
        // wheels; more than three are ignored.
        if (positions.length == 0) {
            optionsPicker.setSelectOptions(list1.size() / 2, list2 != null ? list2.size() / 2 : 0);
        } else {
            if (positions.length == 1) {
                optionsPicker.setSelectOptions(positions[0]);
            } else if (positions.length == 2) {
                optionsPicker.setSelectOptions(positions[0], positions[1]);
            } else if (positions.length == 3) {
                optionsPicker.setSelectOptions(positions[0], positions[1], positions[2]);
            }
        }
        optionsPicker.setTitleText(title);
        // The lists are set as independent wheels, so choosing in the first does not change the
        // contents of the second.
        optionsPicker.setNPicker(list1, list2, list3);
        optionsPicker.show();
    }

    // --- 用户信息保存结果回调 ---

    @Override
    public void showSaveSuccess() {
        // Success closes all loading dialogs, reports RESULT_OK to the calling activity and
        // finishes it, so no further binding happens on this screen.
        LoadingDialog.dismissAll();
        Toaster.show(R.string.text_save_success);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showSaveFailure(ApiException e) {
        LoadingDialog.dismissAll();
        // Codes are routed as follows: 605 passes the exception to ModifyBanNotice, 20073 and the
        // pair 20009/20012 each show their own string resource, and every other code goes to the
        // shared request-error toast.
        switch (e.getCode()) {
            case 605: {
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                break;
            }
            case 20073: {
                Toaster.show(AppCommonUtils.getString2(R.string.text_nickname_taken));
                break;
            }
            case 20009:
            case 20012:
                Toaster.show(getString(R.string.text_Please_fill_in_again));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                break;
        }
    }

    // --- 图片上传、删除与排序回调 ---

    @Override
    public void onIdStringResult(int position, String picUrl) {
        // Only acts in mode 1: currentPic's progress and uploadStatus are both set to 100, the
        // progress and error views are hidden, and the returned URL is stored in the session
        // through setCheckPicUrl.
        if (picUploadMode == 1) {
            currentPic.progress = 100;
            currentPic.uploadStatus = 100;
            binding.flPicError.setVisibility(View.GONE);
            binding.tvPicProgress.setVisibility(View.GONE);
            UserSession.getInstance().setCheckPicUrl(picUrl);
            Toaster.show(R.string.you_pic_already_upload_verify);
        }
    }

    @Override
    public void onIdPairResult(int position, int progress) {
        // Progress is logged for every upload, but currentPic and the label change only in mode 1;
        // progress 40 shows "40%".
        LogUtils2.log("下标：" + position + "---上传进度：" + progress);
        if (picUploadMode == 1) {
            currentPic.progress = progress;
            binding.tvPicProgress.setText(progress + "%");
        }
    }

    @Override
    public void onPairUpdated(int i, int j) {
    }

    @Override
    public void onPairResult(int oldIndex, int code) {
    }

    @Override
    public void onIdResult2(int position) {
        // The URL at the position is read from picList before the entry is removed, since removing
        // first would shift the list; the activity result is set to OK without finishing.
        LoadingDialog.dismissAll();
        UserSession.getInstance().getUser().removePic(picList.get(position).url);
        picList.remove(position);
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void onRequestError(int code, ApiException e) {
        // Dispatches on the exception's own code: 605 goes to ModifyBanNotice and all others to
        // the shared request-error toast.
        LoadingDialog.dismissAll();
        switch (e.getCode()) {
            case 605: {
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                break;
            }
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                break;
        }
    }

    @Override
    public void onUploadError(int code, ApiException e) {
        // In mode 1 a failed upload resets progress to 0 and swaps the progress label for the
        // error frame; tapping that frame runs accept, which opens the retry sheet.
        if (picUploadMode == 1) {
            currentPic.progress = 0;
            binding.tvPicProgress.setVisibility(View.GONE);
            binding.flPicError.setVisibility(View.VISIBLE);
        }
        switch (e.getCode()) {
            case 605: {
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                break;
            }
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                break;
        }
    }

    // --- 点击事件：头像、列表项、更换头像 ---

    @Override
    public void accept(View view) throws Exception {
        // Ids come from the rows registered in setListener; an id with no matching case does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_user_pic: {
                // Nothing happens without a session user; otherwise the preview opens with the
                // stored head picture, or with no URL and the default oval resource when none is
                // set.
                User user = UserSession.getInstance().getUser();
                if (user == null) {
                    return;
                }
                String headPic = user.getHeadPic();
                if (TextUtils.isEmpty(headPic)) {
                    UserDetailImagePreviewActivity.Companion.start(getContext(), null, 1, R.mipmap.ic_default_main_oval, user.userId);
                } else {
                    UserDetailImagePreviewActivity.Companion.start(getContext(), headPic, 1, 0, user.userId);
                }
                break;
            }
            case R.id.fl_pic_error: {
                // In this class flPicError is made visible only by onUploadError in mode 1, after
                // currentPic was prepared, so the retry sheet can read its file path.
                picUploadMode = 1;
                showPicActionSheet(0);
                break;
            }
            case R.id.rl_nick_name: {
                Bundle bundle = new Bundle();
                // The shown nickname goes in and the edited one comes back under the same key; the
                // result replaces the nickname on userInfo and the whole view is rebound.
                bundle.putString("EditNameActivityGui_DATA_USER_NAME", binding.tvNickName.getText().toString());
                CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivityWithSave(EditNameActivity.class, bundle, new CropLauncher.ResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        String userName = data.getStringExtra("EditNameActivityGui_DATA_USER_NAME");
                        userInfo.setNickName(userName);
                        bindUserInfo();
                    }
                });
                break;
            }
            case R.id.rl_birthday: {
                // The date listener stores the year, the month converted back to 1 to 12, and the
                // day, then saves the timestamp; bindUserInfo afterwards reformats birthdayText
                // from that timestamp.
                showBirthdayPicker(new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        birthYear = instance.get(Calendar.YEAR);
                        birthMonth = instance.get(Calendar.MONTH) + 1;
                        birthDay = instance.get(Calendar.DATE);
                        birthdayText = birthDay + "/" + birthMonth + "/" + birthYear;
                        userInfo.setBirthday(date.getTime());
                        bindUserInfo();
                    }
                });
                break;
            }
            case R.id.rl_shape_self: {
                // The choices for label type 2 are the childrenList of its parent item; if that
                // parent is not loaded, a loading error toast appears and no picker opens.
                ZalviZaItemBean type2Label = ZalviZaManager.getInstance().getType2Label();
                if (type2Label == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_error));
                    return;
                }
                ZalviZaItemBean label2 = ZalviZaManager.getInstance().findType2Label(userInfo.getLabels());
                showLabelPicker(getString(R.string.text_shape), type2Label.childrenList, new OnLabelSelectListener() {
                    @Override
                    public void onLabelSelect(ZalviZaItemBean zalviZaItemBean) {
                        // The type is cleared first and then the chosen item's dataId, turned into
                        // a string, is added, so the row ends up showing the picked label.
                        userInfo.clearType(2);
                        userInfo.putlabelsValue(zalviZaItemBean.dataId + "");
                        bindUserInfo();
                    }
                }, type2Label.childrenList.indexOf(label2));
                break;
            }
            case R.id.rl_blood_type: {
                // Six fixed entries: a "do not display" string, the four letters, and "other"; the
                // stored value is matched by exact text to preselect a row.
                List<String> bloodList = new ArrayList<>();
                bloodList.add(getString(R.string.text_Do_not_display));
                bloodList.add("A");
                bloodList.add("B");
                bloodList.add("AB");
                bloodList.add("O");
                bloodList.add(getString(R.string.text_other));
                final String bloodType = userInfo.getBloodType();
                showSingleOptionsPicker(getString(R.string.text_Blood_type), bloodList, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Choosing the value already stored returns early, so no rebind or change
                        // detection runs.
                        if (bloodType.equals(bloodList.get(options1))) {
                            return;
                        }
                        userInfo.setBloodType(bloodList.get(options1));
                        bindUserInfo();
                    }
                }, bloodList.indexOf(bloodType));
                break;
            }
            case R.id.rl_desc: {
                Bundle bundle = new Bundle();
                // The displayed description text goes in; toString flattens any colored "@" spans
                // to plain characters.
                bundle.putString("DATA_USER_DESC", binding.tvNobleDesc.getText().toString());
                CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivityWithSave(EditDescActivity.class, bundle, new CropLauncher.ResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        String userDesc = data.getStringExtra("DATA_USER_DESC");
                        // The returned description is trimmed of leading and trailing whitespace
                        // before it is stored.
                        userInfo.setUserDesc(userDesc.trim());
                        bindUserInfo();
                    }
                });
                break;
            }
            case R.id.rl_role: {
                // Same clear-then-add flow as the type 2 row, for label type 1.
                ZalviZaItemBean type1Label = ZalviZaManager.getInstance().getType1Label();
                if (type1Label == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_error));
                    return;
                }
                ZalviZaItemBean label1 = ZalviZaManager.getInstance().findType1Label(userInfo.getLabels());
                showLabelPicker(getString(R.string.text_role), type1Label.childrenList, new OnLabelSelectListener() {
                    @Override
                    public void onLabelSelect(ZalviZaItemBean zalviZaItemBean) {
                        userInfo.clearType(1);
                        userInfo.putlabelsValue(zalviZaItemBean.dataId + "");
                        bindUserInfo();
                    }
                }, type1Label.childrenList.indexOf(label1));
                break;
            }
            case R.id.rl_emotional_state: {
                // Same clear-then-add flow, for label type 5.
                ZalviZaItemBean type5Label = ZalviZaManager.getInstance().getType5Label();
                if (type5Label == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_error));
                    return;
                }
                ZalviZaItemBean label5 = ZalviZaManager.getInstance().findType5Label(userInfo.getLabels());
                showLabelPicker(getString(R.string.text_Emotional_state), type5Label.childrenList, new OnLabelSelectListener() {
                    @Override
                    public void onLabelSelect(ZalviZaItemBean zalviZaItemBean) {
                        userInfo.clearType(5);
                        userInfo.putlabelsValue(zalviZaItemBean.dataId + "");
                        bindUserInfo();
                    }
                }, type5Label.childrenList.indexOf(label5));
                break;
            }
            case R.id.rl_derailment_state: {
                // Same clear-then-add flow, for label type 6.
                ZalviZaItemBean type6Label = ZalviZaManager.getInstance().getType6Label();
                if (type6Label == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_error));
                    return;
                }
                ZalviZaItemBean label6 = ZalviZaManager.getInstance().findType6Label(userInfo.getLabels());
                showLabelPicker(getString(R.string.text_coming_out_status), type6Label.childrenList, new OnLabelSelectListener() {
                    @Override
                    public void onLabelSelect(ZalviZaItemBean zalviZaItemBean) {
                        userInfo.clearType(6);
                        userInfo.putlabelsValue(zalviZaItemBean.dataId + "");
                        bindUserInfo();
                    }
                }, type6Label.childrenList.indexOf(label6));
                break;
            }
            case R.id.rl_city: {
                // City selection takes no input bundle; the chosen name comes back under
                // DATA_CITY_NAME and replaces the city on userInfo.
                CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivityWithSaveNoBundle(CitySelectActivityGui.class, new CropLauncher.ResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        String cityName = data.getStringExtra("DATA_CITY_NAME");
                        userInfo.setCity(cityName);
                        bindUserInfo();
                    }
                });
                break;
            }
            case R.id.rl_friend_purpose: {
                Bundle bundle = new Bundle();
                // The screen gets all current label ids, a title, a limit of 5 and type 3; its
                // returned ids replace only the type 3 labels.
                bundle.putString("ids", userInfo.getLabels());
                bundle.putString(EditFriendPurposeActivity.EXTRA_TITLE, AppCommonUtils.getString2(R.string.text_purpose_of_making_friends));
                bundle.putInt(EditFriendPurposeActivity.EXTRA_MAX_NUM, 5);
                bundle.putInt("type", 3);
                CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivity(EditFriendPurposeActivity.class, bundle, new CropLauncher.ResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        String idString = data.getStringExtra("ids");
                        userInfo.clearType(3);
                        userInfo.putlabelsValue(idString);
                        bindUserInfo();
                    }
                });
                break;
            }
            case R.id.rl_personality_characteristics:
                // The personality and hobby rows open the same screen, differing only in the start
                // position 0 or 1.
                openPersonalityCharacteristics(0);
                break;
            case R.id.rl_hobby: {
                openPersonalityCharacteristics(1);
                break;
            }
            case R.id.rl_figure: {
                List<String> heightList = new ArrayList<>();
                // Heights 120 to 230 give 111 entries and weights 30 to 200 give 171; a stored
                // height of 175 maps to index 55 and a weight of 70 to index 40. A value outside
                // these ranges or unset yields -1 from indexOf, which is passed on as the
                // position.
                for (int i = 120; i <= 230; i++) {
                    heightList.add(i + "cm");
                }
                List<String> weightList = new ArrayList<>();
                for (int i = 30; i <= 200; i++) {
                    weightList.add(i + "kg");
                }
                int heightPosition = heightList.indexOf(userInfo.getHeight() + "cm");
                int weightPosition = weightList.indexOf(userInfo.getWeight() + "kg");
                showTwoOptionsPicker(getString(R.string.text_Height_and_weight), heightList, weightList, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int options3, View v) {
                        // The unit suffix is stripped before storing, so index 55 stores height
                        // "175" and index 40 stores weight "70".
                        userInfo.setHeight(heightList.get(option1).replace("cm", ""));
                        userInfo.setWeight(weightList.get(option2).replace("kg", ""));
                        bindUserInfo();
                    }
                }, heightPosition, weightPosition);
                break;
            }
            case R.id.rl_like_body_shape: {
                Bundle bundle = new Bundle();
                // Preference rows pass labelsILike instead of labels; this one uses limit 4 and
                // type 2 and replaces only type 2 in the preference set.
                bundle.putString("ids", userInfo.getLabelsILike());
                bundle.putString(EditFriendPurposeActivity.EXTRA_TITLE, getString(R.string.text_Preferred_body_type));
                bundle.putInt(EditFriendPurposeActivity.EXTRA_MAX_NUM, 4);
                bundle.putInt("type", 2);
                CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivity(EditFriendPurposeActivity.class, bundle, new CropLauncher.ResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        String idString = data.getStringExtra("ids");
                        userInfo.clearTypeLike(2);
                        userInfo.putlabelsLikeValue(idString);
                        bindUserInfo();
                    }
                });
                break;
            }
            case R.id.rl_like_personality_characteristics: {
                Bundle bundle = new Bundle();
                bundle.putString("ids", userInfo.getLabelsILike());
                bundle.putString(EditFriendPurposeActivity.EXTRA_TITLE, getString(R.string.text_Preferred_personality_traits));
                // Same as the preferred body row, with limit 6 and type 10.
                bundle.putInt(EditFriendPurposeActivity.EXTRA_MAX_NUM, 6);
                bundle.putInt("type", 10);
                CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivity(EditFriendPurposeActivity.class, bundle, new CropLauncher.ResultListener() {
                    @Override
                    public void onResult(Intent data) {
                        String idString = data.getStringExtra("ids");
                        userInfo.clearTypeLike(10);
                        userInfo.putlabelsLikeValue(idString);
                        bindUserInfo();
                    }
                });
                break;
            }
        }
    }

    public final void openLikePersonality(int position) {
        // Opens the preference screen at the given position with all preference ids; unlike the
        // other preference rows, the returned ids are added without clearing any type first.
        Bundle bundle = new Bundle();
        bundle.putString("ids", userInfo.getLabelsILike());
        bundle.putInt(LikePersonalityActivity.positionKey, position);
        CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivity(LikePersonalityActivity.class, bundle, new CropLauncher.ResultListener() {
            @Override
            public void onResult(Intent data) {
                String idString = data.getStringExtra("ids");
                userInfo.putlabelsLikeValue(idString);
                bindUserInfo();
            }
        });
    }

    public final void openPersonalityCharacteristics(int position) {
        // Sends all label ids and the start position; the result clears types 10 and 9 together
        // before adding the returned ids, so both rows are replaced at once.
        Bundle bundle = new Bundle();
        bundle.putString("ids", userInfo.getLabels());
        bundle.putInt(PersonalityCharacteristicsActivity.EXTRA_POSITION, position);
        CropLauncher.CropBuilder.of((BaseActivity) getActivity()).build().launchActivity(PersonalityCharacteristicsActivity.class, bundle, new CropLauncher.ResultListener() {
            @Override
            public void onResult(Intent data) {
                String idString = data.getStringExtra("ids");
                userInfo.clearType(10, 9);
                userInfo.putlabelsValue(idString);
                bindUserInfo();
            }
        });
    }

    // --- 头像上传失败：重新上传弹框 ---

    public final void showPicActionSheet(final int positionItem) {
        // A single action with id 111 is offered; the listener compares that id after casting it
        // to int.
        List<ListDialog.Item> list = new ArrayList<>();
        list.add(new ListDialog.Item(getString(R.string.re_upload), 111L));

        new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), list, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                int id = (int) content.id;
                if (id == 111) {
                    // Retry runs only in mode 1: the error frame is swapped for the progress
                    // label, and without a file path on currentPic the label is hidden again with
                    // a data error toast. Otherwise progress resets to "0%", uploadStatus is set
                    // to 102 and the same file is sent again with submitIdFile(1, ...).
                    if (picUploadMode == 1) {
                        binding.flPicError.setVisibility(View.GONE);
                        binding.tvPicProgress.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(currentPic.filePath)) {
                            binding.tvPicProgress.setVisibility(View.GONE);
                            Toaster.show(R.string.data_error);
                            return;
                        }
                        binding.tvPicProgress.setText("0%");
                        currentPic.uploadStatus = 102;
                        currentPic.progress = 0;
                        picPresenter.submitIdFile(1, new File(currentPic.filePath));
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }


    /**
     * 绑定用户描述信息
     */
    public final void bindDescription(UserInfo user) {
        // userDesc2 holds a JSON array of parts, each object carrying a numeric type and a
        // tempText string.
        if (TextUtils.isEmpty(user.userDesc2)) {
            binding.tvNobleDesc.setText("");
        } else {
            // Any parse error is swallowed and leaves the row with its previous text, since
            // setText is reached only after the whole array has been read.
            try {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                JSONArray descArray = new JSONArray(user.userDesc2);
                for (int i = 0; i < descArray.length(); i++) {
                    JSONObject object = descArray.getJSONObject(i);
                    // Type 1 parts are appended as plain text; any other type becomes "@" plus its
                    // text plus a space in the main color. Parts "hi " of type 1 and "abc" of type
                    // 2 give "hi @abc " with the color span over indexes 3 to 8.
                    if (object.getInt("type") == 1) {
                        spannableStringBuilder.append(object.getString("tempText"));
                    } else {
                        int spanSize = spannableStringBuilder.length();
                        spannableStringBuilder.append("@");
                        spannableStringBuilder.append(object.getString("tempText"));
                        spannableStringBuilder.append(" ");
                        // SPAN_INCLUSIVE_EXCLUSIVE lets text later inserted at the span's start
                        // take the color, but not text added after its end.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)), spanSize, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                binding.tvNobleDesc.setText(spannableStringBuilder);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public boolean interceptBackPress() {
        // Back is always consumed by returning true. With unsaved changes a dialog asks first: its
        // cancel button, labelled give up, finishes the activity, while the confirm button has no
        // listener set here. Without changes the activity finishes at once.
        if (updateSubmitMenu()) {
            ActionDialog actionDialog = new ActionDialog(getContext());
            actionDialog.setMessage(getString(R.string.text_The_modified_content_is_not_submitted));
            actionDialog.setConfirmText(getString(R.string.text_Continue_editing));
            actionDialog.setCanceledOnTouchOutside(false);
            actionDialog.setCancelText(getString(R.string.text_Give_up));
            actionDialog.setCancelListener(new ActionDialog.CancelCallback() {
                @Override
                public void onCancel(ActionDialog dialog) {
                    getActivity().finish();
                }
            });
            actionDialog.show();
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultEvent event) {
        // Only result 3 is handled: completion is recomputed and the avatar reloaded from the
        // session, without the empty-path check that loadAvatar makes.
        if (event.result == 3) {
            updateCompletionProgress();
            ImageUtil.loadUrl(binding.ivPic, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()), R.mipmap.ic_default_main_oval);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemVerifyMessage event) {
        // A local copy is built from the session; only the nickname and description rows are
        // refreshed, and the userInfo field holding pending edits is left unchanged.
        UserInfo userInfo = UserInfo.buildSelf();
        if (userInfo != null) {
            binding.tvNickName.setText(userInfo.getNickName());
            bindDescription(userInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipChangeEvent event) {
        // Redraws every row from the current working copy, which also reruns change detection and
        // the submit menu update.
        bindUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserDetailPicEvent updateUserDetailPicEvent) {
        // A null event shows a failure toast. When component1 is 1, mode 1 starts: the label shows
        // "0%", currentPic is created once and reused, it keeps the file's path for later retries,
        // and the File from component2 is uploaded with submitIdFile(1, ...).
        if (updateUserDetailPicEvent == null) {
            Toaster.show(getString(R.string.text_failed_to_change));
            return;
        }
        if (updateUserDetailPicEvent.component1() == 1) {
            picUploadMode = 1;
            binding.tvPicProgress.setVisibility(View.VISIBLE);
            binding.tvPicProgress.setText("0%");
            if (currentPic == null) {
                currentPic = new PicListBean();
            }
            currentPic.filePath = updateUserDetailPicEvent.component2().getPath();
            currentPic.progress = 0;
            picPresenter.submitIdFile(1, updateUserDetailPicEvent.component2());
        }
    }

    /**
     * Callback used by showLabelPicker; it receives the ZalviZaItemBean at the index chosen on the
     * wheel.
     */
    public interface OnLabelSelectListener {
        void onLabelSelect(ZalviZaItemBean labelItemBean);
    }
}
