/*
 * Stand-in for Unity's OrientationLockListener (com.unity3d.player): follows the system rotation
 * lock for the engine. It holds its context (field "b", which the app re-points by reflection).
 */
package com.unity3d.player;

import android.content.Context;

public class OrientationLockListener {
    private Context b;

    public OrientationLockListener(Context context) {
        this.b = context;
    }
}
