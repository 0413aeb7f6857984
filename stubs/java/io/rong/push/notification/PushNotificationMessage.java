/*
 * Stand-in for RongCloud push's PushNotificationMessage (io.rong.push.notification): a system
 * notification for a message: its conversation, sender, object name, text and push data.
 */
package io.rong.push.notification;

public class PushNotificationMessage {
    private String targetId;
    private String objectName;
    private String pushContent;
    private String pushData;

    public String getTargetId() {
        return targetId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPushData() {
        return pushData;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{targetId='" + targetId + "', objectName='" + objectName
                + "', pushContent='" + pushContent + "', pushData='" + pushData + "'}";
    }
}
