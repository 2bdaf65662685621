/*
 * Applies a battery-saving mode when a broadcast arrives, chosen by the int extra "modetoapply": 0
 * sets vibrate, 1 toggles airplane mode through DemoActivity, 2 applies a fixed preset, and any
 * other number applies that mode's Bluetooth, Wi-Fi and ringer flags from default shared
 * preferences. Each applied mode ends with showNotification announcing it by its saved name.
 * onReceive stores its context in a field that showNotification reads, so showNotification only
 * works after onReceive has set it.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

@SuppressLint("NewApi")
public class AlarmReceiver extends BroadcastReceiver {
	
	public NotificationManager myNotificationManager;        
    public static final int NOTIFICATION_ID = 1;
    
    private Intent in;
	/**
	 * Overwritten on every onReceive call; showNotification reads preferences and system services
	 * through it.
	 */
	private Context context;
	
	@Override
    public void onReceive(Context arg0, Intent arg1) {
     	
		context = arg0;
		in = arg1;
		

		// An intent without the extra reads as 0, so it gets the vibrate mode.
		int modeselecter = in.getIntExtra("modetoapply", 0);
		Log.d("tagofmode",""+modeselecter);
		
		if(modeselecter == 0)
    	{
   			//get the AudioManager
   			AudioManager audioManager;
   			audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
   			//vibrate mode
   			audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
   			
   			showNotification(modeselecter);
 			
    	}
    	
    	else if(modeselecter == 1)
    	{
    		Log.d("tagofmode",""+modeselecter);
    		try{
    			
	  	        // This flips the current state rather than forcing it on. If the settings write
	  	        // throws, the notification is skipped and only the toast is shown.
	  	        DemoActivity.toggleAirplaneMode(context);
	  	        
	  	        showNotification(modeselecter);
    		}
	  	        catch(Exception e){
	  	        	
	  	        	Toast.makeText(context.getApplicationContext(), "Air plane mode cannot be changed on this Phone", Toast.LENGTH_SHORT).show();
	  	        	e.printStackTrace();
	  	        }
	  	    
    	}
    	
    	else if(modeselecter ==2)
    	{
      		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      		mBluetoothAdapter.disable();
      		
      		WifiManager wifiManager;
      		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      		wifiManager.setWifiEnabled(true);
      			
      		AudioManager audioManager;
  			audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
  			//normal mode
  			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
      			
  			//set brightness to manual mode at a low level
			android.provider.Settings.System.putInt( context.getContentResolver(),
			 android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE,android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			 
			 // Brightness mode is set to manual first so that this fixed level of 10 on the 0 to
			 // 255 scale is used instead of automatic adjustment.
			 android.provider.Settings.System.putInt(context.getContentResolver(),
			 android.provider.Settings.System.SCREEN_BRIGHTNESS,10);
    
	    	showNotification(modeselecter);
    	}
    	
    	else{
    		
    		SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    		
    		// Keys end with the mode number, so mode 3 reads "mode_cust_name_bt3". A missing key
    		// reads false, which means Bluetooth off, Wi-Fi off and the normal ringer.
    		boolean bluetooth = myPrefs.getBoolean("mode_cust_name_bt"+modeselecter, false);
    		boolean wifi = myPrefs.getBoolean("mode_cust_name_wifi"+modeselecter, false);
    		boolean vib = myPrefs.getBoolean("mode_cust_name_vib"+modeselecter, false);
    		boolean gps = myPrefs.getBoolean("mode_cust_name_gps"+modeselecter, false);
    		boolean sil = myPrefs.getBoolean("mode_cust_name_sil"+modeselecter, false);

    		
    if(gps)
    {
    	Log.d("gps","turn on");
    	
    }
 
    /*************************************If code for Bluetooth*******************************************************
    * 
    */
    	
    	BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is only enabled or disabled when its current state differs from the saved
        // flag.
        if (mBluetoothAdapter.isEnabled())
        {
        	if(!bluetooth)
        	{
         		mBluetoothAdapter.disable();
         		
        	}
         	
        }
        else
        {
        	if(bluetooth)
        	{
        		mBluetoothAdapter.enable();
        	}
        }

/*************************************If code for Wifi**********************************************************
 * 
 */
  
        WifiManager wifiManager;
  		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  		// Wi-Fi is set straight to the saved flag without checking its current state.
  		wifiManager.setWifiEnabled(wifi);
  		
        
/**********************************If code for Ring Mode********************************************************
 * 
 */
  		
  		AudioManager am =(AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		// Vibrate takes precedence when both vibrate and silent are saved as true; with neither
		// set, the ringer goes back to normal.
		if(vib)
		{
			Log.d("vib",""+vib);
			am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		}
		else{
			if(sil)
			{
				Log.d("sil",""+sil);
				am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			}
			else 
			{
				am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			};
		}
    	showNotification(modeselecter);

    	}
    	 
    }


public void showNotification(int sel){
	
	SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
	
	// The display name uses the same numbered key pattern, for example "mode_cust_name5". A
	// missing name, or a stored "n/a", becomes "your mode", giving the text "your mode is Now
	// Active!".
	String name = myPrefs.getString("mode_cust_name"+sel, "n/a");
	
	if(name.equals("n/a"))
	{
		name = "your mode";
	}
	
	
	Intent intent = new Intent(context, Tab2Activity.class);
	// Tapping the notification opens Tab2Activity.
	PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);

	// build notification
	NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
	        .setSmallIcon(R.drawable.chrgbtry)
	        .setContentTitle("Battery Booster")
	        .setContentText(name+" is Now Active!")
	        .setContentIntent(pIntent);
	        
	mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
	NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);  
	// The id is always 0, so each new mode notification replaces the one before it.
	notificationManager.notify(0, mBuilder.build());
	
}

    
}
