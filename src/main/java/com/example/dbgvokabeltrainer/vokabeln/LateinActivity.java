/*
 * Lets the user choose a Latin book and a vocabulary range from two spinners, restored from and
 * saved back to the database, plus an order spinner. The button's click listener calls
 * zurSpeechActWechseln, which stores the first two selections and rejects combinations that do not
 * match. Otherwise it starts LateinUebenActivity with the three positions as an int array extra.
 * The parent of the window's title view, when present, is recolored.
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
import android.widget.Toast;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;

@SuppressWarnings("deprecation")

public class LateinActivity extends Activity {

    /**
     * Intent extra key for the three-element int array of spinner positions, in the order book,
     * range, order.
     */
    public static final String AUSWAHL_LAT = "auswahllat";

    private Spinner spinner1, spinner2, spinner4;
    private Button btnLetsGo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latein);

        // findViewById returns null when the window has no title view, and the recolor is then
        // skipped.
        View title = getWindow().findViewById(android.R.id.title);
        if (title != null) {
            ViewParent parent = title.getParent();
            if (parent != null && parent instanceof View) {
                View parentView = (View) parent;
                parentView.setBackgroundColor(this.getResources().getColor(R.color.button2ndTuerkis));
            }
        }


        spinner1 = findViewById(R.id.spinnerLBuch);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.lat1_spinner, R.layout.spinnervoklayout);
        adapter.setDropDownViewResource(R.layout.spinnervoklayout);
        spinner1.setAdapter(adapter);
        spinner2 = findViewById(R.id.spinnerLKap);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.lat2_spinner, R.layout.spinnervoklayout);
        adapter1.setDropDownViewResource(R.layout.spinnervoklayout);
        spinner2.setAdapter(adapter1);

        StartActivity.datenbank.open();
        // Indices 4 and 5 are used directly as spinner positions with no offset, unlike index 1 in
        // AuswahlSpracheActivity, which is shifted by one.
        spinner1.setSelection(StartActivity.datenbank.getVersionAuswahlEL()[4]);
        spinner2.setSelection(StartActivity.datenbank.getVersionAuswahlEL()[5]);
        StartActivity.datenbank.close();

        // The order spinner is not restored from the database and starts at its first entry.
        spinner4 = findViewById(R.id.spinnerLReihenfolge);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.reihenfolge_spinner, R.layout.spinnervoklayout);
        adapter4.setDropDownViewResource(R.layout.spinnervoklayout);
        spinner4.setAdapter(adapter4);

        btnLetsGo = findViewById(R.id.buttonLUeben);
        btnLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zurSpeechActWechseln();

            }
        });

    }



    private void zurSpeechActWechseln() {

        int[] auswahl = new int[3];


        auswahl[0] = spinner1.getSelectedItemPosition();

        auswahl[1] = spinner2.getSelectedItemPosition();

        auswahl[2] = spinner4.getSelectedItemPosition();

        // The selection is saved before the check below, so even a rejected combination is
        // remembered for the next visit.
        StartActivity.datenbank.open();
        StartActivity.datenbank.updateAktAuswahlLVoc(auswahl[0], auswahl[1]);
        StartActivity.datenbank.close();

        // Book position 0 allows range positions up to 36, position 1 from 37 on, and position 2
        // from 36 to 49, while any other book position passes. For example, book 2 with range 50
        // shows the toast and nothing starts.
        if (auswahl[0] == 0 && auswahl[1] > 36) {
            Toast.makeText(getApplicationContext(), "Klasse und Wortschatz passen nicht zusammen!", Toast.LENGTH_SHORT).show();
        } else if (auswahl[0] == 1 && auswahl[1] < 37) {
            Toast.makeText(getApplicationContext(), "Klasse und Wortschatz passen nicht zusammen!", Toast.LENGTH_SHORT).show();
        } else if (auswahl[0] == 2 && (auswahl[1] < 36 || auswahl[1] > 49)) {
            Toast.makeText(getApplicationContext(), "Klasse und Wortschatz passen nicht zusammen!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, LateinUebenActivity.class);
            intent.putExtra(AUSWAHL_LAT, auswahl);
            startActivity(intent);
        }
    }

    public void zurHinweiseActWechseln(View view) {
        Intent intent = new Intent(this, VokHinweiseActivity.class);
        startActivity(intent);
    }


}
