/*
 * Checks how the first tab turns ACTION_BATTERY_CHANGED broadcasts into its level text, state text
 * and battery image, and checks the battery info dialog.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Tab1ActivityTest {

    /**
     * The tab is the child activity that the host registered under the id First Tab.
     */
    private final Tab1Activity tab = (Tab1Activity) Robolectric.buildActivity(DemoActivity.class)
            .setup().get().getLocalActivityManager().getActivity("First Tab");

    private void battery(Intent intent) {
        tab.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Status values 2, 3 and 5 are BatteryManager's charging, discharging and full.
     */
    private void battery(int level, int scale, int status) {
        battery(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", scale).putExtra("status", status));
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private int image() {
        return shadowOf(((ImageView) tab.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void batteryBroadcastSetsLevelStateAndImage() {
        // The percentage is level over scale, so 45 of 50 gives 90%.
        battery(45, 50, 2);
        assertEquals("Battery Level Remaining: 90%", text(R.id.t1));
        assertEquals("Charging", text(R.id.t2));
        assertEquals(R.drawable.chrgbtry, image());

        battery(80, 100, 3);
        assertEquals("DisConnected", text(R.id.t2));
        assertEquals(R.drawable.betry, image());

        battery(100, 100, 5);
        assertEquals("Battery Full !! UnPlug to save Energy", text(R.id.t2));
        assertEquals(R.drawable.chrgbtry, image());

        // A discharging level of 20 shows the low-battery warning instead of DisConnected.
        battery(20, 100, 3);
        assertEquals("Battery Level Remaining: 20%", text(R.id.t1));
        assertEquals("Battery low!! Plug to Charge", text(R.id.t2));

        // Without level and scale extras, the previous 20% text stays.
        battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 3));
        assertEquals("Battery Level Remaining: 20%", text(R.id.t1));
    }

    @Test
    public void batteryInfoShowsLevelAndStateAndOkCloses() {
        battery(70, 100, 2);
        // BatteryInfo is called as a click handler with a null View. Its message repeats the last
        // level and state, and the positive button dismisses the dialog once the looper idles.
        tab.BatteryInfo(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("Battery Level Remaining: 70%"));
        assertTrue(message.contains("Charging"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
