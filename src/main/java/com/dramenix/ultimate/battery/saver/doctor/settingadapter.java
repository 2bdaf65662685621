/*
 * Feeds a list with a fixed two rows, whatever the length of items. Each row's layout is chosen by
 * position: positions below 2 use layout with a name in t1 and "0" in t2, and others use layout2
 * with a CheckedTextView. Because getCount is 2, only positions 0 and 1 are asked for.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class settingadapter extends BaseAdapter {
	
	Context ctx;

    /**
     * Must hold at least two entries, because getView reads items[position] for positions 0 and 1.
     */
    String[] items;
    
    public settingadapter(Context context,  String[] objects) 
    {

        this.ctx = context;
       
        this.items = objects;
    }
    
    @Override
    public int getCount() {
    	
    	return 2;
    }

    @Override
    public int getItemViewType(int position) {
       

        // Positions 0 and 1 both fall here, so every row shown is FIRST_TYPE.
        if (position < 2) {

            return (FIRST_TYPE);
        } else {

            return (SECOND_TYPE);
        }
    }

    public static final int FIRST_TYPE = 0;
    public static final int SECOND_TYPE = 1;

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// A recycled view is reused as it is, and only its texts are set again below.
    	View v=convertView;
        int type = getItemViewType(position);
        
        Log.d("type",type+"");
        Log.d("position",position+"");
        
        if (v == null) {
           
            if (type == FIRST_TYPE) {

            	 v = ((LayoutInflater)ctx.
                    		getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    		inflate(R.layout.layout, parent, false);
                    
                }
            else if (type == SECOND_TYPE){

            	LayoutInflater inflater = (LayoutInflater) ctx.getSystemService
	                      (Context.LAYOUT_INFLATER_SERVICE);
            	
	              v = inflater.inflate(R.layout.layout2, parent,false);
                    
            }
        	}

        if (type == FIRST_TYPE) {

            TextView name = (TextView)v.findViewById(R.id.t1);
            name.setText(items[position]);
            
           TextView post = (TextView)v.findViewById(R.id.t2);
           // The second text is always "0".
           post.setText("0");
            }
        
       else if (type == SECOND_TYPE) {

    	    CheckedTextView post = (CheckedTextView)v.findViewById(R.id.checkedTextView1);
            post.setText(items[position]);
        
            }

        return v;
        
    }
}
