package com.brarito.guigui.moment.bean;

/**
 * One moment privacy setting, read from and sent to the server as a list. configKey picks the
 * setting (1, 2 and 6 are on/off switches with value "1" or "0", 3 the visible range, 4 and 5
 * lists of user ids); operateType tells the server whether the ids in configValue are added (1)
 * or the value is set (0).
 */
public class MomentSettingBean {
    private int configKey;
    private String configValue;
    private int operateType;

    public MomentSettingBean(int configKey, String configValue, int operateType) {
        this.configKey = configKey;
        this.configValue = configValue;
        this.operateType = operateType;
    }

    public int getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    /**
     * A switch setting is on when its value is "1".
     */
    public boolean isOpen() {
        return "1".equals(configValue);
    }
}
