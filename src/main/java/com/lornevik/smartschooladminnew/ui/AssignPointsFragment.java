/*
 * Screen for giving points to one student or teacher. onCreateView inflates the layout, binds the
 * widgets, builds an AssignPointsToUserFragmentController around this fragment and its view, and
 * routes button and reason-field clicks to that controller. The public show and set methods wrap
 * each UI change in runOnUiThread, so they can be called from a background thread. The balances,
 * colours and button style shown depend on the string from SharePointsTypeModel.getACTIVITYTYPE().
 * A broadcast receiver registered in onResume redraws the admin profile and the selected user's
 * details when a POINT_UPDATE broadcast arrives.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.adapters.StudentImagesliderAdapter;
import com.lornevik.smartschooladminnew.adapters.TeacherImagesliderAdapter;
import com.lornevik.smartschooladminnew.android.utils.HelperClass;
import com.lornevik.smartschooladminnew.android.utils.IImageLoader;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieImageLoader;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.SharePointsTypeModel;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.StudentRewardReasonModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherRewardReasonModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.controller.AssignPointsToUserFragmentController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class AssignPointsFragment extends Fragment  {
    private TextView txt_admin_bal_point, txt_user_id_type, txt_user_name, txt_user_id, txt_user_school_id,
            txt_user_bal_points, txt_share_point_type;
    /**
     * These are static, so code can reach them without a fragment reference; each _InitUi call
     * rebinds them to the widgets of the most recently inflated view.
     */
    public static EditText etxt_share_points,etxt_reason;
    private Button btn_share;
    private LinearLayout lay_reason_share;
    private Gallery gallery;
    private ImageView img_admin_profile;
    private CoordinatorLayout coordinatorLayout;
    private RelativeLayout relprogressview;
    /**
     * Set only inside showadminprofile; _setAdminBluePoints and _setAdminGreenPoints read it and
     * run only after the null check there.
     */
    private School school = null;
    private View view = null;
    private StudentImagesliderAdapter studentImagesliderAdapter = null;
    private TeacherImagesliderAdapter teacherImagesliderAdapter = null;
    /**
     * Created in onCreateView after the widgets are bound, and closed in onDetach.
     */
    private AssignPointsToUserFragmentController fragmentController = null;

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(HomeModel item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_distribute_and_assign_points_to_user, container, false);
        _InitUi();
        fragmentController = new AssignPointsToUserFragmentController(AssignPointsFragment.this, view);
        // Must follow the controller's construction; registering earlier would pass a null
        // listener and the clicks would do nothing.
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
        lay_reason_share = view.findViewById(R.id.lay_reason_share_points);
        // The reason block starts out visible; setReasonLayoutVisible can hide or show it later.
        lay_reason_share.setVisibility(View.VISIBLE);
        etxt_reason = view.findViewById(R.id.etxt_reward_reson_share_points);
        relprogressview = view.findViewById(R.id.rel_progrssview);

    }

    private void _RegisterControl() {
        btn_share.setOnClickListener(fragmentController);
        // The reason field shares the share button's click listener, so the controller receives
        // clicks from both views.
        etxt_reason.setOnClickListener(fragmentController);

    }

    /**
     * A new adapter is built on every call, replacing whatever list the gallery showed before. The
     * selected student's getId() is used directly as the gallery position, so an id of 3 selects
     * the fourth item in arrayList.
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
     * Teacher counterpart of showStudents, using the selected teacher's getId() as the gallery
     * position in the same way.
     */
    public void showTeachers(final ArrayList<TeacherModel> arrayList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                teacherImagesliderAdapter = new TeacherImagesliderAdapter(R.layout.sliderimage, getActivity(), arrayList);
                gallery.setAdapter(teacherImagesliderAdapter);
                gallery.setSelection(TeacherFeatureController.getInstance().getSeletedTeacher().getId());

            }
        });
    }

    public void setReasonLayoutVisible(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    lay_reason_share.setVisibility(View.VISIBLE);
                } else {
                    lay_reason_share.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The school is stored before the type check so the balance setters can read it. Only the two
     * reward activity types update the balance text. Any other type leaves the balance as it was
     * but still loads the profile image.
     */
    public void showadminprofile(final School _school) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                school = _school;
                if (school != null) {
                    if (SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_GREEN_POINT_TO_STUDENT")) {
                        _setAdminGreenPoints();
                    } else if (SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_BLUE_POINT_TO_TEACHER")) {
                        _setAdminBluePoints();
                    }

                    SmartCookieImageLoader.getInstance().setImageLoaderData("http://" + WebserviceConstants.SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE +
                            school.getUserImagePath(), img_admin_profile, IImageLoader.ROUNDED_CORNER_POSTER);
                    SmartCookieImageLoader.getInstance().display();
                }
            }
        });


    }

    private void _setAdminBluePoints() {
        // Concatenating with an empty string passes a CharSequence, so the value appears as text
        // and is not treated as a resource id by the setText(int) overload.
        txt_admin_bal_point.setText("" + school.getUserBalanceBluePoints());
        txt_admin_bal_point.setTextColor(getActivity().getResources().getColor(R.color.colorblue));
    }

    private void _setAdminGreenPoints() {
        txt_admin_bal_point.setText("" + school.getUserBalancePoints());
        txt_admin_bal_point.setTextColor(getActivity().getResources().getColor(R.color.colorgreen));
    }

    /**
     * The identity fields are always filled for a non-null model. Balance colour, balance value
     * and button background change only for the green-reward or blue-distribute activity types. A
     * null model leaves the screen unchanged.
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
                        txt_user_bal_points.setText("" + studentModel.getKEY_STUDENT_BAL_GREEN_POINT());
                        btn_share.setBackgroundResource(R.drawable.green_btn_shape);
                    } else if (SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_BLUE_POINT_TO_STUDENT")) {
                        txt_user_bal_points.setTextColor(getActivity().getResources().getColor(R.color.colorblue));
                        txt_user_bal_points.setText("" + studentModel.getKEY_STUDENT_BAL_BLUE_POINT());
                        btn_share.setBackgroundResource(R.drawable.blue_btn_shape);
                    }
                }
            }
        });

    }

    /**
     * Mirrors showStudentdetail. Blue reward shows the blue balance with a blue button, green
     * distribute shows the green balance with a green button, and other types leave those widgets
     * untouched.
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
                        txt_user_bal_points.setText("" + teacherModel.getKEY_TEACHER_BALANCE_BLUE_POINTS());
                        btn_share.setBackgroundResource(R.drawable.blue_btn_shape);
                    } else if (SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER")) {
                        txt_user_bal_points.setTextColor(getActivity().getResources().getColor(R.color.colorgreen));
                        txt_user_bal_points.setText("" + teacherModel.getKEY_TEACHER_BALANCE_POINTS());
                        btn_share.setBackgroundResource(R.drawable.green_btn_shape);
                    }
                }
            }
        });
    }

    /**
     * Toggles the progress overlay: true shows it, false removes it from layout with GONE.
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
     * Reports the assignment result in a snackbar: true gives the info message, false gives the
     * warning.
     */
    public void ShowPointsAssign(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Points has been assigned successfully.", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Sorry! Unable to assign points", coordinatorLayout);
                }
            }
        });
    }

    /**
     * The picker opens only when the list holds at least one reason. A null or empty list shows an
     * alert instead. An exception thrown while opening the picker is caught and dropped, so in
     * that case nothing appears.
     */
    public void showReasonDialogForTeacher(final ArrayList<TeacherRewardReasonModel> arr_reason){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(arr_reason!=null&&arr_reason.size()>=1) {
                   try{
                       HelperClass.OpenRewardReasonListItemDialog_For_Teacher("Select Reason", arr_reason, getActivity());

                   }catch (Exception e){}
                }else{
                    HelperClass.OpenAlertDialog("Oops! Reasons are not available", getActivity());
                }
            }
        });

    }

    /**
     * Student version of the reason picker, with the same non-empty check and the same caught
     * exceptions.
     */
    public void showReasonDialogForStudent(final ArrayList<StudentRewardReasonModel> arr_reason){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(arr_reason!=null&&arr_reason.size()>=1) {

                   try{
                       HelperClass.OpenRewardReasonListItemDialog_For_Student("Select Reason", arr_reason, getActivity());

                   }catch (Exception e){}
                }else{
                    HelperClass.OpenAlertDialog("Oops! Reasons are not available", getActivity());
                }
            }
        });

    }

    /**
     * Snackbar only. true prompts the user to pick a reason, false reports that reasons could not
     * be fetched.
     */
    public void ShowReason(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Select Reason", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Sorry! Unable to get reason", coordinatorLayout);
                }
            }
        });
    }

    /**
     * Snackbar reporting whether the network is available.
     */
    public void ShowNetworkMessage(final boolean visibility) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility){
                    MainApplication.dialogHelper.InfoSnackbar("Network Available", coordinatorLayout);
                }else {
                    MainApplication.dialogHelper.WarningSnackbar("Network Not Available!!",coordinatorLayout);
                }
            }
        });
    }
    /**
     * Shows a warning snackbar.
     */
    public void ShowbadRequestMessage() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MainApplication.dialogHelper.WarningSnackbar("Bad Request!!",coordinatorLayout);

            }
        });
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Closes the controller that onCreateView created.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        fragmentController.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps repeated resumes from registering a second receiver. mReceiver is
        // never cleared, so registration happens at most once per fragment instance.
        if (mReceiver == null) {
            ServiceReciever();
            // Only broadcasts with this action reach the receiver.
            getActivity().registerReceiver(mReceiver, new IntentFilter("com.blueplanet.smartstudent"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered in onDestroy rather than onPause, so it keeps listening
        // while the fragment is paused or stopped. The catch ignores failures such as the
        // IllegalArgumentException that unregisterReceiver throws for a receiver it does not hold.
        try {
            if (mReceiver != null) {
                getActivity().unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
        }
    }

    private BroadcastReceiver mReceiver;

    /**
     * Builds the receiver lazily. onResume calls this only while mReceiver is still null.
     */
    private void ServiceReciever() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Putting the literal first makes a missing ADMIN_PROFILE extra compare as false
                // instead of throwing.
                if ("POINT_UPDATE".equals(intent.getStringExtra("ADMIN_PROFILE"))) {

                    // The show methods called below each post through runOnUiThread again. When
                    // the caller is already on the UI thread, that call runs the action at once.
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            // Uses the first school in the login controller's list as the admin
                            // profile to redraw.
                            showadminprofile(LoginFeatureController.getInstance().getSchool().get(0));
                            // Chooses teacher or student details from the user type string. Any
                            // other type refreshes only the admin profile.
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
