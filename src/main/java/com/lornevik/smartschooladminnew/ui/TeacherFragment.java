/*
 * Shows a list of teachers supplied by a TeacherFragmentController, which is created in
 * onCreateView with this fragment and its inflated view. The controller reports back through the
 * public Show* methods, and each of them posts its view change through runOnUiThread.
 * ShowDataOnList builds the adapter on the first non-empty batch and appends later batches to it.
 * Showing the bottom progress row also asks the controller for more teachers. onCreateView must
 * run before any Show* call, because the view fields and the controller are only assigned there,
 * and onDetach closes the controller.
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
import com.lornevik.smartschooladminnew.adapters.TeacherRecyclerViewAdapter;
import com.lornevik.smartschooladminnew.helperclasses.SpacesItemDecoration;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.ui.controller.TeacherFragmentController;

import java.util.ArrayList;

/**
 * A fragment representing a list of teachers.
 */
public class TeacherFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the column count and onCreate reads it back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * The default of 1, or any value of 1 or less, gives ShowDataOnList a linear list; values
     * above 1 give a grid with that many columns.
     */
    private int mColumnCount = 1;

    /**
     * Root of the inflated layout: _InitUi finds every view through it, and ShowDataOnList takes
     * its Context from it.
     */
    private View view = null;

    private RecyclerView lst_list;
    /**
     * Stays null until the first non-empty batch arrives; ShowDataOnList checks for null to choose
     * between creating the adapter and appending to it.
     */
    private TeacherRecyclerViewAdapter recyclerViewAdapter = null;
    private CoordinatorLayout coordinatorLayout;

    private RelativeLayout rel_progress_btm;
    private ProgressBar progressBar_btm;
    private TextView txt_progress_btm;

    private ProgressBar progressBar;


    private TeacherFragmentController fragmentController;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TeacherFragment() {
    }

    /**
     * The count is kept in the arguments Bundle, so a fragment rebuilt through the empty
     * constructor still has it; for example, newInstance(2) gives a two-column grid.
     */
    @SuppressWarnings("unused")
    public static TeacherFragment newInstance(int columnCount) {
        TeacherFragment fragment = new TeacherFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, which still falls in the one-column
            // linear case.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_type_list, container, false);

        // The view fields are looked up before the controller is built, so they are already
        // assigned by the time it calls back.
        _InitUi();
        fragmentController = new TeacherFragmentController(this, view);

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

    private void _RegisterControl()
    {

    }


    /**
     * A null or empty list changes nothing. Otherwise the layout manager is set again on every
     * call, chosen by mColumnCount, and the batch either seeds a new adapter or is appended to the
     * existing one.
     */
    public void ShowDataOnList(final ArrayList<TeacherModel> arr_teacher) {
        // Android lets views be changed only on the UI thread, so the work is posted there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (arr_teacher != null) {
                    if (arr_teacher.size() >= 1) {
                        Context context = view.getContext();
                        if (mColumnCount <= 1) {
                            lst_list.setLayoutManager(new LinearLayoutManager(context));
                        } else {
                            lst_list.setLayoutManager(new GridLayoutManager(context, mColumnCount));
                            // Grid mode adds spacing between cells, taken from the grid_margin
                            // dimension.
                            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
                            lst_list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                        }
                        if (recyclerViewAdapter == null) {
                            recyclerViewAdapter = new TeacherRecyclerViewAdapter(arr_teacher, TeacherFragment.this, null);
                            lst_list.setAdapter(recyclerViewAdapter);
                            ((MainActivity) getActivity()).getSupportActionBar().setSubtitle(arr_teacher.size() + " Records..");
                        } else {
                            // The count is read before appending so that the scroll lands on the
                            // first new row: with 20 rows shown and 10 added, it scrolls to
                            // position 20.
                            int currentSize = recyclerViewAdapter.getItemCount();
                            recyclerViewAdapter.addItems(arr_teacher);
                            lst_list.scrollToPosition(currentSize);
                            ((MainActivity) getActivity()).getSupportActionBar().setSubtitle(arr_teacher.size() + " Records..");
                        }

                        // Replaces any earlier scroll listener. When the scroll state changes,
                        // isScrollCompleted decides whether to show the bottom progress row, and
                        // showing it starts the next fetch.
                        lst_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                isScrollCompleted(newState);

                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                            }

                            private void isScrollCompleted(int currentScrollState) {
                                if (recyclerViewAdapter.getItemCount() == recyclerViewAdapter.getItemCount() - 1) {
                                    if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                        ShowProgressView(true);
                                    }
                                }
                            }
                        });
                        return;
                    }
                }
            }
        });
    }

    /**
     * true shows an info snackbar saying the data was updated; false shows a warning that no data
     * is available. Both are anchored to the coordinator layout.
     */
    public void ShowDataAvailable(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Data has been updated", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Data is not available", coordinatorLayout);
                }
            }
        });
    }

    /**
     * Reports network state with an info snackbar when available and a warning snackbar otherwise.
     */
    public void ShowNetworkMessage(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Network Available", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Network Not Available!!", coordinatorLayout);
                }
            }
        });
    }

    public void ShowbadRequestMessage() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainApplication.dialogHelper.WarningSnackbar("Bad Request!!", coordinatorLayout);
            }
        });
    }

    /**
     * Showing the bottom progress row also calls fragmentController.getTeachers(), so the same
     * call marks and starts a load of more teachers. Hiding only hides the row.
     */
    public void ShowProgressView(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    rel_progress_btm.setVisibility(View.VISIBLE);
                    fragmentController.getTeachers();
                } else {
                    rel_progress_btm.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Controls the separate spinner that covers loading of the whole list, as opposed to the
     * bottom row used for further batches.
     */
    public void ShowProgress_bar(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The text inside the bottom progress row is toggled on its own, independent of the row's
     * visibility.
     */
    public void ShowProgressText(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    txt_progress_btm.setVisibility(View.VISIBLE);
                } else {
                    txt_progress_btm.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the controller when the fragment leaves its activity; the controller is only
        // assigned once onCreateView has run.
        fragmentController.close();
    }

    /**
     * Callback contract through which a host can receive a HomeModel item from this list.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(HomeModel item);
    }
}
