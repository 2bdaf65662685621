/*
 * An activity that declares no members, inheriting all behaviour from Activity.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.app.Activity;

public class editschedule extends Activity{
}
