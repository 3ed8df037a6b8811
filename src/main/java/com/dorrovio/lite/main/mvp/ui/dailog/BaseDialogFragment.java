/*
 * Wraps an optional ready-made Dialog in a retained DialogFragment. show registers its tag with
 * DialogManager and refuses to add the fragment when that tag is already registered or present.
 * onDismiss removes the tag and notifies the dismiss listener. The mViewDestroyed flag stops
 * dismiss once the fragment's view is gone or a dismiss has already run, and onStart clears it
 * again.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.mvp.ui.listener.OnDismissListener;

public class BaseDialogFragment extends DialogFragment {

    private final String className = BaseDialogFragment.class.getName();
    private boolean mViewDestroyed = false;
    private Dialog dialog;
    private OnDismissListener dismissListener;
    private String showTag;


    /**
     * The arguments Bundle stays empty; the dialog and listener live in fields, which
     * setRetainInstance(true) in onCreate keeps across configuration changes of the host.
     */
    public static BaseDialogFragment newInstance(Dialog d, OnDismissListener l) {
        final BaseDialogFragment fragment = new BaseDialogFragment();
        Bundle arg = new Bundle();
        fragment.dialog = d;
        fragment.dismissListener = l;
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void dismiss() {
        // A null FragmentManager means the fragment is not attached, so the event is logged and
        // nothing is dismissed.
        if (getFragmentManager() == null) {
            StatisticsManager.getInstance().logEvent("fragmetmanager_is_null");
            return;
        }
        // Returns early after the view is destroyed or after an earlier dismissAllowingStateLoss,
        // so a second dismiss is ignored.
        if (mViewDestroyed) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // The flag is set after the superclass dismiss, so later dismiss calls return early.
        mViewDestroyed = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no dialog supplied, the default DialogFragment dialog is used.
        if (dialog == null) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return dialog;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewDestroyed = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the tag that show registered, so the same tag can be shown again.
        DialogManager.getInstance().removeTag(showTag);
        if (dismissListener != null) {
            dismissListener.onDismis();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is reset only when a dialog exists, so a restarted fragment can be dismissed
        // again.
        if (getDialog() != null) {
            mViewDestroyed = false;
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // There are three early exits: the tag is already registered in DialogManager, a fragment
        // with that tag is already in the manager, or this fragment is already added.
        if (DialogManager.getInstance().isShowing(tag)) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            return;
        }
        if (isAdded()) {
            return;
        }
        // The tag is kept so onDismiss can remove it from DialogManager.
        showTag = tag;
        DialogManager.getInstance().addTag(tag);
        ft.add(this, tag);
        // Committing while allowing state loss lets show run even after the host's state has been
        // saved.
        ft.commitAllowingStateLoss();
    }
}
