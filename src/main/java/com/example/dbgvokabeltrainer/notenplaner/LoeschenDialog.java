/*
 * Shows a yes/no confirmation whose buttons only call back into the hosting activity: "Ja" calls
 * onDeleteClick and "Nein" calls onDialogNegativeClick. The dialog itself removes nothing, so the
 * host decides what gets deleted.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks to confirm a delete; the activity that shows it deletes on "Ja".
 */
public class LoeschenDialog extends DialogFragment {

	/**
	 * Implemented by the activity that shows the dialog.
	 */
	public interface NoticeDialogListener {
		void onDeleteClick();
		void onDialogNegativeClick();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The builder uses getActivity(), so the fragment must be attached. Both handlers cast
		// that activity to NoticeDialogListener, so a host without the interface fails with
		// ClassCastException on the first click.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Wirklich löschen?")
				.setPositiveButton("Ja", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((NoticeDialogListener) getActivity()).onDeleteClick();
					}
				})
				.setNegativeButton("Nein", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((NoticeDialogListener) getActivity()).onDialogNegativeClick();
					}
				});
		return builder.create();
	}
}
