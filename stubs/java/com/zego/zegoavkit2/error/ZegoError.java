/*
 * Stand-in for the Zego AVKit ZegoError (com.zego.zegoavkit2.error): tells the kind of an error
 * code. The stand-in engine reports no errors, so these checks only ever see the codes below.
 */
package com.zego.zegoavkit2.error;

public final class ZegoError {
    public static final int kOK = 0;
    public static final int kNotLoginError = 10000105;
    public static final int kPlayStreamNotExistError = 12301004;
    public static final int kPlayForbidError = 12301011;
    public static final int kPlayDeniedError = 12301012;
    public static final int kPublishForbidError = 12200011;
    public static final int kPublishDeniedError = 12200012;

    private ZegoError() {
    }

    public static boolean isNotLoginError(int error) {
        return error == kNotLoginError;
    }

    public static boolean isPlayStreamNotExistError(int error) {
        return error == kPlayStreamNotExistError;
    }

    public static boolean isPlayForbidError(int error) {
        return error == kPlayForbidError;
    }

    public static boolean isPlayDeniedError(int error) {
        return error == kPlayDeniedError;
    }

    public static boolean isPublishForbidError(int error) {
        return error == kPublishForbidError;
    }

    public static boolean isPublishDeniedError(int error) {
        return error == kPublishDeniedError;
    }
}
