/*
 * Shows a fixed screen by loading the activity_vok_hinweise layout on creation, with no state or
 * logic.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import android.app.Activity;
import android.os.Bundle;

import com.example.dbgvokabeltrainer.R;

public class VokHinweiseActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vok_hinweise);
	}
	
}
