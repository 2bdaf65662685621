/*
 * Lets the user define a custom mode with a name, five on/off checkboxes and a brightness slider.
 * Moving the slider previews brightness on this window, and releasing it writes the system
 * brightness and keeps the 0 to 255 value. savebutton needs a non-empty name, then stores
 * everything under keys ending in modecount, which schedulesettings.getArrList reads back by
 * index. It then moves to the next index and returns the name to the caller. Back is blocked, so
 * the screen closes only through Cancel or Save.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class settings extends Activity {
	
	
	
	/**
	 * At least 3 because positions 0 to 2 in schedulesettings.getArrList are built-in modes;
	 * onCreate reloads it from totalmodes.
	 */
	static int modecount=3;
	EditText editText1;
	/**
	 * Brightness on the 0 to 255 system scale, set when the slider is released. It stays 0 if the
	 * slider was never touched, and is stored with the mode either way.
	 */
	int SysBackLightValue;
	SeekBar BackLightControl;
	settingadapter ad;
	
	//create interstitial ad
	 InterstitialAd interstitial;
	
	CheckBox bt,silent,wifi,vib,gps;

	ListView list;
	
	public static int getModecount()
	{
		return modecount;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	     setContentView(R.layout.settings);
	     // Taking the larger of 3 and the stored total keeps custom keys from using the built-in
	     // indexes 0 to 2.
	     modecount=Math.max(3, PreferenceManager.getDefaultSharedPreferences(this).getInt("totalmodes",0));
	     
	     ads();

	     editText1=(EditText)findViewById(R.id.editText1);
	   
	        BackLightControl = (SeekBar)findViewById(R.id.seekBar1);
	        

	           BackLightControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
	             // Shared between the callbacks, so release uses the value from the last move.
	             float BackLightValue;
	             float threshold=0.15f;
	             
	             
	             @Override
	             public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {

	            	 // Progress is divided by 100, so 40 gives 0.4.
	            	 BackLightValue = (float)progress/100;

	            	Log.d("light",BackLightValue+"");
	        		// Values below 0.15 are raised to 0.15, so progress 5 gives 0.15 and not 0.05.
	        		if(BackLightValue<threshold)
	        		{
	        			BackLightValue= threshold;
	        		}   
	        		// Changes brightness only for this window, as a preview of the chosen level.
	        		WindowManager.LayoutParams lp1 = getWindow().getAttributes();
	        	      lp1.screenBrightness = BackLightValue ;
	        	      getWindow().setAttributes(lp1);
	             }
	             @Override
	             public void onStartTrackingTouch(SeekBar arg0){}
	             @Override
	             public void onStopTrackingTouch(SeekBar arg0){
	             
	                    // Scales to 0 to 255, so 0.4 gives 102 and the 0.15 floor gives 38.
	                    SysBackLightValue =(int)(BackLightValue * 255);
	                       // Writes the device-wide brightness. The platform needs the app to hold
	                       // settings write permission for this call.
	                       android.provider.Settings.System.putInt(
	                       getContentResolver(), 
	                       android.provider.Settings.System.SCREEN_BRIGHTNESS, 
	                       SysBackLightValue);
	             }
	             
	         
	             });
	  
	  }
	
	//---------------------------------------------------------------------OnCick for cancel and save button --------------------------------------------//

	public void cancelbutton(View v)
	{
		 // Nothing is stored and modecount stays the same.
		 Intent returnIntent = new Intent();
			
	      setResult(RESULT_CANCELED, returnIntent);
	      finish();
	      
	      displayInterstitial();
	  	ads();
		
		
	}
    
	//save button method
	public void savebutton(View v)
	{
		
		//for name
		
		String message=editText1.getText().toString();
		Log.d("name",message);
		// With an empty name only this toast appears, and the screen stays open.
		if(message.isEmpty())
		{
			Toast.makeText(getApplicationContext(), "Mode name missing", Toast.LENGTH_SHORT).show();
		}
		//init the checkboxes
		else{
		// Create object of SharedPreferences.
		SharedPreferences prefs2 = PreferenceManager
				.getDefaultSharedPreferences(this);
		//now get editor
		SharedPreferences.Editor editor2 = prefs2.edit();
		
		
		// The views are looked up again on each save before their states are read.
		editText1=(EditText)findViewById(R.id.editText1);
		        
      bt=(CheckBox) findViewById(R.id.checkBox1);
      wifi=(CheckBox) findViewById(R.id.checkBox2);
      silent=(CheckBox) findViewById(R.id.checkBox3);
      vib=(CheckBox) findViewById(R.id.checkBox4);
      gps=(CheckBox) findViewById(R.id.checkBox5);
      
      
      String modename=editText1.getText().toString();
      
	//put it in preferences-name 
	      editor2.putString("mode_cust_name"+modecount, modename);
	      
	//for checkboxes---------store bt wifi vib sil----------------------------------------------------
	    
      
      boolean btvalue =bt.isChecked();
      boolean wifivalue =wifi.isChecked();
      boolean vibvalue =vib.isChecked();
      boolean silentvalue =silent.isChecked();
      boolean gpsvalue =gps.isChecked();

      
      editor2.putBoolean("mode_cust_name_bt"+modecount, btvalue);
      editor2.putBoolean("mode_cust_name_wifi"+modecount, wifivalue);
      editor2.putBoolean("mode_cust_name_vib"+modecount, vibvalue);
      editor2.putBoolean("mode_cust_name_sil"+modecount, silentvalue);
      editor2.putBoolean("mode_cust_name_gps"+modecount, gpsvalue);
      // Saves the last released brightness, or 0 if there was none.
      editor2.putInt("mode_cust_name_brightness"+modecount, SysBackLightValue);
      editor2.commit();
      
     
      // Raised only after commit, so the next mode gets new keys.
      modecount++;
      
      //returning the message to the caller
      Intent returnIntent = new Intent();
      // The caller reads the new mode's name from the result extra.
      returnIntent.putExtra("result",message);
      setResult(RESULT_OK,returnIntent);
      finish();      
      displayInterstitial();
  	ads();

		
		}
	} 
	
	@Override
	public void onBackPressed(){
		// Back only shows a toast, so neither result is set this way.
		Toast.makeText(getApplicationContext(),
		  "Click CANCEL to go back", Toast.LENGTH_SHORT)
		  .show();
		}
	
	
	
	//-----------------------------------------------------------ADS--------------------------------------------------------------------------//
	
	public void displayInterstitial() {
	    // Shows the ad only if it has loaded, otherwise does nothing.
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}
	
	/**
	 * Each call makes a new InterstitialAd, replacing the field, and starts a background load.
	 */
	public void ads()
	{
		
		
		//create ads
		interstitial = new InterstitialAd(this);
		//set adunit id to interstital
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		//Create Adds
		AdRequest interstitialRequest = new AdRequest.Builder().build();

		//load adds
		interstitial.loadAd(interstitialRequest);
		
		
		
					
	}
		

}
