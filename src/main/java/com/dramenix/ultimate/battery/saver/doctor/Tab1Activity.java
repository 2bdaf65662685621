/*
 * Shows the battery level and charging state on a screen that also carries a banner ad and an
 * interstitial ad. onCreate registers a receiver for ACTION_BATTERY_CHANGED, and each broadcast
 * rewrites the percent and status labels and swaps the battery image; onDestroy unregisters it.
 * BatteryInfo copies those labels into a dialog, and pressing Ok shows the interstitial loaded by
 * ads() and then loads a new one.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tab1Activity extends Activity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;
    TextView BatteryPercent;
    TextView BatteryStatus;
    ImageView BatteryImage;
    InterstitialAd interstitial;
    BroadcastReceiver batteryLevelReceiver = new BroadcastReceiver() {
        // Last computed percentage, kept across broadcasts; it stays -1 until a broadcast carries
        // a usable level and scale.
        int level = -1;
        int scale = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            this.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // keeps the last valid percentage when the extras are missing
            if (currentLevel >= 0 && this.scale > 0) {
                // Integer division to percent, e.g. level 90 at scale 200 gives 45.
                this.level = (currentLevel * 100) / this.scale;
            }
            Tab1Activity.this.BatteryPercent.setText("Battery Level Remaining: " + this.level + "%");
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery still on the charger counts as charging.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging) {
                // Tests the percentage computed above, so the full message appears only at exactly
                // 100.
                if (this.level == 100) {
                    Tab1Activity.this.BatteryStatus.setText("Battery Full !! UnPlug to save Energy");
                    Tab1Activity.this.BatteryImage.setImageResource(R.drawable.chrgbtry);
                    return;
                }
                Tab1Activity.this.BatteryStatus.setText("Charging");
                Tab1Activity.this.BatteryImage.setImageResource(R.drawable.chrgbtry);
            } else if (this.level < 35) {
                Tab1Activity.this.BatteryStatus.setText("Battery low!! Plug to Charge");
                Tab1Activity.this.BatteryImage.setImageResource(R.drawable.betry);
            } else {
                Tab1Activity.this.BatteryStatus.setText("DisConnected");
                Tab1Activity.this.BatteryImage.setImageResource(R.drawable.betry);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab1activity);
        // Creates the interstitial before anything else, so the field is set by the time
        // displayInterstitial reads it.
        ads();
        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Battery-changed is a sticky broadcast, so the current state is delivered without waiting
        // for a change.
        registerReceiver(this.batteryLevelReceiver, batteryLevelFilter);
        this.BatteryPercent = (TextView) findViewById(R.id.t1);
        this.BatteryStatus = (TextView) findViewById(R.id.t2);
        this.BatteryImage = (ImageView) findViewById(R.id.imageView1);
        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(AD_UNIT_ID);
        // The banner view is built in code and placed inside the admob container from the layout.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.admob);
        layout.addView(this.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the receiver writes to this activity's views
        // and must not outlive it.
        unregisterReceiver(this.batteryLevelReceiver);
        super.onDestroy();
    }

    public void BatteryInfo(View v) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        // Reads the labels rather than the battery, so it repeats the last broadcast; the
        // technology and health lines are fixed text.
        dlgAlert.setMessage(this.BatteryPercent.getText().toString() + "\n" + this.BatteryStatus.getText().toString() + "\nTechnology: Li-On\nHealth: Good");
        dlgAlert.setTitle("Battery Information");
        dlgAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tab1Activity.this.displayInterstitial();
                // Replaces the interstitial with a freshly loading one for the next time Ok is
                // pressed.
                Tab1Activity.this.ads();
            }
        });
        dlgAlert.setCancelable(true);
        dlgAlert.create().show();
    }

    public void displayInterstitial() {
        // Shows nothing if the ad has not finished loading, rather than waiting for it.
        if (this.interstitial.isLoaded()) {
            this.interstitial.show();
        }
    }

    public void ads() {
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitial.loadAd(adRequest);
    }
}
