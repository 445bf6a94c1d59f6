package com.example.dbgvokabeltrainer.vokabeln;

import com.example.dbgvokabeltrainer.StartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Latin practice: shows the Latin word and takes any one of its German meanings.
 * Reads LateinActivity.AUSWAHL_LAT: class position, chapter position, order position.
 */
public class LateinUebenActivity extends VokUebenActivity<VokL> {

	/**
	 * Read again on each call. Holds at least three positions: class, chapter and order.
	 */
	private int[] auswahl() {
		return getIntent().getIntArrayExtra(LateinActivity.AUSWAHL_LAT);
	}

	@Override
	protected String ueberschrift() {
		// The chapter position counts from 0, so position 0 shows "Kapitel 1".
		return "Kapitel " + (auswahl()[1] + 1);
	}

	@Override
	protected List<VokL> vokabelnLaden() {
		StartActivity.datenbank.open();
		// Book and chapter are stored counting from 1, the spinner positions from 0.
		List<VokL> vokabeln = StartActivity.datenbank.getAlleVokZuBuchL(auswahl()[0] + 1, auswahl()[1] + 1);
		StartActivity.datenbank.close();
		return vokabeln;
	}

	@Override
	protected int reihenfolge() {
		return auswahl()[2];
	}

	@Override
	protected String frage(VokL vok) {
		return vok.getLatein();
	}

	@Override
	protected String loesung(VokL vok) {
		// Lists every meaning, e.g. meanings "a" and "b" give "a, b".
		return String.join(", ", bedeutungen(vok));
	}

	@Override
	protected boolean istRichtig(VokL vok, String antwort) {
		for (String bedeutung : bedeutungen(vok)) {
			// The answer is already trimmed. Matching any one meaning counts. A word with no
			// meanings is never answered right.
			if (antwort.equalsIgnoreCase(bedeutung)) {
				return true;
			}
		}
		return false;
	}

	/** The word's non-empty German meanings, trimmed. */
	private List<String> bedeutungen(VokL vok) {
		List<String> bedeutungen = new ArrayList<String>();
		for (String deutsch : new String[] { vok.getDeutsch1(), vok.getDeutsch2(), vok.getDeutsch3() }) {
			if (deutsch != null && !deutsch.trim().isEmpty()) {
				bedeutungen.add(deutsch.trim());
			}
		}
		return bedeutungen;
	}

	@Override
	protected int fehler(VokL vok) {
		return vok.gibFehler();
	}

	@Override
	protected void beantwortet(VokL vok, boolean richtig) {
		// The counters are raised on vok first, then updateAufrufeFehlerL writes both.
		vok.aufrufeErhoehen();
		if (!richtig) {
			vok.fehlerErhoehen();
		}
		StartActivity.datenbank.open();
		StartActivity.datenbank.updateAufrufeFehlerL(vok);
		StartActivity.datenbank.close();
	}
}
