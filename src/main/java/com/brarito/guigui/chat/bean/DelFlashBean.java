package com.brarito.guigui.chat.bean;

/**
 * Describe : 删除fastshot的bean
 */
public class DelFlashBean {

}
