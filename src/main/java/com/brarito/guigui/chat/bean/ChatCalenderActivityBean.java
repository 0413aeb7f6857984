package com.brarito.guigui.chat.bean;

/**
 * An activity the server asks to put into the device calendar (start and end in milliseconds);
 * activityId tags the calendar events so they can be removed again.
 */
public class ChatCalenderActivityBean {
    private String activityId;
    private String title;
    private String name;
    private long startTime;
    private long endTime;

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
