/*
 * Activity that shows the about layout without a title bar.
 */
package com.evmerex.bmi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * About screen: shows the about text.
 */
public class About extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features can't be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
	}
}
