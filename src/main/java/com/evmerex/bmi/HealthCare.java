/*
 * Shows the main menu and routes its three buttons: one opens the Calculation screen, one opens
 * the About screen, and exit finishes this activity. A Flurry analytics session runs between
 * onStart and onStop.
 */
package com.evmerex.bmi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.flurry.android.FlurryAgent;

public class HealthCare extends Activity {
	private Button btnCalculate,new_exit,new_about;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_page);
		
		 btnCalculate = (Button) findViewById(R.id.btnCalculation);
	     new_exit     = (Button) findViewById(R.id.exit_button);
	     new_about    = (Button) findViewById(R.id.about_button);
		
		btnCalculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
			    	  Intent intent = new Intent(HealthCare.this, Calculation.class);
			    	  startActivity(intent);
				}
		});
		
		new_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Closes only this screen; no other state is saved or cleared here.
				finish();
			}
        });
		
		new_about.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
		     
		     Intent intent = new Intent(HealthCare.this,About.class);
		     startActivity(intent);
			}
    });
	}
	@Override
	public void onStart()
	{
		super.onStart();
	    // Paired with onEndSession in onStop, so each visible period of this screen counts as one
	    // session.
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	
	@Override
	public void onStop()
	{
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
}
