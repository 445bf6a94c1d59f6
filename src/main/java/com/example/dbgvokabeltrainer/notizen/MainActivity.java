package com.example.dbgvokabeltrainer.notizen;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ListActivity implements
		MyDialogFragment.UserNameListener {

	ArrayList<Notiz> notizen;
	/**
	 * Static so MyDialogFragment can read the note and mode; aendern picks editing over creating.
	 */
	public static Notiz aktuelleNotiz;
	public static boolean aendern = false;
	ArrayAdapter<Notiz> adapterListe;
	DatenbankVerwalten db; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		notizen = new ArrayList<Notiz>();
		db = new DatenbankVerwalten(this);
		adapterListe = new ListenAdapter(this, notizen,db);
		setListAdapter(adapterListe);
		
		getListeAusDB();

	}

	/**
	 * Activity implementiert UserNameListener -> dieses Interface muss implementiert
	 * werden. Hier Zweck: Eingabe aus dem Dialog Fragment auswerten: im
	 * Änderungsmodus wird die aktuelle Notiz geändert, sonst eine neue Notiz
	 * angelegt.
	 */
	@Override
	public void onFinishUserDialog(String text) {
		if (aendern) {
			aktuelleNotiz.setText(text);
			db.open();
			db.updateNotiz(aktuelleNotiz.getId(), text);
			db.close();
		} else {
			// The new note takes the id the database gives it, so it can be ticked or deleted
			// before a reload.
			Notiz notiz = new Notiz(text);
			notizen.add(notiz);
			db.open();
			notiz.setId((int) db.insertNotiz(text, false));
			db.close();
		}
	
		// Always back to create mode after a dialog, so the next new-note click does not edit the
		// old note.
		aendern = false;
		adapterListe.notifyDataSetChanged();
		
	}

	/*
	 * Mit dem OnClick Attribut der beiden UI Objekte -> jeder View kann über
	 * View.getId() angesprochen werden!
	 */
	public void onClick(View view) {

		FragmentManager fm = getFragmentManager();
		// Drops an open dialog with the same tag, so at most one input dialog is shown.
		Fragment prev = fm.findFragmentByTag("fragment_edit_name");
		if (prev != null) {
			fm.beginTransaction().remove(prev).commit();
		}

		/*
		 * Dialog Fenster erzeugen.
		 */
		
		switch (view.getId()) {
		case R.id.buttonNeueNotiz:
			MyDialogFragment dialog = new MyDialogFragment();
			dialog.show(fm, "fragment_edit_name");

			break;

		case R.id.textViewNotiz:
			aendern = true;
			dialog = new MyDialogFragment();
			// The row text view carries its note as tag, set in ListenAdapter.getView.
			aktuelleNotiz = (Notiz) view.getTag();
			dialog.show(fm, "fragment_edit_name");
			break;

		default:
			break;
		}
	}
	
	
	public void notizLoeschen(View view){
		Notiz tempNotiz = (Notiz) view.getTag();
		db.open();
		System.out.println("#######"+tempNotiz.getText()+"---"+tempNotiz.getId());
		db.deleteNotiz(tempNotiz.getId());
		db.close();
		// Removing through the adapter also removes the note from the backing list and refreshes
		// the view.
		adapterListe.remove(tempNotiz);
	}
	
	public List getListeAusDB(){
		ArrayList<Notiz> notizListe=new ArrayList<Notiz>();
		db.open();
		ArrayList<String> notizen=db.getNotizListe();
		db.close();
		for(String entry:notizen){
			// Entries read "id/text/erledigt", for example "7/Einkaufen/1" gives note 7, text
			// Einkaufen, done; a text with a slash would be cut off.
			String[] split=entry.split("/");
			Notiz tempNotiz=new Notiz(split[1]);
			tempNotiz.setId(Integer.parseInt(split[0]));
			tempNotiz.setErledigt(Integer.parseInt(split[2])==1?true:false);
			// Fills the field list the adapter shows; the returned list stays empty.
			this.notizen.add(tempNotiz);
		}
		
		
		return notizListe;
	}

}
