/*
 * Lets the user pick a book from a spinner and preselects the book stored in the database. It
 * opens VokStartActivity with the chosen book number counted from one, a second button opens
 * VokHinweiseActivity, and the back key returns to StartActivity.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;

@SuppressWarnings("deprecation")
public class AuswahlSpracheActivity extends Activity {

    /**
     * Intent extra key under which the book number, counted from one, is handed to
     * VokStartActivity.
     */
    public static final String EBuchNr = "eBuchNr";

    private Spinner spinner1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auswahl_sprache);


        spinner1 = findViewById(R.id.spinnerBuch);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.a1_spinner, R.layout.spinnervoklayout);
        adapter.setDropDownViewResource(R.layout.spinnervoklayout);
        spinner1.setAdapter(adapter);


        StartActivity.datenbank.open();
        // Index 1 holds the stored book number, which counts from one while spinner positions
        // start at 0, so a stored 2 selects position 1.
        int[] auswahl = StartActivity.datenbank.getVersionAuswahlEL();
        spinner1.setSelection(auswahl[1] - 1);
        StartActivity.datenbank.close();
    }

    public void vokStartActWechseln(View view) {
        int buchNr;


        // Converts back to the count from one, so position 0 becomes book 1.
        buchNr = spinner1.getSelectedItemPosition() + 1;
        Intent intent = new Intent(this, VokStartActivity.class);
        intent.putExtra(EBuchNr, buchNr);
        startActivity(intent);
    }

    public void zurHinweiseActWechseln(View view) {
        Intent intent = new Intent(this, VokHinweiseActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts StartActivity instead of finishing this one, and returning true keeps the
        // default back handling from running.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
