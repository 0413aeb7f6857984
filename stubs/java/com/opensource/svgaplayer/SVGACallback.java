// Stand-in for com.opensource.svgaplayer.SVGACallback (SVGAPlayer-Android), which no registry
// serves: what SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
