/* Stand-in for the SVGA player (com.opensource.svgaplayer): written from the app's callers. It checks and measures an
 * animation file but draws nothing; playback only reports its callbacks. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
