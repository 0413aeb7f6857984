/*
 * Hosts the current account's profile-edit fragment and lets that fragment take the back key
 * first. initViews adds the fragment only when the container is empty, so a recreated activity
 * keeps the fragment the fragment manager restored instead of adding a second one. onBackPressed
 * asks each attached fragment that implements BackPressInterceptor in turn.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;

import java.util.List;

import androidx.annotation.Nullable;

import app.binding.ActivityEditYonghuInfoBinding;

import account.AccountManager;

public class EditUserInfoActivity extends BaseActivity<ActivityEditYonghuInfoBinding> {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fl_rootView) == null) {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.replace(R.id.fl_rootView, AccountManager.getInstance().getCurrentAccount().createEditFragment());
            trans.commit();
        }
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        super.initToolBar(toolBar);
    }

    @Override
    public ActivityEditYonghuInfoBinding createBinding() {
        return ActivityEditYonghuInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> list = fragmentManager.getFragments();
        boolean cancel = false;
        // The first fragment returning true consumes the back press and ends the loop; if none
        // does, the default back handling runs.
        for (Fragment fragment : list) {
            if (fragment instanceof BackPressInterceptor) {
                boolean result = ((BackPressInterceptor) fragment).interceptBackPress();
                if (result) {
                    cancel = true;
                    break;
                }
            }
        }

        if (!cancel) {
            super.onBackPressed();
        }
    }

    /**
     * For fragments that want first refusal on the back key; returning true handles it and keeps
     * the activity open.
     */
    public interface BackPressInterceptor {
        boolean interceptBackPress();
    }

}
