/*
 * Collects one grade for the subject named in the "FACHBEKOMMEN" extra: its kind, its value and a
 * date. onItemSelected stores the spinner choices in art and note. The confirm button formats the
 * picked date and returns addNote's string as the "result" extra, then finishes.
 * Fach_Noten_uebersicht_activity.onActivityResult splits that string on "/".
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class Note_einfuegen_activity extends Activity implements
		AdapterView.OnItemSelectedListener {

	Spinner spinnerNote;
	Spinner spinnerArt;
	DatePicker datePickerDatum;
	String[] itemsNote;
	int note;
	String art;
	String datum;
	String fach;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_einfuegen);

		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		fach = b.getString("FACHBEKOMMEN");
		TextView text = (TextView) findViewById(R.id.textViewTitel);
		text.setText("Note einfügen: " + fach);

		spinnerArt = (Spinner) findViewById(R.id.spinnerArt);
		String[] items = { "Kurzarbeit", "Klausur/Schulaufgabe",
				"Stegreifaufgabe", "mündliche Note", "Abfrage", "Referat" };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, items);
		spinnerArt.setAdapter(adapter);
		spinnerArt.setOnItemSelectedListener(this);

		spinnerNote = (Spinner) findViewById(R.id.spinnerNote);
		// Unter-/Mittelstufe offers grades 1 to 6 and later Halbjahre 0 to 15; onItemSelected
		// converts positions based on this item order.
		if (NotenplanerActivity.halbjahr_id == 0) {
			itemsNote = new String[] { "1", "2", "3", "4", "5", "6" };
		} else
			itemsNote = new String[] { "0", "1", "2", "3", "4", "5", "6", "7",
					"8", "9", "10", "11", "12", "13", "14", "15" };
		ArrayAdapter<String> adapterN = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, itemsNote);
		spinnerNote.setAdapter(adapterN);
		spinnerNote.setOnItemSelectedListener(this);

		datePickerDatum = (DatePicker) findViewById(R.id.datePicker);

		Button b2 = (Button) findViewById(R.id.noteBestaetigen);
		b2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getDate returns the selected day in milliseconds, which Date wraps for
				// formatting.
				Date date = new Date(datePickerDatum.getCalendarView().getDate());
				// The German date format has no "/", which matters because the result string is
				// split on it.
				datum = DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.GERMANY).format(date);
				Intent i = new Intent();
				i.putExtra("result", addNote());
				setResult(RESULT_OK, i);
				finish();
			

			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		Spinner s = (Spinner) parent;
		if (s.getId() == R.id.spinnerNote) {
			// Example: in Halbjahr 0, position 2 (item "3") becomes note 3 after the increment; in
			// Halbjahr 1 to 4, position 2 stays 2.
			this.note = pos;
			// Unter-/Mittelstufe: Noten beginnen bei 1 statt 0
			if(NotenplanerActivity.halbjahr_id == 0)
				note++;
		} else {
			// Any spinner other than spinnerNote is the kind spinner. Its labels are shortened:
			// "Klausur/Schulaufgabe" becomes "Schulaufgabe", the value NotenRechner weights
			// separately, and "Stegreifaufgabe" becomes "Ex".
			switch (pos) {
			case 0:
				art = "Kurzarbeit";
				break;
			case 1:
				art = "Schulaufgabe";
				break;
			case 2:
				art = "Ex";
				break;
			case 3:
				art = "mündlich";
				break;
			case 4:
				art = "Abfrage";
				break;
			case 5:
				art = "Referat";
				break;
			}
		}

	}

	/**
	 * Field order fach, art, datum, note matches d[0] to d[3] in the receiver.
	 */
	public String addNote() {
		
		return (fach + "/" + art + "/" + datum + "/" + note);
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
