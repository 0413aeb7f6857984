/*
 * Contract change reminder adding nothing of its own; its RCContractChangeMessage superclass does
 * all parsing.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.bussinessModel.api.message.room.RCContractChangeMessage;

/**
 * 合约变动提醒
 **/
public class SystemContractChangeMessage extends RCContractChangeMessage {
    public SystemContractChangeMessage(String jsonStr) {
        super(jsonStr);
    }
}
