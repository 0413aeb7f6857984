/*
 * Stand-in for Unity's AudioVolumeHandler (com.unity3d.player): follows the media volume for the
 * engine. It holds a volume observer (field "a") that holds the context (its field "a"); the app
 * re-points that context by reflection. No volume is followed.
 */
package com.unity3d.player;

import android.content.Context;

public class AudioVolumeHandler {

    static final class VolumeObserver {
        private Context a;

        VolumeObserver(Context context) {
            this.a = context;
        }
    }

    private final VolumeObserver a;

    public AudioVolumeHandler(Context context) {
        this.a = new VolumeObserver(context);
    }
}
