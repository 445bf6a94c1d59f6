/*
 * Text-entry dialog for creating or editing a note, driven by the static MainActivity.aendern and
 * MainActivity.aktuelleNotiz. In edit mode it is prefilled with the current note's text and titled
 * accordingly. When the editor fires an action, the typed text goes to the hosting activity
 * through UserNameListener and the dialog closes. The host activity must implement
 * UserNameListener, or the cast in onEditorAction fails.
 */
package com.example.dbgvokabeltrainer.notizen;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;

public class MyDialogFragment extends DialogFragment implements
		TextView.OnEditorActionListener {

	private EditText mEditText;

	public interface UserNameListener {
		void onFinishUserDialog(String text);
	}

	public MyDialogFragment() 
	{
	}

	/**
	 * Überschriebene Methode der DialogFragment Klasse: Inflate das Dialog
	 * Fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_username, container);

		// EditText aus dem Dialog Fragment.
		mEditText = (EditText) view.findViewById(R.id.notizeingabe);
		// MainActivity sets aendern and aktuelleNotiz before showing the dialog, so both are read
		// here at creation.
		if(MainActivity.aendern)
		{
			mEditText.setText(MainActivity.aktuelleNotiz.getText());
		}
		
		mEditText.setOnEditorActionListener(this);
		mEditText.requestFocus();

		// Tastatur einblenden
		getDialog().getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		// Dialog Fragment Titel
		if(MainActivity.aendern)
		{
			getDialog().setTitle("Notiz Ändern:");
		}
		else
		{
			getDialog().setTitle("Notiz Eingeben:");
		}
		return view;
	}

	/** Überschreibene Methode des Interfaces OnEditorActionListener*/
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// Liefert die aufrufende Activity als Listener zurück
		UserNameListener activity = (UserNameListener) getActivity();
		// Any editor action, such as the keyboard's done key, submits the text, including empty
		// text.
		activity.onFinishUserDialog(mEditText.getText().toString());
		this.dismiss();
		// Returning true marks the editor action as handled.
		return true;
	}
}
