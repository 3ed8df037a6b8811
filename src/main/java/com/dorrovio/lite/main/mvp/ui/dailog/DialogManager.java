/*
 * Process-wide singleton that shows a Dialog inside a BaseDialogFragment under a fragment tag, and
 * refuses to show when that tag is already in its tag set. The tag set changes only through
 * explicit addTag and removeTag calls from callers, not through show.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.dorrovio.lite.main.mvp.ui.listener.OnDismissListener;

import java.util.HashMap;
import java.util.Map;

public class DialogManager {

    private static DialogManager instance;
    /**
     * Key and value are both the tag; isShowing checks only whether the tag is present.
     */
    private final Map<String, String> tags = new HashMap<>();
    private final String className = DialogManager.class.getName();

    /**
     * Double-checked lazy creation: the first call builds the instance under the class lock, and
     * later calls return it without locking.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addTag(String dialogTag) {
        tags.put(dialogTag, dialogTag);
    }

    public synchronized void removeTag(String dialogTag) {
        tags.remove(dialogTag);
    }

    public boolean isShowing(final String dialogTag) {
        return tags.get(dialogTag) != null;
    }

    public DialogFragment show(final FragmentActivity context, final OnDismissListener listener, final Dialog dialog, final boolean finishOnAction, final String dialogTag) {
        // A recorded tag makes show return null without showing anything, so callers must handle a
        // null result.
        if (isShowing(dialogTag)) {
            return null;
        }
        final BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(dialog, listener);
        // finishOnAction becomes the fragment's cancelable flag, so false keeps back presses and
        // outside taps from closing it.
        dialogFragment.setCancelable(finishOnAction);
        dialogFragment.show(context.getSupportFragmentManager(), dialogTag);
        return dialogFragment;
    }
}
