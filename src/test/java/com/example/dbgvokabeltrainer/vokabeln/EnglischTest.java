/*
 * Robolectric tests that drive the English vocabulary flow from the start screen through book
 * choice, unit and topic choice and the practice screen. They then read the shared database back
 * to check the imported words and the stored error counts. Each test gets a fresh StartActivity
 * from the base class. The helper ueben walks the screens in the order they appear, and vokabeln
 * opens and closes StartActivity.datenbank around every query.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Spinner;

import com.example.dbgvokabeltrainer.AppTest;
import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class EnglischTest extends AppTest {

	private StartActivity start;

	@Before
	public void starteApp() {
		start = starten();
	}

	@Test
	public void ersterAufrufImportiertDannUebenMitAuswertung() {
		AuswahlSpracheActivity auswahl = englischOeffnen();
		// The progress dialog from the first import is kept so that a later identity check can
		// show that the second opening creates no new dialog.
		Dialog fortschritt = ShadowDialog.getLatestDialog();
		assertEquals("Beim ersten Aufruf werden alle Vokabeln vorbereitet!",
				shadowOf((ProgressDialog) fortschritt).getTitle().toString());
		// The import has already finished when the selection screen is returned, so the dialog is
		// no longer visible.
		assertFalse(fortschritt.isShowing());
		assertEquals(4, vokabeln(2, 1).size());
		assertEquals("environment", vokabeln(4, 1).get(0).englisch());
		assertEquals("Laufbahn", vokabeln(5, 1).get(0).deutsch());

		klick(start, "Englisch-Vokabeln");
		assertSame(fortschritt, ShadowDialog.getLatestDialog());
		geoeffnet(start, AuswahlSpracheActivity.class);
		// The count is still four after the second opening, so the import does not run again or
		// add duplicate rows.
		assertEquals(4, vokabeln(2, 1).size());

		// Book position 1 with unit, topic and order all at 0 practises every topic of the unit.
		// The saved errors show up in vokabeln(2, 1), so this spinner position maps to book 2 in
		// the database.
		SpeechActivity ueben = ueben(auswahl, 1, 0, 0, 0);
		assertEquals("Unit 1 - alle Themen", text(ueben, R.id.textUeberschrift));
		assertEquals("Ferien", text(ueben, R.id.textVokabel));
		// Leading and trailing spaces and a capital letter are still accepted, so the check
		// ignores surrounding whitespace and case.
		assertEquals("Richtig!", antworten(ueben, " Holidays "));
		assertEquals("Strand", text(ueben, R.id.textVokabel));
		assertEquals("Falsch! Richtig ist: beach", antworten(ueben, "sand"));
		// The private speech field is read by reflection to confirm that the correct word was
		// spoken after the wrong answer.
		TextToSpeech sprache = ReflectionHelpers.getField(ueben, "sprachausgabe");
		assertEquals("beach", shadowOf(sprache).getLastSpokenText());
		antworten(ueben, "weather");
		antworten(ueben, "have fun!");
		// Only the "sand" answer was wrong, which gives three of four.
		assertEquals("3 von 4 richtig", text(ueben, R.id.textVokabel));

		Vok strand = vokabeln(2, 1).get(1);
		// The wrong answer is stored on the word itself, while the first word, answered correctly,
		// keeps zero errors.
		assertEquals(1, strand.gibFehler());
		assertEquals(1, strand.aufgerufenOhneFehler());
		assertEquals(0, vokabeln(2, 1).get(0).gibFehler());
	}

	@Test
	public void themaUndFehlerZuerstUndAuswahlWirdVorgewaehlt() {
		AuswahlSpracheActivity auswahl = englischOeffnen();
		SpeechActivity ueben = ueben(auswahl, 1, 0, 0, 0);
		antworten(ueben, "holidays");
		antworten(ueben, "beach");
		// The third answer is deliberately wrong, so the weather word gets an error for the later
		// ordering check; the session is left after three words.
		antworten(ueben, "wetter");

		// Unit position 1 with topic position 2 holds a single word, as the "1 von 1" result
		// confirms.
		ueben = ueben(auswahl, 1, 1, 2, 0);
		assertEquals("Entschuldigung!", text(ueben, R.id.textVokabel));
		antworten(ueben, "Excuse me!");
		assertEquals("1 von 1 richtig", text(ueben, R.id.textVokabel));

		// Reopening restores the last book, unit and topic selections on both screens.
		AuswahlSpracheActivity wieder = englischOeffnen();
		assertEquals(1, ((Spinner) wieder.findViewById(R.id.spinnerBuch)).getSelectedItemPosition());
		klick(wieder, "Weiter");
		VokStartActivity vokStart = geoeffnet(wieder, VokStartActivity.class);
		assertEquals(1, ((Spinner) vokStart.findViewById(R.id.spinnerUnit)).getSelectedItemPosition());
		assertEquals(2, ((Spinner) vokStart.findViewById(R.id.spinnerThema)).getSelectedItemPosition());

		// Order position 2 puts words with errors first, so "Wetter", missed earlier in this test,
		// comes before "Ferien".
		ueben = ueben(auswahl, 1, 0, 0, 2);
		assertEquals("Wetter", text(ueben, R.id.textVokabel));
		antworten(ueben, "weather");
		assertEquals("Ferien", text(ueben, R.id.textVokabel));

		klick(auswahl, "Hinweise");
		geoeffnet(auswahl, VokHinweiseActivity.class);
	}

	@Test
	public void g8ImportiertNurSeineBuecher() {
		Intent intent = new Intent(start, EnglG9vsG8Activity.class);
		// The activity must be declared in the manifest before Robolectric can build it from the
		// intent.
		assertNotNull(intent.resolveActivityInfo(start.getPackageManager(), 0));
		EnglG9vsG8Activity g9g8 = Robolectric.buildActivity(EnglG9vsG8Activity.class, intent).setup().get();
		klick(g9g8, "Englisch G8 (Green Line 4-5)");
		geoeffnet(g9g8, AuswahlSpracheActivity.class);
		// Choosing G8 imports only its own books: book 4 has data, while book 1 unit 1 returns
		// null rather than a list.
		assertNotNull(vokabeln(4, 2));
		assertNull(vokabeln(1, 1));
	}

	private AuswahlSpracheActivity englischOeffnen() {
		klick(start, "Englisch-Vokabeln");
		return geoeffnet(start, AuswahlSpracheActivity.class);
	}

	/** Chooses book, unit, topic and order by position and starts practising. */
	private SpeechActivity ueben(AuswahlSpracheActivity auswahl, int buch, int unit, int thema, int reihenfolge) {
		((Spinner) auswahl.findViewById(R.id.spinnerBuch)).setSelection(buch);
		klick(auswahl, "Weiter");
		VokStartActivity vokStart = geoeffnet(auswahl, VokStartActivity.class);
		((Spinner) vokStart.findViewById(R.id.spinnerUnit)).setSelection(unit);
		((Spinner) vokStart.findViewById(R.id.spinnerThema)).setSelection(thema);
		((Spinner) vokStart.findViewById(R.id.spinnerReihenfolge)).setSelection(reihenfolge);
		klick(vokStart, "Los geht's");
		return geoeffnet(vokStart, SpeechActivity.class);
	}

	/**
	 * The database is opened and closed around each query. A book or unit with no rows gives null,
	 * as the G8 test expects.
	 */
	private List<Vok> vokabeln(int buch, int unit) {
		StartActivity.datenbank.open();
		List<Vok> vokabeln = StartActivity.datenbank.getAlleVokZuBuch(buch, unit);
		StartActivity.datenbank.close();
		return vokabeln;
	}
}
