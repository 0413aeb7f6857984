/*
 * Stand-in for RongCloud's OnReceiveMessageWrapperListener (io.rong.imlib.listener): receives
 * each incoming message with its ReceivedProfile.
 */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
