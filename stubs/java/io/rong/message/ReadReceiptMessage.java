/*
 * Stand-in for RongCloud's ReadReceiptMessage (io.rong.message): the other side of a private chat
 * has read everything sent up to lastMessageSendTime. Object name RC:ReadNtf, not kept.
 */
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {

    private long lastMessageSendTime;
    private String messageUId;

    public static final Parcelable.Creator<ReadReceiptMessage> CREATOR = new Parcelable.Creator<ReadReceiptMessage>() {
        @Override
        public ReadReceiptMessage createFromParcel(Parcel source) {
            return new ReadReceiptMessage(source);
        }

        @Override
        public ReadReceiptMessage[] newArray(int size) {
            return new ReadReceiptMessage[size];
        }
    };

    public ReadReceiptMessage(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public ReadReceiptMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            lastMessageSendTime = json.optLong("lastMessageSendTime");
            if (json.has("messageUId")) {
                messageUId = json.optString("messageUId");
            }
        } catch (JSONException ignored) {
        }
    }

    public ReadReceiptMessage(Parcel in) {
        Long t = ParcelUtils.readLongFromParcel(in);
        lastMessageSendTime = t == null ? 0 : t;
        messageUId = ParcelUtils.readFromParcel(in);
    }

    /**
     * No getter for messageUId here, unlike RongCloud's ReadReceiptMessage, which offers
     * getMessageUId(). In this stub that value is only carried through encode() and the parcel.
     */
    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastMessageSendTime", lastMessageSendTime);
            if (messageUId != null) {
                json.put("messageUId", messageUId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, lastMessageSendTime);
        ParcelUtils.writeToParcel(dest, messageUId);
    }
}
