/*
 * Serves as the home screen that opens the app's sections and, for the two vocabulary trainers,
 * fills the database from bundled CSV files on first use. A vocabulary button opens the shared
 * database, checks whether a lookup for (1, 1) returns null and closes the database again. It then
 * either starts the trainer at once or shows a blocking spinner while a background task imports
 * three files and then starts the trainer.
 */
package com.example.dbgvokabeltrainer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;
import com.example.dbgvokabeltrainer.notenplaner.NotenplanerActivity;
import com.example.dbgvokabeltrainer.notizen.MainActivity;
import com.example.dbgvokabeltrainer.stundenplan.WeekView.WeekActivity;
import com.example.dbgvokabeltrainer.vokabeln.AuswahlSpracheActivity;
import com.example.dbgvokabeltrainer.vokabeln.CsvImport;
import com.example.dbgvokabeltrainer.vokabeln.LateinActivity;

public class StartActivity extends Activity {

	/**
	 * Public and static, so it can be used outside this activity; it is replaced on every
	 * onCreate, and the methods here open it before each query and close it right after.
	 */
	public static DatenbankVerwalten datenbank;
	DatenbankVerwalten db;
	//Lateinbuch ist Cursus (sonst Campus)
	public static final boolean lateinBuchIstCursus = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
	    
		db = new DatenbankVerwalten(this);
		datenbank=new DatenbankVerwalten(this);
		datenbank.open();
		// On a fresh database this lookup yields null, so start values are inserted first;
		// otherwise the next line would index into null.
		if(datenbank.getVersionAuswahlEL()==null){datenbank.insertStartwerteVersionTab();}
		TextView t=(TextView)this.findViewById(R.id.textView22);
		t.setText("©P-Seminar Informatik 2014/16, Version 2."+datenbank.getVersionAuswahlEL()[0]);
		datenbank.close();
	}

	public void sendNotiz(View view){
		Intent intent = new Intent(this, MainActivity.class);
	    startActivity(intent);
	}
	
	public void sendNotenplaner(View view){
		Intent intent = new Intent(this, NotenplanerActivity.class);
	    startActivity(intent);
	}
	
	public void showStundenplan(View view){		  
		Intent intent = new Intent(this, WeekActivity.class);
		startActivity(intent);
	}
	
	public void vokStarten(View view){
		
		datenbank.open();
		// A null result for (1, 1) is taken to mean the English words are not imported yet; the
		// database is closed on both paths before any screen starts.
		if(datenbank.getAlleVokZuBuch(1, 1)==null){
			datenbank.close();
			//1 = Englisch
			vokLadenProgressbarWaitDialog(1);
		} else {
			datenbank.close();
			vokEnglStarten();
		}
	}
	
	public void vokLateinStarten(View view){
		
		datenbank.open();
		// Same check against the Latin lookup; passing 0 makes the background task import the
		// three Latin files.
		if(datenbank.getAlleVokZuBuchL(1, 1)==null){
			datenbank.close();
			//0 = Latein
			vokLadenProgressbarWaitDialog(0);
		} else {
			datenbank.close();
			vokLatStarten();
		}
	}
	
	public void showImpressum(View view){
		Intent intent = new Intent(this, ImpressumActivity.class);
	    startActivity(intent);
	}
	public void showDatenschutz(View view){
		Intent intent = new Intent(this, DatenschutzActivity.class);
	    startActivity(intent);
	}
	
	/***
	  * Progressbar for importing the Vocabularies
	  */
	public void vokLadenProgressbarWaitDialog(int sprache) {

		ProgressDialog progressBar = new ProgressDialog(this);
		progressBar.setTitle("Beim ersten Aufruf werden alle Vokabeln vorbereitet!");
		progressBar.setMessage("Dies dauert 1-2 Min ...");
		// Not cancelable, so the dialog stays up until the task dismisses it after the import.
		progressBar.setCancelable(false);
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressBar.setProgress(0);
		progressBar.setMax(3);
		progressBar.show();

		new GenerateAndShareAsyncTask(progressBar,sprache).execute();
	}
	
	/**
	 * Runs the CSV import off the UI thread, using the enclosing activity as the Context for the
	 * importer and for starting the next screen.
	 */
	private class GenerateAndShareAsyncTask extends AsyncTask<Void, Void, Void> {

		private ProgressDialog progressDialog;
		//0 = Latein, 1 = Englisch
		private int sprache;


		public GenerateAndShareAsyncTask(ProgressDialog progressBar,int sprache) {
			this.progressDialog = progressBar;
			this.sprache=sprache;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// For a sprache other than 0 or 1 nothing is imported and no trainer starts, but the
			// dialog is still dismissed.
			if(this.sprache==0){
			CsvImport csv = new CsvImport();
			csv.csvImportierenVokabelnLatein("campus1.csv", StartActivity.this);
			csv.csvImportierenVokabelnLatein("campus2.csv", StartActivity.this);
			csv.csvImportierenVokabelnLatein("cursus3.csv", StartActivity.this);
			}else if(this.sprache==1){
			CsvImport csv = new CsvImport();
			csv.csvImportierenVokabeln("EnglischGL1-3_UTF8.csv", StartActivity.this);
			csv.csvImportierenVokGreenline8("greenline8.csv", StartActivity.this);
			csv.csvImportierenVokGreenline8("greenline9.csv", StartActivity.this);
			}
			
			// Dismiss the progress bar after the import is complete
			this.progressDialog.dismiss();
			
			if(this.sprache==0){
			vokLatStarten();
			}else if(this.sprache==1){
				vokEnglStarten();
			}
			
			return null;
		}
	}

	public void vokLatStarten() {
		Intent intent = new Intent(this, LateinActivity.class);
		startActivity(intent);
	}
	
	public void vokEnglStarten() {
		Intent intent = new Intent(this, AuswahlSpracheActivity.class);
		startActivity(intent);
	}
}
