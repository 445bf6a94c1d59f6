package com.example.dbgvokabeltrainer.notenplaner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Lets the user pick the half-year; the chosen index becomes NotenplanerActivity.halbjahr_id.
 */
public class HalbjahrDialog extends DialogFragment {

	/**
	 * Implemented by the activity that shows the dialog.
	 */
	public interface NoticeDialogListener {
		void onDialogPositiveClick();
		void onDialogNegativeClick();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Same order as the half-year spinner in Fach_hinzufuegen_activity: the index is the id.
		String[] halbjahre = { "Unter-/Mittelstufe", "11/1", "11/2", "12/1", "12/2" };
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Halbjahr wählen")
				.setItems(halbjahre, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The activity is notified only after halbjahr_id holds the picked index,
						// so onDialogPositiveClick can read the new half-year. Picking an item
						// also closes the dialog.
						NotenplanerActivity.halbjahr_id = which;
						((NoticeDialogListener) getActivity()).onDialogPositiveClick();
					}
				})
				.setNegativeButton("Abbrechen", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((NoticeDialogListener) getActivity()).onDialogNegativeClick();
					}
				});
		return builder.create();
	}
}
