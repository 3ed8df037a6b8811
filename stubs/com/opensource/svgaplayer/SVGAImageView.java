/* Stand-in for the SVGA player (com.opensource.svgaplayer): written from the app's callers. It checks and measures an
 * animation file but draws nothing; playback only keeps the frame count and timing. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int loops;
    private boolean clearsAfterStop = true;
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
            // Only loopCount and clearsAfterStop are read; the player's source and autoPlay
            // attributes are ignored, so an XML-only view plays nothing.
            loops = attrs.getAttributeIntValue(APP_NS, "loopCount", 0);
            clearsAfterStop = attrs.getAttributeBooleanValue(APP_NS, "clearsAfterStop", true);
        }
    }

    /** Plays the SVGADrawable set on this view: a finite run ends after frames/fps x loops. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        removeCallbacks(finish);
        SVGAVideoEntity item = ((SVGADrawable) drawable).getVideoItem();
        ((SVGADrawable) drawable).setCurrentFrame(0);
        if (loops > 0) {
            long cycle = item.getFrames() * 1000L / Math.max(1, item.getFPS());
            postDelayed(finish, cycle * loops);
        }
    }

    private void onFinished() {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            SVGADrawable d = (SVGADrawable) drawable;
            d.setCurrentFrame(Math.max(0, d.getVideoItem().getFrames() - 1));
        }
        if (clearsAfterStop) setImageDrawable(null);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        if (clear) setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
