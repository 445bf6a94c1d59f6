/*
 * Displays the whole week as a grid. It uses the shared connection StartActivity.datenbank, opened
 * and closed around each use. On first use it seeds all 55 cells (11 hours × 5 days) with "-",
 * then reads them back into 11 records and binds them to a StundenplanAdapter. The data is read
 * only in onCreate, so changes appear only in a newly created instance, which is why bearbeiten
 * finishes this activity. Separate handlers open the editor and the day view.
 */
package com.example.dbgvokabeltrainer.stundenplan.WeekView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;
import com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung.DatensatzStundenplan;
import com.example.dbgvokabeltrainer.stundenplan.DayView.DayActivity;

import java.util.ArrayList;
import java.util.List;

public class WeekActivity extends Activity {

    List<DatensatzStundenplan> liste;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        //Zeile mit Wochentagen
        TableRow tage = (TableRow) this.findViewById(R.id.tableRowDays);
        ((TextView) tage.findViewById(R.id.day1)).setText("Mo");
        ((TextView) tage.findViewById(R.id.day2)).setText("Di");
        ((TextView) tage.findViewById(R.id.day3)).setText("Mi");
        ((TextView) tage.findViewById(R.id.day4)).setText("Do");
        ((TextView) tage.findViewById(R.id.day5)).setText("Fr");

        //checken, ob gespeicherte Daten vorhanden sind
        StartActivity.datenbank.open();
        // Only Monday hour 1 is probed. When it equals this literal, the whole grid is seeded.
        // Otherwise all other cells are assumed to exist.
        if (StartActivity.datenbank.getFachZuStunde("Mo", 1).equals("NochKeineDatenVorhanden")) {
            standardDatenInDbEinfuegen();
        }
        StartActivity.datenbank.close();
        // Runs after the connection is closed. The helper reopens it itself.
        liste = datenAusDbInListeHolen();

        /**
         * Insert data into the Adapter and the Adapter into the ListView
         */
        ListView weekTable = (ListView) this.findViewById(R.id.weekTable);
        // Bound once. Later database changes show only after the activity is recreated.
        weekTable.setAdapter(new StundenplanAdapter(this, liste));

    }

    //Fuege default "-" in db ein
    private void standardDatenInDbEinfuegen() {
        StartActivity.datenbank.open();
        // Inserts 11 hours × 5 days = 55 rows, each with the subject "-".
        for (int i = 1; i <= 11; ++i) {
            StartActivity.datenbank.insertStunde("-", i, "Mo");
            StartActivity.datenbank.insertStunde("-", i, "Di");
            StartActivity.datenbank.insertStunde("-", i, "Mi");
            StartActivity.datenbank.insertStunde("-", i, "Do");
            StartActivity.datenbank.insertStunde("-", i, "Fr");
        }
        StartActivity.datenbank.close();
    }

    private List<DatensatzStundenplan> datenAusDbInListeHolen() {
        String fachMo, fachDi, fachMi, fachDo, fachFr;
        List<DatensatzStundenplan> liste = new ArrayList<DatensatzStundenplan>();
        StartActivity.datenbank.open();

        // Database hours run from 1 to 11, while the timeslot stored in the record is i - 1. Hour
        // 1 becomes timeslot 0, which the adapter displays as "1".
        for (int i = 1; i <= 11; ++i) {
            // bis zur letzten Stunde durchgucken
            // füllt die ListView mittels der Liste liste
            fachMo = StartActivity.datenbank.getFachZuStunde("Mo", i);
            fachDi = StartActivity.datenbank.getFachZuStunde("Di", i);
            fachMi = StartActivity.datenbank.getFachZuStunde("Mi", i);
            fachDo = StartActivity.datenbank.getFachZuStunde("Do", i);
            fachFr = StartActivity.datenbank.getFachZuStunde("Fr", i);

            // The six-argument constructor leaves every id at 0, so all 11 records compare equal
            // under equals.
            liste.add(new DatensatzStundenplan(fachMo, fachDi, fachMi, fachDo, fachFr, i - 1));
        }
        StartActivity.datenbank.close();
        return liste;
    }

    /** Activity fuer Bearbeiten oeffnen */

    public void bearbeiten(View view) {
        // Finishing here means that leaving the editor creates a fresh WeekActivity, which reloads
        // the data.
        Intent intent = new Intent(this, EditableWeekActivity.class);
        startActivity(intent);
        finish();
    }

    /** Activity fuer den heutigen Tag oeffnen */
    public void zuDayActivity(View view) {
        // Starts the day view without finishing, so this activity stays on the back stack.
        Intent intent = new Intent(this, DayActivity.class);
        startActivity(intent);
    }

}
