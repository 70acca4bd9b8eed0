/*
 * Fills a RecyclerView of home tiles from HomeModel entries, each showing a name, a count and an
 * image resource. Tapping a tile passes its displayed name to _statrtActivity, which opens
 * MainActivity for "Teachers" or "Students" and otherwise shows a "Coming soon.." dialog. The
 * context given to the constructor serves both outcomes, so it must be an AfterLoginActivity for
 * the dialog path to work.
 */
package com.lornevik.smartschooladminnew.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.AfterLoginActivity;
import com.lornevik.smartschooladminnew.MainActivity;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.android.utils.HelperClass;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;

import java.util.ArrayList;

public class MyHomeRecyclerViewAdapter extends RecyclerView.Adapter<MyHomeRecyclerViewAdapter.ViewHolder> {

    private ArrayList<HomeModel> mValues;

    public MyHomeRecyclerViewAdapter(ArrayList<HomeModel> items, Context context) {
        mValues = items;
        _context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_home_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final HomeModel mItem = mValues.get(position);
        mItem.getItemName();

        holder.txt_itemname.setText("" + mItem.getItemName());
        holder.txt_itemcount.setText("" + mItem.getItemCount());
        holder.img_home.setImageResource(mItem.getImageId());

        // The listener reads the name back from the TextView rather than from mItem, so navigation
        // follows exactly the text shown, including the text "null" that a missing name would
        // produce.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _statrtActivity(holder.txt_itemname.getText().toString());
            }
        });
    }

    private Context _context;

    /**
     * Matching is exact and case-sensitive. "Students" opens MainActivity with ACTIVITY_NAME set
     * to "Students", while "students" falls through to the dialog, where the cast throws
     * ClassCastException if _context is not an AfterLoginActivity.
     */
    private void _statrtActivity(String activity_name) {

        if (activity_name.equals("Teachers") || activity_name.equals("Students")) {
            Intent intent = new Intent(_context, MainActivity.class);
            intent.putExtra("ACTIVITY_NAME", activity_name);
            _context.startActivity(intent);
        } else {
             HelperClass.OpenAlertDialog("Coming soon..", (AfterLoginActivity) _context);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    /**
     * Only swaps the list reference, so the caller must call notifyDataSetChanged for the
     * RecyclerView to show the new entries.
     */
    public void addItems(ArrayList<HomeModel> arrayList) {
        mValues = arrayList;
    }

    /**
     * Looks up the three child views once per inflated tile, so onBindViewHolder can reuse them on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public final TextView txt_itemname;
        public final TextView txt_itemcount;

        public final ImageView img_home;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            txt_itemname = mView.findViewById(R.id.txt_title_home);
            txt_itemcount = mView.findViewById(R.id.txt_count_home);
            img_home = mView.findViewById(R.id.img_home);
        }
    }
}
