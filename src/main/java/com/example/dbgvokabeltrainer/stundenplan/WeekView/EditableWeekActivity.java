/*
 * Edits one cell of the timetable. The user types a subject and picks an hour and a weekday from
 * two spinners, and speichern writes that single cell through updateFachZuStunde. The spinner
 * positions are translated into the database keys: day position 0 to 4 becomes "Mo" to "Fr", and
 * hour position p becomes hour p + 1. Both the back key and abbrechen open WeekActivity, whose
 * onCreate reloads the grid from the database.
 */
package com.example.dbgvokabeltrainer.stundenplan.WeekView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

public class EditableWeekActivity extends Activity {

    EditText fach;
    Spinner spinnerStunde;
    Spinner spinnerTag;
    /**
     * Created when the activity object is constructed, before onCreate runs. The connection is
     * opened and closed only around each save.
     */
    DatenbankVerwalten db = new DatenbankVerwalten(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_edit);

        //Bearbeiten-Spinner
        fach = (EditText) findViewById(R.id.fachZuSpeichern);
        spinnerStunde = (Spinner) findViewById(R.id.spinnerStunde);

        // Hour entries come from a_spinnerStunde. Position 0 is saved as hour 1.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.a_spinnerStunde, R.layout.spinnerlayout);
        adapter.setDropDownViewResource(R.layout.spinnerlayout);
        spinnerStunde.setAdapter(adapter);

        spinnerTag = (Spinner) findViewById(R.id.spinnerTag);
        // Day entries come from a_spinnerTag. Positions 0 to 4 map to "Mo" to "Fr".
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.a_spinnerTag,
                R.layout.spinnerlayout);
        adapter2.setDropDownViewResource(R.layout.spinnerlayout);
        spinnerTag.setAdapter(adapter2);
    }

    public void speichern(View view) {
        // Kept when the position is outside 0 to 4, for example -1 (INVALID_POSITION) when nothing
        // is selected.
        String tag = "So";
        //Tag, der ausgewählt ist
        switch (spinnerTag.getSelectedItemPosition()) {
            case 0:
                tag = "Mo";
                break;
            case 1:
                tag = "Di";
                break;
            case 2:
                tag = "Mi";
                break;
            case 3:
                tag = "Do";
                break;
            case 4:
                tag = "Fr";
                break;
        }
        // Opened just for this update and closed right after.
        db.open();
        //zwei ausgewaehlte Spinner
        boolean einfuegen = db.updateFachZuStunde(tag, spinnerStunde.getSelectedItemPosition() + 1, fach.getText().toString());
        // A toast appears only on success. A false result gives no feedback. Example: hour
        // position 2 writes hour 3, which WeekActivity later reads into timeslot 2 and shows as
        // "3".
        if (einfuegen)
            Toast.makeText(this, "Fach gespeichert", Toast.LENGTH_SHORT).show();
        //Verbindung schliessen
        db.close();
    }

    /**
     * Starts the week view without finishing, so this form stays on the back stack.
     */
    public void abbrechen(View view) {
        Intent intent = new Intent(this, WeekActivity.class);
        startActivity(intent);
    }

    public void toMainActivity(View view) {
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Opens a fresh WeekActivity so the saved changes are loaded again, and finishes this one.
        // Returning true consumes the event, and every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //Activity wechsel bei Back Taste bei WeekActivity
            Intent intent = new Intent(this, WeekActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
