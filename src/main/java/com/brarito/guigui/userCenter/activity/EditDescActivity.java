/*
 * Hosts, in fl_rootView, the fragment returned by AccountManager's current createFragment(); the
 * activity itself has no editing logic.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.EditDescViewBinding;

import androidx.annotation.Nullable;

import account.AccountManager;

public class EditDescActivity extends BaseActivity<EditDescViewBinding> {

    public static final String USER_DESC = "DATA_USER_DESC";

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        final FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        transaction.add(R.id.fl_rootView, AccountManager.getInstance().getCurrent().createFragment());
        transaction.commit();
    }

    @Override
    public EditDescViewBinding createBinding() {
        return EditDescViewBinding.inflate(getLayoutInflater());
    }
}
