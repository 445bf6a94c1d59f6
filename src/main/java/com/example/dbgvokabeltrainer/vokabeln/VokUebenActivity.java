package com.example.dbgvokabeltrainer.vokabeln;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Practice screen shared by SpeechActivity (English) and LateinUebenActivity (Latin): asks the
 * chosen words one after another and shows at the end how many answers were right.
 */
public abstract class VokUebenActivity<V> extends Activity {

	private List<V> vokabeln;
	/**
	 * Index of the word being asked. It reaches vokabeln.size() only after the last answer.
	 */
	private int position = 0;
	private int richtig = 0;
	private TextView textVokabel;
	private TextView textErgebnis;
	private EditText antwort;
	private Button buttonPruefen;

	/** Heading of the screen: the chosen unit or chapter. */
	protected abstract String ueberschrift();

	/** The chosen words as stored, or null when there are none. */
	protected abstract List<V> vokabelnLaden();

	/** Position of reihenfolge_spinner: 0 as stored, 1 shuffled, 2 most mistakes first. */
	protected abstract int reihenfolge();

	protected abstract String frage(V vok);

	protected abstract String loesung(V vok);

	/** The answer comes trimmed; case does not count. */
	protected abstract boolean istRichtig(V vok, String antwort);

	protected abstract int fehler(V vok);

	/** Counts the call and, if wrong, the mistake, and saves both. */
	protected abstract void beantwortet(V vok, boolean richtig);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vok_ueben);
		((TextView) findViewById(R.id.textUeberschrift)).setText(ueberschrift());
		textVokabel = (TextView) findViewById(R.id.textVokabel);
		textErgebnis = (TextView) findViewById(R.id.textErgebnis);
		antwort = (EditText) findViewById(R.id.editAntwort);
		buttonPruefen = (Button) findViewById(R.id.buttonPruefen);

		vokabeln = vokabelnLaden();
		// No click listener is set on this path, so pruefen never runs on an empty list.
		if (vokabeln == null || vokabeln.isEmpty()) {
			textVokabel.setText("Keine Vokabeln vorhanden!");
			antwort.setEnabled(false);
			buttonPruefen.setEnabled(false);
			return;
		}
		// Any other value keeps the stored order. The list from vokabelnLaden is reordered in
		// place.
		if (reihenfolge() == 1) {
			Collections.shuffle(vokabeln);
		} else if (reihenfolge() == 2) {
			// The sort is stable, so words with as many mistakes keep their stored order.
			Collections.sort(vokabeln, new Comparator<V>() {
				@Override
				public int compare(V a, V b) {
					// Descending by mistakes: counts 5 and 2 give -3, so the word with 5 comes
					// first.
					return fehler(b) - fehler(a);
				}
			});
		}
		textVokabel.setText(frage(vokabeln.get(0)));
		buttonPruefen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pruefen();
			}
		});
	}

	private void pruefen() {
		V vok = vokabeln.get(position);
		// The answer is trimmed here, so istRichtig gets it without surrounding spaces.
		boolean ok = istRichtig(vok, antwort.getText().toString().trim());
		if (ok) {
			richtig++;
			textErgebnis.setText("Richtig!");
		} else {
			textErgebnis.setText("Falsch! Richtig ist: " + loesung(vok));
		}
		// Saved before moving on, whether the answer was right or wrong.
		beantwortet(vok, ok);
		antwort.setText("");
		position++;
		// After the last word the score shows, e.g. "3 von 5 richtig". Input is disabled, so
		// position never passes size.
		if (position < vokabeln.size()) {
			textVokabel.setText(frage(vokabeln.get(position)));
		} else {
			textVokabel.setText(richtig + " von " + vokabeln.size() + " richtig");
			antwort.setEnabled(false);
			buttonPruefen.setEnabled(false);
		}
	}
}
