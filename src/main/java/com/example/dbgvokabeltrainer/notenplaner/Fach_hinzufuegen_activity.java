/*
 * Lets the user define a subject by choosing a Belegung, a Halbjahr and a name from three
 * spinners, with a free-text field for a custom name. onItemSelected turns each spinner position
 * into the fields belegung, halbjahr and name. The confirm button checks the name against the
 * database. If the name passes, it returns the string built by addFach as the "result" extra and
 * finishes.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

public class Fach_hinzufuegen_activity extends Activity implements
		AdapterView.OnItemSelectedListener {
	EditText editTextName;
	Spinner spinnerBelegung;
	Spinner spinnerHalbjahr;
	Spinner spinnerName;
	/**
	 * name stays null until the name spinner reports a selection; the confirm check treats null
	 * like an empty entry.
	 */
	char belegung;
	int halbjahr;
	String name;
	DatenbankVerwalten db;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fach_hinzufuegen);
		
		db = new DatenbankVerwalten(this.getApplicationContext());

		spinnerBelegung = (Spinner) findViewById(R.id.spinnerBelegung);
		String[] items = { "X", "A", "B", "C", "S", "Seminar" };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, items);
		spinnerBelegung.setAdapter(adapter);
		spinnerBelegung.setOnItemSelectedListener(this);

		
		spinnerHalbjahr = (Spinner) findViewById(R.id.spinnerHalbjahr);
		String[] itemsHalbjahr = { "Unter-/Mittelstufe", "11/1", "11/2", "12/1", "12/2" };
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, itemsHalbjahr);
		spinnerHalbjahr.setAdapter(adapter1);
		// Spinner position and halbjahr_id use the same index, so the list opens on the current
		// Halbjahr.
		spinnerHalbjahr.setSelection(NotenplanerActivity.halbjahr_id);
		spinnerHalbjahr.setOnItemSelectedListener(this);
		
		editTextName = (EditText) findViewById(R.id.editTextName);
		spinnerName = (Spinner) findViewById(R.id.spinnerName);
		String[] itemsName = {"Deutsch","Mathematik","Englisch","Französisch","Latein","Spanisch","Physik","Chemie","Biologie","Sport","Musik","Kunst","Geschichte","Sozialkunde","Religion","Geographie","Informatik","Wirtschaft und Recht","Benutzerdefiniert"};
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, itemsName);
		spinnerName.setAdapter(adapter2);
		spinnerName.setOnItemSelectedListener(this);
		
		Button b = (Button) findViewById(R.id.buttonFachBestaetigt);
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Position 18 is "Benutzerdefiniert", so the typed text replaces the name set by
				// onItemSelected.
				if (spinnerName.getSelectedItemPosition() == 18) {
					name = editTextName.getText().toString();
				}
				// The database stays open for fachSchonDa and is closed after either toast or the
				// finish call. The duplicate check uses the Halbjahr chosen here, which may differ
				// from halbjahr_id.
				db.open();
				if(name == null || name.equals("")){
					Toast.makeText(getApplicationContext(), "Gib einen Namen ein!", Toast.LENGTH_LONG).show();
				}
				else if(db.fachSchonDa(name, halbjahr)){
					Toast.makeText(getApplicationContext(), "Dieses Fach existiert in diesem Halbjahr bereits!", Toast.LENGTH_LONG).show();
				}else{
				Intent i = new Intent();
				i.putExtra("result", addFach());
				setResult(RESULT_OK, i);
				finish();
				}
				db.close();
			}
		});

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int pos, long id) {
		// One listener serves all three spinners, told apart by view id.
		Spinner s = (Spinner) parent;
		if (s.getId() == R.id.spinnerBelegung) {
			switch (pos) {
			case 0:
				belegung = 'X';
				break;
			case 1:
				belegung = 'A';
				break;
			case 2:
				belegung = 'B';
				break;
			case 3:
				belegung = 'C';
				break;
			case 4:
				belegung = 'S';
				break;
			case 5:
				// The "Seminar" entry is stored as 'W'.
				belegung = 'W';
				break;
			}
		} else if (s.getId() == R.id.spinnerHalbjahr) {
				// The position is used directly as the Halbjahr index 0 to 4.
				this.halbjahr = pos;
		} else if(s.getId()==R.id.spinnerName){
			switch (pos) {
			case 0:
				name = "Deutsch";
				break;
			case 1:
				name = "Mathematik";
				break;
			case 2:
				name = "Englisch";
				break;
			case 3:
				name = "Französisch";
				break;
			case 4:
				name = "Latein";
				break;
			case 5:
				name = "Spanisch";
				break;
			case 6:
				name = "Physik";
				break;
			case 7:
				name = "Chemie";
				break;
			case 8:
				name = "Biologie";
				break;
			case 9:
				name = "Sport";
				break;
			case 10:
				name = "Musik";
				break;
			case 11:
				name = "Kunst";
				break;
			case 12:
				name = "Geschichte";
				break;
			case 13:
				name = "Sozialkunde";
				break;
			case 14:
				name = "Religion";
				break;
			case 15:
				name = "Geographie";
				break;
			case 16:
				name = "Informatik";
				break;
			case 17:
				name = "Wirtschaft & Recht";
				break;
			case 18:
				name = "Benutzerdefiniert";
				break;
			}
			// The text field is editable only for the custom entry. Otherwise it is disabled,
			// unfocusable and shows a placeholder. Picking the custom entry clears that
			// placeholder for typing.
			if(pos == 18){
				editTextName.setFocusable(true);  
				editTextName.setFocusableInTouchMode(true);
				editTextName.setText("");
				editTextName.setEnabled(true);
				editTextName.requestFocus();
				System.out.println("YES");
			}else{
				editTextName.setFocusable(false);  
				editTextName.setFocusableInTouchMode(false);
				editTextName.setText("(benutzerdefiniertes Fach)");
				editTextName.setEnabled(false);
				System.out.println("NO");
			}
		}
	}

	/**
	 * Example: Belegung 'A', Halbjahr 2 and name Physik give "A/2/Physik".
	 */
	public String addFach(){
		return (belegung + "/" + halbjahr + "/" + name);
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
