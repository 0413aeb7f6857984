package com.brarito.guigui.bussinessModel.api.bean;

/**
 * Has no fields or methods, so it carries no state and serves only as a type.
 */
public class GiftBagStateBean {
}
