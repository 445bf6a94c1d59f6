/*
 * Shows the legal-notice screen by inflating a fixed layout, with no logic of its own.
 */
package com.example.dbgvokabeltrainer;

import android.app.Activity;
import android.os.Bundle;

public class ImpressumActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_impressum);
	}
}
