/*
 * Contract delete reminder adding nothing of its own; its RCContractDeleteMessage superclass does
 * all parsing.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.bussinessModel.api.message.room.RCContractDeleteMessage;

/**
 * 合约删除提醒
 **/
public class SystemContractDeleteMessage extends RCContractDeleteMessage {
    public SystemContractDeleteMessage(String jsonStr) {
        super(jsonStr);
    }
}
