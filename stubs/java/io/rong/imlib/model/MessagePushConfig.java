/*
 * Stand-in for RongCloud's MessagePushConfig (io.rong.imlib.model): the notification text the
 * sender set for a message (title, content, data).
 */
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushContent;

    public MessagePushConfig() {
    }

    public String getPushContent() {
        return pushContent;
    }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushContent(String pushContent) {
            config.pushContent = pushContent;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
