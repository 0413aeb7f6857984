/*
 * Part of the RongCloud IM stand-in (see RongIMClient): the body of a stored message whose type is
 * not registered; it keeps the bytes so that they are written back unchanged.
 */
package io.rong.imlib;

import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

final class UnknownContent extends MessageContent {
    private final byte[] data;

    UnknownContent(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
