/*
 * Lists students by name and PRN in a RecyclerView, working for either a StudentFragment or a
 * plain Activity, whichever the constructor received. OriginalValues is the full list that
 * searches scan, and mValues is the list on screen: getFilter replaces mValues with the matches,
 * and addItems resets both lists. A tap stores the student in StudentFeatureController, then reads
 * PointsFragmentController.direct_share_point_flag_val to open MainActivity for a point flow or
 * UserDetailActivity otherwise.
 */
package com.lornevik.smartschooladminnew.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.MainActivity;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.ui.StudentFragment;
import com.lornevik.smartschooladminnew.ui.UserDetailActivity;
import com.lornevik.smartschooladminnew.ui.controller.PointsFragmentController;

import java.util.ArrayList;

public class StudentRecyclerViewAdapter extends RecyclerView.Adapter<StudentRecyclerViewAdapter.ViewHolder> implements Filterable {

    AdapterView.OnItemClickListener mItemClickListener;
    /**
     * When both are set, the click handler uses the fragment. The progress call in
     * onBindViewHolder runs only when activity is null, so that path needs a non-null fragment.
     */
    private StudentFragment studentFragment = null;
    private Activity activity = null;

    /**
     * Before any search, or after addItems, this is the same object as OriginalValues; after a
     * search it may be a separate list.
     */
    private ArrayList<StudentModel> mValues;
    private ArrayList<StudentModel> mfilteredvalues;
    private ArrayList<StudentModel> OriginalValues;

    public StudentRecyclerViewAdapter(ArrayList<StudentModel> items, StudentFragment studentFragment, Activity activity) {
        mValues = items;
        OriginalValues = items;
        this.studentFragment = studentFragment;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_type_entities, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final StudentModel mItem = mValues.get(position);

        // Binding the last shown position in fragment mode asks the fragment to show its progress
        // view. With 20 students, binding position 19 does this, and scrolling back to that row
        // does it again.
        if (position == mValues.size() - 1 && activity == null)
            studentFragment.ShowProgressView(true);

        holder.txt_name_entities.setText("" + mItem.getKEY_STUDENT_FULL_NAME());
        holder.txt_detail_entities.setText("" + mItem.getKEY_STUDENT_PRN());

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launched activities receive no student extra, so the selection reaches them
                // only through this controller.
                StudentFeatureController.getInstance().setSeletedStudent(mItem);

                // The flag must be non-null here, since equals is called on it.
                String value = PointsFragmentController.direct_share_point_flag_val;

                if (studentFragment != null) {

                    // Both point flags open MainActivity with the flag passed as ACTIVITY_NAME;
                    // any other value opens UserDetailActivity.
                    if (value.equals("DISTRIBUTE_BLUE_POINT_TO_STUDENT")) {
                        Intent intent = new Intent(studentFragment.getActivity(), MainActivity.class);
                        intent.putExtra("ACTIVITY_NAME", value);
                        studentFragment.startActivity(intent);
                    } else if (value.equals("REWARD_GREEN_POINT_TO_STUDENT")) {
                        Intent intent = new Intent(studentFragment.getActivity(), MainActivity.class);
                        intent.putExtra("ACTIVITY_NAME", value);
                        studentFragment.startActivity(intent);
                    } else {
                        StudentFeatureController.getInstance().setSeletedStudent(mItem);

                        Intent intent = new Intent(studentFragment.getActivity(), UserDetailActivity.class);
                        studentFragment.getActivity().startActivity(intent);
                    }
                } else if (activity != null) {
                    if (value.equals("DISTRIBUTE_BLUE_POINT_TO_STUDENT")) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("ACTIVITY_NAME", value);
                        activity.startActivity(intent);
                    } else if (value.equals("REWARD_GREEN_POINT_TO_STUDENT")) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("ACTIVITY_NAME", value);
                        activity.startActivity(intent);
                    } else {
                        StudentFeatureController.getInstance().setSeletedStudent(mItem);

                        Intent intent = new Intent(activity, UserDetailActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * The shown list and the list that later searches run over are both replaced.
     */
    public void addItems(ArrayList<StudentModel> arrayList) {
        mValues = arrayList;
        OriginalValues = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {

        // A new Filter is built on each call. Under the Android Filter contract, performFiltering
        // runs on a worker thread and publishResults on the UI thread, so mValues is replaced only
        // on the UI thread.
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                mValues = (ArrayList<StudentModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                ArrayList<StudentModel> FilteredArrayNames;

                // An empty query restores the full list directly instead of scanning every entry.
                if (constraint.length() == 0) {
                    FilteredArrayNames = OriginalValues;
                } else {
                    // Only the query is lower-cased here; names and PRNs are lower-cased in the
                    // match, so the query "Ab" matches the name "Abel" and the PRN "AB12".
                    FilteredArrayNames = getFilteredResults(constraint.toString().toLowerCase());
                }


                FilterResults results = new FilterResults();
                results.values = FilteredArrayNames;

                return results;
            }
        };

    }

    /**
     * Scans OriginalValues in order and keeps each student whose lower-cased name or PRN contains
     * the already lower-cased query. With no match the result is empty, so getItemCount is 0 until
     * the query changes or addItems runs. Every name and PRN must be non-null.
     */
    protected ArrayList<StudentModel> getFilteredResults(String constraint) {
        ArrayList<StudentModel> results = new ArrayList<>();

        for (StudentModel item : OriginalValues) {
            if (item.getKEY_STUDENT_FULL_NAME().toLowerCase().contains(constraint) ||
                    item.getKEY_STUDENT_PRN().toString().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }


    /**
     * Finds the row's views once per inflated row; img_profile_pic is looked up here, but
     * onBindViewHolder never sets it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public final TextView txt_name_entities;
        public final TextView txt_detail_entities;
        public final ImageView img_profile_pic;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            txt_name_entities = mView.findViewById(R.id.txt_name_entities);
            txt_detail_entities = mView.findViewById(R.id.txt_detail_entities);
            img_profile_pic = mView.findViewById(R.id.img_profile_img_entities);

        }
    }
}
