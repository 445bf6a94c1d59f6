/*
 * Drives the notes screen through its dialog. It creates two notes, edits the first by tapping its
 * text, ticks the second, and adds and deletes a third. It then opens the screen again from the
 * start screen and checks that the text and tick state of the two remaining notes were kept.
 */
package com.example.dbgvokabeltrainer.notizen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.example.dbgvokabeltrainer.AppTest;
import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.StartActivity;

import org.junit.Test;

public class NotizenTest extends AppTest {

	@Test
	public void anlegenAendernAbhakenLoeschenBleibtNachDemWiederoeffnen() {
		StartActivity start = starten();
		klick(start, "Notizen");
		MainActivity notizen = geoeffnet(start, MainActivity.class);

		klick(notizen, "Neue Notiz");
		eingeben(notizen, "Mathe lernen");
		klick(notizen, "Neue Notiz");
		eingeben(notizen, "Vokabeln");

		// Tapping the text opens the same input dialog prefilled with that note, which eingeben
		// then overwrites.
		zeile(notizen, 0).findViewById(R.id.textViewNotiz).performClick();
		idle();
		EditText feld = feld(notizen);
		assertEquals("Mathe lernen", feld.getText().toString());
		eingeben(notizen, "Mathe üben");

		// ticked and deleted right after adding, before the screen is reopened
		((CheckBox) zeile(notizen, 1).findViewById(R.id.checkBoxNotiz)).setChecked(true);
		klick(notizen, "Neue Notiz");
		eingeben(notizen, "Sport");
		// Row 2 is the new note "Sport", so deleting it leaves two rows.
		zeile(notizen, 2).findViewById(R.id.buttonLoeschen).performClick();
		assertEquals(2, notizen.getListAdapter().getCount());

		klick(start, "Notizen");
		// A new MainActivity instance reads the notes back, so the checks below test what was
		// saved rather than what the first screen holds in memory.
		ListAdapter liste = geoeffnet(start, MainActivity.class).getListAdapter();
		assertEquals(2, liste.getCount());
		Notiz erste = (Notiz) liste.getItem(0);
		Notiz zweite = (Notiz) liste.getItem(1);
		assertEquals("Mathe üben", erste.getText());
		assertFalse(erste.istErledigt());
		assertEquals("Vokabeln", zweite.getText());
		assertTrue(zweite.istErledigt());
	}

	private EditText feld(MainActivity notizen) {
		return (EditText) notizen.getFragmentManager().findFragmentByTag("fragment_edit_name")
				.getView().findViewById(R.id.notizeingabe);
	}

	/** Types the text into the open dialog and confirms it with the keyboard's done key. */
	private void eingeben(MainActivity notizen, String text) {
		EditText feld = feld(notizen);
		feld.setText(text);
		// IME_ACTION_DONE is sent as the keyboard's done key would send it, which confirms the
		// dialog.
		feld.onEditorAction(EditorInfo.IME_ACTION_DONE);
		idle();
	}

	private View zeile(MainActivity notizen, int position) {
		return notizen.getListAdapter().getView(position, null, notizen.getListView());
	}
}
