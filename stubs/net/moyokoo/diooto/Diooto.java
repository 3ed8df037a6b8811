/* Stand-in for Diooto (net.moyokoo.diooto): written from the app's callers. */
package net.moyokoo.diooto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import me.panpf.sketch.SketchImageView;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Big-image viewer: start() shows the urls full screen in a Dialog, one page per url, starting
 * at position; a click closes it. Each page is filled by the OnLoadPhotoBeforeShowBigImageListener,
 * or else loads its url itself.
 */
public class Diooto {
    private final Context mContext;
    private String[] mUrls = new String[0];
    /**
     * The type, indicator visibility and views are stored by their setters but never read in this
     * stub, so every page is a still image with no indicator and no zoom from the view, unlike the
     * Diooto library, which uses these settings.
     */
    private int mType = DiootoConfig.PHOTO;
    private int mPosition;
    private int mIndicatorVisibility = View.VISIBLE;
    private boolean mImmersive;
    private View[] mViews;
    private OnLoadPhotoBeforeShowBigImageListener mLoadListener;

    public Diooto(Context context) {
        mContext = context;
    }

    public Diooto urls(String url) {
        mUrls = new String[]{url};
        return this;
    }

    public Diooto type(int type) {
        mType = type;
        return this;
    }

    public Diooto position(int position) {
        mPosition = position;
        return this;
    }

    public Diooto indicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        return this;
    }

    public Diooto immersive(boolean immersive) {
        mImmersive = immersive;
        return this;
    }

    public Diooto views(View view) {
        mViews = new View[]{view};
        return this;
    }

    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener listener) {
        mLoadListener = listener;
        return this;
    }

    /**
     * This stub shows the pages in a plain full-screen Dialog that only closes on a tap, with none
     * of the library's drag-to-dismiss handling.
     */
    public Diooto start() {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(dialog.getContext());
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SketchImageView image = new SketchImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                if (mLoadListener != null) mLoadListener.loadView(image, position);
                else image.displayImage(mUrls[position]);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (mPosition > 0 && mPosition < mUrls.length) pager.setCurrentItem(mPosition, false);
        dialog.setContentView(pager);
        Window window = dialog.getWindow();
        if (window != null && mImmersive) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
        return this;
    }

    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(SketchImageView sketchImageView, int position);
    }
}
