/* Stand-in for PictureSelector (com.luck.picture.lib): written from the app's callers. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: create(activity).openGallery(type)...forResult(code) asks the system picker
 * (ACTION_GET_CONTENT) for a file; obtainMultipleResult(data) reads what the result Intent holds.
 */
public final class PictureSelector {
    final Activity mActivity;
    final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /**
     * The LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION, else one entry per URI of
     * the Intent's clip data or data (file: URIs as paths, others as URI strings); empty for null.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        Serializable extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (extra instanceof List) {
            result.addAll((List<LocalMedia>) extra);
            return result;
        }
        // Reading the system picker's clip data or URI is this stub's own; PictureSelector only
        // reads the selection extra that its picker screen sets.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(result, clip.getItemAt(i).getUri(), data.getType());
        } else {
            add(result, data.getData(), data.getType());
        }
        return result;
    }

    private static void add(List<LocalMedia> out, Uri uri, String type) {
        if (uri == null) return;
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
        int mime = type == null ? 0 : type.startsWith("image") ? 1 : type.startsWith("video") ? 2 : type.startsWith("audio") ? 3 : 0;
        out.add(new LocalMedia(path, type, mime));
    }
}
