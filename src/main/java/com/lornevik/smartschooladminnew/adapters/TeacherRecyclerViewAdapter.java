/*
 * Shows teachers in a RecyclerView, one row per teacher with full name and ID, and narrows the
 * rows with a text filter. The constructor and addItems point both the displayed list and the
 * source list at the same object. The filter builds a subset from the source list, and
 * publishResults swaps that subset in as the displayed list. Tapping a row stores the teacher in
 * the TeacherFeatureController singleton. It then reads PointsFragmentController's shared flag:
 * either point flag opens MainActivity with the flag attached, and any other value opens
 * UserDetailActivity. The host is either a fragment or an activity, and the fragment branch is
 * checked first.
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
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.TeacherFragment;
import com.lornevik.smartschooladminnew.ui.UserDetailActivity;
import com.lornevik.smartschooladminnew.ui.controller.PointsFragmentController;

import java.util.ArrayList;

public class TeacherRecyclerViewAdapter extends RecyclerView.Adapter<TeacherRecyclerViewAdapter.ViewHolder> implements Filterable {

    /**
     * List currently shown; getItemCount and onBindViewHolder read it, so after filtering they
     * follow the filtered subset.
     */
    private ArrayList<TeacherModel> mValues;
    private TeacherFragment teacherFragment=null;
    private  Activity activity=null;
    private ArrayList<TeacherModel> mfilteredvalues;
    AdapterView.OnItemClickListener mItemClickListener;
    /**
     * Unfiltered source that every filter pass scans, and that an empty constraint restores as-is.
     */
    private ArrayList<TeacherModel> OriginalValues;

    /**
     * Both list fields start as the same list object; pass a null activity for fragment hosting,
     * since the last-row progress call needs teacherFragment whenever activity is null.
     */
    public TeacherRecyclerViewAdapter(ArrayList<TeacherModel> items,TeacherFragment teacherFragment,Activity activity) {
        mValues = items;
        this.OriginalValues=items;
        this.teacherFragment=teacherFragment;
        this.activity=activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_type_entities, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TeacherModel mItem =mValues.get(position);

        // Last row reached inside the fragment: show the loading indicator
        if(position == mValues.size()-1 && activity==null){

            // With three rows, binding position 2 makes this call; an empty list binds no row, so
            // it never fires.
            teacherFragment.ShowProgressView(true);
        }
        // The "" + concatenation turns any value into text, so a null name is shown as "null"
        // rather than throwing.
        holder.txt_name_entities.setText("" + mItem.getKEY_TEACHER_FULL_NAME());
        holder.txt_detail_entities.setText("" + mItem.getKEY_TEACHER_ID());

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent;
                // The chosen teacher travels through the singleton, not the intent, so the next
                // screen must read it from TeacherFeatureController.
                TeacherFeatureController.getInstance().setSeletedTeacher(mItem);

                // Read at tap time, not bind time, so a change to the shared flag after binding
                // still steers the next tap; equals is called on it, so it is expected non-null.
                String mFlag = PointsFragmentController.direct_share_point_flag_val;

                if(teacherFragment!=null) {
                    if (mFlag.equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER")) {


                        mIntent = new Intent(teacherFragment.getActivity(), MainActivity.class);
                        // The flag is forwarded unchanged under the ACTIVITY_NAME extra.
                        mIntent.putExtra("ACTIVITY_NAME", mFlag);
                        teacherFragment.startActivity(mIntent);
                    } else if (mFlag.equals("REWARD_BLUE_POINT_TO_TEACHER")) {
                        mIntent = new Intent(teacherFragment.getActivity(), MainActivity.class);
                        mIntent.putExtra("ACTIVITY_NAME", mFlag);
                        teacherFragment.startActivity(mIntent);
                    } else {
                        TeacherFeatureController.getInstance().setSeletedTeacher(mItem);
                        mIntent = new Intent(teacherFragment.getActivity(), UserDetailActivity.class);
                        // Launched through the fragment's host activity, unlike the two point
                        // branches that start from the fragment.
                        teacherFragment.getActivity().startActivity(mIntent);
                    }
                }else if(activity!=null){

                    if (mFlag.equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER")) {


                        mIntent = new Intent(activity, MainActivity.class);
                        mIntent.putExtra("ACTIVITY_NAME", mFlag);
                        activity.startActivity(mIntent);
                    } else if (mFlag.equals("REWARD_BLUE_POINT_TO_TEACHER")) {
                        mIntent = new Intent(activity, MainActivity.class);
                        mIntent.putExtra("ACTIVITY_NAME", mFlag);
                        activity.startActivity(mIntent);
                    } else {
                        TeacherFeatureController.getInstance().setSeletedTeacher(mItem);
                        mIntent = new Intent(activity, UserDetailActivity.class);
                        activity.startActivity(mIntent);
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
     * Looks up the row's views once per inflated layout, so rebinding a recycled row skips
     * findViewById.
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


    /**
     * Replaces both lists, which also drops any active filter; nothing here notifies the adapter,
     * so the caller must trigger a redraw.
     */
    public void addItems(ArrayList<TeacherModel> arrayList) {
        this.mValues = arrayList;
        this.OriginalValues = arrayList;
    }


    @Override
    public Filter getFilter() {
        // Per android.widget.Filter, performFiltering runs on a worker thread and publishResults
        // on the UI thread, so mValues is only swapped on the UI thread.
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // Now we have to inform the adapter about the new list filtered
                mValues = (ArrayList<TeacherModel>) results.values;
                // Redraws every row, because the new list can differ anywhere from the old one.
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                ArrayList<TeacherModel> filteredResults = null;
                // An empty query hands back the source list reference itself, so the display shows
                // every teacher again.
                if(constraint.length() == 0){
                    filteredResults = OriginalValues;
                }else{
                    // The query is lower-cased here and each field is lower-cased in
                    // getFilteredResults, so "ann" matches "Joanne".
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }

                results.values = filteredResults;
                return results;
            }
        };
    }

    /**
     * Always scans OriginalValues, not mValues, so typing then deleting characters widens the
     * results again; matches on a substring of the name or of the ID's toString, and keeps source
     * order.
     */
    protected ArrayList<TeacherModel> getFilteredResults(String constraint) {
        ArrayList<TeacherModel> results = new ArrayList<>();

        for (final TeacherModel item : OriginalValues) {
            if(item.getKEY_TEACHER_FULL_NAME().toLowerCase().contains(constraint)
                    || item.getKEY_TEACHER_ID().toString().toLowerCase().contains(constraint)){

                results.add(item);
            }

        }
        return results;
    }

}
