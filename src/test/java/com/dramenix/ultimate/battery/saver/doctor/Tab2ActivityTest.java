/*
 * Tests the mode tab, whose list shows three built-in modes followed by custom modes read from the
 * default shared preferences. Custom mode i is stored under keys ending in i, counted by
 * totalmodes, and the first one has index 3. Confirming a row applies that mode to the ringer,
 * radios, airplane mode and brightness, and moves the radio mark. The settings screen adds a mode,
 * and its result reloads the list.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab2ActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private Tab2Activity tab;
    private ListView list;

    @Before
    public void setUp() {
        // These counters are static, so before each test they are reset to the three built-in
        // modes and no selected index.
        Tab2Activity.setMycount(3);
        Tab2Activity.index = -1;
        settings.modecount = 3;
    }

    private void saveNightMode() {
        // Saves one custom mode at index 3 named Night, with the bluetooth and silent flags and
        // brightness 77, and raises totalmodes to 4.
        prefs.edit().putInt("totalmodes", 4).putString("mode_cust_name3", "Night")
                .putBoolean("mode_cust_name_bt3", true).putBoolean("mode_cust_name_sil3", true)
                .putInt("mode_cust_name_brightness3", 77).commit();
    }

    private void launch() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "");
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Switching to tab 1 is what creates the Second Tab activity that getActivity returns.
        demo.getTabHost().setCurrentTab(1);
        tab = (Tab2Activity) demo.getLocalActivityManager().getActivity("Second Tab");
        list = (ListView) tab.findViewById(R.id.list);
    }

    private View row(int position) {
        // A null convertView makes the adapter build a new row on each call, so each check reads
        // the Item's current state.
        return list.getAdapter().getView(position, null, list);
    }

    private String name(int position) {
        return ((TextView) row(position).findViewById(R.id.textView1)).getText().toString();
    }

    private boolean marked(int position) {
        return ((RadioButton) row(position).findViewById(R.id.radioButton1)).isChecked();
    }

    private int airplane() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    private void tapAndConfirm(int position) {
        list.performItemClick(null, position, position);
        // Confirms the dialog that the click opened; idling runs the work posted by the
        // confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsBuiltInAndSavedModes() {
        saveNightMode();
        launch();
        // Four rows: the three built-ins plus Night.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Silent Mode", name(0));
        assertEquals("AirPlane Mode", name(1));
        assertEquals("Super Saving Mode", name(2));
        assertEquals("Night", name(3));
        // A row without focusable children lets the ListView deliver item clicks.
        assertFalse(row(3).hasFocusable());
        assertTrue(((TextView) row(3).findViewById(R.id.textView2)).getText().toString().contains("bluetooth:true"));
    }

    @Test
    public void confirmingAModeAppliesItAndMovesTheRadioMark() {
        saveNightMode();
        launch();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        WifiManager wifi = (WifiManager) tab.getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();

        tapAndConfirm(0);
        // Silent Mode sets the ringer to vibrate and marks row 0.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertTrue(marked(0));

        tapAndConfirm(1);
        assertEquals(1, airplane());

        // The radios are switched on first, so the Super Saving row must be seen turning them off.
        // It also clears airplane mode, sets brightness 10 and moves the mark from row 1 to row 2.
        bluetooth.enable();
        wifi.setWifiEnabled(true);
        tapAndConfirm(2);
        assertEquals(0, airplane());
        assertFalse(bluetooth.isEnabled());
        assertFalse(wifi.isWifiEnabled());
        assertEquals(10, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertFalse(marked(1));
        assertTrue(marked(2));

        // Night has no wifi flag saved; applying it turns wifi off, bluetooth on, the ringer
        // silent and the brightness to 77.
        wifi.setWifiEnabled(true);
        tapAndConfirm(3);
        assertTrue(bluetooth.isEnabled());
        assertFalse(wifi.isWifiEnabled());
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(77, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertTrue(marked(3));

        // Tapping the row that is already selected opens no new dialog and shows a toast that
        // joins the mode name and the message with no space between them.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        list.performItemClick(null, 3, 3);
        assertEquals(last, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Nightis already selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedNewModeComesBackAsARow() {
        saveNightMode();
        launch();
        tab.buttonclick(null);
        // buttonclick starts the settings screen; building the screen from that same intent lets
        // its result be fed back.
        Intent request = shadowOf(tab).getNextStartedActivity();
        settings screen = Robolectric.buildActivity(settings.class, request).setup().get();
        ((EditText) screen.findViewById(R.id.editText1)).setText("Work");
        ((CheckBox) screen.findViewById(R.id.checkBox2)).setChecked(true);
        screen.savebutton(null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Night stays at index 3 and Work is written at index 4, with checkBox2 saved as its wifi
        // flag.
        assertEquals("Night", prefs.getString("mode_cust_name3", null));
        assertEquals("Work", prefs.getString("mode_cust_name4", null));
        assertTrue(prefs.getBoolean("mode_cust_name_wifi4", false));

        // Delivering the result reloads the list to five rows and raises totalmodes to 5.
        shadowOf(tab).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Night", name(3));
        assertEquals("Work", name(4));
        assertEquals(5, prefs.getInt("totalmodes", 0));
    }

    @Test
    public void emptyNameBackAndCancelOnTheNewModeScreen() {
        // The screen is built without an intent. A blank name is refused, back is blocked with a
        // hint, nothing is saved, and the cancel button finishes it with RESULT_CANCELED.
        settings screen = Robolectric.buildActivity(settings.class).setup().get();
        screen.savebutton(null);
        assertEquals("Mode name missing", ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertEquals("Click CANCEL to go back", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(prefs.contains("mode_cust_name3"));
        screen.cancelbutton(null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void settingAdapterRendersTwoRowsFromItsStrings() {
        // The adapter makes one row per string; the second row shows its label and 0 in t2.
        settingadapter adapter = new settingadapter(context, new String[] {"Bluetooth", "Wi-Fi"});
        assertEquals(2, adapter.getCount());
        View second = adapter.getView(1, null, null);
        assertEquals("Wi-Fi", ((TextView) second.findViewById(R.id.t1)).getText().toString());
        assertEquals("0", ((TextView) second.findViewById(R.id.t2)).getText().toString());
    }
}
