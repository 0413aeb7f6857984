/*
 * Wraps a map from String keys to lists of ContractLevelInfoBean; the map is null until
 * setLevelMap is called.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;
import java.util.Map;

public class ContractLevelResult {
    private Map<String, List<ContractLevelInfoBean>> levelMap;

    public Map<String, List<ContractLevelInfoBean>> getLevelMap() {
        return levelMap;
    }

    public void setLevelMap(Map<String, List<ContractLevelInfoBean>> levelMap) {
        this.levelMap = levelMap;
    }
}
