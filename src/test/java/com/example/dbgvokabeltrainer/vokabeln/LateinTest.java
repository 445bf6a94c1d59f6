/*
 * Robolectric tests for the Latin vocabulary flow: opening the Latin screen imports the words
 * once, and practice sessions store errors per word. Class, chapter and order are chosen on a
 * single screen. A class that does not match the chapter is rejected with a toast instead of
 * starting practice. An empty chapter opens the practice screen with the check button disabled. As
 * in the English tests, vokabeln opens and closes StartActivity.datenbank around each query.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.example.dbgvokabeltrainer.AppTest;
import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LateinTest extends AppTest {

	private StartActivity start;

	@Before
	public void starteApp() {
		start = starten();
	}

	@Test
	public void ersterAufrufImportiertDannUebenMitJederBedeutung() {
		LateinActivity latein = lateinOeffnen();
		assertEquals(4, vokabeln(1, 1).size());
		assertEquals(3, vokabeln(2, 38).size());
		// getDeutsch3 reads the third German meaning stored for a word.
		assertEquals("Tugend", vokabeln(3, 37).get(1).getDeutsch3());
		// A second opening must not import again; the unchanged count of four shows this.
		lateinOeffnen();
		assertEquals(4, vokabeln(1, 1).size());

		LateinUebenActivity ueben = ueben(latein, 0, 0, 0);
		assertEquals("amicus", text(ueben, R.id.textVokabel));
		// Lowercase "freund" is accepted, so the comparison ignores case.
		assertEquals("Richtig!", antworten(ueben, "freund"));
		assertEquals("Richtig!", antworten(ueben, "Haus"));
		// On a wrong answer the feedback lists every stored meaning, separated by commas.
		assertEquals("Falsch! Richtig ist: arbeiten, sich anstrengen", antworten(ueben, "lachen"));
		antworten(ueben, "und");
		assertEquals("3 von 4 richtig", text(ueben, R.id.textVokabel));

		List<VokL> kapitel1 = vokabeln(1, 1);
		// Entry 1 was answered correctly and entry 2 wrongly, so only entry 2 records an error.
		assertEquals(0, kapitel1.get(1).gibFehler());
		assertEquals(1, kapitel1.get(1).aufgerufenOhneFehler());
		assertEquals(1, kapitel1.get(2).gibFehler());

		LateinActivity wieder = lateinOeffnen();
		assertEquals(0, ((Spinner) wieder.findViewById(R.id.spinnerLBuch)).getSelectedItemPosition());
		assertEquals(0, ((Spinner) wieder.findViewById(R.id.spinnerLKap)).getSelectedItemPosition());
	}

	@Test
	public void klasseUndKapitelMuessenPassen() {
		LateinActivity latein = lateinOeffnen();
		// Class position 0 with chapter position 39 is an invalid pair, so a toast appears and no
		// activity is started.
		waehlen(latein, 0, 39, 0);
		assertEquals("Klasse und Wortschatz passen nicht zusammen!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(latein).getNextStartedActivity());

		// Class position 1 with chapter position 37 is valid, and it is also restored when the
		// screen is reopened.
		LateinUebenActivity ueben = ueben(latein, 1, 37, 0);
		assertEquals("imperium", text(ueben, R.id.textVokabel));
		LateinActivity wieder = lateinOeffnen();
		assertEquals(1, ((Spinner) wieder.findViewById(R.id.spinnerLBuch)).getSelectedItemPosition());
		assertEquals(37, ((Spinner) wieder.findViewById(R.id.spinnerLKap)).getSelectedItemPosition());

		// Chapter position 2 of class 0 has no words, so practice shows a message and the check
		// button is disabled.
		ueben = ueben(latein, 0, 2, 0);
		assertEquals("Keine Vokabeln vorhanden!", text(ueben, R.id.textVokabel));
		assertFalse(ueben.findViewById(R.id.buttonPruefen).isEnabled());
	}

	private LateinActivity lateinOeffnen() {
		klick(start, "Latein-Vokabeln");
		return geoeffnet(start, LateinActivity.class);
	}

	/**
	 * Sets the spinners and clicks without expecting a new screen, which lets the rejection case
	 * check that nothing was started.
	 */
	private void waehlen(LateinActivity latein, int klasse, int kapitel, int reihenfolge) {
		((Spinner) latein.findViewById(R.id.spinnerLBuch)).setSelection(klasse);
		((Spinner) latein.findViewById(R.id.spinnerLKap)).setSelection(kapitel);
		((Spinner) latein.findViewById(R.id.spinnerLReihenfolge)).setSelection(reihenfolge);
		klick(latein, "Üben");
	}

	/** Chooses class, chapter and order by position and starts practising. */
	private LateinUebenActivity ueben(LateinActivity latein, int klasse, int kapitel, int reihenfolge) {
		waehlen(latein, klasse, kapitel, reihenfolge);
		return geoeffnet(latein, LateinUebenActivity.class);
	}

	/**
	 * Works like the English helper but queries the Latin table by book and chapter.
	 */
	private List<VokL> vokabeln(int buch, int kapitel) {
		StartActivity.datenbank.open();
		List<VokL> vokabeln = StartActivity.datenbank.getAlleVokZuBuchL(buch, kapitel);
		StartActivity.datenbank.close();
		return vokabeln;
	}
}
