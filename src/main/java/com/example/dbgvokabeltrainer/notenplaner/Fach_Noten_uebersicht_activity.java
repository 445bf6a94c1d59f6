/*
 * Lists the grades of one subject in the current Halbjahr and lets the user add or delete them.
 * onCreate loads the rows from DatenbankVerwalten into the noten list behind ListenAdapterNote.
 * Note_einfuegen_activity sends a new grade back through onActivityResult, which appends and
 * stores it. A long press remembers the row in n and posi and opens LoeschenDialog, whose delete
 * callback removes that grade from the database and the list.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import java.util.ArrayList;
import java.util.List;

public class Fach_Noten_uebersicht_activity extends ListActivity implements
		LoeschenDialog.NoticeDialogListener {

	ArrayAdapter<Note> listen_adapter_note;
	DatenbankVerwalten db;
	/**
	 * Subject name from the "FACHBEKOMMEN" extra; it serves as title, database key and subject of
	 * new Note objects.
	 */
	String fach;
	TextView changeHj;
	Button notePlus;
	Context context;
	List<Note> noten;
	/**
	 * n and posi hold the row picked by the last long press until onDeleteClick uses them.
	 */
	Note n;
	int posi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_uebersicht);

		Intent intent = getIntent();
		// getExtras is used without a check, so the starting Intent must carry the "FACHBEKOMMEN"
		// extra.
		Bundle b = intent.getExtras();
		fach = b.getString("FACHBEKOMMEN");
		TextView text = (TextView) findViewById(R.id.textNoteUebersicht);
		text.setText(fach);

		context = getApplicationContext();

		n = new Note();
		db = new DatenbankVerwalten(this);
		db.open();
		String[] noten = db.getNoten(fach, Integer.toString(NotenplanerActivity.halbjahr_id));
		db.close();

		this.noten = new ArrayList<Note>();
		
		for(int i = 0; i < noten.length; i++){
			System.out.println(noten[i]);
			// Field 0 is parsed as the integer grade; fields 2 and 1 go into the same constructor
			// positions as datum and art in onActivityResult.
			String[] d = noten[i].split("/");
			System.err.println(d[0]);
			System.err.println(d[1]);
			System.err.println(d[2]);
			this.noten.add(new Note(fach,d[2],d[1],Integer.valueOf(d[0]),NotenplanerActivity.halbjahr_id));
		}

		listen_adapter_note = new ListenAdapterNote(this, this.noten);
		setListAdapter(listen_adapter_note);

		notePlus = (Button) findViewById(R.id.buttonAddNote);
		notePlus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						Note_einfuegen_activity.class);
				intent.putExtra("FACHBEKOMMEN", fach);
				// Request code 2 is the value onActivityResult checks for.
				startActivityForResult(intent, 2);

			}
		});

		changeHj = (TextView) findViewById(R.id.textView8);
		getListView().setOnItemLongClickListener(
				new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						LoeschenDialog loesch = new LoeschenDialog();
						// The dialog can only answer after this handler returns, so n and posi are
						// already set when onDeleteClick runs.
						loesch.show(getFragmentManager(), "");

						n = Fach_Noten_uebersicht_activity.this.noten.get(position);
						posi = position;
						// Returning false leaves the long press unconsumed.
						return false;
					}
				});
		
		halbjahrChange();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// check if the request code is same as what is passed  here it is 2
		if	(requestCode == 2 && resultCode == RESULT_OK){
			String message = data.getStringExtra("result");
			// The result has the form fach/art/datum/note, so d[0] is the subject name used for
			// the id lookup and d[3] the grade.
			String[] d = message.split("/");
			System.out.println(d[0]);
			System.out.println(d[1]);
			System.out.println(d[2]);
			System.out.println(d[3]);
			noten.add(new Note(fach,d[2],d[1],Integer.valueOf(d[3]),NotenplanerActivity.halbjahr_id));
			db.open();
			int id = Integer.parseInt(db.getFachID(d[0], String.valueOf(NotenplanerActivity.halbjahr_id)));
			// An id of -1 aborts with an exception before any insert.
			if(id == -1)
				throw new IllegalArgumentException("Fach \"" + d[0] + "\" konnte nicht gefunden werden!");
			db.insertNote(Integer.parseInt(d[3]), d[2], d[1], id);
			db.close();
			onContentChanged();
		}
	}

	/**
	 * Values 1 to 4 are labelled 11/1, 11/2, 12/1 and 12/2; any other value is shown as
	 * Unter-/Mittelstufe and halbjahr_id is reset to 0.
	 */
	private void halbjahrChange() {
		if (NotenplanerActivity.halbjahr_id == 1)
			changeHj.setText("11/1");
		else if (NotenplanerActivity.halbjahr_id == 2)
			changeHj.setText("11/2");
		else if (NotenplanerActivity.halbjahr_id == 3)
			changeHj.setText("12/1");
		else if (NotenplanerActivity.halbjahr_id == 4)
			changeHj.setText("12/2");
		else {
			changeHj.setText("Unter-/Mittelstufe");
			NotenplanerActivity.halbjahr_id = 0;
		}
	}
	
	@Override
    public void onDialogNegativeClick() {
		
	}

	@Override
	public void onDeleteClick() {
		datenLöschen(n, posi);
	}

	/**
	 * Deletes by grade, date and kind together with subject and Halbjahr, then drops position posi
	 * from the backing list and notifies the adapter so the row disappears.
	 */
	public void datenLöschen(Note n, int posi) {
		db.open();
		db.deleteNoten(n.getNote(), n.getDatum(), n.getArt(), fach, String.valueOf(NotenplanerActivity.halbjahr_id));
		db.close();
		noten.remove(posi);
		listen_adapter_note.notifyDataSetChanged();
	}
}
