/* Stand-in for Sketch (me.panpf.sketch): written from the app's callers. */
package me.panpf.sketch;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/** An ImageView that loads a URI (http, file, content, asset...) through Glide. */
public class SketchImageView extends AppCompatImageView {

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Glide does the loading in this stub, unlike Sketch, which loads through its own pipeline.
     */
    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
