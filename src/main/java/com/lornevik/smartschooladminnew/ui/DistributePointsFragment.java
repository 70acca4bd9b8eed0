/*
 * Shows the screen where the admin gives or rewards points to one selected student or teacher: it
 * inflates the layout, binds its views and hands the share button's clicks to a
 * DistributePointsToUserFragmentController built over this fragment and its view. The public show
 * methods post their view updates through runOnUiThread, so they can be called from a background
 * thread. The static activity type in SharePointsTypeModel decides whether the green or the blue
 * balance is shown for the admin and the user, and the colour of the share button. A broadcast
 * receiver, created and registered on the first resume, refreshes the admin and user panels when a
 * point update is announced, and onDetach closes the controller.
 */
package com.lornevik.smartschooladminnew.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.adapters.StudentImagesliderAdapter;
import com.lornevik.smartschooladminnew.adapters.TeacherImagesliderAdapter;
import com.lornevik.smartschooladminnew.android.utils.IImageLoader;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieImageLoader;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.SharePointsTypeModel;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.controller.DistributePointsToUserFragmentController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class DistributePointsFragment extends Fragment {
    /**
     * Admin school from the last showadminprofile call, read by the two balance setters; a null
     * argument to showadminprofile overwrites it with null.
     */
    private School school = null;
    private View view = null;
    /**
     * Created in onResume and never set back to null, so one fragment instance registers its
     * receiver at most once.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Both adapters are replaced on every showStudents or showTeachers call, and the gallery shows
     * whichever was set last.
     */
    private StudentImagesliderAdapter studentImagesliderAdapter = null;
    private TeacherImagesliderAdapter teacherImagesliderAdapter = null;
    /**
     * Built in onCreateView once the views are bound, used as the share button's click listener,
     * and closed in onDetach.
     */
    private DistributePointsToUserFragmentController fragmentController = null;
    private TextView txt_admin_bal_point;
    private ImageView img_admin_profile;
    private TextView txt_user_id_type, txt_user_id, txt_user_school_id, txt_user_name;
private TextView txt_share_point_type,txt_user_bal_points;
    private EditText etxt_share_points;
    private Button btn_share;
    private Gallery gallery;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Progress overlay toggled by ShowProgress.
     */
    private RelativeLayout relprogressview;


    public DistributePointsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: views are bound first, then the controller is built over the inflated
        // view, then the controller is set as the click listener, which needs both btn_share and
        // fragmentController to be assigned.
        view = inflater.inflate(R.layout.fragment_distribute_and_assign_points_to_user, container, false);
        _InitUi();
        fragmentController = new DistributePointsToUserFragmentController(this, view);
        _RegisterControl();
        return view;
    }

    private void _InitUi() {
        img_admin_profile = view.findViewById(R.id.img_admin_profile_img);
        txt_admin_bal_point = view.findViewById(R.id.txt_admin_bal_points);
        txt_user_id_type = view.findViewById(R.id.txt_user_type_share_points);
        txt_user_name = view.findViewById(R.id.txt_user_name_share_points);
        txt_user_id = view.findViewById(R.id.txt_user_id_share_points);
        txt_user_school_id = view.findViewById(R.id.txt_school_id_share_points);
        txt_user_bal_points = view.findViewById(R.id.txt_user_balance_points_share_points);
        etxt_share_points = view.findViewById(R.id.etxt_points_share_points);
        btn_share = view.findViewById(R.id.btn_assign_now_share_points);
        gallery = view.findViewById(R.id.galleryslider_share_points);
        coordinatorLayout = view.findViewById(R.id.coordinator_share_points);
        relprogressview = view.findViewById(R.id.rel_progrssview);

    }

    private void _RegisterControl() {
        btn_share.setOnClickListener(fragmentController);
    }

    /**
     * Callback contract that passes a HomeModel item to whatever host implements it.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(HomeModel item);
    }

    /**
     * Fills the slider with the given students, then uses the id of the student selected in
     * StudentFeatureController directly as the gallery position, so a selected id of 4 selects the
     * fifth slide.
     */
    public void showStudents(final ArrayList<StudentModel> arrayList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                studentImagesliderAdapter = new StudentImagesliderAdapter(R.layout.sliderimage, getActivity(), arrayList);
                gallery.setAdapter(studentImagesliderAdapter);

                gallery.setSelection(StudentFeatureController.getInstance().getSeletedStudent().getId());
            }
        });
    }

    /**
     * Same as showStudents but for teachers, taking the selected teacher's id from
     * TeacherFeatureController as the gallery position.
     */
    public void showTeachers(final ArrayList<TeacherModel> arrayListteachers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                teacherImagesliderAdapter = new TeacherImagesliderAdapter(R.layout.sliderimage, getActivity(), arrayListteachers);
                gallery.setAdapter(teacherImagesliderAdapter);
                gallery.setSelection(TeacherFeatureController.getInstance().getSeletedTeacher().getId());

            }
        });

    }

    /**
     * Green activity types (DISTRIBUTE_GREEN_POINT_TO_TEACHER, REWARD_GREEN_POINT_TO_STUDENT) show
     * the green balance and blue ones (DISTRIBUTE_BLUE_POINT_TO_STUDENT,
     * REWARD_BLUE_POINT_TO_TEACHER) the blue balance. Any other type leaves the balance text as it
     * was but still loads the profile image. A null school leaves every view unchanged.
     */
    public void showadminprofile(final School _school) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                school = _school;
                if(school!=null) {
                    if(SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER")){
                        _setAdminGreenPoints();
                    }else if(SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_BLUE_POINT_TO_STUDENT")){
                        _setAdminBluePoints();
                    }else if(SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_GREEN_POINT_TO_STUDENT")){
                        _setAdminGreenPoints();
                    }else if(SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_BLUE_POINT_TO_TEACHER")){
                        _setAdminBluePoints();

                    }

                    SmartCookieImageLoader.getInstance().setImageLoaderData("http://" + WebserviceConstants.SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE + school.getUserImagePath(), img_admin_profile, IImageLoader.ROUNDED_CORNER_POSTER);
                    SmartCookieImageLoader.getInstance().display();
                }
            }
        });


    }

    /**
     * Relies on school being non-null, which holds because it is only called after
     * showadminprofile's null check; string concatenation hands setText text rather than a number.
     */
    private void _setAdminBluePoints() {
        txt_admin_bal_point.setText(school.getUserBalanceBluePoints()+"");
        txt_admin_bal_point.setTextColor(getActivity().getResources().getColor(R.color.colorblue));
    }

    private void _setAdminGreenPoints() {
        txt_admin_bal_point.setText(school.getUserBalancePoints()+"");
        txt_admin_bal_point.setTextColor(getActivity().getResources().getColor(R.color.colorgreen));
    }

    /**
     * A null model leaves every view unchanged. The balance and button colour change only for
     * REWARD_GREEN_POINT_TO_STUDENT (green balance) and DISTRIBUTE_BLUE_POINT_TO_STUDENT (blue
     * balance); with any other type the balance field and button keep what they showed before.
     */
    public void showStudentdetail(final StudentModel studentModel) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (studentModel != null) {
                    txt_user_id_type.setText("Student PRN");
                    txt_user_id.setText(studentModel.getKEY_STUDENT_PRN());
                    txt_user_school_id.setText(studentModel.getKEY_STUDENT_SCHOOL_ID());
                    txt_user_name.setText(studentModel.getKEY_STUDENT_FULL_NAME());
                    if (SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_GREEN_POINT_TO_STUDENT")) {
                        txt_user_bal_points.setTextColor(getActivity().getResources().getColor(R.color.colorgreen));
                        txt_user_bal_points.setText(studentModel.getKEY_STUDENT_BAL_GREEN_POINT()+"");
                        btn_share.setBackgroundResource(R.drawable.green_btn_shape);
                    } else if (SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_BLUE_POINT_TO_STUDENT")) {
                        txt_user_bal_points.setTextColor(getActivity().getResources().getColor(R.color.colorblue));
                        txt_user_bal_points.setText(studentModel.getKEY_STUDENT_BAL_BLUE_POINT()+"");
                        btn_share.setBackgroundResource(R.drawable.blue_btn_shape);
                    }
                }
            }
        });
    }

    /**
     * Mirrors showStudentdetail for teachers: REWARD_BLUE_POINT_TO_TEACHER shows the blue balance
     * and DISTRIBUTE_GREEN_POINT_TO_TEACHER the green one; other types and a null model leave the
     * balance and button as they were.
     */
    public void showTeacherdetail(final TeacherModel teacherModel) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (teacherModel != null) {
                    txt_user_id_type.setText("Teacher Id");
                    txt_user_id.setText(teacherModel.getKEY_TEACHER_ID());
                    txt_user_school_id.setText(teacherModel.getKEY_TEACHER_CURRENT_SC_NAME());
                    txt_user_name.setText(teacherModel.getKEY_TEACHER_FULL_NAME());

                    if (SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_BLUE_POINT_TO_TEACHER")) {
                        txt_user_bal_points.setTextColor(getActivity().getResources().getColor(R.color.colorblue));
                        txt_user_bal_points.setText(teacherModel.getKEY_TEACHER_BALANCE_BLUE_POINTS()+"");
                        btn_share.setBackgroundResource(R.drawable.blue_btn_shape);
                    } else if (SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER")) {
                        txt_user_bal_points.setTextColor(getActivity().getResources().getColor(R.color.colorgreen));
                        txt_user_bal_points.setText(teacherModel.getKEY_TEACHER_BALANCE_POINTS()+"");
                        btn_share.setBackgroundResource(R.drawable.green_btn_shape);
                    }

                }

            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    public void ShowProgress(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    relprogressview.setVisibility(View.VISIBLE);
                } else {
                    relprogressview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * true gives an info snackbar and false a warning, both anchored to the coordinator layout.
     */
    public void ShowPointsDistribute(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Points has been distributed successfully.", coordinatorLayout);
                }else{
                    MainApplication.dialogHelper.WarningSnackbar("Sorry! Unable to distribute points",coordinatorLayout);

                }
            }
        });
    }

    /**
     * Same info or warning split as ShowPointsDistribute, reporting network availability.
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


    @Override
    public void onResume() {
        super.onResume();
        // Guard stops later resumes from registering a second receiver.
        if (mReceiver == null) {
            ServiceReciever();
            getActivity().registerReceiver(mReceiver, new IntentFilter("com.blueplanet.smartstudent"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any exception here is swallowed so the fragment's destruction carries on.
        try {
            if (mReceiver != null)
                getActivity().unregisterReceiver(mReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentController.close();
    }

    /**
     * Only creates the receiver; onResume does the registering.
     */
    private void ServiceReciever() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without the ADMIN_PROFILE extra are ignored
                if("POINT_UPDATE".equals(intent.getStringExtra("ADMIN_PROFILE"))){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reloads from shared controller state, not from the intent: the first
                            // school in the login controller's list, then the selected teacher or
                            // student chosen by UserModel's user type; any other user type
                            // refreshes only the admin panel.
                            showadminprofile(LoginFeatureController.getInstance().getSchool().get(0));
                            if (UserModel.getUSERTYPE().equals("Teachers")) {
                                showTeacherdetail(TeacherFeatureController.getInstance().getSeletedTeacher());
                            } else if (UserModel.getUSERTYPE().equals("Students")) {
                                showStudentdetail(StudentFeatureController.getInstance().getSeletedStudent());
                            }

                        }
                    });
                }

            }
        };


    }

}
