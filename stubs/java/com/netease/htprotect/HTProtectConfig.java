/*
 * Stand-in for NetEase HTProtect's HTProtectConfig (com.netease.htprotect): options for init.
 * The app sets none.
 */
package com.netease.htprotect;

public class HTProtectConfig {
    public HTProtectConfig() {
    }
}
