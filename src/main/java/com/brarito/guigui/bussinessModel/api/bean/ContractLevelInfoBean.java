/*
 * Describes one contract level: its number, the score tied to it, a level type string and a
 * contract name, each behind a plain getter and setter. Instances are the list elements in
 * ContractLevelResult's map.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class ContractLevelInfoBean {
    private int contractLevel;
    private int contractLevelScore;
    /**
     * Kept as a String, whereas contractType in CacheUserContractInfo is an int.
     */
    private String contractLevelType;
    private String contractName;

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractLevelScore() {
        return contractLevelScore;
    }

    public String getContractLevelType() {
        return contractLevelType;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractLevel(int contractLevel) {
        this.contractLevel = contractLevel;
    }

    public void setContractLevelScore(int contractLevelScore) {
        this.contractLevelScore = contractLevelScore;
    }

    public void setContractLevelType(String contractLevelType) {
        this.contractLevelType = contractLevelType;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
}
