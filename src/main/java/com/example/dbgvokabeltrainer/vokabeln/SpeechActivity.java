/*
 * Fills in the shared practice screen for English. It loads the words of the chosen book and unit,
 * narrows them to one topic, shows the German word and accepts the English one, then saves call
 * and mistake counts and speaks the English word aloud. The text-to-speech engine is created in
 * onCreate, switched to English once it reports ready, and shut down in onDestroy.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.example.dbgvokabeltrainer.StartActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * English practice: shows the German word, checks the typed English one and speaks it.
 * Reads VokStartActivity.AUSWAHL: book, unit counting from 1, topic position, order position.
 */
public class SpeechActivity extends VokUebenActivity<Vok> implements TextToSpeech.OnInitListener {

	private TextToSpeech sprachausgabe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The engine starts asynchronously and reports to onInit, so the language is set there and
		// not here; on any status other than SUCCESS it is never set.
		sprachausgabe = new TextToSpeech(this, this);
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			sprachausgabe.setLanguage(Locale.ENGLISH);
		}
	}

	@Override
	protected void onDestroy() {
		sprachausgabe.shutdown();
		super.onDestroy();
	}

	private int[] auswahl() {
		return getIntent().getIntArrayExtra(VokStartActivity.AUSWAHL);
	}

	@Override
	protected String ueberschrift() {
		String[] texte = getIntent().getStringArrayExtra(VokStartActivity.AUSWAHL_UNIT_THEMA);
		return texte[0] + " - " + texte[1];
	}

	@Override
	protected List<Vok> vokabelnLaden() {
		int[] auswahl = auswahl();
		StartActivity.datenbank.open();
		List<Vok> alle = StartActivity.datenbank.getAlleVokZuBuch(auswahl[0], auswahl[1]);
		StartActivity.datenbank.close();
		// Topic position 0 is "alle Themen"; any other position is the stored topic number.
		if (alle == null || auswahl[2] == 0) {
			return alle;
		}
		List<Vok> zumThema = new ArrayList<Vok>();
		for (Vok vok : alle) {
			if (vok.thema() == auswahl[2]) {
				zumThema.add(vok);
			}
		}
		return zumThema;
	}

	@Override
	protected int reihenfolge() {
		return auswahl()[3];
	}

	@Override
	protected String frage(Vok vok) {
		return vok.deutsch();
	}

	@Override
	protected String loesung(Vok vok) {
		return vok.englisch();
	}

	@Override
	protected boolean istRichtig(Vok vok, String antwort) {
		// The base class already trims the typed answer and the stored English is trimmed here as
		// well, so a stored "dog " matches a typed "Dog".
		return antwort.equalsIgnoreCase(vok.englisch().trim());
	}

	@Override
	protected int fehler(Vok vok) {
		return vok.gibFehler();
	}

	@Override
	protected void beantwortet(Vok vok, boolean richtig) {
		vok.aufrufeErhoehen();
		if (!richtig) {
			vok.fehlerErhoehen();
		}
		StartActivity.datenbank.open();
		StartActivity.datenbank.updateAufrufeFehler(vok);
		StartActivity.datenbank.close();
		// QUEUE_FLUSH drops whatever is still queued, so after quick answers only the latest word
		// is spoken.
		sprachausgabe.speak(vok.englisch(), TextToSpeech.QUEUE_FLUSH, null, "vokabel");
	}
}
