/*
 * Binds a list of Schedule entries to rows inflated from the sched layout, showing the days, the
 * time range on a checkbox and the label. Each row's image button uses this adapter as its click
 * listener, and onClick opens the schedulesettings screen.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class ScheduleAdapter extends ArrayAdapter<Schedule> implements View.OnClickListener {
    Context ctx = null;
    ImageButton ib;
    private ArrayList<Schedule> objects;

    public ScheduleAdapter(Context context, int resource, ArrayList<Schedule> objects) {
        super(context, resource, objects);
        this.ctx = context;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list passes one in, and inflates a new row only
        // otherwise.
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sched, null);
        }
        // Reads from the list given to the constructor, the same list ArrayAdapter was built with.
        Schedule temp = this.objects.get(position);
        if (temp != null) {
            TextView t1 = (TextView) v.findViewById(R.id.stextView1);
            CheckBox cb = (CheckBox) v.findViewById(R.id.scheckBox1);
            TextView t2 = (TextView) v.findViewById(R.id.stextView2);
            this.ib = (ImageButton) v.findViewById(R.id.sbutton1);
            if (t1 != null) {
                Log.d("days", temp.getDays());
                t1.setText(temp.getDays());
            }
            if (cb != null) {
                cb.setChecked(temp.isSelect());
                // Start and end times are joined with no separator between them.
                cb.setText(temp.getStarttime() + temp.getEndtime());
            }
            if (t2 != null) {
                Log.d("label", temp.getLabel());
                t2.setText(temp.getLabel());
            }
        }
        // Every row shares this adapter as its click listener, so onClick can tell the views apart
        // only by id.
        this.ib.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All row buttons carry this same id, so any row opens the same settings screen, with
            // no extras in the Intent.
            case R.id.sbutton1:
                Intent in = new Intent(this.ctx, schedulesettings.class);
                this.ctx.startActivity(in);
                return;
            default:
                return;
        }
    }
}
