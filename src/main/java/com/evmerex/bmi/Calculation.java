/*
 * Reads a height and a weight, with units picked on two spinners, computes a body mass index and
 * shows it in a custom dialog with one of four weight classes. onCreate wires every view, and the
 * calculation runs only in the button's click listener. That listener validates the text, converts
 * units, rounds to two decimals and hands the number and label to ShowDialog. ShowDialog relies on
 * the Handler built in onCreate, and displayerror reports bad input as a short toast. onStart and
 * onStop open and close a Flurry analytics session.
 */
package com.evmerex.bmi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Calculation extends Activity{
	
	private Spinner spnrHeight, spnrWeight;
	private Button btnCalculate;
	private EditText edtHeight, edtWeight;
	/**
	 * Created in onCreate on the main thread, so runnables posted by ShowDialog run on the UI
	 * thread; it must exist before any click reaches the button.
	 */
	private Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calculation);
		
		spnrHeight = (Spinner) findViewById(R.id.spnrHeight);
		spnrWeight = (Spinner) findViewById(R.id.spnrWeight);
		btnCalculate = (Button) findViewById(R.id.btnCalculate);
		edtHeight = (EditText) findViewById(R.id.edtHeight);
		edtWeight = (EditText) findViewById(R.id.edtWeight);
		
		handler = new Handler();
		//Controlling - spnr_height
		ArrayAdapter<CharSequence> heightAdapter = ArrayAdapter.createFromResource(this, R.array.height_array, android.R.layout.simple_spinner_item);
		heightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnrHeight.setAdapter(heightAdapter);
		
		//Controlling - spnr_weight
		ArrayAdapter<CharSequence> weightAdapter = ArrayAdapter.createFromResource(this, R.array.weight_array, android.R.layout.simple_spinner_item);
		weightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnrWeight.setAdapter(weightAdapter);
		
		// Both fields use the same logic, which only reacts to key-up events of the period key.
		edtWeight.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getAction() == KeyEvent.ACTION_UP)
				{
					Log.e("weight0", keyCode+" "+edtWeight.length());
					// A lone decimal point is cleared
					if(keyCode == KeyEvent.KEYCODE_PERIOD)
					{
						Log.e("weight", keyCode+" "+edtWeight.length());
						// On key release the typed character is already in the field, so a length
						// below two after a period means the field holds nothing but that period.
						if(edtWeight.length() < 2)
						{
							edtWeight.setText("");
						}
					}
				}
				// Returning false leaves the event unconsumed, so the field still handles the key
				// normally.
				return false;
			}
		});
		
		edtHeight.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getAction() == KeyEvent.ACTION_UP)
				{
					Log.e("height0", keyCode+" "+edtHeight.length());
					// A lone decimal point is cleared
					if(keyCode == KeyEvent.KEYCODE_PERIOD)
					{
						Log.e("height", keyCode+" "+edtHeight.length());
						if(edtHeight.length() < 2)
						{
							edtHeight.setText("");
						}
					}
				}
				return false;
			}
		});
		
		//Actions for spnr_height
		spnrHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Picking the height unit moves the weight spinner to a matching entry: index 1
				// for "Feets", index 0 for anything else. The user can still change the weight
				// unit afterwards, and the click handler checks that choice on its own.
				if(spnrHeight.getSelectedItem().toString().equalsIgnoreCase("Feets"))
				{
					spnrWeight.setSelection(1);
				}
				else
				{
					spnrWeight.setSelection(0);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//Actions for button
		btnCalculate.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				// Units are read at click time, so the result always follows the current spinner
				// choices.
				String myHeight = spnrHeight.getSelectedItem().toString();
				String myWeight = spnrWeight.getSelectedItem().toString();
				// Rounds to at most two decimals without trailing zeros, e.g. 22.857 gives "22.86"
				// and 25.0 gives "25", with a point in every locale so that it parses back.
				DecimalFormat twoDForm = new DecimalFormat("######.##", DecimalFormatSymbols.getInstance(Locale.US));
				
				// In this branch the height text is taken as feet, possibly fractional, and BMI is
				// 703 times pounds divided by inches squared.
				if(myHeight.equalsIgnoreCase("Feets"))
				{
					float inches = 0.0f;
					
					String h = edtHeight.getText().toString();
					String w = edtWeight.getText().toString();
					
					// The chain short-circuits, so parseFloat only sees text that is neither empty
					// nor a lone point; a zero height is rejected because it would divide by zero
					// below.
					if(h.equalsIgnoreCase("") || h.equals(".") || Float.parseFloat(h) == 0)
					{
						displayerror("Enter the Height");
					}
					else if(w.equalsIgnoreCase("") || w.equals("."))
					{
						displayerror("Enter the Weight");
					}
					else
					{
					// Empty text, a lone decimal point and a zero height are handled above; any other
					// non-numeric text makes parseFloat throw.
					float feet = Float.parseFloat(h);
					System.out.println("feet="+feet);
					
					Double weight = Double.parseDouble(w);
					System.out.println("weight="+weight);
					
					// Feet to inches, e.g. 5.5 ft gives 66 inches, and squaring gives 4356.
					inches += (feet * 12);
					System.out.println("total inch="+inches);
					
					float f_total = inches * inches;
					System.out.println("inch * inch="+f_total);
					
					System.out.println("weight *703="+(weight * 703));
					
					// Kilograms are turned into pounds first, e.g. 68 kg becomes about 149.91 lb,
					// so the 703 formula works with either weight unit.
					if(myWeight.equalsIgnoreCase("Kgs"))
					   weight = weight * 2.204622;	
					
					// Worked example: 150 lb at 5.5 ft gives 150 × 703 / 4356 = 105450 / 4356 ≈
					// 24.208, which formats to "24.21".
					Double bmi = (weight * 703) /f_total;
					System.out.println("bmi="+bmi);
					
					String f_bmi = twoDForm.format(bmi);
					System.out.println("f_bmi="+f_bmi);
					
					// Parsing the rounded string back makes the class test use the same value the
					// dialog shows, e.g. 24.21 lands in Normal Weight; a whole value such as 25 is
					// shown as "25.0" by the float's string form.
					Float f_b = Float.parseFloat(f_bmi);
					System.out.println("f total="+f_b);
					
					// The bands are below 18.5, from 18.5 up to but not including 25, from 25 up
					// to but not including 30, and 30 or more.
					if(f_b < 18.5)
					{
						ShowDialog(f_b+"", "Under Weight");
					}
					else if(f_b >= 18.5 && f_b < 25.0)
					{
						ShowDialog(f_b+"", "Normal Weight");
					}
					else if(f_b >= 25.0 && f_b < 30.0)
					{
						ShowDialog(f_b+"", "Over Weight");
					}
					else
					{
						ShowDialog(f_b+"", "Obesity");
					}
				}
			}
					else
					{
						// In this branch the height is in centimetres and BMI is kilograms divided
						// by metres squared, with the same validation order as the other branch.
						String hcm = edtHeight.getText().toString();
						String w = edtWeight.getText().toString();
						
						if(hcm.equalsIgnoreCase("") || hcm.equals(".") || Float.parseFloat(hcm) == 0)
						{
							displayerror("Enter the Height");
						}
						else if(w.equalsIgnoreCase("") || w.equals("."))
						{
							displayerror("Enter the Weight");
						}
						else
						{
						float f = Float.parseFloat(hcm);
						System.out.println("feet="+f);
						
						Double weight = Double.parseDouble(w);
						System.out.println("weight="+weight);
						
						// Centimetres to metres, e.g. 170 gives 1.7, and squaring gives about
						// 2.89.
						f = f/100;
						System.out.println("m="+f);
						
						Float total = f * f; 
						System.out.println("m * m="+total);
						
						// Pounds are turned into kilograms with the factor 0.4535, e.g. 150 lb
						// becomes 68.025 kg.
						if(myWeight.equalsIgnoreCase("Pounds"))
						   weight = weight * 0.4535;	
						
						// Example: 65 kg at 170 cm gives 65 / 2.89 ≈ 22.49, which falls in Normal
						// Weight.
						Double bmi = weight /total;
						System.out.println("bmi="+bmi);
						
						String f_bmi = twoDForm.format(bmi);
						System.out.println("f_bmi="+f_bmi);

						
						Float f_b = Float.parseFloat(f_bmi);
						System.out.println("f total="+f_b);
						
						if(f_b < 18.5)
						{
							ShowDialog(f_b+"", "Under Weight");
						}
						else if(f_b >= 18.5 && f_b < 25.0)
						{
							ShowDialog(f_b+"", "Normal Weight");
						}
						else if(f_b >= 25.0 && f_b < 30.0)
						{
							ShowDialog(f_b+" ", "Over Weight");
						}
						else
						{
							ShowDialog(f_b+"", "Obesity");
						}
					}
				  }
			  }
			
		  });
		}
	/**
	 * The calculation is simply skipped, and both fields keep their text.
	 */
	private void displayerror(String error)
	{
		Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Posting to the handler defers the dialog until the current click callback returns and keeps
	 * it on the UI thread. Each call builds a new dialog from the dialog layout, fills the value
	 * and class views, and shows it.
	 */
	private void ShowDialog(final String bmi, final String result) {
		handler.post(new Runnable() {
			public void run() {
				// Create a custom dialog.
				final Dialog dialog = new Dialog(Calculation.this,
						android.R.style.Theme_NoTitleBar);
				dialog.setContentView(R.layout.dialog);
				// Cancelable, so the back key closes it as well as the close view.
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.txtClose);
				TextView textBMI = (TextView) dialog.findViewById(R.id.txtBMI);
				TextView textResult = (TextView) dialog.findViewById(R.id.txtAns);

				// Set the text to the dialog box
				textBMI.setText(bmi);
				textResult.setText(result);
				text.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();

			}
		});
	}

	@Override
	public void onStart()
	{
		super.onStart();
	    // Starts the analytics session when the screen becomes visible; onStop ends it, so each
	    // start is paired with one end.
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	
	@Override
	public void onStop()
	{
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
}
