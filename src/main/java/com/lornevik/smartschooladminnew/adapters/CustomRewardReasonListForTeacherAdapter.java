/*
 * Shows each TeacherRewardReasonModel from the list given to the constructor as one item_row,
 * whose text is the entry's reason. getCount follows the list's current size. getView inflates a
 * row only when no recycled row is offered, and stores the row's TextView in a SpinnerHolder kept
 * as the row tag so that reuse skips the lookup.
 */
package com.lornevik.smartschooladminnew.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.modelclass.TeacherRewardReasonModel;

import java.util.ArrayList;

public class CustomRewardReasonListForTeacherAdapter extends BaseAdapter {

    /**
     * Overwritten by every getView call, so it only ever holds the entry of the row bound last.
     */
    TeacherRewardReasonModel reasonModel = null;
    String imagename = "";

    Context context;
    ArrayList<TeacherRewardReasonModel> data;
    LayoutInflater inflater;

    public CustomRewardReasonListForTeacherAdapter(Activity context,
                                                   ArrayList<TeacherRewardReasonModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view;
        SpinnerHolder holder = null;

        // A recycled row always carries a holder, because every row this adapter returns passed
        // through this branch once.
        if (row == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.item_row, parent, false);
            holder = new SpinnerHolder();
            holder.txtreason = row.findViewById(R.id.txt_item_name_item_row);
            row.setTag(holder);
        } else {
            holder = (SpinnerHolder) row.getTag();
        }
        reasonModel = data.get(position);

        // Concatenating with "" turns a null reason into the text "null" instead of throwing.
        holder.txtreason.setText("" + reasonModel.getReason());

        return row;
    }

    private static class SpinnerHolder {
        TextView txtreason;
    }
}
