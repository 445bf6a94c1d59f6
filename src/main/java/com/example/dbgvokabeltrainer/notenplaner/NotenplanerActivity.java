/*
 * Shows the subjects (Fach) of one half-year as a list and keeps that list in step with the
 * database. The static halbjahr_id selects which half-year is loaded, both on creation and in each
 * reload done by onDialogPositiveClick. Buttons start an add-subject activity, reload the list, or
 * open a half-year dialog, and a long press opens a delete dialog. Results from child activities
 * come back in onActivityResult as slash-separated strings: request code 1 adds a subject and
 * request code 2 adds a grade.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import java.util.ArrayList;
import java.util.List;

public class NotenplanerActivity extends ListActivity implements HalbjahrDialog.NoticeDialogListener, LoeschenDialog.NoticeDialogListener{

	List<Fach> faecher;
	ArrayAdapter<Fach> listen_adapter;
	Button fachPlus;
	Button aktualisieren;
	/**
	 * Static, so the selected half-year is shared by every instance and survives the activity
	 * being recreated; halbjahrChange resets any value outside 1 to 4 to 0.
	 */
	public static int halbjahr_id;
	Context context;
	DatenbankVerwalten db;
	/**
	 * f and posi hold the subject picked by the last long press until the delete dialog calls
	 * onDeleteClick.
	 */
	Fach f;
	int posi;
	Button changeHj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notenplaner);
		context = getApplicationContext();
		db = new DatenbankVerwalten(this);
		String[] faecherBelegung;
		String[] split;
		faecher = new ArrayList<Fach>();
		db.open();
		// Each entry has the form name/belegung, e.g. "Mathe/s" becomes Fach("Mathe", 's',
		// halbjahr_id); only the first character of the second part is kept.
		faecherBelegung = db.getFaecherBelegung(String.valueOf(halbjahr_id));
		db.close();

		for (int i = 0; i < faecherBelegung.length; i++) {
			System.out.println(faecherBelegung[i]);
			split = faecherBelegung[i].split("/");
			System.out.println(split[0]);
			System.out.println(split[1]);
			faecher.add(new Fach(split[0], split[1].charAt(0), halbjahr_id));
		}

		listen_adapter = new ListenAdapter(this, faecher);
		setListAdapter(listen_adapter);

		fachPlus = (Button) findViewById(R.id.buttonFachPlus);
		fachPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println(faecher.size() + "+");
				Intent intent = new Intent(context,
						Fach_hinzufuegen_activity.class);
				// Request code 1 tells onActivityResult that the result is a new subject.
				startActivityForResult(intent, 1);
			}
		});

		aktualisieren = (Button) findViewById(R.id.buttonAktualisieren);
		aktualisieren.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onDialogPositiveClick();

			}
		});
		
		changeHj=(Button) findViewById(R.id.buttonHalbjahr);
		changeHj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HalbjahrDialog newFragment = new HalbjahrDialog();
		        // Half-year choices come back through the NoticeDialogListener methods this
		        // activity implements.
		        newFragment.show(getFragmentManager(), "");
			}
		});
		
		AdapterView.OnItemLongClickListener longClickListe = new AdapterView.OnItemLongClickListener() {		

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int index, long id) {
				LoeschenDialog loeschfenster = new LoeschenDialog();
				loeschfenster.show(getFragmentManager(), "");
				// The dialog appears asynchronously, so f and posi are set before the user can
				// confirm and onDeleteClick reads them.
				f=faecher.get(index);
				posi = index;
				// Returning true consumes the long press, so no normal item click follows it.
				return true;
			}
		};
		
		getListView().setOnItemLongClickListener(longClickListe);
		getListView().setItemsCanFocus(true);
		
		// Runs after changeHj is looked up, because it writes the button label.
		halbjahrChange();

		onContentChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		String[] split;

		// Fach hinzufuegen
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

			// Expected form is belegung/halbjahr/name, e.g. "s/2/Mathe" gives name "Mathe",
			// belegung 's' and half-year 2.
			String result = data.getStringExtra("result");
			System.out.println(result);
			split = result.split("/");
			System.out.println(split[0]);
			System.out.println(split[1]);
			System.out.println(split[2]);
			Fach f = new Fach();
			f.setName(split[2]);
			f.setBelegung(split[0].charAt(0));
			f.setHalbjahr(Integer.parseInt(split[1]));
			// Switches the activity to the new subject's half-year before the list is reloaded for
			// it.
			halbjahr_id=Integer.parseInt(split[1]);
			onDialogPositiveClick();
			faecher.add(f);
			db.open();
			db.insertFach(split[2], split[0],Integer.parseInt(split[1]));
			db.close();

		}

		// Note hinzufuegen
		else {

			if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

				String result = data.getStringExtra("result");

				// Four slash-separated parts: the subject name first, then the remaining parts
				// passed to insertNote as the parsed fourth part, the third part and the second
				// part.
				split = result.split("/");

				System.out.println(split[0]);
				System.out.println(split[1]);
				System.out.println(split[2]);
				System.out.println(split[3]);

				int fachid;

				db.open();

				fachid = Integer.parseInt(db.getFachID(split[0], String.valueOf(halbjahr_id)));

				// getFachID signals an unknown subject in the current half-year with -1.
				if (fachid == -1) {
					throw new IllegalArgumentException("Fach \"" + split[0] + "\" konnte nicht gefunden werden!");
				}
				db.insertNote(Integer.parseInt(split[3]), split[2], split[1],
						fachid);
				db.close();
				onDialogPositiveClick();
			}

		}

	}

	@Override
	public void onDialogPositiveClick() {
		
		String[] faecherBelegung;
		String[] split;
		
		db.open();
		faecherBelegung = db.getFaecherBelegung(String.valueOf(halbjahr_id));
		db.close();
		// Adapter and backing list are both emptied before being refilled from the database.
		listen_adapter.clear();
		faecher.clear();
		
		for (int i = 0; i < faecherBelegung.length; i++) {
			System.out.println(faecherBelegung[i]);
			split = faecherBelegung[i].split("/");
			System.out.println(split[0]);
			System.out.println(split[1]);
			faecher.add(new Fach(split[0], split[1].charAt(0), halbjahr_id));
		}
		halbjahrChange();
		listen_adapter.notifyDataSetChanged();
	}

	@Override
	public void onDialogNegativeClick() {
	}

	@Override
	public void onDeleteClick() {
		datenLöschen(f, posi);
	}
	
	public void datenLöschen(Fach f, int index){
		db.open();
		// Deletes by subject name and half-year, not by list position.
		db.deleteFach(f.getName(), String.valueOf(f.getHalbjahr()));
		db.close();
		faecher.remove(posi);
		listen_adapter.notifyDataSetChanged();
	}
	
	private void halbjahrChange(){
		// Maps 1 to 4 to semester labels, e.g. 3 shows "Semester 12/1"; any other value, such as 0
		// or 7, shows "Unter-/Mittelstufe" and sets halbjahr_id to 0.
		if(halbjahr_id==1){
			changeHj.setText("Semester 11/1");
		}else if(halbjahr_id==2){
			changeHj.setText("Semester 11/2");
		}else if(halbjahr_id==3){
			changeHj.setText("Semester 12/1");
		}else if(halbjahr_id==4){
			changeHj.setText("Semester 12/2");
		}else{
			changeHj.setText("Unter-/Mittelstufe");
			halbjahr_id=0;
		}	
	}
}
