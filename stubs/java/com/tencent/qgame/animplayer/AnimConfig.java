// Stand-in for com.tencent.qgame.animplayer.AnimConfig (VAP), which no registry serves: the
// playing video's size, frame rate and frame count.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps = 30;
    public int totalFrames;
}
