/*
 * Acts as the hub for moment privacy settings: three switches map to config keys 1, 2 and 6, and
 * three rows open either a friend list screen or the range screen. On start it uses the settings
 * already held in UserSession; otherwise it shows a loader and asks the presenter to reload them.
 * showSettingDetails stores the reloaded result in the session and then sets the switches from
 * MomentFilter. Each switch change sends its key with value 1 or 0 at once, and replies come back
 * through the View2 callbacks.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import java.util.List;

import app.io.MomentFilter;

import app.moment.presenter.MomentSettingPresenter;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.MomentSettingHomeBinding;

import dialog.LoadingDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import moment.MomentSettingContract;

import io.reactivex.functions.Consumer;

public class MomentSettingHomeActivity extends BaseActivity<MomentSettingHomeBinding>
        implements Consumer<View>, MomentSettingContract.View2 {
    public MomentSettingPresenter presenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ClickUtils.clicks(binding.llNoSeeMe, this);
        ClickUtils.clicks(binding.llSeeRange, this);
        ClickUtils.clicks(binding.llNoSeeTa, this);
        presenter = new MomentSettingPresenter(this);
        binding.switchNotify.setOnCheckedChangeListener(this::onFirstSwitchChanged);
        binding.switchStrangePermission.setOnCheckedChangeListener(this::onSecondSwitchChanged);
        binding.switchPhoto.setOnCheckedChangeListener(this::onThirdSwitchChanged);

        // A null list means settings were not loaded in this session; an empty list counts as
        // loaded and only triggers a refresh.
        List<MomentSettingBean> existingSettings = UserSession.getInstance().getMomentSettings();
        if (existingSettings == null) {
            LoadingDialog.showLoading(this);
            presenter.reloadSettings();
        } else {
            refreshSwitches();
        }
    }

    @Override
    public MomentSettingHomeBinding createBinding() {
        return MomentSettingHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Sends key 1 with 1 when checked and 0 when not; the other two handlers do the same for keys
     * 2 and 6.
     */
    public final void onFirstSwitchChanged(RMSwitch rmSwitch, boolean isChecked) {
        String status = isChecked ? "1" : "0";
        MomentSettingBean setting = new MomentSettingBean(1, status, 0);
        presenter.updateSetting(setting);
    }

    public final void onSecondSwitchChanged(RMSwitch rmSwitch, boolean isChecked) {
        String status = isChecked ? "1" : "0";
        MomentSettingBean setting = new MomentSettingBean(2, status, 0);
        presenter.updateSetting(setting);
    }

    public final void onThirdSwitchChanged(RMSwitch rmSwitch, boolean isChecked) {
        String status = isChecked ? "1" : "0";
        MomentSettingBean setting = new MomentSettingBean(6, status, 0);
        presenter.updateSetting(setting);
    }

    @Override
    public void accept(View view) throws Exception {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_no_see_ta:
                // NoSeeListActivity uses types 4 and 5 as the MomentFilter key to read, and type 5
                // also picks its title.
                bundle.putInt(NoSeeListActivity.EXTRA_DATA_TYPE, 4);
                lifecycleHelper.start(NoSeeListActivity.class, bundle);
                break;
            case R.id.ll_no_see_me:
                bundle.putInt(NoSeeListActivity.EXTRA_DATA_TYPE, 5);
                lifecycleHelper.start(NoSeeListActivity.class, bundle);
                break;
            case R.id.ll_see_range:
                // The range screen is started without a bundle and reads key 3 from MomentFilter
                // itself.
                lifecycleHelper.start(MomentSeeRangeSettingActivity.class);
                break;

        }
    }

    /**
     * A switch whose bean is missing from MomentFilter keeps its current state.
     */
    public final void refreshSwitches() {
        MomentSettingBean notifySetting = MomentFilter.INSTANCE.getMomentSetting(1);
        if (notifySetting != null) {
            binding.switchNotify.setChecked(notifySetting.isOpen());
        }
        MomentSettingBean permissionSetting = MomentFilter.INSTANCE.getMomentSetting(2);
        if (permissionSetting != null) {
            binding.switchStrangePermission.setChecked(permissionSetting.isOpen());
        }
        MomentSettingBean photoSetting = MomentFilter.INSTANCE.getMomentSetting(6);
        if (photoSetting != null) {
            binding.switchPhoto.setChecked(photoSetting.isOpen());
        }
    }

    @Override
    public void showSettingList(@NonNull List<MomentSettingBean> listBean, int code) {
        // Sets each matching switch to the opposite of the bean's open state, then shows the error
        // toast for code. Example: a key 2 bean that reports open leaves the permission switch
        // unchecked. Keys other than 1, 2 and 6 are ignored.
        for (MomentSettingBean bean : listBean) {
            switch (bean.getConfigKey()) {
                case 1:
                    binding.switchNotify.setChecked(!bean.isOpen());
                    break;
                case 2:
                    binding.switchStrangePermission.setChecked(!bean.isOpen());
                    break;
                case 6:
                    binding.switchPhoto.setChecked(!bean.isOpen());
                    break;

            }
        }
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showSettingDetails(@NonNull List<MomentSettingBean> resultList) {
        LoadingDialog.dismissAll();
        // Storing the list in UserSession lets initViews skip the reload on a later visit.
        UserSession.getInstance().setMomentSettings(resultList);
        refreshSwitches();
    }

    @Override
    public void showSettingStatus(int code) {
        // Dismisses the loader shown while reloading and reports the status code.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showSettingUpdate(@NonNull List<MomentSettingBean> listBean) {
        for (MomentSettingBean bean : listBean) {
            // Copies each returned value into the cached bean with the same key; keys that are not
            // cached are skipped.
            MomentSettingBean setting = MomentFilter.INSTANCE.getMomentSetting(bean.getConfigKey());
            if (setting != null) {
                setting.setConfigValue(bean.getConfigValue());
            }
        }
    }
}
