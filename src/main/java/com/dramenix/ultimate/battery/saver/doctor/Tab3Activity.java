package com.dramenix.ultimate.battery.saver.doctor;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lists saved schedules and arms an alarm that applies the chosen mode when a schedule is
 * selected.
 */
public class Tab3Activity extends Activity {
	/**
	 * Static slot counter for the next schedule; onCreate reloads it from totalschedules.
	 */
	static int schedulecount=0;
	Button btn;
	ScheduleAdapter myadapter;
	int choice;
	ArrayList<Schedule> mySchedule= new ArrayList<Schedule>();
	ListView lv;
	String cstarttime;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab3activity);
		 lv = (ListView) findViewById(R.id.slist);
		 btn= (Button)findViewById(R.id.sbtn);
			 myadapter = new ScheduleAdapter(this, R.layout.sched, mySchedule);
			lv.setAdapter(myadapter);
			schedulecount=schedulecounter();
			setmyschedules(schedulecount);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	            @Override
	            public void onItemClick(AdapterView<?> listView, View view, 
	                                    int position, long id) {
	               
	            	Schedule local=(Schedule)listView.getItemAtPosition(position);

	                // Selecting a row arms the alarm; deselecting only changes the flag and leaves
	                // any armed alarm in place.
	                if(local.getselect()){
	                	local.setSelect(false);
	    	         myadapter.notifyDataSetChanged();

	                }
	                else{
	                	local.setSelect(true);
	                	myadapter.notifyDataSetChanged();
	                	// Rows follow the stored slots, so the row's position names its start time
	                	// and mode.
	                	SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(Tab3Activity.this);
	                	cstarttime=myPrefs.getString("sched_cstart_time"+position, "n/a");
	                	choice=myPrefs.getInt("sched_mode_mode_choice"+position, 0);
	                	setmyservice();
	                }
	      	            }
	         });
		
	}
	private int schedulecounter(){
		 SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(Tab3Activity.this);
		 int counter = myPrefs.getInt("totalschedules",0);
		return counter;
		
	}
	private void setmyschedules(int count ){
	
		 SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(Tab3Activity.this);
		
		for(int i=0; i<count ;i++){
			
			 String stime=myPrefs.getString("sched_starttime"+i, "n/a");
	    	  String etime=myPrefs.getString("sched_endtime"+i, "n/a");
	          String slabel=myPrefs.getString("sched_label"+i, "n/a");
	          String srepeat=myPrefs.getString("sched_repeat"+i, "n/a");
	          String smode=myPrefs.getString("sched_mode"+i, "n/a");
	          cstarttime=myPrefs.getString("sched_cstart_time"+i, "n/a");
	          
	          
	          stime=stime+" "+"to"+" ";
	          slabel=slabel+","+smode;
			 final Schedule schedule= new Schedule(stime,etime,srepeat,slabel,false);
				    mySchedule.add(schedule);
				myadapter.notifyDataSetChanged();
				
		 }
		
	}
	protected void setmyservice() {
		try{
		Calendar syscal = Calendar.getInstance();
		syscal.setTimeInMillis(System.currentTimeMillis());
		// cal is the selected row's stored start time; a row without one throws, and the outer
		// catch tells the user.
		Calendar cal=Calendar.getInstance();
		cal.setTimeInMillis(Long.parseLong(cstarttime));
		SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a", Locale.ENGLISH);
		String usertime=format.format(cal.getTime());
		String systime=format.format(syscal.getTime());
		Date usrdate = null,sysdate = null;
		try {
			 // Both times are written and read with the one format above, so whole seconds of the
			 // date and time survive. A ParseException leaves a null date, which fails at the
			 // subtraction.
			 usrdate=format.parse(usertime);
			 sysdate=format.parse(systime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long diff = usrdate.getTime() - sysdate.getTime ();
		
		if(diff<0){
			// A start time already passed, even on an earlier day, is pushed to its next time of
			// day; for example, -600000 ms (10 min ago) becomes 85800000 ms.
			diff=86400000+diff%86400000;
		}
		else{
			// A future start fires 3000 ms early.
			diff=diff-3000;
			Log.d("diff", diff+"");
		}
       AlarmManager alarmMgr=(AlarmManager)getSystemService(ALARM_SERVICE);
    
       Intent in = new Intent(this, AlarmReceiver.class);
       in.putExtra("modetoapply", choice);
       // Request code 0, so every schedule shares the same PendingIntent and a new alarm replaces
       // the previous one; FLAG_UPDATE_CURRENT gives it this schedule's mode.
       PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,in,PendingIntent.FLAG_UPDATE_CURRENT);
       Calendar time = Calendar.getInstance();   
       time.setTimeInMillis(System.currentTimeMillis());
       // The cast to int limits diff to about 24.8 days, well above the one-day range here.
       time.add(Calendar.MILLISECOND, (int) diff);
       alarmMgr.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent);
		}
		catch (Exception e){
			Toast.makeText(this, "Schedule could not be set", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	public void schedulebutton(View v){
	
			Intent i = new Intent(this, schedulesettings.class); 
	    	startActivityForResult(i, 1);
		}
	
	@Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
	    // See which child activity is calling us back.
	    if (requestCode == 1) {
	      if (resultCode == RESULT_OK) {
		    SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(Tab3Activity.this);
		    
	    		
		    String stime=myPrefs.getString("sched_starttime"+schedulecount, "n/a");
	    	  String etime=myPrefs.getString("sched_endtime"+schedulecount, "n/a");
	          String slabel=myPrefs.getString("sched_label"+schedulecount, "n/a");
	          String srepeat=myPrefs.getString("sched_repeat"+schedulecount, "n/a");
	          String smode=myPrefs.getString("sched_mode"+schedulecount, "n/a");
	          cstarttime=myPrefs.getString("sched_cstart_time"+schedulecount, "n/a");
	          choice=myPrefs.getInt("sched_mode_mode_choice"+schedulecount, 0);
	          Log.d("result", choice+"");
			  stime=stime+" "+"to"+" ";
				 slabel=slabel+","+smode;
		 final Schedule schedule= new Schedule(stime,etime,srepeat,slabel,false);
			   mySchedule.add(schedule);
				   myadapter.notifyDataSetChanged();
				schedulecount++;
				 SharedPreferences.Editor editor = myPrefs.edit();
		          editor.putInt("totalschedules", schedulecount);
		  	
		          editor.commit();
	      }
	    }
	  }
	
}
