/*
 * Checks the timetable. The week table starts with 11 lessons by 5 weekdays, all shown as "-". A
 * subject saved in the edit screen lands in its day column and lesson row, and the day view for
 * today lists a subject saved for today's weekday. The day view's buttons then open the week and
 * start screens. Each save returns to a newly opened week screen, so speichern hands back that new
 * activity for the next checks.
 */
package com.example.dbgvokabeltrainer.stundenplan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.AppTest;
import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;
import com.example.dbgvokabeltrainer.stundenplan.DayView.DayActivity;
import com.example.dbgvokabeltrainer.stundenplan.WeekView.EditableWeekActivity;
import com.example.dbgvokabeltrainer.stundenplan.WeekView.WeekActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class StundenplanTest extends AppTest {

	/**
	 * Cell ids in weekday order: index 0 is Montag and index 4 is Freitag.
	 */
	private static final int[] SPALTEN = { R.id.cell_1, R.id.cell_2, R.id.cell_3, R.id.cell_4, R.id.cell_5 };

	@Test
	public void wocheBearbeitenUndHeutigeStunden() {
		StartActivity start = starten();
		klick(start, "Stundenplan");
		WeekActivity woche = geoeffnet(start, WeekActivity.class);
		ListView tabelle = (ListView) woche.findViewById(R.id.weekTable);
		assertEquals(11, tabelle.getAdapter().getCount());
		for (int stunde = 0; stunde < 11; stunde++) {
			for (int tag = 0; tag < 5; tag++) {
				assertEquals("-", zelle(tabelle, stunde, SPALTEN[tag]));
			}
		}

		woche = speichern(woche, "Mathe", 1, 2);
		tabelle = (ListView) woche.findViewById(R.id.weekTable);
		// Lesson index 2 is labelled "3", so lessons are numbered from 1. Mathe saved for day 1
		// fills cell_2 and leaves cell_1 at "-".
		assertEquals("3", zelle(tabelle, 2, R.id.stunde));
		assertEquals("Mathe", zelle(tabelle, 2, R.id.cell_2));
		assertEquals("-", zelle(tabelle, 2, R.id.cell_1));

		// the day view shows Friday on a weekend
		int wochentag = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// Calendar.MONDAY is 2, so Monday (2) maps to 0 and Friday (6) to 4; Saturday and Sunday
		// map to 4 as well.
		int heute = wochentag == Calendar.SUNDAY || wochentag == Calendar.SATURDAY ? 4 : wochentag - Calendar.MONDAY;
		woche = speichern(woche, "Deutsch", heute, 3);
		klick(woche, "Heute");
		DayActivity tag = geoeffnet(woche, DayActivity.class);
		ListView stunden = (ListView) tag.findViewById(R.id.listSchedule);
		assertEquals(11, stunden.getAdapter().getCount());
		// Lesson index 3 is labelled "4", while lesson index 0, with nothing saved, still shows
		// "-".
		assertEquals("4", zelle(stunden, 3, R.id.stundeDay));
		assertEquals("Deutsch", zelle(stunden, 3, R.id.fachDay));
		assertEquals("-", zelle(stunden, 0, R.id.fachDay));

		klick(tag, "Woche");
		geoeffnet(tag, WeekActivity.class);
		klick(tag, "Startmenü");
		geoeffnet(tag, StartActivity.class);
	}

	/** Saves a subject for a day (0 = Montag) and lesson (0 = 1. Stunde), then back to the week. */
	private WeekActivity speichern(WeekActivity woche, String fach, int tag, int stunde) {
		klick(woche, "Bearbeiten");
		EditableWeekActivity bearbeiten = geoeffnet(woche, EditableWeekActivity.class);
		((EditText) bearbeiten.findViewById(R.id.fachZuSpeichern)).setText(fach);
		((Spinner) bearbeiten.findViewById(R.id.spinnerTag)).setSelection(tag);
		((Spinner) bearbeiten.findViewById(R.id.spinnerStunde)).setSelection(stunde);
		klick(bearbeiten, "Speichern");
		// The toast is checked before leaving the edit screen, so a failed save stops the test
		// here.
		assertEquals("Fach gespeichert", ShadowToast.getTextOfLatestToast());
		klick(bearbeiten, "Zurück zur Woche");
		return geoeffnet(bearbeiten, WeekActivity.class);
	}

	private String zelle(ListView liste, int zeile, int spalte) {
		// Each row is built fresh without a recycled view, so its text comes from the adapter's
		// current data.
		View view = liste.getAdapter().getView(zeile, null, liste);
		return ((TextView) view.findViewById(spalte)).getText().toString();
	}
}
