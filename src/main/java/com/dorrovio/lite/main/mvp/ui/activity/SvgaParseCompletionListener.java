/*
 * Receives a parsed SVGA gift and plays it in the chat activity's svgGift view, reached through
 * the target's activity. A parse error hides that view instead.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCompletionListener implements SVGAParser.ParseCompletion {
    final SvgaGiftTarget target;

    SvgaParseCompletionListener(SvgaGiftTarget target) {
        this.target = target;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // A null result leaves the view as it was, neither shown nor hidden.
        if (videoItem == null) return;
        target.activity.svgGift.setVisibility(View.VISIBLE);
        target.activity.svgGift.setImageDrawable(new SVGADrawable(videoItem));
        target.activity.svgGift.startAnimation();
    }

    @Override
    public void onError() {
        target.activity.svgGift.setVisibility(View.GONE);
    }
}
