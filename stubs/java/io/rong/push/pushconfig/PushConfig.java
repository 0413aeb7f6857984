/*
 * Stand-in for RongCloud push's PushConfig (io.rong.push.pushconfig): which vendor push channels
 * to use, with their keys. The stand-in keeps them; no vendor channel is opened.
 */
package io.rong.push.pushconfig;

/**
 * Fields are copied from the builder and have no getters, so nothing can read them back, unlike
 * RongCloud's PushConfig, which exposes each setting.
 */
public class PushConfig {
    private final String miAppId;
    private final String miAppKey;
    private final boolean hwEnabled;
    private final boolean honorEnabled;
    private final String meizuAppId;
    private final String meizuAppKey;
    private final String oppoAppKey;
    private final String oppoAppSecret;
    private final boolean vivoEnabled;

    private PushConfig(Builder b) {
        miAppId = b.miAppId;
        miAppKey = b.miAppKey;
        hwEnabled = b.hwEnabled;
        honorEnabled = b.honorEnabled;
        meizuAppId = b.meizuAppId;
        meizuAppKey = b.meizuAppKey;
        oppoAppKey = b.oppoAppKey;
        oppoAppSecret = b.oppoAppSecret;
        vivoEnabled = b.vivoEnabled;
    }

    public static class Builder {
        private String miAppId;
        private String miAppKey;
        private boolean hwEnabled;
        private boolean honorEnabled;
        private String meizuAppId;
        private String meizuAppKey;
        private String oppoAppKey;
        private String oppoAppSecret;
        private boolean vivoEnabled;

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            hwEnabled = enable;
            return this;
        }

        public Builder enableHonorPush(boolean enable) {
            honorEnabled = enable;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            meizuAppId = appId;
            meizuAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            vivoEnabled = enable;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
