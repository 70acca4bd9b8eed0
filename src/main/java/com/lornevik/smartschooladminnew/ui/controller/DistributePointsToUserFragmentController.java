/*
 * Lets an admin choose a student or teacher from a horizontal gallery and send them a typed number
 * of points. The constructor finds the views and shows the selected school's profile. It then
 * loads the student or teacher list, chosen by UserModel.getUSERTYPE(), into the gallery and
 * stores each gallery selection in the matching feature-controller singleton. The submit click
 * checks the typed amount and compares it with the school's blue or green balance, depending on
 * SharePointsTypeModel.getACTIVITYTYPE(). It then registers this controller on notifier channels
 * 10 and 1 and asks DistributePointsFeatureController to send the points. eventNotify handles the
 * replies, and close() drops the fragment and both registrations.
 */
package com.lornevik.smartschooladminnew.ui.controller;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.RelativeLayout;

import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.android.utils.HelperClass;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.SharePointsTypeModel;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.network.NetworkManager;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.services.AdminInfoService;
import com.lornevik.smartschooladminnew.singletonControllers.DistributePointsFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.DistributePointsFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class DistributePointsToUserFragmentController implements View.OnClickListener,IEventListener {

    private final String _TAG = this.getClass().getSimpleName();

    public static RelativeLayout rel_lay_thanqreason;

   Gallery gallery;

    private Button btnSubmitPoints;
    private EditText etxt_share_points;

    /**
     * Holds the trimmed text of the points field; getInput overwrites it on every submit click
     * before it is checked.
     */
    String Assignedpoints = "0";

    private DistributePointsFragment _distributePointsFragment = null;

    private ArrayList<UserModel> arr_user = null;
    private ArrayList<TeacherModel> arr_teachers = null;
    private ArrayList<StudentModel> arr_students = null;
    private UserModel model;
    private TeacherModel teacherModel = null;
    private StudentModel studentModel = null;

    private School school = null;

    private View _view;





    public DistributePointsToUserFragmentController(
            DistributePointsFragment distributePointsFragment, View view) {

        _distributePointsFragment = distributePointsFragment;
        _view = view;

        _initUI();

        // The school read here supplies the profile shown at once; onClick reads the school again
        // so that it uses current balances.
        school = LoginFeatureController.getInstance().getSeletedSchool();
        _distributePointsFragment.showadminprofile(school);

        // Only the exact strings "Students" and "Teachers" load a list; any other user type leaves
        // both lists null and gives the fragment nothing to show.
        if(UserModel.getUSERTYPE().equals("Students")){
                    arr_students = StudentFeatureController.getInstance().get_arr_Student();
                    _distributePointsFragment.showStudents(arr_students);
        } else if(UserModel.getUSERTYPE().equals("Teachers")){
                arr_teachers = TeacherFeatureController.getInstance().get_arr_Teacher();
                _distributePointsFragment.showTeachers(arr_teachers);
        }
       // The gallery position indexes the same list that was handed to the fragment, so both must
       // stay in the same order; for example, position 2 selects arr_teachers.get(2).
       gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (UserModel.getUSERTYPE().equals("Teachers")) {
                    TeacherModel teacherModel = arr_teachers.get(position);
                    // The selection is stored in the singleton rather than in this object because
                    // onClick reads the selected student or teacher back from there.
                    TeacherFeatureController.getInstance().setSeletedTeacher(teacherModel);
                    _distributePointsFragment.showTeacherdetail(teacherModel);
                } else if (UserModel.getUSERTYPE().equals("Students")) {
                    StudentModel studentModel = arr_students.get(position);
                    StudentFeatureController.getInstance().setSeletedStudent(studentModel);
                    _distributePointsFragment.showStudentdetail(studentModel);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }



    /**
     * Trimming means " 12 " is checked and parsed as "12", and a field holding only spaces becomes
     * "" and fails the check in onClick.
     */
    private void getInput() {

        Assignedpoints = etxt_share_points.getText().toString().trim();

    }


    private void _initUI() {

       etxt_share_points = _view
                .findViewById(R.id.etxt_points_share_points);
        btnSubmitPoints = _view
                .findViewById(R.id.btn_assign_now_share_points);

        gallery = _view
                .findViewById(R.id.galleryslider_share_points);


    }






    /**
     * Listeners are added only when a request is about to be sent, and each event handler in
     * eventNotify removes one of the two registrations again.
     */
    private void _registerEventListeners() {
        // register this class as a listener of interested events.
        NotifierFactory.getInstance().getNotifier(10).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    private void _registerNetworkListener() {
        // register this class as a listener of interested events.
        NotifierFactory.getInstance().getNotifier(1).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);

    }

    /**
     * Releases the reference to the fragment and the listeners.
     */
    public void close() {
        // After this the fragment reference is null. Both channels are unregistered so that
        // eventNotify, which calls methods on the fragment, is not reached afterwards.
        if (_distributePointsFragment != null) {
            _distributePointsFragment = null;
        }
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);

    }

    private void SubmitAssignedPoints(String school_id, String assignee_user_id,String points,String key) {
        // Both registrations happen before the request starts, so an event raised while
        // DistributePoints runs still reaches this controller.
        _registerEventListeners();
        _registerNetworkListener();
        DistributePointsFeatureController.getInstance().DistributePoints(school_id,assignee_user_id,points,key);
        _distributePointsFragment.ShowProgress(true);
    }

    @Override
    public void onClick(View v) {
          if (v.getId() == R.id.btn_assign_now_share_points) {
                getInput();
                    // Anything but a whole number from 1 to 999999999 ("", "null", "0", "00", "-5",
                    // "1.5", "abc", ten digits) is rejected before any number is parsed.
                    if (!Assignedpoints.matches("0*[1-9][0-9]{0,8}")) {
                        String message = "Please Enter Points";
                        HelperClass.OpenAlertDialog(message, _distributePointsFragment.getActivity());
                    } else {
                        // The school is fetched again here so that the balance check uses the
                        // values held now, not the ones from construction.
                        school = LoginFeatureController.getInstance().getSeletedSchool();
                        // Balances are kept as strings, and parseInt throws NumberFormatException
                        // if either one is not a plain integer.
                        int bal_green_points = Integer.parseInt(school.getUserBalancePoints());
                        int bal_blue_points = Integer.parseInt(school.getUserBalanceBluePoints());
                        // The regex allows at most nine significant digits, so the value is at
                        // most 999999999, below Integer.MAX_VALUE (2147483647). Leading zeros are
                        // dropped: "007" parses to 7.
                        int selpointint = Integer.parseInt(Assignedpoints);
                        StudentModel studentModel = StudentFeatureController.getInstance().getSeletedStudent();
                        TeacherModel teacherModel = TeacherFeatureController.getInstance().getSeletedTeacher();

                        // The network check comes before the balance check, so an offline user
                        // sees only the connection message.
                        if (NetworkManager.isNetworkAvailable()) {
                        // Only the two DISTRIBUTE activity types send a request. Any other type,
                        // such as REWARD_GREEN_POINT_TO_STUDENT, passes through with no request
                        // and no message.
                        if(SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_BLUE_POINT_TO_STUDENT")){
                            // The amount may equal the balance: with 50 blue points, 50 is sent
                            // and 51 brings up the alert.
                            if(selpointint<=bal_blue_points) {
                                // Students are addressed by PRN and teachers by teacher id.
                                // String.valueOf sends the normalised number, so "007" goes out as
                                // "7".
                                SubmitAssignedPoints(school.getUserSchoolId(), studentModel.getKEY_STUDENT_PRN(), String.valueOf(selpointint),"DISTRIBUTE_BLUE_POINT_TO_STUDENT");
                            } else {
                                String message = "You don't have sufficient blue points.";
                                HelperClass.OpenAlertDialog(message, _distributePointsFragment.getActivity());
                            }
                        } else  if(SharePointsTypeModel.getACTIVITYTYPE().equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER")){
                            if(selpointint<=bal_green_points) {
                                SubmitAssignedPoints(school.getUserSchoolId(), teacherModel.getKEY_TEACHER_ID(), String.valueOf(selpointint),"DISTRIBUTE_GREEN_POINT_TO_TEACHER");
                            } else {
                                String message = "You don't have sufficient green points.";
                                HelperClass.OpenAlertDialog(message, _distributePointsFragment.getActivity());
                            }
                        }

                        }else{
                    String message = "Oops! Please check your network connection";
                    HelperClass.OpenAlertDialog(message, _distributePointsFragment.getActivity());
                }

                    }
                }

    }










    /**
     * A null event object leaves errorcode at FAILURE. Any object that is not a ServerResponse
     * makes the cast throw ClassCastException.
     */
    @Override
    public int eventNotify(int eventType, Object eventObject) {
        ServerResponse result = (ServerResponse) eventObject;
        int errorcode = WebserviceConstants.FAILURE;
        if (result != null)
            errorcode = result.getErrorCode();
        Log.i(_TAG, "" + eventType);

        switch (eventType) {
            // Network events remove only the channel 1 listener; the fragment is told whether the
            // network is up.
            case EventTypes.EVENT_NETWORK_UNAVAILABLE:
                //Network error
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _distributePointsFragment.ShowProgress(false);
                _distributePointsFragment.ShowNetworkMessage(false);
                break;


            case EventTypes.EVENT_NETWORK_AVAILABLE:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _distributePointsFragment.ShowProgress(false);
                _distributePointsFragment.ShowNetworkMessage(true);

                break;

            case EventTypes.EVENT_UI_BAD_REQUEST:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _distributePointsFragment.ShowProgress(false);

                break;

            // On an unauthorized reply the fragment is shown the failed-distribution state and the
            // channel 10 listener is removed.
            case EventTypes.EVENT_UI_UNAUTHORIZED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _distributePointsFragment.ShowProgress(false);
                _distributePointsFragment.ShowPointsDistribute(false);

                break;


            // Progress is cleared for any reply. Only a SUCCESS code starts AdminInfoService and
            // shows the success state, and any other code leaves the screen unchanged.
            case EventTypes.EVENT_UI_ADMIN_DISTRIBUTE_POINTS:
                ////SCORE SHARED SUCCESSFULLY
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _distributePointsFragment.ShowProgress(false);
                if (errorcode == WebserviceConstants.SUCCESS) {
                    Intent intent = new Intent(_distributePointsFragment.getActivity(), AdminInfoService.class);
                    _distributePointsFragment.getActivity().startService(intent);
                    _distributePointsFragment.ShowPointsDistribute(true);
                }
                break;
            case EventTypes.EVENT_UI_NO_ADMIN_DISTRIBUTE_POINTS:
                //Problem in sharing score
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _distributePointsFragment.ShowProgress(false);
                _distributePointsFragment.ShowPointsDistribute(false);
                break;
            default:
                break;

        }

        // Every event type, including ones not handled above, is reported as processed.
        return EventState.EVENT_PROCESSED;
    }
}
