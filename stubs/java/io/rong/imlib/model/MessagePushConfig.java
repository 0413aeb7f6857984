/*
 * Stand-in for RongCloud's MessagePushConfig (io.rong.imlib.model): the notification text the
 * sender set for a message (title, content, data).
 */
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushTitle;
    private String pushContent;
    private String pushData;

    public MessagePushConfig() {
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushTitle(String title) {
            config.pushTitle = title;
            return this;
        }

        public Builder setPushContent(String content) {
            config.pushContent = content;
            return this;
        }

        public Builder setPushData(String data) {
            config.pushData = data;
            return this;
        }

        public MessagePushConfig build() {
            MessagePushConfig c = new MessagePushConfig();
            c.pushTitle = config.pushTitle;
            c.pushContent = config.pushContent;
            c.pushData = config.pushData;
            return c;
        }
    }
}
