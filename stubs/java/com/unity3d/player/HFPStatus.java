/*
 * Stand-in for Unity's HFPStatus (com.unity3d.player): Bluetooth hands-free state. It only holds
 * its context (field "a", which the app re-points by reflection); no Bluetooth is used.
 */
package com.unity3d.player;

import android.content.Context;

public class HFPStatus {
    private Context a;

    public HFPStatus(Context context) {
        this.a = context;
    }
}
