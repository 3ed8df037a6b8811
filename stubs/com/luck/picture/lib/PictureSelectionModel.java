/* Stand-in for PictureSelector (com.luck.picture.lib): written from the app's callers. */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/** The picker's options; forResult opens the system picker for the chosen media type. */
public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCamera = true;
    private boolean mGif;
    private int mSpanCount = 4;
    private boolean mPreviewImage = true;
    private boolean mZoomAnim = true;
    private boolean mCrop;
    private boolean mCompress;
    private boolean mSynOrAsy = true;
    private String mCompressSavePath;
    private int mOverrideWidth;
    private int mOverrideHeight;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int n) { mMaxSelectNum = n; return this; }

    public PictureSelectionModel minSelectNum(int n) { mMinSelectNum = n; return this; }

    public PictureSelectionModel imageSpanCount(int n) { mSpanCount = n; return this; }

    public PictureSelectionModel selectionMode(int mode) { mSelectionMode = mode; return this; }

    public PictureSelectionModel previewImage(boolean b) { mPreviewImage = b; return this; }

    public PictureSelectionModel isCamera(boolean b) { mCamera = b; return this; }

    public PictureSelectionModel isZoomAnim(boolean b) { mZoomAnim = b; return this; }

    public PictureSelectionModel enableCrop(boolean b) { mCrop = b; return this; }

    public PictureSelectionModel compress(boolean b) { mCompress = b; return this; }

    public PictureSelectionModel synOrAsy(boolean b) { mSynOrAsy = b; return this; }

    public PictureSelectionModel compressSavePath(String path) { mCompressSavePath = path; return this; }

    public PictureSelectionModel glideOverride(int width, int height) { mOverrideWidth = width; mOverrideHeight = height; return this; }

    public PictureSelectionModel isGif(boolean b) { mGif = b; return this; }

    /** Opens the system picker; several files may be picked unless the mode is SINGLE or max is 1. */
    public void forResult(int requestCode) {
        // Only the media type, selection mode and max count are used here, and they are sent to
        // the system picker through ACTION_GET_CONTENT. PictureSelector opens its own gallery
        // activity, which applies every option: crop, compress, camera, grid span and limits.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.intentType(mMimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker does not enforce the max count, so more than mMaxSelectNum files can
        // come back, and mMinSelectNum is never checked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode != PictureConfig.SINGLE && mMaxSelectNum > 1);
        if (mSelector.mFragment != null) {
            mSelector.mFragment.startActivityForResult(intent, requestCode);
        } else if (mSelector.mActivity != null) {
            mSelector.mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
