/*
 * Offers two buttons that import a vocabulary set from CSV assets into the database while a
 * non-cancelable spinner dialog is shown, then open AuswahlSpracheActivity. Each button passes a
 * code to vokLadenProgressbarWaitDialog, which shows the dialog and starts an AsyncTask. The task
 * runs the matching CsvImport calls in doInBackground, then dismisses the dialog and starts the
 * next activity from there.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dbgvokabeltrainer.R;

public class EnglG9vsG8Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englg9vsg8);
    }
    /**
     * Code 1 selects the single EnglischGL1-3 file, read with csvImportierenVokabeln.
     */
    public void vokE_G9_Starten(View view){
        vokLadenProgressbarWaitDialog(1);

    }
    /**
     * Code 2 selects the greenline8 and greenline9 files, whose first two columns are swapped.
     */
    public void vokE_G8_Starten(View view){
        vokLadenProgressbarWaitDialog(2);
    }

    public void vokStarten(){
        Intent intent = new Intent(EnglG9vsG8Activity.this, AuswahlSpracheActivity.class);
        startActivity(intent);

    }

    public void vokLadenProgressbarWaitDialog(int sprache){
        final ProgressDialog progressDialog = new ProgressDialog(EnglG9vsG8Activity.this);
        progressDialog.setTitle("Beim ersten Aufruf werden die Vokabeln vorbereitet!");
        progressDialog.setMessage("Bitte warten ...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        // Progress and max are set, but with STYLE_SPINNER the dialog shows an indeterminate
        // spinner rather than a count.
        progressDialog.setMax(3);
        progressDialog.show();

        new GenerateAndShareAsyncTask(progressDialog, sprache).execute();

    }

    private class GenerateAndShareAsyncTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        private int sprache;
        public GenerateAndShareAsyncTask(ProgressDialog progressDialog, int sprache) {
            this.progressDialog = progressDialog;
            this.sprache = sprache;
        }

        @Override
        protected Void doInBackground(Void... params) {


            // Code 0 imports three Latin files through csvImportierenVokabelnLatein, while any
            // other code imports nothing and just proceeds to the next activity.
            if (sprache == 0) {
                CsvImport ci = new CsvImport();
                ci.csvImportierenVokabelnLatein("cursus1.csv", EnglG9vsG8Activity.this);
                ci.csvImportierenVokabelnLatein("cursus2.csv", EnglG9vsG8Activity.this);
                ci.csvImportierenVokabelnLatein("cursus3.csv", EnglG9vsG8Activity.this);
            } else if (sprache == 1) {
                CsvImport ci = new CsvImport();
                ci.csvImportierenVokabeln("EnglischGL1-3_UTF8.csv", EnglG9vsG8Activity.this);

            } else if (sprache == 2) {
                CsvImport ci = new CsvImport();
                ci.csvImportierenVokGreenline8("greenline8.csv", EnglG9vsG8Activity.this);
                ci.csvImportierenVokGreenline8("greenline9.csv", EnglG9vsG8Activity.this);
            }
            progressDialog.dismiss();

            vokStarten();
            return null;
        }

    }

}
