/*
 * Exercises the grade planner through its screens. It covers adding subjects per half-year with
 * duplicate and empty names rejected, entering grades from a row and from the subject overview,
 * the average per level with its red colour, switching the half-year, and deleting grades and
 * subjects only after confirmation. Forms finish on their own, but their result is handed back to
 * the caller by hand with zurueck. The int constants are spinner positions passed to waehlen, not
 * stored ids.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.AppTest;
import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;
import com.example.dbgvokabeltrainer.db.DatenbankHelper;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class NotenplanerTest extends AppTest {

	/**
	 * Positions in the subject spinner; 18 is the entry that needs an own name typed into
	 * editTextName.
	 */
	private static final int DEUTSCH = 0, MATHEMATIK = 1, BENUTZERDEFINIERT = 18;
	private static final int SCHULAUFGABE = 1, MUENDLICH = 3;
	/**
	 * A fixed instant in milliseconds; it is set on the date picker and formatted again for the
	 * expected date text.
	 */
	private static final long DATUM = 1_700_000_000_000L;

	private StartActivity start;
	private NotenplanerActivity planer;

	@Before
	public void oeffnen() {
		// halbjahr_id is static, so without this reset a half-year chosen in an earlier test would
		// carry over into this one.
		NotenplanerActivity.halbjahr_id = 0;
		start = starten();
		klick(start, "Notenplaner");
		planer = geoeffnet(start, NotenplanerActivity.class);
	}

	@Test
	public void zweiFaecherNacheinanderDoppelteUndLeereAbgelehnt() {
		// Mathematik lands in row 0 and Deutsch in row 1, so the list keeps insertion order rather
		// than sorting by name.
		fachHinzufuegen(MATHEMATIK, 0);
		fachHinzufuegen(DEUTSCH, 0);
		assertEquals("Mathematik", fachTexte(0)[0]);
		assertEquals("Deutsch", fachTexte(1)[0]);

		Fach_hinzufuegen_activity fach = fachFormular();
		waehlen(fach, R.id.spinnerName, MATHEMATIK);
		klick(fach, "Fach hinzufügen");
		assertEquals("Dieses Fach existiert in diesem Halbjahr bereits!", ShadowToast.getTextOfLatestToast());
		// A rejected form stays open and is reused for the next attempt in the same test.
		assertFalse(fach.isFinishing());

		waehlen(fach, R.id.spinnerName, BENUTZERDEFINIERT);
		klick(fach, "Fach hinzufügen");
		assertEquals("Gib einen Namen ein!", ShadowToast.getTextOfLatestToast());
		assertFalse(fach.isFinishing());

		// a rejected own name, then corrected in the same form
		EditText name = (EditText) fach.findViewById(R.id.editTextName);
		name.setText("Deutsch");
		klick(fach, "Fach hinzufügen");
		// An own name equal to an existing subject in this half-year is rejected just like the
		// spinner choice.
		assertFalse(fach.isFinishing());
		name.setText("Astronomie");
		klick(fach, "Fach hinzufügen");
		// Only this accepted submission finishes the form, so only its result is handed back.
		zurueck(planer, fach);
		assertEquals("Astronomie", fachTexte(2)[0]);
	}

	// Japanese dates contain slashes
	@Config(qualifiers = "ja")
	@Test
	public void notenAusZeileUndUebersichtMitDurchschnitt() {
		fachHinzufuegen(MATHEMATIK, 0);
		// The row's plus button opens the grade form from the planner itself, so noteEinfuegen
		// looks for the started activity on planer.
		zeile(0).findViewById(R.id.buttonPlus).performClick();
		// Note spinner position 4 is listed below as grade "5" and position 3 as "4", so the shown
		// grade is the position plus one.
		noteEinfuegen(planer, SCHULAUFGABE, 4);

		zeile(0).findViewById(R.id.buttonFach).performClick();
		Fach_Noten_uebersicht_activity uebersicht = geoeffnet(planer, Fach_Noten_uebersicht_activity.class);
		klick(uebersicht, "Note +");
		noteEinfuegen(uebersicht, MUENDLICH, 3);

		// The device runs in Japanese while the expected text uses the German locale, so this
		// check passes only if the overview formats dates in German.
		String datum = DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.GERMANY).format(new Date(DATUM));
		assertEquals(2, uebersicht.getListAdapter().getCount());
		assertNote(uebersicht, 0, "5", "Schulaufgabe", datum);
		assertNote(uebersicht, 1, "4", "mündlich", datum);

		// Unter-/Mittelstufe: (2 * 5 + 4) / 3
		klick(planer, "Aktualisieren");
		// 14 / 3 is 4.666…, which appears rounded to two places.
		assertEquals("Ø4.67", fachTexte(0)[1]);
	}

	@Test
	public void durchschnittJeStufeUndRotWennUngenuegend() {
		// Rows are written straight through the database layer; the planner shows them only after
		// Aktualisieren reloads.
		DatenbankVerwalten db = new DatenbankVerwalten(planer);
		db.open();
		noten(db, "Deutsch", 0, "Schulaufgabe/2", "mündlich/5");
		noten(db, "Mathematik", 0, "Schulaufgabe/5");
		noten(db, "Physik", 1, "Schulaufgabe/3", "Ex/9", "mündlich/12");
		noten(db, "Chemie", 1, "Referat/4");
		db.close();

		// Unter-/Mittelstufe: Schulaufgaben zählen doppelt, ab 4,5 rot
		klick(planer, "Aktualisieren");
		// Deutsch: (2 * 2 + 5) / 3 = 3.0. Mathematik has only a Schulaufgabe of 5, so 5.0, which
		// is at least 4.5 and therefore red.
		assertDurchschnitt(0, "Ø3.0", Color.BLACK);
		assertDurchschnitt(1, "Ø5.0", Color.RED);

		// ab 11/1: Schulaufgaben und sonstige Noten je zur Hälfte, unter 5 Punkten rot
		NotenplanerActivity.halbjahr_id = 1;
		klick(planer, "Aktualisieren");
		// Physik: Schulaufgabe 3 and other grades (9 + 12) / 2 = 10.5, each weighted half, give
		// 6.75. Chemie has only a Referat of 4, which then counts fully, and 4.0 is under 5
		// points, so red.
		assertDurchschnitt(0, "Ø6.75", Color.BLACK);
		assertDurchschnitt(1, "Ø4.0", Color.RED);
	}

	@Test
	public void halbjahrWechselnUndLoeschenNurNachBestaetigung() {
		fachHinzufuegen(MATHEMATIK, 0);
		// After Deutsch is added to 11/1, the planner shows that half-year with only its one
		// subject.
		fachHinzufuegen(DEUTSCH, 1);
		assertEquals("Semester 11/1", ((Button) planer.findViewById(R.id.buttonHalbjahr)).getText().toString());
		assertEquals(1, planer.getListAdapter().getCount());

		klick(planer, "Semester 11/1");
		// Item 0 of HalbjahrDialog sets halbjahr_id to 0 and calls onDialogPositiveClick, after
		// which the list shows the lower-level subjects again.
		shadowOf(dialog()).clickOnItem(0);
		idle();
		assertEquals("Unter-/Mittelstufe", ((Button) planer.findViewById(R.id.buttonHalbjahr)).getText().toString());
		assertEquals("Mathematik", fachTexte(0)[0]);
		klick(planer, "Unter-/Mittelstufe");
		// Cancel only calls onDialogNegativeClick, so halbjahr_id stays 0.
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(0, NotenplanerActivity.halbjahr_id);

		zeile(0).findViewById(R.id.buttonPlus).performClick();
		noteEinfuegen(planer, SCHULAUFGABE, 1);
		zeile(0).findViewById(R.id.buttonPlus).performClick();
		noteEinfuegen(planer, MUENDLICH, 2);
		zeile(0).findViewById(R.id.buttonFach).performClick();
		Fach_Noten_uebersicht_activity uebersicht = geoeffnet(planer, Fach_Noten_uebersicht_activity.class);
		// "Nein" keeps both grade rows; "Ja" then removes one from the database and from the
		// overview.
		lange(uebersicht.getListView(), 0, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, anzahl("noten"));
		lange(uebersicht.getListView(), 0, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, anzahl("noten"));
		assertEquals(1, uebersicht.getListAdapter().getCount());

		lange(planer.getListView(), 0, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, planer.getListAdapter().getCount());
		// Confirming deletes Mathematik together with its remaining grade: only Deutsch in 11/1 is
		// left in fach, and noten is empty.
		lange(planer.getListView(), 0, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, planer.getListAdapter().getCount());
		assertEquals(1, anzahl("fach"));
		assertEquals(0, anzahl("noten"));
	}

	/** Long press on a row, then the given button of the confirm dialog. */
	private void lange(ListView liste, int position, int knopf) {
		// The long-click listener is called directly with a null view; the dialog it opens is then
		// the latest one shown.
		liste.getOnItemLongClickListener().onItemLongClick(liste, null, position, 0);
		idle();
		dialog().getButton(knopf).performClick();
		idle();
	}

	private AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private long anzahl(String tabelle) {
		// Counts rows in the named table through a fresh helper, independent of what the screens
		// display.
		return DatabaseUtils.queryNumEntries(new DatenbankHelper(planer).getReadableDatabase(), tabelle);
	}

	/** Adds a subject with its grades, each given as "art/note". */
	private void noten(DatenbankVerwalten db, String fach, int halbjahr, String... noten) {
		db.insertFach(fach, "X", halbjahr);
		// getFachID takes the half-year as a string and returns the id as a string, hence the
		// parse.
		int id = Integer.parseInt(db.getFachID(fach, String.valueOf(halbjahr)));
		for (String note : noten) {
			String[] teile = note.split("/");
			// "Ex/9" is split into art "Ex" and grade 9; every grade gets the same date text.
			db.insertNote(Integer.parseInt(teile[1]), "1.1.2024", teile[0], id);
		}
	}

	private void assertDurchschnitt(int position, String text, int farbe) {
		TextView durchschnitt = (TextView) zeile(position).findViewById(R.id.textViewTEST);
		assertEquals(text, durchschnitt.getText().toString());
		assertEquals(farbe, durchschnitt.getCurrentTextColor());
	}

	private View zeile(int position) {
		// Builds a fresh row view with no recycled view, so it reflects the adapter's current
		// data.
		return planer.getListAdapter().getView(position, null, planer.getListView());
	}

	private void assertNote(Fach_Noten_uebersicht_activity uebersicht, int position, String note, String art, String datum) {
		View zeile = uebersicht.getListAdapter().getView(position, null, uebersicht.getListView());
		assertEquals(note, ((TextView) zeile.findViewById(R.id.textNotenwert)).getText().toString());
		assertEquals(art, ((TextView) zeile.findViewById(R.id.textNoteArt)).getText().toString());
		assertEquals(datum, ((TextView) zeile.findViewById(R.id.textNoteDatum)).getText().toString());
	}

	private Fach_hinzufuegen_activity fachFormular() {
		klick(planer, "Fach +");
		return geoeffnet(planer, Fach_hinzufuegen_activity.class);
	}

	private void fachHinzufuegen(int name, int halbjahr) {
		Fach_hinzufuegen_activity fach = fachFormular();
		waehlen(fach, R.id.spinnerName, name);
		waehlen(fach, R.id.spinnerHalbjahr, halbjahr);
		klick(fach, "Fach hinzufügen");
		zurueck(planer, fach);
	}

	/** Fills in the grade form that this activity has just opened and returns its result. */
	private void noteEinfuegen(Activity aufrufer, int art, int note) {
		Note_einfuegen_activity formular = geoeffnet(aufrufer, Note_einfuegen_activity.class);
		waehlen(formular, R.id.spinnerArt, art);
		waehlen(formular, R.id.spinnerNote, note);
		((DatePicker) formular.findViewById(R.id.datePicker)).getCalendarView().setDate(DATUM);
		klick(formular, "Note speichern");
		zurueck(aufrufer, formular);
	}

	/** Hands the finished screen's result back to the one that started it. */
	private void zurueck(Activity aufrufer, Activity fertig) {
		assertTrue(fertig.isFinishing());
		// The request that started the form is taken from the caller, so receiveResult delivers
		// the form's result code and intent to the caller's onActivityResult.
		Intent anfrage = shadowOf(aufrufer).getNextStartedActivityForResult().intent;
		shadowOf(aufrufer).receiveResult(anfrage, shadowOf(fertig).getResultCode(), shadowOf(fertig).getResultIntent());
		idle();
	}

	private void waehlen(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		// Spinner selection callbacks arrive through the main looper, so idle runs them before the
		// next step reads the form.
		idle();
	}

	/** Subject name and average shown in a row of the list. */
	private String[] fachTexte(int position) {
		View zeile = zeile(position);
		return new String[] { ((Button) zeile.findViewById(R.id.buttonFach)).getText().toString(),
				((TextView) zeile.findViewById(R.id.textViewTEST)).getText().toString() };
	}
}
