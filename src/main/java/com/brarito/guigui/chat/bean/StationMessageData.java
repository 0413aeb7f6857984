/*
 * Models an in-site message payload: a version number and a list of DataInfo messages. Each
 * DataInfo holds the text, links, images, type, read flag and time fields of one message. It also
 * holds extendContents, a JSON string that getExtendContentsBeanList parses on each call into a
 * list of ExtendContentsBean. Apart from that parser, every member is a plain field accessor.
 */
package com.brarito.guigui.chat.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;

/**
 * 站内信
 */
public class StationMessageData {

    /**
     * A long sent alongside the list; nothing here reads or compares it.
     */
    private long version;
    private List<DataInfo> data;

    public List<DataInfo> getData() {
        return data;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getData.
     */
    public void setData(List<DataInfo> data) {
        this.data = data;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * DataInfo is a non-static inner class, so each instance needs an enclosing StationMessageData
     * to be created.
     */
    public class DataInfo {
        private String messageId;
        private String messageImgUrl;
        private String messageLink;
        private int messageType;
        private String messageContents;
        private String messageReceiver;
        private String remarks;
        /**
         * The read state is an int code rather than a boolean.
         */
        private int isRead;
        private String extendContents;
        private String secondTitleUrl;
        private String secondTitle;
        /**
         * sendTime is numeric, while endSendTime and createTime stay strings, so they need
         * different handling when times are compared.
         */
        private long sendTime;
        private String endSendTime;
        private String createTime;
        private String title;

        private String letterPaperBack;//图片背景

        public String getCreateTime() {
            return createTime;
        }

        public String getEndSendTime() {
            return endSendTime;
        }

        public String getExtendContents() {
            return extendContents;
        }

        /**
         * Parses extendContents anew on each call and returns a new list, so edits to the returned
         * list are not kept; keep the result if it is needed more than once.
         */
        public ArrayList<ExtendContentsBean> getExtendContentsBeanList() {
            // Null or empty extendContents gives an empty list, never null.
            if (TextUtils.isEmpty(getExtendContents())) {
                return new ArrayList<>();
            }

            // Any parse failure, such as malformed JSON, is caught and also yields an empty list,
            // so callers cannot tell bad data from no data.
            try {
                return JsonUtils.fromJsonToArrayList(getExtendContents(), ExtendContentsBean.class);
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }

        public int getIsRead() {
            return isRead;
        }

        public String getLetterPaperBack() {
            return letterPaperBack;
        }

        public String getMessageContents() {
            return messageContents;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMessageImgUrl() {
            return messageImgUrl;
        }

        public String getMessageLink() {
            return messageLink;
        }

        public String getMessageReceiver() {
            return messageReceiver;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public String getSecondTitleUrl() {
            return secondTitleUrl;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndSendTime(String endSendTime) {
            this.endSendTime = endSendTime;
        }

        public void setExtendContents(String extendContents) {
            this.extendContents = extendContents;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setLetterPaperBack(String letterPaperBack) {
            this.letterPaperBack = letterPaperBack;
        }

        public void setMessageContents(String messageContents) {
            this.messageContents = messageContents;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageImgUrl(String messageImgUrl) {
            this.messageImgUrl = messageImgUrl;
        }

        public void setMessageLink(String messageLink) {
            this.messageLink = messageLink;
        }

        public void setMessageReceiver(String messageReceiver) {
            this.messageReceiver = messageReceiver;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public void setSecondTitleUrl(String secondTitleUrl) {
            this.secondTitleUrl = secondTitleUrl;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
