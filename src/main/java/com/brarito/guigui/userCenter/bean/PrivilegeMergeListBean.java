/*
 * Wraps a single nullable LevelRewardItemBean behind a getter and setter. The field is null until
 * setPrivilegeBean is called, so callers must null-check it.
 */
package com.brarito.guigui.userCenter.bean;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.LevelRewardItemBean;

public final class PrivilegeMergeListBean {
    @Nullable
    private LevelRewardItemBean privilegeBean;

    @Nullable
    public final LevelRewardItemBean getPrivilegeBean() {
        return privilegeBean;
    }

    public final void setPrivilegeBean(@Nullable LevelRewardItemBean privilegeBean) {
        this.privilegeBean = privilegeBean;
    }
}
