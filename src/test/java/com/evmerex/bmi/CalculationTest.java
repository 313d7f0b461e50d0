/*
 * Robolectric tests that drive the Calculation screen through its spinners, text fields and
 * Calculate button, then read the outcome from the latest toast or result dialog. The select and
 * click helpers do the input, and calculate chains them. Between steps, calculate idles the main
 * looper so that spinner selection callbacks and the dialog display have run before the dialog's
 * BMI and category text are read. Each test gets a fresh activity from the field initializer,
 * because JUnit creates a new test instance per test method.
 */
package com.evmerex.bmi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {
	private final Calculation screen = Robolectric.setupActivity(Calculation.class);

	private void select(int spinner, int item) {
		((Spinner) screen.findViewById(spinner)).setSelection(item);
		// Runs the pending selection callback, which heightUnitSetsWeightUnit depends on.
		shadowOf(screen.getMainLooper()).idle();
	}

	// Enters height and weight, clicks Calculate and returns the latest toast's text.
	private String click(String height, String weight) {
		((EditText) screen.findViewById(R.id.edtHeight)).setText(height);
		((EditText) screen.findViewById(R.id.edtWeight)).setText(weight);
		screen.findViewById(R.id.btnCalculate).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	// Enters height and weight in the units chosen, clicks Calculate and returns the dialog's BMI and category.
	private String calculate(int heightUnit, String height, int weightUnit, String weight) {
		// Height goes first because choosing a height unit also sets the weight spinner; the
		// weight choice made after it is the one that stands.
		select(R.id.spnrHeight, heightUnit);
		select(R.id.spnrWeight, weightUnit);
		click(height, weight);
		shadowOf(screen.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Joins the trimmed BMI text and the category with one space, e.g. "24.21 Normal Weight".
		return ((TextView) dialog.findViewById(R.id.txtBMI)).getText().toString().trim() + " "
				+ ((TextView) dialog.findViewById(R.id.txtAns)).getText();
	}

	@Test
	public void imperialBmiFromFeetAndPoundsOrKgs() {
		// Index 0 is feet and weight index 1 is pounds: 5.5 ft is 66 in, and 703 × 150 / 66² =
		// 24.208, which shows as 24.21; 70 kg over (1.6764 m)² gives 24.91.
		assertEquals("24.21 Normal Weight", calculate(0, "5.5", 1, "150"));
		assertEquals("24.91 Normal Weight", calculate(0, "5.5", 0, "70"));
	}

	@Test
	public void metricBmiFromCentimetresAndKgsOrPounds() {
		// 170 cm with 70 kg gives 70 / 1.7² = 24.221, shown as 24.22; 150 lb is about 68.04 kg,
		// which gives 23.54.
		assertEquals("24.22 Normal Weight", calculate(1, "170", 0, "70"));
		assertEquals("23.54 Normal Weight", calculate(1, "170", 1, "150"));
	}

	@Test
	public void categoriesStartAtTheirRoundedLowerBounds() {
		// At 100 cm the BMI equals the weight in kg. 24.996 shows as 25.0 and is Over Weight, so
		// the category follows the rounded figure. 18.5 also shows without a trailing zero.
		assertEquals("18.49 Under Weight", calculate(1, "100", 0, "18.49"));
		assertEquals("18.5 Normal Weight", calculate(1, "100", 0, "18.5"));
		assertEquals("25.0 Over Weight", calculate(1, "100", 0, "24.996"));
		assertEquals("30.0 Obesity", calculate(1, "100", 0, "30"));
	}

	@Test
	public void commaLocaleStillGivesTheBmi() {
		Locale locale = Locale.getDefault();
		// The German locale writes decimals with a comma, yet the expected results keep a point.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals("24.21 Normal Weight", calculate(0, "5.5", 1, "150"));
			assertEquals("24.22 Normal Weight", calculate(1, "170", 0, "70"));
		} finally {
			Locale.setDefault(locale);
		}
	}

	// A lone decimal point typed on the soft keyboard never reaches the key listeners.
	@Test
	public void emptyZeroOrLonePointShowsAToastAndNoDialog() {
		// Repeats the checks under both height units: an empty, lone-point or zero height, and an
		// empty or lone-point weight, each give a toast.
		for (int unit = 0; unit < 2; unit++) {
			select(R.id.spnrHeight, unit);
			for (String height : new String[] { "", ".", "0" })
				assertEquals("Enter the Height", click(height, "70"));
			for (String weight : new String[] { "", "." })
				assertEquals("Enter the Weight", click("170", weight));
		}
		// After all those clicks, not one dialog was ever shown.
		shadowOf(screen.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void heightUnitSetsWeightUnit() {
		Spinner weight = (Spinner) screen.findViewById(R.id.spnrWeight);
		// Centimetres (index 1) switches weight to Kgs; feet (index 0) switches it to Pounds.
		select(R.id.spnrHeight, 1);
		assertEquals("Kgs", weight.getSelectedItem());
		select(R.id.spnrHeight, 0);
		assertEquals("Pounds", weight.getSelectedItem());
	}

	@Test
	public void loneDecimalPointIsCleared() {
		for (int field : new int[] { R.id.edtHeight, R.id.edtWeight }) {
			EditText edit = (EditText) screen.findViewById(field);
			edit.setText(".");
			// The period key's up event reaches the field's key listener, which empties a lone "."
			// but keeps "5.".
			edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PERIOD));
			assertEquals("", edit.getText().toString());
			edit.setText("5.");
			edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PERIOD));
			assertEquals("5.", edit.getText().toString());
		}
	}

	@Test
	public void resultDialogClosesFromClose() {
		calculate(1, "170", 0, "70");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Clicking the dialog's Close text must dismiss it.
		dialog.findViewById(R.id.txtClose).performClick();
		assertFalse(dialog.isShowing());
	}
}
