/*
 * Shows the school's green and blue point balances and lets the admin open the distribute and
 * reward options for students and teachers. onCreateView binds the views, builds a
 * PointsFragmentController around this fragment and its root view, and makes that controller the
 * click listener for six text views. The controller reports back through the public Show* methods,
 * and each of them posts its view changes with runOnUiThread. A broadcast receiver, registered in
 * onResume and removed in onDestroy, refreshes the balances from the first School held by
 * LoginFeatureController when a "POINT_UPDATE" broadcast arrives.
 */
package com.lornevik.smartschooladminnew.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.ui.controller.PointsFragmentController;

public class PointsFragment extends Fragment {
    private static final int MAX_VIEWS = 2;
    ViewPager mViewPager;
    PointsFragmentController fragmentController;

    //variable define for the views
    private View view = null;
    private RecyclerView lst_home;

    private TextView txt_bal_green_points;
    private TextView txt_bal_blue_points;
    LinearLayout lay_distribute_points;
    LinearLayout lay_reward_points;
    TextView txt_blue_point_to_student;
    TextView txt_blue_point_to_teacher;
    TextView txt_green_point_to_student;
    TextView txt_green_point_to_teacher;
    TextView txt_distribute_points;
    TextView txt_reward_points;

    /**
     * Loaded in initAnimation from R.anim.view_show and R.anim.view_hide, after the controller has
     * been created.
     */
    private Animation animShow, animHide;
    private CoordinatorLayout coordinatorLayout ;

    TranslateAnimation animate;

    /**
     * The order matters. _InitUi must fill the view fields before _RegisterControl uses them, or
     * setOnClickListener is called on null. The controller must exist before _RegisterControl,
     * because it is the listener passed to each view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_points, container, false);
        _InitUi();
        fragmentController = new PointsFragmentController(this,view);
        _RegisterControl();
        initAnimation();
        return view;
    }

    /**
     * Each id must exist in R.layout.fragment_points. A missing id leaves its field null, and the
     * later setText or setOnClickListener call on it throws.
     */
    private void _InitUi() {
        coordinatorLayout = view.findViewById(R.id.coordinator_points);
        txt_bal_green_points= view.findViewById(R.id.txt_admin_bal_green_point_fragment);
        txt_bal_blue_points = view.findViewById(R.id.txt_admin_bal_blue_point_fragment);
        lay_distribute_points = view.findViewById(R.id.lay_distribute_points_point_fragment);
        lay_reward_points = view.findViewById(R.id.lay_reward_points_option_point_fragment);
        txt_blue_point_to_student = view.findViewById(R.id.txt_blue_point_to_student) ;
        txt_blue_point_to_teacher = view.findViewById(R.id.txt_blue_point_to_teacher);
        txt_green_point_to_student = view.findViewById(R.id.txt_green_point_to_student);
        txt_green_point_to_teacher = view.findViewById(R.id.txt_green_point_to_teacher);
        txt_distribute_points = view.findViewById(R.id.txt_distribute_points_point_fragment);
        txt_reward_points= view.findViewById(R.id.txt_reward_points_point_fragment);
    }

    private void initAnimation() {
        //define the show animation.
        animShow = AnimationUtils.loadAnimation(getContext(), R.anim.view_show);

        //define the hide animation.
        animHide = AnimationUtils.loadAnimation(getContext(), R.anim.view_hide);
    }

    /**
     * All six views share one controller instance, which gets the clicked View in onClick.
     */
    private void _RegisterControl() {
        txt_distribute_points.setOnClickListener(fragmentController);
        txt_reward_points.setOnClickListener(fragmentController);
        txt_blue_point_to_student.setOnClickListener(fragmentController);
        txt_blue_point_to_teacher.setOnClickListener(fragmentController);
        txt_green_point_to_student.setOnClickListener(fragmentController);
        txt_green_point_to_teacher.setOnClickListener(fragmentController);
    }

    //----------- Call back for asign value to the list data ---------//
    public void ShowProgress(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                }
            }
        });
    }

    /**
     * Visibility is changed on the UI thread because the controller may call this from another
     * thread. GONE removes the layout from the screen and its space collapses, while VISIBLE
     * restores it.
     */
    public void ShowRewardOption(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility)
                    lay_reward_points.setVisibility(View.VISIBLE);
                else
                    lay_reward_points.setVisibility(View.GONE);

            }
        });
    }


    public void ShowDistributeOption(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility)
                    lay_distribute_points.setVisibility(View.VISIBLE);
                else
                    lay_distribute_points.setVisibility(View.GONE);

            }
        });
    }


    /**
     * A null school is ignored, so the previous balances stay on screen.
     */
    public void ShowSchoolPoints(final School school){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(school!=null)
                {
                    try {
                            // Concatenating with "" turns the number into a String. Without it, an
                            // int value would select TextView.setText(int), which treats the
                            // number as a resource id, for example 150 would be looked up as
                            // resource 150.
                            txt_bal_green_points.setText("" + school.getUserBalancePoints());
                            txt_bal_blue_points.setText("" + school.getUserBalanceBluePoints());
                    } catch (Exception ex) {ex.printStackTrace();}
                }

            }
        });
    }

    /**
     * true shows an info snackbar and false a warning snackbar, both anchored to coordinatorLayout
     * so they appear inside this screen.
     */
    public void ShowDataAvailable(boolean visibility){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Data has been updated",coordinatorLayout);
                }
                else
                {
                    MainApplication.dialogHelper.WarningSnackbar("Unable to load data",coordinatorLayout);
                }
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
    //----------- Using Broadcast Reciever for Call back ---------//
    private BroadcastReceiver mReceiver;

    /**
     * The null check stops a second receiver from being registered each time the fragment resumes.
     * The receiver stays registered while paused and is removed only in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mReceiver == null) {
            ServiceReciever();
            getActivity().registerReceiver(mReceiver, new IntentFilter("com.blueplanet.smartstudent"));
        }
    }

    /**
     * The controller is closed first. Unregistering is wrapped in try because unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered, and that exception is
     * ignored here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentController.close();
        try {
            if(mReceiver != null)
                getActivity().unregisterReceiver(mReceiver);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Only intents whose "ADMIN_PROFILE" extra equals "POINT_UPDATE" are handled, and any other
     * broadcast on the same action does nothing. get(0) requires the school list to hold at least
     * one entry, otherwise it throws IndexOutOfBoundsException.
     */
    private void ServiceReciever(){
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("POINT_UPDATE".equals(intent.getStringExtra("ADMIN_PROFILE"))) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShowSchoolPoints(LoginFeatureController.getInstance().getSchool().get(0));
                        }
                    });
                }
            }
        };
    }

}
