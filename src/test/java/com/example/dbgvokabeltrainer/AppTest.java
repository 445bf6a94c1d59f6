package com.example.dbgvokabeltrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the app as a user does: started from StartActivity, screens opened by their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected StartActivity starten() {
		// the vocabulary import task runs at once instead of on a background thread
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	/** Clicks the view that shows this text. */
	protected void klick(Activity activity, String text) {
		// Searches the whole window depth-first and takes the first view whose text matches
		// exactly.
		View view = finde(activity.getWindow().getDecorView(), text);
		assertNotNull("kein Knopf " + text, view);
		view.performClick();
		// Runs the main-looper work the click posted, so its effects are visible on return.
		idle();
	}

	private View finde(View view, String text) {
		// contentEquals compares the CharSequence, so styled text matches as well.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View gefunden = finde(((ViewGroup) view).getChildAt(i), text);
				if (gefunden != null) {
					return gefunden;
				}
			}
		}
		return null;
	}

	/** Starts the screen that this activity has just opened. */
	protected <T extends Activity> T geoeffnet(Activity activity, Class<T> klasse) {
		// Consumes one started intent; calls must follow the order in which screens were started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nichts geöffnet", intent);
		assertEquals(klasse.getName(), intent.getComponent().getClassName());
		// Also fails when the activity is missing from the manifest, which the class-name check
		// alone would not catch.
		assertNotNull("nicht im Manifest", intent.resolveActivityInfo(activity.getPackageManager(), 0));
		T neu = Robolectric.buildActivity(klasse, intent).setup().get();
		idle();
		return neu;
	}

	protected String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types an answer on a practice screen and checks it; returns the verdict shown. */
	protected String antworten(Activity ueben, String antwort) {
		((TextView) ueben.findViewById(R.id.editAntwort)).setText(antwort);
		klick(ueben, "Prüfen");
		return text(ueben, R.id.textErgebnis);
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
