/*
 * Screen that only supplies the IdeaBackBinding layout to BaseActivity and adds no view setup of
 * its own.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

import app.binding.IdeaBackBinding;

public class IdeaBackActivity extends BaseActivity<IdeaBackBinding> {

    @Override
    public IdeaBackBinding createBinding() {
        return IdeaBackBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to initialise here; the screen relies on BaseActivity and the layout.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }
}
