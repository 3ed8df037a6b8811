/* Stand-in for the SVGA player (com.opensource.svgaplayer): written from the app's callers. It checks and measures an
 * animation file but draws nothing; playback only reports its callbacks. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = this::onFinished;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            loops = attrs.getAttributeIntValue(APP_NS, "loopCount", 0);
            clearsAfterStop = attrs.getAttributeBooleanValue(APP_NS, "clearsAfterStop", true);
        }
    }

    public int getLoops() {
        return loops;
    }

    /** 0 repeats until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Plays the SVGADrawable set on this view: a finite run reports onFinished after frames/fps x loops. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        removeCallbacks(finish);
        SVGAVideoEntity item = ((SVGADrawable) drawable).getVideoItem();
        ((SVGADrawable) drawable).setCurrentFrame(0);
        animating = true;
        if (loops > 0) {
            long cycle = item.getFrames() * 1000L / Math.max(1, item.getFPS());
            postDelayed(finish, cycle * loops);
        }
    }

    private void onFinished() {
        animating = false;
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            SVGADrawable d = (SVGADrawable) drawable;
            d.setCurrentFrame(Math.max(0, d.getVideoItem().getFrames() - 1));
            if (callback != null) callback.onStep(d.getCurrentFrame(), 1.0);
        }
        if (clearsAfterStop) setImageDrawable(null);
        if (callback != null) callback.onFinished();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
