/*
 * Collects one power-saving schedule on a single screen and saves it to the default
 * SharedPreferences. Start and end times come from one shared TimePickerDialog, and the
 * callbystart and callbyend flags route each pick to the right TextView and, for a start pick
 * only, into cstart. The label, mode and repeat days come from AlertDialogs. The mode list is
 * built by getArrList from three built-in modes plus the custom modes that settings.savebutton
 * stores under mode_cust_name keys. savebuttonclick writes every field under keys ending in
 * schedulecount, moves to the next slot, and returns cstart to the caller.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Calendar;

public class schedulesettings extends Activity 
{
	TextView starttime;
	TextView endtime;
	TextView label;
	TextView repeat;
	TextView mode;
	String time;
	/**
	 * Builds the repeat text from the chosen days. It is set back to a single space after each
	 * use, so every saved day list starts with that leading space.
	 */
	String s=" ";
	int Label_DIALOG_ID=0;
	/**
	 * hour and minute hold the last picked time and seed the picker when onCreateDialog first
	 * builds it. On a fresh screen they are 0, so the picker opens at 12:00 AM.
	 */
	int hour;
	int minute;
	
	 /**
	  * Holds today's date with the hour and minute of the start pick. Its millis are saved with
	  * the schedule and the whole Calendar is returned in the result intent.
	  */
	 Calendar cstart;
	 Calendar cend;
	 
	 /**
	  * Next schedule slot; onCreate reloads it from totalschedules.
	  */
	 static int schedulecount=0;

	 boolean callbystart,callbyend;
	 /**
	  * Index into getArrList of the mode last tapped in setmode. It is stored as
	  * sched_mode_mode_choice, and stays 0 until a mode is tapped.
	  */
	 int choice;
	 
	 //create interstitial ad
	 InterstitialAd interstitial;

	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.schedulesettings);
	      schedulecount=PreferenceManager.getDefaultSharedPreferences(this).getInt("totalschedules",0);
	      
	     // Starts loading an interstitial early so that save or cancel may find one ready to show.
	     ads();

	      //textview initialization
	      
	      starttime = (TextView) findViewById(R.id.starttime);
	      endtime = (TextView) findViewById(R.id.endtime);
	      label = (TextView) findViewById(R.id.labeltext);
	      repeat = (TextView) findViewById(R.id.repeattext);
	      mode=(TextView) findViewById(R.id.modetext);
	      
		  cstart = Calendar.getInstance();
		  // A start pick overwrites only the hour and minute, so the date, seconds and millis stay
		  // those of screen creation. For example, created at 14:37:22 and then picked 9:05, the
		  // value becomes today at 09:05:22.
		  cstart.setTimeInMillis(System.currentTimeMillis());
	   }

	   public void setendtime(View v)
	   {
		   
		   // Both buttons open the same dialog id, so these flags are the only thing that marks an
		   // end time pick; the other is cleared in case its picker was cancelled.
		   callbyend=true;
		   callbystart=false;
		   showDialog(sTIME_DIALOG_ID);
	   }
	   public void setstarttime(View v)
	   {
		   
		   // Mirrors setendtime, marking the coming pick as a start time.
		   callbystart=true;
		   callbyend=false;
		   	showDialog(sTIME_DIALOG_ID);
	   }
	   
	   public void setlabel(View v) {
		   
	// Shows a one-field text dialog. Save copies the text into the label view.
	final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

           alertDialog.setTitle("Label");
       	
        // Set an EditText view to get user input 
        final EditText input =new  EditText(this);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
      	        LinearLayout.LayoutParams.MATCH_PARENT,
      	        LinearLayout.LayoutParams.MATCH_PARENT);
        
        input.setLayoutParams(lp);
        
        alertDialog.setView(input);
       
     alertDialog.setPositiveButton("Save",
              new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int whichButton) {
                 
            
                  //========check for empty label==========================================================================//
                  if(input.getText().toString().isEmpty())
                  {
                	  // An empty entry only shows this toast, and the label keeps its earlier
                	  // text.
                	  Toast.makeText(getApplicationContext(), "Label cannot be Empty", Toast.LENGTH_SHORT).show(); 
                  }
                  
                  else
                  {
                 label.setText(input.getText().toString());
                  }

              }
              });
              alertDialog.show();

	   }
	   
	   public void setmode(View v){
		   
			//name_arraylist
			ArrayList<Item> myarraylist=getArrList();
			
			Log.d("sizeitemarray",myarraylist.size()+"");
		   
		   // Names are copied in list order, so a dialog index is also a position in getArrList
		   // and can be stored as choice.
		   final CharSequence[] items = new CharSequence[myarraylist.size()];
			   
			//set the items
			   for(int i=0;i<myarraylist.size();i++)
			   {
					
					Item temp = myarraylist.get(i);
					items[i]=temp.getName();
			   }
			   
			   AlertDialog.Builder builder = new AlertDialog.Builder(this);
			   
			   builder.setTitle("Modes");
			   // -1 leaves no row checked when the dialog opens.
			   builder.setSingleChoiceItems(items,-1, new DialogInterface.OnClickListener() {
			       public void onClick(DialogInterface dialog, int item) {
				           
				           // Each tap overwrites choice, so OK uses the last tapped row. If OK is
				           // pressed with no tap, choice still holds its earlier value, 0 on a
				           // fresh screen.
				           choice= item;
						Toast.makeText(getApplicationContext(),
								items[item]+"  "+choice, Toast.LENGTH_SHORT).show();
			           
			       }
			   })
			          .setPositiveButton("ok", new DialogInterface.OnClickListener()
			          {
			              public void onClick(DialogInterface dialog, int id) 
			              {
			                 mode.setText(items[choice]);
			              }
			          })
			          .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			          {
			              public void onClick(DialogInterface dialog, int id) {

			                 // Cancel blanks the mode text, but choice keeps its value and is
			                 // still saved.
			                 mode.setText("");

			              }
			          });
			   
			   AlertDialog dialog = builder.create();
			   dialog.show();
	   }
	   @SuppressWarnings("unchecked")
	public void setdays(View v)
	   {
		   

		    // Each name carries a space on both sides, so joined names stay apart. Ticking Monday
		    // then Friday gives " " + " Monday " + " Friday ", which is "  Monday  Friday ", in
		    // tick order rather than week order.
		    final String[] items={" Monday "," Tuesday "," Wednesday "," Thursday "," Friday "," Saturday "," Sunday "};
		   // A new list is made each time the dialog opens. Passing null below also starts every
		   // box unticked, even if repeat already shows days.
		   ArrayList<String> selecteddays = new ArrayList<String>();

		   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	
	   builder.setTitle("Select Days");
	   builder.setMultiChoiceItems(items, null, 
	           new DialogInterface.OnMultiChoiceClickListener() {
	  public void onClick(DialogInterface dialog, int indexSelected, 
	          boolean isChecked) {
	      if (isChecked) {
	          // If user select a item then add it in selecteditems
	    	  
	    	  //add string to the array list
	    	  {
	    		  // A checked box appends its day. An unchecked box removes that day only if it is
	    		  // present.
	    		  selecteddays.add(items[indexSelected]);
	    	  }
	    	  
	      } else if (selecteddays.contains(items[indexSelected])) {
	          // Else if the item is already in the array then remove it 
	    	  
	    	  String temp=items[indexSelected];
	    	  selecteddays.remove(temp);
	    	  
	    
	      }
	  }
	  
	  
	})
	  
	.setPositiveButton("OK", new DialogInterface.OnClickListener() 
	{
	  public void onClick(DialogInterface dialog, int id) 
	  {
	      // write all things that is to be done when user press ok button
		  
		  if(selecteddays.isEmpty())
		  {
			  // With nothing ticked, OK shows Never.
			  repeat.setText("Never");
			  
		  }
		  
		  else
		  {
		  if(selecteddays.size()==7)
		  {
			  // All seven days ticked collapse to EveryDay instead of the joined names.
			  repeat.setText("EveryDay");
			  
		  }
		  
		  else
		  {
			
			  for(int i=0;i<selecteddays.size();i++)
			  {
				  Object item=selecteddays.get(i);
				  s =s + item.toString();
				
			  }
			
			  repeat.setText(s);
			  // Reset so the next OK rebuilds the text from the space rather than appending to
			  // this result.
			  s=" ";
		  }
		  }
	  }
	})
	 .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            // Cancel keeps the repeat text as it was.
            public void onClick(DialogInterface dialog, int whichButton) {
            
            }
            });
               
	  AlertDialog dialog = builder.create();
	  dialog.show();
	   }
	  
	   	  //--------------------------------------------------methods for time picker-------------------------------------------------
	   
	   @Override
	      protected Dialog onCreateDialog(int id) {
	      // Only the shared time id gets a dialog. showDialog keeps the built dialog and reuses it
	      // on later calls, so hour and minute seed it only on the first call.
	      if (id == sTIME_DIALOG_ID) {
	      // false sets the 12-hour display with AM and PM.
	      return new TimePickerDialog(this, timePickerListener, hour, minute,
	      false);
	      }
	      return null;
	      }
	      //-------------For timepicker dialog-----------------------------------------------------------------------------
	      int sTIME_DIALOG_ID=999;
	      
	      private TimePickerDialog.OnTimeSetListener timePickerListener = new 
	      TimePickerDialog.OnTimeSetListener(){
	      public void onTimeSet(TimePicker view, int selectedHour, 
	      int selectedMinute) {
	      hour = selectedHour;
	      minute = selectedMinute;
	      
	  	  //for updating calendar
	      if(callbystart)
	      {
	    	  // Only a start pick changes a Calendar. An end pick changes text alone.
	    	  cstart.set(Calendar.HOUR_OF_DAY, selectedHour);
	    	  cstart.set(Calendar.MINUTE, selectedMinute);
	      }
	      
	      updateTime(hour,minute);
	      }
	      };
	      /**
	       * Pads a value to two digits, so 7 becomes "07" and 12 stays "12".
	       */
	      private static String utilTime(int value) {
	      if (value < 10){
	      return "0" + String.valueOf(value);}
	      else return String.valueOf(value);
	      }
	      /**
	       * Turns a 24-hour time into 12-hour text without padding the hour. For example, 0
	       * becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM, and 9:05 gives "9:05 AM".
	       */
	      private void updateTime(int hours, int mins) {
	    	  String timeSet="";

	    	    if (hours > 12) {
	    	        hours -= 12;
	    	        timeSet = "PM";
	    	    } else if (hours == 0) {
	    	        hours += 12;
	    	        timeSet = "AM";
	    	    } else if (hours == 12){
	    	        timeSet = "PM";
	    	    }else{
	    	        timeSet = "AM";
	    	    }
	    	    //---------------for the minutes------------------/
	    	    
	    	       String minutes = "";
	    	    if (mins < 10)
	    	        minutes = "0" + mins;
	    	    else
	    	        minutes = String.valueOf(mins);

	    	    // Append in a StringBuilder
	    	    String aTime = new StringBuilder().append(hours).append(':')
	    	            .append(minutes).append(" ").append(timeSet).toString();
	      //decide on which time to set
	      if(callbystart){
		      // Each flag is cleared after its text is set, so a later pick needs a fresh button
		      // press to choose its target.
		      starttime.setText(aTime);
		      callbystart=false;
	      }
	      else if(callbyend){
			      endtime.setText(aTime);
			      callbyend=false;
			      }
	      }
	   
	   
	   	   
	   /**
	    * Writes the shown texts as they are, with no checks. All seven values share the suffix
	    * schedulecount, so slot 0 uses sched_label0, sched_mode0 and so on.
	    */
	   public void savebuttonclick(View v)
	   { SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(this);
		
		SharedPreferences.Editor editor1 = settings.edit();
		   
		   String starttimetext = starttime.getText().toString();
		   String endtimetext = endtime.getText().toString();
		   String labeltext = label.getText().toString();
		   String repeattext = repeat.getText().toString();
		   String modetext = mode.getText().toString();
		   // Stored as a decimal string of epoch millis, because every other schedule value here
		   // is also a string.
		   String cstart_time=String.valueOf(cstart.getTimeInMillis());
		   
		   editor1.putString("sched_starttime"+schedulecount , starttimetext);
		   editor1.putString("sched_endtime"+schedulecount, endtimetext);
		   editor1.putString("sched_label"+schedulecount, labeltext);
		   editor1.putString("sched_repeat"+schedulecount, repeattext);
		   editor1.putString("sched_mode"+ schedulecount, modetext);
		   editor1.putString("sched_cstart_time"+schedulecount, cstart_time);
		   editor1.putInt("sched_mode_mode_choice"+schedulecount, choice);
	    
		   // commit writes synchronously before the slot number moves on, so the keys just used
		   // belong to this schedule.
		   editor1.commit();
		   
		   // Only the static counter advances. The next onCreate loads it again from
		   // totalschedules.
		   schedulecount++;
		   
		   //to return values
		      Intent returnIntent = new Intent();
		      
		      // Calendar is Serializable, so the caller receives the start time as a serialized
		      // extra.
		      returnIntent.putExtra("calendar",cstart);

		      setResult(RESULT_OK,returnIntent);
		      finish();
	
		      // The ad is shown only if it has finished loading. ads() then replaces it with a new
		      // one and starts loading that.
		      displayInterstitial();
	    	ads();
	   
	   }
	   public void cancelbuttonclick(View v)
	   {
		   
		   
		   
		    // Nothing is written to preferences, and the caller gets RESULT_CANCELED.
		    Intent returnIntent = new Intent();

		      setResult(RESULT_CANCELED, returnIntent);
		      finish();
		      
		      displayInterstitial();
		    	ads();
		   
	   }
	
		//-----------------------------method to get arraylist of modes--------------------------------
		public ArrayList<Item> getArrList()
		{
			
			// Positions 0 to 2 are always the fixed built-in modes. Each position from 3 up is
			// read from preferences by its index, up to Tab2Activity.getMycount(). If that count
			// is 3 or less, only built-in modes appear.
			ArrayList<Item> ms_parts = new ArrayList<Item>();
			int mycount =Tab2Activity.getMycount();

				
			for(int i=0;i<mycount;i++)
			{
				
				
				Log.d("String","iterator ="+i+","+mycount);
				
				
				if(i==0)
				{

					ms_parts.add(new Item("Silent Mode","Enable silcence and vibration",false));
				}
				else if(i==1)
				{
					//for aeroplane mode
					ms_parts.add(new Item("AirPlane Mode","Disable Calls and Data ",false));
					
				}
				
				else if(i==2)
				{
					//for super saving brightness
					ms_parts.add(new Item("Super Saving Mode","Brightness will be minimum",false));
					
				}
				else
				{
				//create preferences in order to retrieve the value of custom names
				SharedPreferences myPrefs = PreferenceManager
						.getDefaultSharedPreferences(this);
				
				// A position with no stored name shows as n/a.
				String message=myPrefs.getString("mode_cust_name"+i, "n/a");
				
				//for description
				boolean bluetooth = myPrefs.getBoolean("mode_cust_name_bt"+i, false);
				boolean wifi = myPrefs.getBoolean("mode_cust_name_wifi"+i, false);
				boolean vib = myPrefs.getBoolean("mode_cust_name_vib"+i, false);
				myPrefs.getBoolean("mode_cust_name_sil"+i, false);
				boolean gps = myPrefs.getBoolean("mode_cust_name_gps"+i, false);
				
				// Gives text such as "bt: true wifi: false vib: false GPS: true " as the row
				// description.
				String desc="bt: "+bluetooth+" wifi: "+wifi+" vib: "+vib+" GPS: "+gps+" ";
				//custom string in arrayList
				ms_parts.add(new Item(message, desc,false));
				}//end if else for mycount
			}
		return ms_parts;
		
		}
		//-----------------------------------------------------------ads methods--------------------------------------
		
		public void displayInterstitial() {
		    // If the load is still pending or has failed, nothing is shown.
		    if (interstitial.isLoaded()) {
		        interstitial.show();
		    }
		}
		/**
		 * Each call makes a new InterstitialAd, replacing the field, and starts its load in the
		 * background.
		 */
		public void ads()
		{
			
			
			//create ads
			interstitial = new InterstitialAd(this);
			//set adunit id to interstital
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			//Create Adds
			AdRequest interstitialRequest = new AdRequest.Builder().build();

			//load adds
			interstitial.loadAd(interstitialRequest);
			
						
		}
		
}
