/*
 * Lets the user pick one of four moment visibility ranges and saves the choice as config key 3.
 * Each option row carries a tag string, and the initial selection comes from the value cached in
 * MomentFilter for key 3. Clicking a row goes through accept to setCheck, which updates
 * selectedView and enables the Finish menu only when the choice differs from the cached value.
 * Finish sends the tag through the presenter. On success the cached bean is updated in place and
 * the screen closes; a failure reply dismisses the loader and shows an error toast.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.hjq.toast.Toaster;

import java.util.List;

import app.io.MomentFilter;

import app.moment.presenter.MomentSettingPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.ActivityMomentSeeRangeSettingBinding;

import dialog.LoadingDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import moment.MomentSettingContract;

import io.reactivex.functions.Consumer;

public class MomentSeeRangeSettingActivity extends BaseActivity<ActivityMomentSeeRangeSettingBinding>
        implements Consumer<View>, MomentSettingContract.View2 {
    /**
     * Row whose tag is the value to save; it stays null until a row is clicked or the cached value
     * matches one of the four tags.
     */
    public View selectedView;
    public MomentSettingPresenter presenter;
    public MomentSettingBean currentSetting;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ClickUtils.clicks(binding.llAll, this);
        ClickUtils.clicks(binding.llHalfYear, this);
        ClickUtils.clicks(binding.llOneMonth, this);
        ClickUtils.clicks(binding.llThreeDay, this);

        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.finish),
                this::saveSetting);
        binding.toolbar.setRightMenuDefaultStyle();
        // The menu starts disabled, so saving is possible only after a click that changes the
        // selection, or after any click when no cached setting exists.
        binding.toolbar.setMenuEnable(false);
        presenter = new MomentSettingPresenter(this);
        // Tags map rows to stored values: all is 0, three days is 1, one month is 2 and half year
        // is 3; the switch below and saveSetting both rely on this mapping.
        binding.llAll.setTag("0");
        binding.llThreeDay.setTag("1");
        binding.llOneMonth.setTag("2");
        binding.llHalfYear.setTag("3");
        currentSetting = MomentFilter.INSTANCE.getMomentSetting(3);
        // When no cached setting exists, or its value matches none of the four tags, no row starts
        // selected.
        if (currentSetting != null) {
            switch (currentSetting.getConfigValue()) {
                case "0":
                    binding.llAll.setSelected(true);
                    selectedView = binding.llAll;
                    break;
                case "1":
                    binding.llThreeDay.setSelected(true);
                    selectedView = binding.llThreeDay;
                    break;
                case "2":
                    binding.llOneMonth.setSelected(true);
                    selectedView = binding.llOneMonth;

                    break;
                case "3":
                    binding.llHalfYear.setSelected(true);
                    selectedView = binding.llHalfYear;

                    break;
            }
        }
    }

    @Override
    public ActivityMomentSeeRangeSettingBinding createBinding() {
        return ActivityMomentSeeRangeSettingBinding.inflate(getLayoutInflater());
    }


    public final void saveSetting(View view) throws Exception {
        // Stops a save before any row is selected, so no request is sent.
        if (selectedView == null) {
            Toaster.show(R.string.data_error);
            return;
        }
        LoadingDialog.showLoading(this);
        String configValue = (String) selectedView.getTag();
        // Key 3 matches the key read in initViews, and the selected row's tag string becomes the
        // config value.
        MomentSettingBean setting = new MomentSettingBean(3, configValue, 0);
        presenter.updateSetting(setting);
    }

    public final void updateMenuState() {
        // Without a cached setting there is nothing to compare with, so any selection enables
        // Finish.
        if (currentSetting == null) {
            binding.toolbar.setMenuEnable(true);
            return;
        }
        String configValue = currentSetting.getConfigValue();
        String viewValue = (String) selectedView.getTag();
        // Example: the cached value is 2 and the user picks three days (tag 1), so Finish is
        // enabled; picking one month again (tag 2) disables it. setCheck assigns selectedView just
        // before calling this.
        binding.toolbar.setMenuEnable(!viewValue.equals(configValue));
    }

    @Override
    public void showSettingList(@NonNull List<MomentSettingBean> listBean, int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showSettingUpdate(@NonNull List<MomentSettingBean> listBean) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
        // Updating the shared cached bean in place lets later reads of key 3, including the next
        // visit to this screen, see the saved value without a reload.
        MomentSettingBean all = MomentFilter.INSTANCE.getMomentSetting(3);
        if (all != null) {
            for (MomentSettingBean setting : listBean) {
                if (setting.getConfigKey() == all.getConfigKey()) {
                    all.setConfigValue(setting.getConfigValue());
                }
            }
        }
        finish();
    }

    @Override
    public void showSettingDetails(@NonNull List<MomentSettingBean> resultList) {

    }

    @Override
    public void showSettingStatus(int code) {

    }


    @Override
    public void accept(View view) throws Exception {
        setCheck(view);
    }

    public void setCheck(View view) {
        // Clearing every row first keeps at most one row selected.
        binding.llAll.setSelected(false);
        binding.llHalfYear.setSelected(false);
        binding.llOneMonth.setSelected(false);
        binding.llThreeDay.setSelected(false);

        selectedView = view;
        view.setSelected(true);
        updateMenuState();

    }
}
