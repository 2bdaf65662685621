/*
 * Tests the schedule tab, where each schedule is stored in the default shared preferences under
 * sched_ keys ending in its index, counted by totalschedules, and shown as one list row.
 * schedulesettings gathers the start and end times, label, days and mode through dialogs, then
 * saves them under a new index. Tapping a row arms an AlarmManager alarm whose PendingIntent
 * carries modetoapply to AlarmReceiver, which applies that mode and posts a notification naming
 * it.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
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
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Tab3ActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void setUp() {
        // The static schedule counters and the mode count are reset, so each test starts with no
        // schedules and three built-in modes.
        Tab3Activity.schedulecount = 0;
        schedulesettings.schedulecount = 0;
        Tab2Activity.setMycount(3);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Tab3Activity launch() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        demo.getTabHost().setCurrentTab(2);
        // The third tab's child activity is registered under the id Third tab.
        return (Tab3Activity) demo.getLocalActivityManager().getActivity("Third tab");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void positive(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void savedSchedulesAreRowsWhoseButtonOpensTheEditor() {
        // One saved schedule at index 0, with no sched_cstart_time0 value.
        prefs.edit().putInt("totalschedules", 1).putString("sched_starttime0", "8:00 AM")
                .putString("sched_endtime0", "9:00 AM").putString("sched_label0", "Work")
                .putString("sched_repeat0", "EveryDay").putString("sched_mode0", "Silent Mode").commit();
        Tab3Activity tab = launch();
        ListView list = (ListView) tab.findViewById(R.id.slist);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("EveryDay", ((TextView) row.findViewById(R.id.stextView1)).getText().toString());
        // The row shows the repeat days, the time span on its check box, and the label and mode
        // joined by a comma.
        assertEquals("8:00 AM to 9:00 AM", ((CheckBox) row.findViewById(R.id.scheckBox1)).getText().toString());
        assertEquals("Work,Silent Mode", ((TextView) row.findViewById(R.id.stextView2)).getText().toString());
        assertFalse(row.hasFocusable());
        // The row's own button opens the editor, and that start is recorded on the application.
        row.findViewById(R.id.sbutton1).performClick();
        assertEquals(schedulesettings.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 0, 0);
        // Tapping the row itself shows the failure toast for this schedule.
        assertEquals("Schedule could not be set", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the start or end picker, sets the time and confirms it.
     */
    private static void pickTime(schedulesettings screen, boolean start, int hour, int minute) {
        if (start) {
            screen.setstarttime(null);
        } else {
            screen.setendtime(null);
        }
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        positive(dialog);
    }

    /**
     * Opens the day chooser, taps each given position, confirms, and returns the repeat text.
     */
    private static String pickDays(schedulesettings screen, int... days) {
        screen.setdays(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int day : days) {
            dialog.getListView().performItemClick(null, day, day);
        }
        positive(dialog);
        return text(screen, R.id.repeattext);
    }

    @Test
    public void newScheduleIsSavedListedAndArmsAnAlarmForItsMode() throws Exception {
        prefs.edit().putString("mode_cust_name3", "Night").putBoolean("mode_cust_name_vib3", true).commit();
        // The start is saved 71 hours ago. Carried forward by whole days, its next occurrence is 1
        // hour from now, which is what the later alarm check expects.
        long threeDaysAgo = System.currentTimeMillis() - 3 * AlarmManager.INTERVAL_DAY + 3600000;
        prefs.edit().putInt("totalschedules", 1).putString("sched_label0", "Old")
                .putString("sched_cstart_time0", String.valueOf(threeDaysAgo)).putInt("sched_mode_mode_choice0", 1).commit();
        // Four modes, so the editor's mode dialog lists Night as its fourth entry.
        Tab2Activity.setMycount(4);
        Tab3Activity tab = launch();
        tab.schedulebutton(null);
        Intent request = shadowOf(tab).getNextStartedActivity();
        // A first editor is cancelled and finishes with RESULT_CANCELED; a second one is built
        // from the same request.
        schedulesettings cancelled = Robolectric.buildActivity(schedulesettings.class, request).setup().get();
        cancelled.cancelbuttonclick(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
        schedulesettings screen = Robolectric.buildActivity(schedulesettings.class, request).setup().get();

        String unset = text(screen, R.id.starttime);
        screen.setstarttime(null);
        // Cancelling the start picker leaves the start text as it was.
        ShadowDialog.getLatestDialog().cancel();
        pickTime(screen, false, 13, 30);
        // Times show on a 12-hour clock: 13:30 reads 1:30 PM and 0:05 reads 12:05 AM.
        assertEquals("1:30 PM", text(screen, R.id.endtime));
        assertEquals(unset, text(screen, R.id.starttime));
        pickTime(screen, true, 0, 5);
        assertEquals("12:05 AM", text(screen, R.id.starttime));

        screen.setlabel(null);
        AlertDialog label = ShadowAlertDialog.getLatestAlertDialog();
        positive(label);
        // Confirming an empty label is refused with a toast; the dialog's view is the EditText
        // used for the second try.
        assertEquals("Label cannot be Empty", ShadowToast.getTextOfLatestToast());
        screen.setlabel(null);
        label = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(label).getView()).setText("Night shift");
        positive(label);
        assertEquals("Night shift", text(screen, R.id.labeltext));

        // No days reads Never and all seven read EveryDay; positions 0 and 4 read Monday and
        // Friday, each name led by two spaces. The third pick taps only 0 and 4 after all seven
        // were chosen and still gets Monday and Friday, so each chooser opens with nothing
        // checked.
        assertEquals("Never", pickDays(screen));
        assertEquals("EveryDay", pickDays(screen, 0, 1, 2, 3, 4, 5, 6));
        assertEquals("  Monday  Friday ", pickDays(screen, 0, 4));

        screen.setmode(null);
        AlertDialog modes = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = modes.getListView();
        // Three built-ins plus Night.
        assertEquals(4, items.getCount());
        assertEquals("Super Saving Mode", items.getItemAtPosition(2).toString());
        items.performItemClick(null, 3, 3);
        positive(modes);
        assertEquals("Night", text(screen, R.id.modetext));

        // Saving keeps Old at index 0 and writes the new schedule at index 1, with its repeat text
        // and mode choice 3.
        screen.savebuttonclick(null);
        assertEquals("Old", prefs.getString("sched_label0", null));
        assertEquals("Night shift", prefs.getString("sched_label1", null));
        assertEquals("  Monday  Friday ", prefs.getString("sched_repeat1", null));
        assertEquals(3, prefs.getInt("sched_mode_mode_choice1", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Delivering the result reloads the list to two rows and raises totalschedules to 2.
        shadowOf(tab).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        ListView list = (ListView) tab.findViewById(R.id.slist);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, prefs.getInt("totalschedules", 0));

        AlarmManager alarms = (AlarmManager) tab.getSystemService(Context.ALARM_SERVICE);
        // Tapping a row arms its alarm; Old's alarm falls within the next hour and carries mode 1.
        list.performItemClick(null, 0, 0);
        long at = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        assertTrue(at > 0 && at <= 3600000);
        assertEquals(1, shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getIntExtra("modetoapply", -1));
        list.performItemClick(null, 1, 1);
        PendingIntent operation = shadowOf(alarms).peekNextScheduledAlarm().operation;
        // The new schedule's alarm targets AlarmReceiver with mode 3, which is Night.
        Intent fired = shadowOf(operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(3, fired.getIntExtra("modetoapply", -1));

        // Sending the PendingIntent runs the receiver; Night's vibrate flag sets the ringer to
        // vibrate, and the notification names the mode.
        operation.send();
        idle();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio().getRingerMode());
        assertEquals("Night is Now Active!", notified());
    }

    private AudioManager audio() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Reads the notification with id 0, which must have a small icon, and returns its text.
     */
    private String notified() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(0).getSmallIcon());
        return shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void alarmAppliesEachPresetAndPostsItsName() {
        AlarmReceiver receiver = new AlarmReceiver();
        // An intent without modetoapply gives vibrate and a generic notification text.
        receiver.onReceive(context, new Intent());
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio().getRingerMode());
        assertEquals("your mode is Now Active!", notified());

        Intent airplane = new Intent().putExtra("modetoapply", 1);
        // Airplane mode toggles: the first call turns it on and broadcasts state true, and the
        // second turns it off.
        receiver.onReceive(context, airplane);
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.get(sent.size() - 1).getBooleanExtra("state", false));
        receiver.onReceive(context, airplane);
        assertEquals(0, Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));

        BluetoothAdapter.getDefaultAdapter().enable();
        // Mode 2 turns bluetooth off, leaves wifi on afterwards, restores the normal ringer and
        // sets brightness 10.
        receiver.onReceive(context, new Intent().putExtra("modetoapply", 2));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio().getRingerMode());
        assertEquals(10, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }
}
