/*
 * Robolectric tests for app start-up and the start menu. They check that the BMI application class
 * installs ACRA's ErrorReporter as the default uncaught-exception handler. They also check that
 * each menu button starts the expected activity or finishes the menu, and that the About screen
 * shows its string resource.
 */
package com.evmerex.bmi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.acra.ErrorReporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthCareTest {
	@Test
	public void appStartsWithCrashReportingAndStartMenu() {
		HealthCare menu = Robolectric.setupActivity(HealthCare.class);
		assertTrue(RuntimeEnvironment.getApplication() instanceof BMI);
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
		assertNotNull(menu.findViewById(R.id.btnCalculation));
	}

	@Test
	public void startMenuButtonsOpenScreensAndExit() {
		HealthCare menu = Robolectric.setupActivity(HealthCare.class);
		menu.findViewById(R.id.btnCalculation).performClick();
		// getNextStartedActivity consumes started intents in order, so each click is checked
		// against the intent it produced.
		assertEquals(Calculation.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.about_button).performClick();
		assertEquals(About.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Only the exit button finishes the menu; opening the other screens leaves it running.
		assertFalse(menu.isFinishing());
		menu.findViewById(R.id.exit_button).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aboutShowsItsText() {
		About about = Robolectric.setupActivity(About.class);
		// The about layout's root is the first child of the content frame, and its text must equal
		// about_text.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
	}
}
