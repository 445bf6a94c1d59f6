/*
 * Lets the user pick what to practise in an English vocabulary session: unit, topic and order for
 * the book number passed in the extra "eBuchNr". Unit and topic spinners are filled from string
 * arrays chosen by book, and the last stored choice is restored only when its book equals the
 * current one. Pressing the button saves book, unit and topic to the database and starts
 * SpeechActivity with all four numbers and the two chosen labels. Each database access through the
 * static StartActivity.datenbank is wrapped in its own open and close pair.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;

public class VokStartActivity extends Activity{

	private Button btnLetsGo;
	private Spinner spinner2;
	private Spinner spinner3;
	private Spinner spinner4;
	/**
	 * Stays 0 when the intent has no extras; then no book branch matches and the unit and topic
	 * spinners get no adapter.
	 */
	private int buchNr = 0;
	
	/**
	 * Keys of the extras read by SpeechActivity: the int array of choices and the String array of
	 * unit and topic labels.
	 */
	public static final String AUSWAHL = "auswahl";
	public static final String AUSWAHL_UNIT_THEMA = "auswahlunitthema";

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_vok_start);
		
		//erhalte Intent
		Bundle extras = getIntent().getExtras();
		 if(extras != null){
			// Bundle.getInt yields 0 when the key is absent, which leads to the same no-adapter
			// case.
			buchNr = extras.getInt("eBuchNr");
		}
		
		//titelfb ändern
				   View title = getWindow().findViewById(android.R.id.title);
				   // If the window has no view with the title id, the recoloring is skipped.
				   if (title != null) {
				       ViewParent parent = title.getParent();
				       if (parent != null && parent instanceof View) {
				           ((View) parent).setBackgroundColor(this.getResources()
				                              .getColor(R.color.button2ndTuerkis));
				       }
				   }
		
		  
				
				
		    // Spinner2
			spinner2 = (Spinner) findViewById(R.id.spinnerUnit);
		
			// Books 1 to 5 each have their own unit array; any other number leaves spinner2
			// without an adapter.
			if (buchNr == 1){
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.a2_spinner, R.layout.spinnervoklayout);
				adapter.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner2.setAdapter(adapter);
			}else if (buchNr == 2){
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.a2_spinner_GL2, R.layout.spinnervoklayout);
				adapter.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner2.setAdapter(adapter);
			}else if (buchNr == 3){
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.a2_spinner_GL3, R.layout.spinnervoklayout);
				adapter.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner2.setAdapter(adapter);
			}else if (buchNr == 4){
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.a2_spinner_GL4, R.layout.spinnervoklayout);
				adapter.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner2.setAdapter(adapter);
			}else if (buchNr == 5){
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.a2_spinner_GL5, R.layout.spinnervoklayout);
				adapter.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner2.setAdapter(adapter);
			}
			
			
		//spinner3
			spinner3 = (Spinner) findViewById(R.id.spinnerThema);
			// Topic arrays follow the same book mapping as the units.
			if(buchNr==1){
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.a3_spinner, R.layout.spinnervoklayout);
				adapter1.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner3.setAdapter(adapter1);
			}else if(buchNr==2){
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.a3_spinner_GL2, R.layout.spinnervoklayout);
				adapter1.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner3.setAdapter(adapter1);
			}else if(buchNr==3){
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.a3_spinner_GL3, R.layout.spinnervoklayout);
				adapter1.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner3.setAdapter(adapter1);
			}else if(buchNr==4){
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.a3_spinner_GL4, R.layout.spinnervoklayout);
				adapter1.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner3.setAdapter(adapter1);
			}else if(buchNr==5){
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.a3_spinner_GL5, R.layout.spinnervoklayout);
				adapter1.setDropDownViewResource(R.layout.spinnervoklayout);
				spinner3.setAdapter(adapter1);
			}
		
		//lade auswahl
			StartActivity.datenbank.open();
			// Index 1 of the stored choice is the book, index 2 the unit counted from 1, and index
			// 3 the topic counted from 0. This matches how zurSpeechActWechseln saves them, so a
			// stored unit 3 selects spinner position 2.
			if(buchNr == StartActivity.datenbank.getVersionAuswahlEL()[1]){
				spinner2.setSelection(StartActivity.datenbank.getVersionAuswahlEL()[2]-1);
				spinner3.setSelection(StartActivity.datenbank.getVersionAuswahlEL()[3]);
			}else{
				spinner2.setSelection(0);
				spinner3.setSelection(0);
			}
			// Closed right after the reads, so nothing stays open while the screen is shown.
			StartActivity.datenbank.close();
		
		//spinner4
			spinner4 = (Spinner) findViewById(R.id.spinnerReihenfolge);
			// The order spinner is not restored and always starts at its first entry.
			ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.reihenfolge_spinner, R.layout.spinnervoklayout);
			adapter2.setDropDownViewResource(R.layout.spinnervoklayout);
			spinner4.setAdapter(adapter2);
		
		//Button LetsGo
			btnLetsGo = (Button) findViewById(R.id.buttonLetsGo);
			btnLetsGo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick (View view){
					zurSpeechActWechseln();
				}
			});
	}
	
	private void zurSpeechActWechseln(){
		// Layout: [0] book, [1] unit position plus 1, [2] topic position, [3] order position. For
		// example, book 2 with the third unit, first topic and second order gives {2, 3, 0, 1}.
		int[] auswahlZahlen = { buchNr, spinner2.getSelectedItemPosition()+1,
				spinner3.getSelectedItemPosition(), spinner4.getSelectedItemPosition()  };
		
		//speichere Auswahl
		StartActivity.datenbank.open();
		// Only book, unit and topic are stored; the order choice travels only in the intent.
		StartActivity.datenbank.updateAktAuswahlEVoc(buchNr, auswahlZahlen[1], auswahlZahlen[2]);
		StartActivity.datenbank.close();
		
		// Index 0 holds the chosen unit label and index 1 the chosen topic label, both read from
		// the spinners' current items.
		String[] auswahlTexte = new String[2];
		auswahlTexte[0] = (String) spinner2.getItemAtPosition(spinner2.getSelectedItemPosition());
		auswahlTexte[1] = (String) spinner3.getItemAtPosition(spinner3.getSelectedItemPosition());
		
		Intent intent = new Intent(this, SpeechActivity.class);
		intent.putExtra(AUSWAHL, auswahlZahlen);
		intent.putExtra(AUSWAHL_UNIT_THEMA, auswahlTexte);
		startActivity(intent);
	}

}
