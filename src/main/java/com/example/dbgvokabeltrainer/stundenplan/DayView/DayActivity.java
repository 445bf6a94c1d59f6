/*
 * Shows today's subjects as a single-column list. It takes today's weekday from Wochentag and
 * loads an 11-row table through StundenplanTabelle, which opens and closes its own database
 * connection. It then passes the rows and the weekday to DayActivityAdapter, which picks the
 * matching column. Two button handlers open the week view or the start screen.
 */
package com.example.dbgvokabeltrainer.stundenplan.DayView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;
import com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung.DatensatzStundenplan;
import com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung.StundenplanTabelle;
import com.example.dbgvokabeltrainer.stundenplan.WeekView.WeekActivity;

import java.util.Arrays;
import java.util.List;

public class DayActivity extends AppCompatActivity {

    private ListView listView;
    StundenplanTabelle tabelle;
    private DatensatzStundenplan[] faecher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDay);
        setSupportActionBar(toolbar);

        // The enum constant's name, such as "MO", becomes the header text.
        Wochentag tag = Wochentag.today();
        TextView dayText = (TextView) findViewById(R.id.tag);
        dayText.setText(tag.name());

        // Reads all 55 cells synchronously on the UI thread while the activity is being created.
        tabelle = new StundenplanTabelle(this);
        listView = (ListView) findViewById(R.id.listSchedule);
        faecher = tabelle.getRows();
        // Arrays.asList returns a fixed-size view backed by the array, so any add or remove
        // through the adapter would throw UnsupportedOperationException.
        List<DatensatzStundenplan> list = Arrays.asList(faecher);

        DayActivityAdapter adapter = new DayActivityAdapter(this, list, tag);
        listView.setAdapter(adapter);
    }

    /**
     * Starts the week view without finishing, so this activity stays on the back stack.
     */
    public void zuWeekActivity(View view) {
        Intent intent = new Intent(this, WeekActivity.class);
        startActivity(intent);
    }

    public void toMainActivity(View view) {
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
    }

    //Plattform-Toolbar wird nicht als ActionBar gesetzt
    private void setSupportActionBar(Toolbar toolbar) {}
}
