/*
 * Lists strings like a plain ArrayAdapter but sets each row's text white.
 */
package com.valterex.marine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class WhiteTextAdapter extends ArrayAdapter<String> {
    public WhiteTextAdapter(Context context, int resource, String[] arr) {
        super(context, resource, arr);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the Item from ListView
        View view = super.getView(position, convertView, parent);
        // Looks up android.R.id.text1, the text view in the simple_list_item_1 rows NoticeActivity
        // uses; the colour is set again on recycled rows.
        TextView tv = view.findViewById(android.R.id.text1);
        tv.setTextColor(Color.WHITE);
        return view;
    }
}
