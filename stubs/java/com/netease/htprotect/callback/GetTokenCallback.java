/*
 * Stand-in for NetEase HTProtect's GetTokenCallback (com.netease.htprotect.callback): receives
 * the result of getTokenAsync.
 */
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
