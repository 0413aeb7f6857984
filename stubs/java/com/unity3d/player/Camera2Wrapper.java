/*
 * Stand-in for Unity's Camera2Wrapper (com.unity3d.player): the engine's camera access. It only
 * holds its context (field "a", which the app re-points by reflection); no camera is opened.
 */
package com.unity3d.player;

import android.content.Context;

public class Camera2Wrapper {
    private Context a;

    public Camera2Wrapper(Context context) {
        this.a = context;
    }
}
