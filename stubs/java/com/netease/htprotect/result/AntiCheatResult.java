/*
 * Stand-in for NetEase HTProtect's AntiCheatResult (com.netease.htprotect.result): a code (200 is
 * success) and the device token.
 */
package com.netease.htprotect.result;

public class AntiCheatResult {
    public static final int OK = 200;
    public static final int NOT_INIT = 201;

    public int code;
    public String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
