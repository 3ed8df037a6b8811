/* Stand-in for Banner (com.youth.banner): written from the app's callers. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner page's image into an ImageView made here. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
