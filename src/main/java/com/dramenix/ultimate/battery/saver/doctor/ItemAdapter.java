/*
 * Renders each row of the mode list. It reuses the recycled row view when one is passed and
 * otherwise inflates the modes layout, then copies the Item at that position into the two texts
 * and the radio button.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills each row of the mode list from the shared list passed in: name, description and the radio
 * mark of the selected mode.
 */
public class ItemAdapter extends ArrayAdapter<Item> {
    /**
     * Holds the list given to the constructor, so a change the caller makes to one of its Items,
     * such as setCheck, shows on the next getView.
     */
    private ArrayList<Item> objects;

    public ItemAdapter(Context context, int resource, ArrayList<Item> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.modes, null);
        }
        Item temp = this.objects.get(position);
        ((TextView) v.findViewById(R.id.textView1)).setText(temp.getName());
        ((TextView) v.findViewById(R.id.textView2)).setText(temp.getDescription());
        ((RadioButton) v.findViewById(R.id.radioButton1)).setChecked(temp.isCheck());
        return v;
    }
}
