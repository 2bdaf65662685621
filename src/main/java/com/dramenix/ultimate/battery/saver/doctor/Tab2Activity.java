/*
 * Shows a list of power modes, three built-in ones followed by custom ones read from default
 * shared preferences under keys ending in a slot number, and applies the one the user confirms. A
 * row click opens buildmydialog. Its YES button picks putitonsilentmode, putitonairplanemode,
 * putitonsavingmode or setcustomizemode by row name, then updateRadioButton moves the check mark
 * and records the row in the static index. onActivityResult reads the new custom mode stored under
 * slot mycount, appends its row and saves the new total as totalmodes. setmymodes reads that total
 * on the next start.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class Tab2Activity extends Activity {
	/**
	 * Whether this activity has recorded airplane mode as entered; putitonairplanemode compares it
	 * with the real setting to choose between switching on, switching off or only recording.
	 */
	boolean statusplane;
	 Context ctx;
	float bri;
	private ContentResolver cResolver;
	private ListView lv;
	 private Runnable viewParts;
	 static boolean check=false;
	 /**
	  * Rows backing the list in slot order, so a row's position equals the preference-key suffix
	  * setcustomizemode reads.
	  */
	 private ArrayList<Item> m_parts = new ArrayList<Item>();
/**
 * Rebound to m_parts once a custom row is loaded or added; before that it is a separate list that
 * getArrList fills.
 */
public ArrayList<Item> ms_parts = new ArrayList<Item>();
private ItemAdapter m_adapter;
/**
 * Next slot for a new custom mode; slots 0 to 2 are the built-in modes, so custom keys use
 * suffixes from 3 upward. setmymodes reloads it from totalmodes.
 */
private static int mycount=3;
/**
 * Position of the checked row, or -1 for none; being static, it outlives a recreated activity so
 * setradiobutton can restore the check.
 */
public static int index=-1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab2activity);
		ctx=getApplicationContext();
		lv= (ListView)findViewById(R.id.list);
		m_adapter = new ItemAdapter(this, R.layout.modes, m_parts);
		lv.setAdapter(m_adapter);	
		// setmymodes fills m_parts after the adapter is attached, so it notifies the adapter
		// itself.
		setmymodes(getMycount());
		
		// attaching the update mode
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> listView, View view, 
                                int position, long id) {
            
            final Item local =
                      (Item) listView.getItemAtPosition(position);

                Toast.makeText(Tab2Activity.this,
                    "You Clicked at " +  local.getName(), Toast.LENGTH_SHORT).show();
                // Clicking the already checked row only shows a toast; any other row asks for
                // confirmation first.
                if(index!=position){
                
                buildmydialog(local.getName(),position,listView);
                }
                else{
                	
                	Toast.makeText(Tab2Activity.this, local.getName()+"is already selected", Toast.LENGTH_SHORT).show();
                }
            }
     });
		
	}
	/**
	 * Only YES changes phone settings; any name other than the three built-ins is treated as a
	 * custom mode addressed by its position.
	 */
	protected void buildmydialog(final String name,final int position,final AdapterView<?> listView) {
	    final AlertDialog.Builder alert = new AlertDialog.Builder(Tab2Activity.this);
	                 alert.setTitle(name);
	                 // The dialog message and the YES action both branch on the display name, so
	                 // renaming a built-in row in setmymodes must be matched here.
	                 if(name.equals("AirPlane Mode")){
	                	 alert.setMessage("Wifi           off\r\n"+"Calls          off");
	                 }
	                 else if(name.equals("Silent Mode")){
	                	 alert.setMessage("Silence           off\r\n"+"Vibration          on");
	                 }
	                 else if(name.equals("Super Saving Mode")){
	                	 alert.setMessage("BlueTooth          off\r\n"+"Wifi          off\r\n"+"sync      off");
	                 }

	    alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int whichButton) {
	    	if((name.equals("AirPlane Mode"))){
	    	
	    		putitonairplanemode();
	    		// Set after the switch, so the next silent, saving or custom mode calls
	    		// putitonairplanemode again and clears the flag; with statusplane set and airplane
	    		// mode on, that second call writes 0.
	    		setairplanemode=true;
	    		
	    	}
	    	else if((name.equals("Silent Mode"))){
	    	 putitonsilentmode();
	    		
	    	}
	    	else if((name.equals("Super Saving Mode"))){
	    		 putitonsavingmode();
		    		
		    	}
	    	else{
	    		
	    		setcustomizemode(position,listView);
	    	}
			Toast.makeText(getApplicationContext(), "You clicked on YES", Toast.LENGTH_SHORT).show();  		
			Log.d("pos", position+"");
			// Runs after every YES branch, so the check moves even when applying the mode failed
			// inside its own catch.
			updateRadioButton(position,listView);
	    	
	    }
	    });

	    alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int whichButton) {
	      // Canceled.
	    	Toast.makeText(getApplicationContext(), "You clicked on NO", Toast.LENGTH_SHORT).show();
	    	dialog.cancel();
	    }
	    });

	    alert.show();
		
	}
	private boolean setairplanemode =false;
	/**
	 * Applies the custom mode stored under slot position: brightness (default 100 when unset),
	 * GPS, Bluetooth, Wi-Fi and ringer, each flag read with false as default. An exception stops
	 * the remaining steps and is only logged.
	 */
	protected void setcustomizemode(final int position,final AdapterView<?> listView) {
	
		try{
			 SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(Tab2Activity.this);
        
  boolean bluetooth = myPrefs.getBoolean("mode_cust_name_bt"+position, false);
  boolean wifi = myPrefs.getBoolean("mode_cust_name_wifi"+position, false);
		        
		        // getBoolean requires default value (?!?)
		        boolean vib = myPrefs.getBoolean("mode_cust_name_vib"+position, false);
		        boolean gps=myPrefs.getBoolean("mode_cust_name_gps"+position,false);
		       
		        boolean sil = myPrefs.getBoolean("mode_cust_name_sil"+position, false);

		       
		        int brightness=myPrefs.getInt("mode_cust_name_brightness"+position,100);
		        cResolver=getContentResolver();
		        // Manual mode is set first so the stored brightness is used instead of automatic
		        // adjustment.
		        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
	                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
		        Log.d("gps", gps+"");
		        
		        if(gps){
		        	Log.d("gps", "turn on");
		        	turnGPSOn();

		        }
		        else{
		        	turnGPSOff();
		        }
		        BluetoothAdapter mBluetoothAdapter =BluetoothAdapter.getDefaultAdapter();
		        // Bluetooth is only switched when its state differs from the stored flag; an
		        // adapter already matching is left alone.
		        if(mBluetoothAdapter.isEnabled()){
		        	if(!bluetooth){
		        	mBluetoothAdapter.disable();
		        	}
		        }
		        
		        	else{
		        	if(bluetooth){
		        	mBluetoothAdapter.enable();
		        	}
		        	}
		        	
		        	
		       WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		        wifiManager.setWifiEnabled(wifi);
		        AudioManager am;
		        am = (AudioManager)this.getBaseContext().getSystemService(Context.AUDIO_SERVICE);

		        // Vibrate takes priority over silent: with both flags set the ringer vibrates, and
		        // with neither it returns to normal.
		        if (vib){
		        	Log.d("vib", vib+"");
		        	am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		        }
		           
		        else if(sil){
		        	Log.d("sil", sil+"");
		            am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		        }
		        else 
		            am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		        if(setairplanemode){
		        	putitonairplanemode();
		        	setairplanemode=false;
		        }
		        Log.d("position", position+"");
		  	  	
	
		}
		catch(Exception e){
			e.printStackTrace();
		}
	
		
	}
	/**
	 * Turns Bluetooth and Wi-Fi off and sets manual brightness to 10; a failure at any step skips
	 * the rest.
	 */
	protected void putitonsavingmode() {
		try {
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
					.getDefaultAdapter();

			if (mBluetoothAdapter.isEnabled()) {
				mBluetoothAdapter.disable();
			}
			WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			wifiManager.setWifiEnabled(false);


		cResolver=getContentResolver();
		Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
		 Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		 Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, 10);
		 if(setairplanemode){
	        	putitonairplanemode();
	        	setairplanemode=false;
	        }
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Checks the clicked row and unchecks the one at index. index moves to position when there was
	 * none or the old index is inside m_parts; for example, index 4 with five rows unchecks row 4.
	 * Re-setting the adapter redraws the list.
	 */
	protected void updateRadioButton(final int position, final AdapterView<?> listView) {
		try{
		
			Item local=(Item)listView.getItemAtPosition(position);
			local.setCheck(true);
			if(index>-1){
		
				if(index < m_parts.size() ){
					
					local=(Item)listView.getItemAtPosition(index);
					local.setCheck(false);
					m_parts.set(index, local);
				
					index=position;
				}
				
			
			}
			else{
				index=position;
				
			}
			lv.setAdapter(m_adapter);
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Re-applies the check to row index after rows reload; an index above the row count is clamped
	 * to the last row, so index 7 with five rows becomes 4.
	 */
	protected void setradiobutton() {
		Log.d("storeinindex", index+"");
		try{
			if(index>-1){
				if(index > m_parts.size()){
					
					index=m_parts.size()-1;
					m_parts.get(index).setCheck(true);
					
				}
				else{
			m_parts.get(index).setCheck(true);
				}
			}
			
			
		}
		
		catch(Exception e){
			e.printStackTrace();
		}
		
	}
	protected void putitonsilentmode() {
		try{
		   AudioManager am;
	  	  am = (AudioManager)this.getBaseContext().getSystemService(Context.AUDIO_SERVICE);
	  	am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
	  	 // Silent is set and then at once vibrate, so the ringer ends on vibrate, matching the
	  	 // dialog's vibration line.
	  	 am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
	  	 Toast.makeText(getApplicationContext(), "Silent Mode", Toast.LENGTH_SHORT).show(); 	 
	  	 if(setairplanemode){
	        	putitonairplanemode();
	        	setairplanemode=false;
	        }
		}
	  	 catch(Exception e){
		
			e.printStackTrace();
		}
	}
	/**
	 * Decides from the current setting and statusplane: off and unrecorded writes 1 and records;
	 * on and recorded writes 0 and clears; on but unrecorded only records, so a later call turns
	 * it off; off and recorded writes nothing.
	 */
	protected void putitonairplanemode() {
		try{
		boolean isEnabled;
	    // A refused write throws into the catch below.
	    isEnabled = DemoActivity.isAirplaneModeOn(getContentResolver());
	    Log.d("airstatus", isEnabled+"");
	    if(!isEnabled && !statusplane){
	        DemoActivity.putAirplaneMode(getContentResolver(), isEnabled ? 0 : 1);
	        statusplane=true;
	    }
	    else if(isEnabled && statusplane){
	        DemoActivity.putAirplaneMode(getContentResolver(), isEnabled ? 0 : 1);
	        statusplane=false;
	    }
	    else if(isEnabled && !statusplane){
	    	statusplane=true;
	    }
	    Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
	    // The state extra is the inverse of the value read before any write.
	    intent.putExtra("state", !isEnabled);
	    ctx.sendBroadcast(intent);
		}
		catch(Exception e){
			
			Toast.makeText(this, "Air plane mode cannot be changed on this Phone", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	/**
	 * Broadcasts the GPS enable intent, then sends a broadcast to the settings widget provider
	 * only when the allowed-providers setting is missing or lacks "gps".
	 */
	public void turnGPSOn(){
	    Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
	    intent.putExtra("enabled", true);
	    sendBroadcast(intent);
	    String provider = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
	    if(provider == null || !provider.contains("gps")){ //if gps is disabled
	        final Intent poke = new Intent();
	        poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider"); 
	        poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
	        poke.setData(Uri.parse("3")); 
	        getApplicationContext().sendBroadcast(poke);
	    }
	}
	/**
	 * Sends the same widget broadcast as turnGPSOn, but only when the allowed providers include
	 * "gps".
	 */
	public void turnGPSOff(){
	    String provider = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
	    if(provider != null && provider.contains("gps")){ //if gps is enabled
	        final Intent poke = new Intent();
	        poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider"); 
	        poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
	        poke.setData(Uri.parse("3")); 
	        getApplicationContext().sendBroadcast(poke);
	    }
	       
	    
	}
	/**
	 * Request code 1 is the only code onActivityResult acts on.
	 */
	public void buttonclick(View v){
		Intent i = new Intent(this, settings.class); 
    	startActivityForResult(i, 1);
		
	}
	
	/**
	 * On RESULT_OK, reads the mode under slot mycount, appends its row, then increments mycount
	 * and commits it as totalmodes. Example: with no custom modes, keys ending in 3 are read and
	 * totalmodes becomes 4.
	 */
	@Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
	    // See which child activity is calling us back.
	    if (requestCode == 1) {
	      if (resultCode == RESULT_OK) {
	    	  
	    	  	  SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(this);
	    	  	String message=myPrefs.getString("mode_cust_name"+getMycount(), "n/a");
	    	  boolean bt=myPrefs.getBoolean("mode_cust_name_bt"+getMycount(), false);
	          boolean wifi=myPrefs.getBoolean("mode_cust_name_wifi"+getMycount(), false);
	          boolean vib=myPrefs.getBoolean("mode_cust_name_vib"+getMycount(), false);
	   	      myPrefs.getBoolean("mode_cust_name_sil"+getMycount(), false);
	   	      boolean gps=myPrefs.getBoolean("mode_cust_name_gps"+getMycount(), false);
	    	  		
	    	  		
	    	  		
	    	  		Log.d("gps", gps+"");
	    	  		
	    	  		final Item item= new Item(message,"bt: "+bt+" "+"wifi: "+wifi+" "+"vib: "+vib+" "+"GPS: "+gps+" ",false);
		          m_parts.add(item);
		          ms_parts=m_parts;
		         m_adapter.notifyDataSetChanged();
		          setMycount(getMycount()+1);
		         
		          SharedPreferences.Editor editor = myPrefs.edit();
		          editor.putInt("totalmodes", mycount);
		  	
		          editor.commit(); 
		          Log.d("size of array", m_parts.size()+"");
		          Log.d("countsize", getMycount()+"");
		  		
		          
	    	
	      }
	    }
	  }
	/**
	 * Rebuilds rows from totalmodes, not from count: values up to 3, including the unset default
	 * 0, give only the built-in rows, while 5 adds slots 3 and 4. Rows are appended without
	 * clearing m_parts, and the total goes into mycount so the next new mode takes the next free
	 * slot.
	 */
	private void setmymodes(int count){
		try{
			 SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(Tab2Activity.this);
			 int counter = myPrefs.getInt("totalmodes",0);
			 
		
		if(counter<=3){
			counter=3 ;
		}
		setMycount(counter);
		
			for(int i=0; i<counter ;i++){
			
				Log.d("String", "iterator =" +i+ ","+counter);
			if(i==0){
				
				 final Item item= new Item("Silent Mode", "Enable silcence and vibration", false);
				    m_parts.add(item);
			}
				else if(i==1)
				{
					final Item item= new Item("AirPlane Mode", "Disable Calls and Data ", false);
					    m_parts.add(item);
				}
	
				else if(i==2)
				{
					final Item item= new Item("Super Saving Mode", "Brightness will be minimum", false);
					    m_parts.add(item);
				}
				else {
					 String message=myPrefs.getString("mode_cust_name"+i, "n/a");
					 boolean bt=myPrefs.getBoolean("mode_cust_name_bt"+i, false);
			          boolean wifi=myPrefs.getBoolean("mode_cust_name_wifi"+i, false);
		    	  	
			          boolean vib=myPrefs.getBoolean("mode_cust_name_vib"+i, false);
			          myPrefs.getBoolean("mode_cust_name_sil"+i, false);
			          boolean gps=myPrefs.getBoolean("mode_cust_name_gps"+i, false);
			          final Item item= new Item(message,"bluetooth:"+bt+ ",  "+"wifi:"+wifi+ ",  "+"vib:"+vib+",  "+"GPS:"+gps+". ",false);
				    m_parts.add(item);
				    ms_parts=m_parts;
			         // Runs once per custom row, so the saved check is restored only when at least
			         // one custom mode exists.
			         setradiobutton();
			         m_adapter.notifyDataSetChanged();
				}
						
		 }
		}
		catch (Exception e){
			
			e.printStackTrace();
			
		}
	}
	/**
	 * Appends the three built-in rows to ms_parts for loop values 0 to 2 and returns it; values
	 * from 3 upward add nothing.
	 */
	public ArrayList<Item> getArrList(){
		for(int i =0 ; i < getMycount(); i++){
		
			
			Log.d("String", "iterator =" +i+ ","+getMycount());
		if(i==0){
			
			 final Item item= new Item("Silent Mode", "Enable silcence and vibration", false);
			    ms_parts.add(item);
		}
			else if(i==1)
			{
				final Item item= new Item("AirPlane Mode", "Disable Calls and Data ", false);
				    ms_parts.add(item);
			}

			else if(i==2)
			{
				final Item item= new Item("Super Saving Mode", "Brightness will be minimum", false);
				    ms_parts.add(item);
			}
		}
		return ms_parts;
	}
	/**
	 * mycount is static, so every instance shares the same next-slot counter.
	 */
	public static int getMycount() {
		return mycount;
	}
	public static void setMycount(int mycount) {
		Tab2Activity.mycount = mycount;
	}


}
