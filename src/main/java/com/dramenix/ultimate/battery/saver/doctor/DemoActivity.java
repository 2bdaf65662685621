package com.dramenix.ultimate.battery.saver.doctor;

import android.app.TabActivity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.Toast;

import com.nineoldandroids.view.animation.AnimatorProxy;

public class DemoActivity extends TabActivity {

    /***
     * Logging tag.
     */
    private static final String TAG = "DemoActivity";
    /***
     * Sliding-up layout.
     */
    private Layout mLayout;
    /***
     * This is where we store our ActionBarState.
     */
    public static final String SAVED_STATE_ACTION_BAR_HIDDEN = "saved_state_action_bar_hidden";
    
    
    SharedPreferences myPrefs;

    private SeekBar BackLightControl;
    
    Camera torch;
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_demo);
        
        
        
        mLayout = (Layout)findViewById(R.id.sliding_layout);
        mLayout.setPanelSlideListener(new Layout.PanelSlideListener() {

            /***
             * On Slide, we want to animate the ActionBar off the screen. We calculate
             * this with the help of the nineoldandroid nineoldandroid library.
             * @param panel The view that was slid.
             * @param slideOffset The position of the panel between [0..1]
             */
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
                setActionBarTranslation(mLayout.getCurrentParalaxOffset());
            }

            @Override
            public void onPanelExpanded(View panel) {
                Log.i(TAG, "onPanelExpanded");
                
            }

            @Override
            public void onPanelCollapsed(View panel) {
                Log.i(TAG, "onPanelCollapsed");
                
            }

            @Override
            public void onPanelAnchored(View panel) {
                Log.i(TAG, "onPanelAnchored");
            }
        });

        /***
         * Check to see if we took ourselves off the screen.
         */
        boolean isActionBarHidden = false;
        if (savedInstanceState != null) {
            isActionBarHidden = savedInstanceState.getBoolean(SAVED_STATE_ACTION_BAR_HIDDEN, false);
        }

        // Moving the bar up by its full height makes setActionBarTranslation treat it as
        // off-screen and set it to GONE.
        if (isActionBarHidden) {
            int actionBarHeight = getActionBarHeight();
            setActionBarTranslation(-actionBarHeight);
        }
        
     // create the TabHost that will contain the Tabs
        TabHost tabHost = (TabHost)findViewById(android.R.id.tabhost);


        TabHost.TabSpec tab1 = tabHost.newTabSpec("First Tab");
        TabHost.TabSpec tab2 = tabHost.newTabSpec("Second Tab");
        TabHost.TabSpec tab3 = tabHost.newTabSpec("Third tab");

        // Set the Tab name and Activity
        // that will be opened when particular Tab will be selected
        tab1.setIndicator("Status");
        tab1.setContent(new Intent(this, Tab1Activity.class));

        tab2.setIndicator("Mode");
        tab2.setContent(new Intent(this, Tab2Activity.class));

        tab3.setIndicator("Schedule");
        tab3.setContent(new Intent(this, Tab3Activity.class));

        /** Add the tabs  to the TabHost to display. */
        tabHost.addTab(tab1);
        tabHost.addTab(tab2);
        tabHost.addTab(tab3);
        
        
          
        BackLightControl = (SeekBar)findViewById(R.id.seekbarid);
        BackLightControl.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
         
              
                // Brightness picked on the seekbar is held here between callbacks. The threshold
                // of 0.15 stops the window from going nearly black; for example, progress 5 gives
                // 0.05, which is raised to 0.15.
                float BackLightValue,threshold=0.15f;
         
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                
                // Converts the 0..1 window brightness to the system's 0-255 scale, so 0.5 becomes
                // 127. Because of the threshold, the lowest value written is 38 (0.15 × 255). The
                // system setting is written only when the touch is released, while the window
                // brightness follows every change.
                int SysBackLightValue = (int)(BackLightValue*255);
                        Settings.System.putInt(getContentResolver(),
               Settings.System.SCREEN_BRIGHTNESS,SysBackLightValue);
                
                }
         
                
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         
                // progress / 100 assumes the seekbar's maximum is 100, so that the value lands in
                // 0..1. A different maximum would push it above 1.0.
                BackLightValue = progress/100.0f;
                    Log.d("light",""+BackLightValue);
                if(BackLightValue<threshold)
                    	BackLightValue = threshold;
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.screenBrightness = BackLightValue;
                    getWindow().setAttributes(lp);
                
                
            }
         
  
                @Override
  		public void onStartTrackingTouch(SeekBar seekBar) {
                
  		}

  		
                
                
                });
        
        
        
        
        
        
        // Every status flag is reset to false each time this activity is created, whatever the
        // real radio and ringer state is.
        myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putBoolean("wifistatus", false);
        editor.putBoolean("btstatus", false);
        editor.putBoolean("silstatus", false);
        editor.putBoolean("vibstatus", false);
        editor.putBoolean("planestatus", false);
        
        
        editor.commit();
        
        
                
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whether the panel is expanded as the "action bar hidden" flag, so that onCreate
        // can hide the bar again after the activity is recreated.
        outState.putBoolean(SAVED_STATE_ACTION_BAR_HIDDEN, mLayout.isExpanded());
    }

    /***
     * Calculates the ActionBar height.
     * @return px value of the current ActionBar for this theme.
     */
    private int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme has no actionBarSize attribute. A height of 0 makes any
        // translation of 0 or less count as hidden in setActionBarTranslation.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }

        return actionBarHeight;
    }

    /***
     * <p>Here lies the most exciting part about the sliding layout. We want the ActionBar to
     * disappear so we run a little Jedi mind trick to get it to work on all APIs
     * with the help of the nineoldandroid nineoldandroid library.</p>
     *
     * <p>In a nutshell, we try to find all screen elements in 'content' as they should not be hidden</p>
     * @param translationY The amount of px we wish to translate the ActionBar
     */
    public void setActionBarTranslation(float translationY) {
        // Figure out the actionbar height
        int actionBarHeight = getActionBarHeight();
        // A hack to add the translation to the action bar
        ViewGroup content = ((ViewGroup)findViewById(android.R.id.content).getParent());
        // Walks the siblings of the content view; everything except the content itself is treated
        // as action bar chrome and moved.
        int children = content.getChildCount();
        for (int j = 0; j < children; j++) {
            View child = content.getChildAt(j);
            if (child.getId() != android.R.id.content) {
                // Once the bar has moved by at least its own height it is hidden completely,
                // rather than left translated.
                if(translationY <= -actionBarHeight) {
                    child.setVisibility(View.GONE);
                } else {
                    child.setVisibility(View.VISIBLE);
                    // Native view translation needs Honeycomb or later; older versions go through
                    // the AnimatorProxy wrapper instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        child.setTranslationY(translationY);
                    } else {
                        AnimatorProxy.wrap(child).setTranslationY(translationY);
                    }
                }
            }
        }
    }
    
    /**
     * Reads the airplane mode setting, which lives in Settings.Global from Android 4.2 on.
     */
    static boolean isAirplaneModeOn(ContentResolver cr) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? Settings.Global.getInt(cr, Settings.Global.AIRPLANE_MODE_ON, 0)
                : Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0)) == 1;
    }

    /**
     * Writes the airplane mode setting; from Android 4.2 on, a write without the right permission
     * throws.
     */
    static void putAirplaneMode(ContentResolver cr, int value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.Global.putInt(cr, Settings.Global.AIRPLANE_MODE_ON, value);
        } else {
            Settings.System.putInt(cr, Settings.System.AIRPLANE_MODE_ON, value);
        }
    }

    /**
     * Flips airplane mode from its current state and announces the new one; a refused write
     * throws.
     */
    static void toggleAirplaneMode(Context context) {
        boolean isAirplaneModeOn = isAirplaneModeOn(context.getContentResolver());
        /* Toggling the Airplane Mode */
        putAirplaneMode(context.getContentResolver(), isAirplaneModeOn ? 0 : 1);
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intent.putExtra("state", !isAirplaneModeOn);
        context.sendBroadcast(intent);
    }

    public void setairplanemode(View v) {
    	try {
    	// A refused write throws; the catch tells the user.
    	toggleAirplaneMode(this);
    	} catch (Exception e) {
    		Toast.makeText(this, "Air plane mode cannot be changed on this Phone", Toast.LENGTH_SHORT).show();
    		e.printStackTrace();
    	}
    }
    
    public void setwifi(View v) {
    	
    	
    	
    	ImageView wifi;
    	wifi = (ImageView) findViewById(R.id.wifiId);
    	WifiManager wifiManager;
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

		// Toggles Wi-Fi based on its current state and swaps the icon so it shows the new state.
		if (wifiManager.isWifiEnabled()) 
		{
			wifiManager.setWifiEnabled(false);
			wifi.setImageResource(R.drawable.wifiwhit);
            }
           else 
            {
        	   wifiManager.setWifiEnabled(true);
        	   wifi.setImageResource(R.drawable.wifiblk);
            }


     }
    
   
    
    
    public void setbt(View v) {
    	
    	ImageView bt;
    	bt = (ImageView) findViewById(R.id.bluethhotid);
    	BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Toggles Bluetooth. getDefaultAdapter returns null on devices without Bluetooth, so this
        // line would throw there.
        if (mBluetoothAdapter.isEnabled()) {
        	bt.setImageResource(R.drawable.blutooth);	
        	mBluetoothAdapter.disable();
        	
           }
           else {
        	   bt.setImageResource(R.drawable.blutoothblk);
        	   mBluetoothAdapter.enable();
           }

     }
    
    public void setcam(View v) {
    	
    	Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
       	// 1337 is the request code that identifies the result of this camera request.
       	startActivityForResult(cameraIntent, 1337);

     }
    
    public void setcalc(View v) {
    	
    	Intent intent = new Intent();
       	// Targets one specific calculator package by name; without that package the user is told.
       	intent.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
       	try {
       	startActivity(intent);
       	} catch (ActivityNotFoundException e) {
       		Toast.makeText(this, "Calculator not found on this Phone", Toast.LENGTH_SHORT).show();
       	}
       	

     }
    public void browser(View v) {
    	
    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
    	startActivity(browserIntent);

     }
   
    public void setvib(View v) {

    	ImageView vib;
    	vib = (ImageView) findViewById(R.id.lockId);
    	
    	AudioManager am =(AudioManager)getBaseContext().getSystemService(Context.AUDIO_SERVICE);
    	
    	// Vibrate toggles back to normal, not to the ringer mode that was active before.
    	if(am.getRingerMode()==AudioManager.RINGER_MODE_VIBRATE)
    	{
    		
    		vib.setImageResource(R.drawable.vibwht);
    		am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

    	}
    	else {
    		
    		vib.setImageResource(R.drawable.vib);
    		am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    		
    	}
    }

    public void settorch(View v) {
    	
    	// The first tap opens the camera with its flash held on; the next one releases it.
    	if (torch == null) {
    		torch = Camera.open();
    		Camera.Parameters p = torch.getParameters();
    		p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    		torch.setParameters(p);
    		torch.startPreview();
    	}
    	else {
    		torch.stopPreview();
    		torch.release();
    		torch = null;
    	}
    }
    
    
    public void setsil(View v) {
    	
    	ImageView sil;
    	sil = (ImageView) findViewById(R.id.moonId);
    	
    	AudioManager am =(AudioManager)getBaseContext().getSystemService(Context.AUDIO_SERVICE);
    		
    	// Silent toggles back to normal; any other mode, including vibrate, switches to silent.
    	if(am.getRingerMode()==AudioManager.RINGER_MODE_SILENT)
    	{
    		sil.setImageResource(R.drawable.moonwht);
    		am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

    	}
    	else 
    	{
    		sil.setImageResource(R.drawable.moonblk);
    		am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    		
    	}
    	
    	
    }
    
}
