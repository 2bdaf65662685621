/*
 * Drives DemoActivity under Robolectric and checks its tab host, the sliding panel's effect on the
 * action bar, the brightness seek bar, the quick toggles, the launchers and the torch. Each test
 * gets a fresh activity from the field initializers, because JUnit builds a new test instance for
 * each test method.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible; the controller is kept
     * so a test can recreate the activity.
     */
    private final ActivityController<DemoActivity> controller =
            Robolectric.buildActivity(DemoActivity.class).setup();
    private final DemoActivity activity = controller.get();

    @Test
    public void startShowsThreeTabsWithStatusFirst() {
        TabHost tabHost = activity.getTabHost();
        assertEquals(3, tabHost.getTabWidget().getTabCount());
        assertEquals(0, tabHost.getCurrentTab());
        // getCurrentActivity is the child activity that hosts the current tab, here Tab1Activity
        // at index 0.
        assertTrue(activity.getCurrentActivity() instanceof Tab1Activity);
    }

    private static View actionBar(DemoActivity activity) {
        // The action bar is a sibling of the content frame under the frame's parent; the first
        // child with another id is returned, or null if there is none.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content).getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() != android.R.id.content) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Events go straight to the layout, so y is in the layout's coordinates; x is fixed at 100
        // and the event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingThePanelUpMovesThenHidesTheActionBarAcrossRecreation() {
        Layout layout = (Layout) activity.findViewById(R.id.sliding_layout);
        float panelTop = layout.getChildAt(1).getTop();
        // The down lands 10 px inside the panel, so a drag can start there; the two moves are 30
        // px and 40 px above it.
        touch(layout, MotionEvent.ACTION_DOWN, panelTop + 10);
        touch(layout, MotionEvent.ACTION_MOVE, panelTop - 20);
        touch(layout, MotionEvent.ACTION_MOVE, panelTop - 30);
        assertFalse(layout.isExpanded());
        // Mid-drag the panel is not yet expanded, while the action bar is already shifted up but
        // still shown.
        assertTrue(actionBar(activity).getTranslationY() < 0);
        assertEquals(View.VISIBLE, actionBar(activity).getVisibility());
        // Moving to y 0 lifts the offset past half, so release snaps the panel to expanded, after
        // which the action bar must be gone.
        touch(layout, MotionEvent.ACTION_MOVE, 0);
        touch(layout, MotionEvent.ACTION_UP, 0);
        assertTrue(layout.isExpanded());
        assertEquals(View.GONE, actionBar(activity).getVisibility());

        // recreate builds a new activity, reached through controller.get(); the hidden action bar
        // must carry over to it.
        controller.recreate();
        assertEquals(View.GONE, actionBar(controller.get()).getVisibility());
    }

    @Test
    public void seekBarSetsWindowBrightnessWithFloorAndSystemBrightnessOnRelease() {
        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekbarid);
        seekBar.setProgress(5);
        // Progress 5 maps to 0.15, not 0.05, which shows a floor; progress 50 maps to 0.5.
        assertEquals(0.15f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        seekBar.setProgress(50);
        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // 127 is half of the 0 to 255 system brightness range with the fraction dropped, and it is
        // written when tracking stops.
        assertEquals(127, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    /**
     * Clicks twice, so each toggle is checked in both directions and ends where it began. After
     * each click the icon must be onIcon if the state was off before and offIcon otherwise; an
     * onIcon of 0 skips the icon check.
     */
    private void assertToggle(int viewId, BooleanSupplier state, int onIcon, int offIcon) {
        ImageView view = (ImageView) activity.findViewById(viewId);
        for (int i = 0; i < 2; i++) {
            boolean before = state.getAsBoolean();
            view.performClick();
            assertEquals(!before, state.getAsBoolean());
            if (onIcon != 0) {
                assertEquals(before ? offIcon : onIcon, shadowOf(view.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void quickTogglesFlipTheirStateAndIconBothWays() {
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertToggle(R.id.wifiId, wifi::isWifiEnabled, R.drawable.wifiblk, R.drawable.wifiwhit);
        assertToggle(R.id.bluethhotid, bluetooth::isEnabled, R.drawable.blutoothblk, R.drawable.blutooth);
        assertToggle(R.id.lockId, () -> audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE,
                R.drawable.vib, R.drawable.vibwht);
        assertToggle(R.id.moonId, () -> audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT,
                R.drawable.moonblk, R.drawable.moonwht);
        assertToggle(R.id.planid, () -> Settings.Global.getInt(activity.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) == 1, 0, 0);
        // After two airplane clicks the last broadcast reports state false, so the second click
        // turned airplane mode off.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_AIRPLANE_MODE_CHANGED, sent.get(sent.size() - 1).getAction());
        assertFalse(sent.get(sent.size() - 1).getBooleanExtra("state", true));
    }

    @Test
    public void launchersStartCameraCalculatorAndBrowser() {
        ShadowActivity shadow = shadowOf((Activity) activity);
        // The handlers are called directly with a null View; the camera request must carry request
        // code 1337.
        activity.setcam(null);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1337, camera.requestCode);
        activity.findViewById(R.id.calculaterId).performClick();
        assertEquals("com.android.calculator2.Calculator", shadow.getNextStartedActivity().getComponent().getClassName());
        activity.browser(null);
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("developer?id="));
        // With checkActivities(true), Robolectric throws for an intent that no activity resolves,
        // which sends setcalc into its not-found toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.setcalc(null);
        assertEquals("Calculator not found on this Phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void torchSwitchesTheFlashOnThenOff() {
        View torchButton = activity.findViewById(R.id.torchid);
        // The first click leaves an open Camera in activity.torch with torch flash on and the
        // preview running; the second click releases it and clears the field.
        torchButton.performClick();
        Camera camera = activity.torch;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        torchButton.performClick();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.torch);
    }
}
