// Stand-in for com.tencent.qgame.animplayer.util.ScaleType (VAP), which no registry serves.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
