/*
 * Edits two per-user moment settings for the user id passed in the intent, one on each switch. Key
 * 5 drives dontLetHimSeeSwitch and key 4 drives dontWatchTaSwitch, and each is stored in
 * MomentFilter as a comma-separated list of user ids. On start the cached list from UserSession is
 * shown, or a reload is requested through MomentSettingPresenter. Toggling a switch records its
 * new state and sends an update. When the presenter answers in showSettingUpdate, that recorded
 * state decides whether the returned id is added to the locally held list or the viewed id is
 * removed from it.
 */
package com.brarito.guigui.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.binding.PostSettingBinding;

import dialog.LoadingDialog;

import app.io.MomentFilter;

import kotlin.UninitializedPropertyAccessException;

import moment.MomentSettingContract;

import app.moment.presenter.MomentSettingPresenter;

import app.session.UserSession;

import app.util.AppCommonUtils;

public final class PostSettingActivity extends BaseActivity<PostSettingBinding> implements MomentSettingContract.View2 {
    public static final String EXTRA_USER_ID = "KEY_USER_ID";
    public MomentSettingPresenter presenter;


    /**
     * Whole settings list, taken from UserSession or from a presenter reload, and written back to
     * UserSession after a reload.
     */
    public List<MomentSettingBean> settings;
    /**
     * Set on each toggle and read only when the update reply arrives, so the reply is applied
     * according to the latest toggle, not the one that sent the request.
     */
    public boolean isFirstSwitchOn;
    public boolean isSecondSwitchOn;
    public String text;
    public static final Companion Companion = new Companion();

    private final String getUserIdExtra() {
        return this.getIntent().getStringExtra(EXTRA_USER_ID);
    }

    /**
     * Matches whole entries only: "12,345" does not contain "34". The limit of -1 keeps trailing
     * empty entries, so "12," splits into "12" and "".
     */
    private static boolean listContainsId(String list, String id) {
        return Arrays.asList(list.split(",", -1)).contains(id);
    }

    /**
     * Removes every entry equal to the id, duplicates included, then joins the rest with commas
     * again.
     */
    private static String removeIdFromList(String list, String id) {
        List<String> kept = new ArrayList<>(Arrays.asList(list.split(",", -1)));
        kept.removeAll(Collections.singletonList(id));
        return TextUtils.join(",", kept);
    }

    /**
     * A missing setting, a null value or a missing user id all leave the switch off.
     */
    private final void refreshSwitches() {

        String userId;

        MomentSettingBean friendBean = MomentFilter.INSTANCE.getMomentSetting(5);
        if (friendBean != null && friendBean.getConfigValue() != null) {
            userId = this.getUserIdExtra();
            // A null Boolean here fails Boolean.TRUE.equals, so the switch is unchecked.
            Boolean friendContainsUser = userId != null ? listContainsId(friendBean.getConfigValue(), userId) : null;
            ((PostSettingBinding)binding).dontLetHimSeeSwitch.setChecked(Boolean.TRUE.equals(friendContainsUser));
        } else {
            ((PostSettingBinding)binding).dontLetHimSeeSwitch.setChecked(false);
        }

        MomentSettingBean notWathcBean = MomentFilter.INSTANCE.getMomentSetting(4);
        if (notWathcBean != null && notWathcBean.getConfigValue() != null) {
            userId = this.getUserIdExtra();
            Boolean notWatchContainsUser = userId != null ? listContainsId(notWathcBean.getConfigValue(), userId) : null;
            ((PostSettingBinding)binding).dontWatchTaSwitch.setChecked(Boolean.TRUE.equals(notWatchContainsUser));
        } else {
            ((PostSettingBinding)binding).dontWatchTaSwitch.setChecked(false);
        }

    }

    /**
     * Redraws the switches from whatever MomentFilter holds and reports the error code with a
     * toast.
     */
    @Override
    public void showSettingList(List<MomentSettingBean> listBean, int errorCode) {
        LoadingDialog.dismissAll();

        refreshSwitches();
        AppCommonUtils.showRequestErrorToast(errorCode);
    }

    @Override
    public void showSettingStatus(int errorCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errorCode);
    }



    @Override
    public void showSettingDetails(List<MomentSettingBean> resultList) {
        // The cached copy in UserSession is replaced so the next screen can skip the reload.
        LoadingDialog.dismissAll();
        this.settings = resultList;
        UserSession.getInstance().setMomentSettings(this.settings);
        refreshSwitches();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.setPresenter(new MomentSettingPresenter(PostSettingActivity.this));
        this.settings = UserSession.getInstance().getMomentSettings();
        // Only a cache miss shows the loading dialog; its matching dismiss comes in
        // showSettingDetails or the error callbacks.
        if (this.settings == null) {
            LoadingDialog.showLoading(PostSettingActivity.this);
            this.getPresenter().reloadSettings();
        } else {
            this.refreshSwitches();
        }

        // Observers are attached after the first refreshSwitches call in this method.
        PostSettingActivity feedSettingsActivity = this;

        ((PostSettingBinding)this.binding).dontLetHimSeeSwitch.addSwitchObserver((rmSwitch, isChecked) ->  onFirstSwitchChanged(feedSettingsActivity, rmSwitch, isChecked));
        ((PostSettingBinding)this.binding).dontWatchTaSwitch.addSwitchObserver((rmSwitch, isChecked) -> onSecondSwitchChanged(feedSettingsActivity, rmSwitch, isChecked));
    }

    // 第一个开关点击事件
    public static void onFirstSwitchChanged(PostSettingActivity feedSettingsActivity, RMSwitch rmSwitch, boolean isChecked) {
        // The dialog stays up until one of the show callbacks dismisses it.
        LoadingDialog.showLoading(feedSettingsActivity);
        if (isChecked) {
            feedSettingsActivity.isFirstSwitchOn = true;
            // Value 1 asks for the viewed user's id to be added to setting 5, value 0 for it to be
            // removed; the request carries only that one id.
            MomentSettingBean setting = new MomentSettingBean(5, feedSettingsActivity.getUserIdExtra(), 1);
            feedSettingsActivity.getPresenter().updateSetting(setting);
        } else {
            feedSettingsActivity.isFirstSwitchOn = false;
            MomentSettingBean setting = new MomentSettingBean(5, feedSettingsActivity.getUserIdExtra(), 0);
            feedSettingsActivity.getPresenter().updateSetting(setting);
        }
    }

    // 第二个开关点击事件
    public static void onSecondSwitchChanged(PostSettingActivity feedSettingsActivity, RMSwitch rmSwitch, boolean isChecked) {
        LoadingDialog.showLoading(feedSettingsActivity);
        if (isChecked) {
            feedSettingsActivity.isSecondSwitchOn = true;
            // Same request as the first switch, but for setting 4.
            MomentSettingBean setting = new MomentSettingBean(4, feedSettingsActivity.getUserIdExtra(), 1);
            feedSettingsActivity.getPresenter().updateSetting(setting);
        } else {
            feedSettingsActivity.isSecondSwitchOn = false;
            MomentSettingBean setting = new MomentSettingBean(4, feedSettingsActivity.getUserIdExtra(), 0);
            feedSettingsActivity.getPresenter().updateSetting(setting);
        }
    }

    @Override
    public PostSettingBinding createBinding() {
        return PostSettingBinding.inflate(this.getLayoutInflater());
    }

    public final boolean isSecondSwitchOn() {
        return isSecondSwitchOn;
    }

    public final boolean isFirstSwitchOn() {
        return isFirstSwitchOn;
    }

    /**
     * Throws until initViews has set the presenter, so switch handlers must not run before that.
     */
    public final MomentSettingPresenter getPresenter() {

        if (presenter == null) {
            throw new UninitializedPropertyAccessException("presenter");
        } else {
            return this.presenter;
        }
    }

    public final void setSecondSwitchOn(boolean secondSwitchOn) {
        this.isSecondSwitchOn = secondSwitchOn;
    }

    public final void setFirstSwitchOn(boolean firstSwitchOn) {
        this.isFirstSwitchOn = firstSwitchOn;
    }

    public final void setPresenter(MomentSettingPresenter presenter) {

        this.presenter = presenter;
    }


    @Override
    public void showSettingUpdate(List<MomentSettingBean> listBean) {

        LoadingDialog.dismissAll();
        // Each returned bean is applied by its key; entries with keys other than 4 and 5 are
        // ignored.
        Iterator<MomentSettingBean> iterator = listBean.iterator();
        while(iterator.hasNext()) {
            MomentSettingBean settingBean =  iterator.next();
            if (settingBean.getConfigKey() == 5) {
                if (this.isFirstSwitchOn) {

                    String userId = settingBean.getConfigValue();
                    MomentSettingBean savedBean = MomentFilter.INSTANCE.getMomentSetting(5);
                    if (savedBean != null) {
                         String savedValue = savedBean.getConfigValue();
                        // The returned value goes in front: saved "12,56" plus "34" becomes
                        // "34,12,56", and an empty or null saved value becomes just "34".
                        savedBean.setConfigValue( TextUtils.isEmpty(savedValue) ? userId : userId + "," + savedValue);
                    }

                } else {

                    MomentSettingBean savedBean = MomentFilter.INSTANCE.getMomentSetting(5);
                    if (savedBean != null) {
                        String savedValue = savedBean.getConfigValue();
                        // A null list is written back as null, since there is nothing to remove
                        // from it.
                        if (savedValue != null) {
                            // Only entries equal to the id are dropped: "12,34,56" without 34
                            // becomes "12,56".
                            savedValue = removeIdFromList(savedValue, this.getUserIdExtra());
                        }

                        savedBean.setConfigValue( savedValue);

                    }

                }
            } else if (settingBean.getConfigKey() == 4) {

                if (this.isSecondSwitchOn) {

                    String newValue = settingBean.getConfigValue();
                    MomentSettingBean notWatchBean = MomentFilter.INSTANCE.getMomentSetting(4);
                    if (notWatchBean != null) {
                        String savedValue = notWatchBean.getConfigValue();
                        // Unlike key 5, the returned value is appended: saved "12,56" plus "34"
                        // becomes "12,56,34".
                        notWatchBean.setConfigValue( TextUtils.isEmpty(savedValue) ? newValue : savedValue + "," + newValue);
                    }

                } else {
                    MomentSettingBean notWatchBean = MomentFilter.INSTANCE.getMomentSetting(4);
                    if (notWatchBean != null) {
                        String savedValue = notWatchBean.getConfigValue();
                        if (savedValue != null) {
                            // Same removal as for key 5.
                            savedValue = removeIdFromList(savedValue, this.getUserIdExtra());
                        }

                        // The viewed id is removed rather than the returned value, matching the
                        // removal for key 5.
                        notWatchBean.setConfigValue(savedValue);
                    }
                }
            }
        }
    }

    public static final class Companion {


        /**
         * Puts the id under the same key that EXTRA_USER_ID names, which getUserIdExtra reads
         * back; a null id leaves both switches off.
         */
        public final void start(Context context, String userId) {
            Intent intent = (new Intent(context, PostSettingActivity.class)).putExtra("KEY_USER_ID", userId);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
