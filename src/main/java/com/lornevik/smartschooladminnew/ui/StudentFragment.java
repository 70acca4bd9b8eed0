/*
 * Shows students in a RecyclerView that grows batch by batch. newInstance stores a column count in
 * the fragment arguments, and onCreate reads it back to choose between a linear list and a grid.
 * onCreateView binds the views and creates a StudentFragmentController, which sends each batch of
 * students to ShowDataOnList. The first batch creates the adapter and later batches are appended
 * to it. ShowProgressView(true) shows the bottom progress bar and asks the controller for more
 * students through getStudents, and that result comes back through ShowDataOnList.
 */
package com.lornevik.smartschooladminnew.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.MainActivity;
import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.adapters.StudentRecyclerViewAdapter;
import com.lornevik.smartschooladminnew.helperclasses.SpacesItemDecoration;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.ui.controller.StudentFragmentController;

import java.util.ArrayList;

/**
 * A fragment representing a list of students.
 */
public class StudentFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate, so the column count survives the fragment
     * being re-created.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Defaults to 1, a single-column linear list, when no arguments were given.
     */
    private int mColumnCount = 1;
    private ProgressBar progressBar;
    private RecyclerView lst_list;
    private CoordinatorLayout coordinatorLayout;


    private RelativeLayout rel_progress_btm;
    private TextView txt_progress_btm;
    private ProgressBar progressBar_btm;


    private View view = null;

    private StudentFragmentController fragmentController;

    private StudentRecyclerViewAdapter recyclerViewAdapter = null;

    /**
     * The framework re-creates fragments through this empty public constructor, so settings are
     * passed through arguments and not through constructor parameters.
     */
    public StudentFragment() {
    }

    @SuppressWarnings("unused")
    public static StudentFragment newInstance(int columnCount) {
        StudentFragment fragment = new StudentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getArguments() is null when the fragment was built with the plain constructor, and then
     * mColumnCount stays 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    /**
     * _InitUi fills the view fields before the controller is built with this fragment and the
     * inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.fragment_user_type_list, container, false);
        _InitUi();
        fragmentController = new StudentFragmentController(this,view);
        _RegisterControl();
        return view;

    }

    private void _InitUi() {
        lst_list = view.findViewById(R.id.list_user_list);
        coordinatorLayout = view.findViewById(R.id.coordinator_user_type_list);
        rel_progress_btm = view.findViewById(R.id.rel_bottom_progress);
        txt_progress_btm = view.findViewById(R.id.txt_progress_bar_bottom);
        progressBar_btm = view.findViewById(R.id.progressBar_bottom);
        progressBar = view.findViewById(R.id.pbar_load_list);
    }


    /**
     * No view listeners are attached here. The scroll listener for the list is set in
     * ShowDataOnList.
     */
    private void _RegisterControl() {


    }

    //----------- Call back for asign value to the list data ---------//
    public void ShowDataOnList(final ArrayList<StudentModel> arr_student){
        // A null or empty batch is ignored: the list, the adapter and the subtitle stay as they
        // were.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (arr_student!= null && arr_student.size() >= 1) {

                    Context context = view.getContext();
                    // A value of 1 or less, including 0, gives a vertical list. For example, 2
                    // gives a two-column grid, with spacing of R.dimen.grid_margin pixels between
                    // cells.
                    if (mColumnCount <= 1) {
                        lst_list.setLayoutManager(new LinearLayoutManager(context));
                    } else {
                        lst_list.setLayoutManager(new GridLayoutManager(context, mColumnCount));
                        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
                        lst_list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                    }

                    // The first batch creates the adapter. A later batch is appended with
                    // addItems, and the list scrolls to the old item count. For example, with 20
                    // rows shown and 20 more added, last is 20, which is the first new row. In
                    // both branches the subtitle shows the size of the batch just received, not
                    // the total.
                    if (recyclerViewAdapter == null) {
                            recyclerViewAdapter = new StudentRecyclerViewAdapter(arr_student,StudentFragment.this, null);
                            lst_list.setAdapter(recyclerViewAdapter);
                            ((MainActivity)getActivity()).getSupportActionBar().setSubtitle(arr_student.size()+" Records..");
                    } else {
                        int last =recyclerViewAdapter.getItemCount();
                        recyclerViewAdapter.addItems(arr_student);
                        lst_list.scrollToPosition(last);
                        ((MainActivity)getActivity()).getSupportActionBar().setSubtitle(arr_student.size()+" Records..");
                    }
                    // setOnScrollListener keeps a single listener, so each batch replaces the one
                    // set before.
                    lst_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            // The super call runs first, and then the new scroll state is passed
                            // on to isScrollCompleted.
                            super.onScrollStateChanged(recyclerView, newState);
                            isScrollCompleted(newState);
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }

                        // Only an idle scroll state can lead to ShowProgressView(true), which
                        // starts the next fetch.
                        private void isScrollCompleted(int currentScrollState) {

                            int lastPosition = recyclerViewAdapter.getItemCount();
                            if (recyclerViewAdapter.getItemCount() == lastPosition-1
                                    && currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                ShowProgressView(true);
                            }
                        }

                    });
                }
            }
        });

    }

    /**
     * Shows an info snackbar on true and a warning snackbar on false, both anchored to
     * coordinatorLayout.
     */
    public void ShowDataAvailable(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Data has been updated",coordinatorLayout);
                }
                else
                    MainApplication.dialogHelper.WarningSnackbar("Data is not available",coordinatorLayout);
            }
        });
    }

    public void ShowNetworkMessage(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Network Available",coordinatorLayout);
                }
                else {
                    MainApplication.dialogHelper.WarningSnackbar("Network Not Available!!",coordinatorLayout);
                }
            }
        });
    }

    public void ShowbadRequestMessage(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainApplication.dialogHelper.WarningSnackbar("Bad Request!!",coordinatorLayout);
            }
        });
    }

    /**
     * true shows the bottom progress row and calls fragmentController.getStudents() to fetch the
     * next batch. false only hides the row and does not stop a fetch that is already running.
     */
    public void ShowProgressView(final boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    rel_progress_btm.setVisibility(View.VISIBLE);
                    fragmentController.getStudents();
                }
                else
                    rel_progress_btm.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Controls the main list progress bar, pbar_load_list, separately from the bottom paging row.
     */
    public void ShowProgress_bar(final boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                else
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Toggles only the text inside the bottom progress row. The row's own visibility is set by
     * ShowProgressView.
     */
    public void ShowProgressText(final boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    txt_progress_btm.setVisibility(View.VISIBLE);
                }
                else
                    txt_progress_btm.setVisibility(View.GONE);
            }
        });
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Closes the controller when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        fragmentController.close();
    }

    /**
     * Callback for interactions with list items.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * A host implements this to receive the HomeModel item for a list interaction.
         */
        void onListFragmentInteraction(HomeModel item);
    }
}
