/*
 * An empty class with no fields or methods.
 */
package com.brarito.guigui.userCenter.bean;

public class ContractWallBean {
}
