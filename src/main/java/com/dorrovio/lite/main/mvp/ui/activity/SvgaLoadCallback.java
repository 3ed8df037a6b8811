/*
 * Completion callback for SVGA decoding started by SvgaFileTarget. A decoded entity is wrapped in
 * a drawable, set on the target's view and started.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaLoadCallback implements SVGAParser.ParseCompletion {

    final SvgaFileTarget target;

    SvgaLoadCallback(SvgaFileTarget target) {
        this.target = target;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // A null entity leaves the view untouched.
        if (videoItem != null) {
            target.getView().setImageDrawable(new SVGADrawable(videoItem));
            target.getView().startAnimation();
        }
    }

    @Override
    public void onError() {

    }
}
