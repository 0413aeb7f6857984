/*
 * A contract row in the user detail list, pairing a contract pit with the contract info shown in
 * it; callers fill both public fields directly.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

public class UserDetailContractBean implements UserDetailItem {
    @Override
    public Short getItemType() {
        return  ITEM_TYPE_CONTRACT;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }

    public ContractPitBean pitData;
    public UserContractInfoBean contractData;

}
