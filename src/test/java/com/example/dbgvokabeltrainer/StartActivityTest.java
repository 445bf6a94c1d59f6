/*
 * Checks the start screen end to end: the version text, each button that opens a main screen, and
 * an orientation change while the vocabulary import is still pending. The first test also prints
 * every text of the menu. In the second test the import tasks are held back, the screen is
 * rotated, and only then are they run, after which the language choice must open from the same
 * activity instance.
 */
package com.example.dbgvokabeltrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.notenplaner.NotenplanerActivity;
import com.example.dbgvokabeltrainer.notizen.MainActivity;
import com.example.dbgvokabeltrainer.stundenplan.WeekView.WeekActivity;
import com.example.dbgvokabeltrainer.vokabeln.AuswahlSpracheActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class StartActivityTest extends AppTest {

	/** The README's start command runs this test: it also prints what the start screen shows. */
	@Test
	public void zeigtVersionUndOeffnetJedenBildschirm() {
		StartActivity start = starten();
		TextView version = (TextView) start.findViewById(R.id.textView22);
		assertEquals("©P-Seminar Informatik 2014/16, Version 2.1", version.getText().toString());
		// The version text and the menu buttons share this parent, and every child is cast to
		// TextView, so any non-text child there would throw ClassCastException.
		ViewGroup menue = (ViewGroup) version.getParent();
		for (int i = 0; i < menue.getChildCount(); i++) {
			System.out.println(((TextView) menue.getChildAt(i)).getText());
		}

		klick(start, "Notizen");
		geoeffnet(start, MainActivity.class);
		klick(start, "Notenplaner");
		geoeffnet(start, NotenplanerActivity.class);
		klick(start, "Stundenplan");
		geoeffnet(start, WeekActivity.class);
		klick(start, "Impressum");
		geoeffnet(start, ImpressumActivity.class);
		klick(start, "Datenschutz");
		geoeffnet(start, DatenschutzActivity.class);
	}

	@Test
	public void drehenWaehrendDesImportsBehaeltDenBildschirm() {
		List<Runnable> aufgaben = new ArrayList<>();
		// Collecting the tasks instead of running them keeps the import unfinished across the
		// rotation; they run by hand only afterwards.
		ShadowPausedAsyncTask.overrideExecutor(aufgaben::add);
		ActivityController<StartActivity> steuerung = Robolectric.buildActivity(StartActivity.class).setup();
		StartActivity start = steuerung.get();
		klick(start, "Englisch-Vokabeln");

		RuntimeEnvironment.setQualifiers("+land");
		steuerung.configurationChange();
		// assertSame holds only if the configuration change did not recreate the activity, so the
		// later navigation comes from the instance that was clicked.
		assertSame(start, steuerung.get());
		aufgaben.forEach(Runnable::run);
		idle();
		geoeffnet(start, AuswahlSpracheActivity.class);
	}
}
