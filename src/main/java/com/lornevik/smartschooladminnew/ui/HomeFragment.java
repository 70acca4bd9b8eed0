/*
 * Shows the home dashboard as a list or grid of HomeModel items, with a swipe-refresh spinner, a
 * separate progress bar and snackbar messages. The column count is stored in the arguments by
 * newInstance and read back in onCreate. onCreateView binds the views and then builds a
 * HomeFragmentController over this fragment and its view, which onDetach closes. The Show methods
 * post their updates through runOnUiThread so a background thread can call them, and each resume
 * clears a static flag held by PointsFragmentController.
 */
package com.lornevik.smartschooladminnew.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.adapters.MyHomeRecyclerViewAdapter;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.ui.controller.HomeFragmentController;
import com.lornevik.smartschooladminnew.ui.controller.PointsFragmentController;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Stays 2 when the fragment is created without arguments, for example through the empty
     * constructor.
     */
    private int mColumnCount = 2;
    private View view = null;
    private RecyclerView lst_home;
    private MyHomeRecyclerViewAdapter recyclerViewAdapter = null;


    private HomeFragmentController fragmentController = null;
    private CoordinatorLayout coordinatorLayout;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HomeFragment() {
    }

    /**
     * The count travels in the arguments bundle, which the framework keeps when it re-creates the
     * fragment, so the layout choice survives recreation.
     */
    public static HomeFragment newInstance(int columnCount) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_list, container, false);
        _InitUi();
        // Views are bound before the controller is built, so it receives a fully bound view.
        fragmentController = new HomeFragmentController(this, view);
        return view;
    }

    private void _InitUi() {
        lst_home = view.findViewById(R.id.list_home);
        refreshLayout = view.findViewById(R.id.refresh_home);
        coordinatorLayout = view.findViewById(R.id.coordinator_home);
        progressBar = view.findViewById(R.id.pbar_load_list);
    }


    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(HomeModel item);
    }

    /**
     * A null or empty list does nothing and keeps the previous adapter; otherwise the layout
     * manager is chosen and a new adapter over the given list replaces the old one. A count of 1
     * or less gives a vertical list, newInstance(3) a three-column grid, and the default a
     * two-column grid.
     */
    public void ShowHomeData(final ArrayList<HomeModel> arr_homecount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (arr_homecount != null && arr_homecount.size()>=1) {
                    // Set the adapter
                    final Context context = view.getContext();

                    if (mColumnCount <= 1) {
                        lst_home.setLayoutManager(new LinearLayoutManager(context));
                    } else {
                        lst_home.setLayoutManager(new GridLayoutManager(context, mColumnCount));
                    }
                    recyclerViewAdapter = new MyHomeRecyclerViewAdapter(arr_homecount, getActivity());
                    lst_home.setAdapter(recyclerViewAdapter);

                }
            }
        });
    }

    /**
     * Drives the swipe-refresh spinner, which is separate from the progress bar handled by
     * ShowProgress_bar.
     */
    public void ShowProgress(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    refreshLayout.setRefreshing(true);
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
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
     * true gives an info snackbar and false a warning, both anchored to the coordinator layout.
     */
    public void ShowDataAvailable(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Data has been updated.", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Unable to load data.", coordinatorLayout);
                }
            }
        });
    }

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the controller created in onCreateView.
        fragmentController.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared static flag to an empty string each time this screen resumes.
        PointsFragmentController.direct_share_point_flag_val = "";
    }
}
