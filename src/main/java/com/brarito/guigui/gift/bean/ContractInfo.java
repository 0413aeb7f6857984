/*
 * Builds the file paths of four contract assets inside one resource directory, whose name
 * StaticResourceManager derives from the goods' animation resource. Each getter appends a fixed
 * file name to that directory, so setGoodsInfo must have been called first.
 */
package com.brarito.guigui.gift.bean;

import java.io.File;

import resource.StaticResourceManager;

public class ContractInfo extends GiftInfo {

    private static final String RESOURCE_APPLY = "apply.svga";
    private static final String RESOURCE_LINKAGE = "linkage.svga";
    private static final String RESOURCE_MIC_ICON = "mesdisplay.png";
    private static final String RESOURCE_MIC_DISPLAY = "micdisplay.svga";


    /**
     * Ends with File.separator, so callers only append a bare file name.
     */
    private String getRootDir() {
        return StaticResourceManager.getInstance().getResourceBaseName(getGoodsInfo().goodsResourceAnimation) + File.separator;
    }

    public String getApplyResource() {
        return getRootDir() + RESOURCE_APPLY;
    }

    public String getMicIcon() {
        return getRootDir() + RESOURCE_MIC_ICON;
    }

    public String getMicResource() {
        return getRootDir() + RESOURCE_MIC_DISPLAY;
    }

    public String getTriggerResource() {
        return getRootDir() + RESOURCE_LINKAGE;
    }

}
