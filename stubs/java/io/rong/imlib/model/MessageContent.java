/*
 * Stand-in for RongCloud's MessageContent (io.rong.imlib.model): the body of a message. A type is
 * named by its @MessageTag, written with encode() and read back through its (byte[]) constructor.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
