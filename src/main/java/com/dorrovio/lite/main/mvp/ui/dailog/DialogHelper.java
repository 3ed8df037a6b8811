/*
 * Static shortcuts for showing dialogs, each ending in DialogManager.show, which wraps the given
 * Dialog in a fragment and shows it under a tag. The wait-dialog methods build a QMUI loading tip
 * from a message and send it down the same path with finishOnAction false, so the wrapping
 * fragment itself is not cancelable.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.ui.listener.OnDismissListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogHelper {
	public static DialogFragment showDialog(final FragmentActivity context, final Dialog dialog, final boolean finishOnAction, final String dialogTag) {
		// Forwards with a null dismiss listener.
		return showDialog(context, dialog, finishOnAction, dialogTag, null);
	}

	public static DialogFragment showDialog(final FragmentActivity context, final Dialog dialog, final boolean finishOnAction, final String dialogTag, final OnDismissListener listener) {
		return DialogManager.getInstance().show(context, listener, dialog, finishOnAction, dialogTag);
	}

	public static DialogFragment showWaitDialog(final FragmentActivity context) {
		// The default wait text comes from R.string.tip_wait, and the tip's own cancelable flag is
		// false.
		return showWaitDialogWithMessage(context, context.getString(R.string.tip_wait), false);
	}

	public static DialogFragment showWaitDialogWithMessage(final FragmentActivity context, final String message, final boolean cancelable) {
		QMUITipDialog mProgressDialog = new QMUITipDialog.Builder(context)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord(message).create(cancelable);
		// The current time in milliseconds serves as the tag, so wait dialogs shown in different
		// milliseconds get distinct tags and are not refused by DialogManager.isShowing.
		return showDialog(context, mProgressDialog, false, String.valueOf(System.currentTimeMillis()));
	}
}
