/*
 * Runs the points menu screen. It shows the selected school's point balances and opens or closes
 * the distribute and reward option panels. For each of four transfer choices it records an
 * activity-type string in a static field and opens MainActivity with ACTIVITY_NAME set to
 * "Students" or "Teachers". SubmitAssignedPoints registers this controller on notifier channels 10
 * and 1 before asking DistributePointsFeatureController to send points, and eventNotify then
 * clears progress and removes one registration per event. On a successful distribution it starts
 * AdminInfoService. close() releases the fragment and both registrations.
 */
package com.lornevik.smartschooladminnew.ui.controller;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lornevik.smartschooladminnew.MainActivity;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.services.AdminInfoService;
import com.lornevik.smartschooladminnew.singletonControllers.DistributePointsFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.ui.PointsFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class PointsFragmentController implements View.OnClickListener,IEventListener {

    private final String _TAG = this.getClass().getSimpleName();

   Gallery gallery;

    private Button btnSubmitPoints;
    private EditText etxt_share_points;
    LinearLayout lay_distribute_points,lay_reward_points;

    String Assignedpoints = "0";
    /**
     * Static, so the value chosen here outlives this controller. It holds one of four activity
     * strings, and two of them match the DISTRIBUTE types handled by
     * DistributePointsToUserFragmentController's submit.
     */
    public static String direct_share_point_flag_val = "";
    private PointsFragment _pointsFragment = null;

    private ArrayList<UserModel> arr_user = null;
    private ArrayList<TeacherModel> arr_teachers = null;
    private ArrayList<StudentModel> arr_students = null;
    private UserModel model;
    private TeacherModel teacherModel = null;
    private StudentModel studentModel = null;

    private School school = null;

    private View _view;

    public  static RelativeLayout rel_lay_thanqreason;




    public PointsFragmentController(
            PointsFragment pointsFragment, View view) {

        _pointsFragment = pointsFragment;
        _view = view;

        _initUI();

        // The school is read once at construction, so the balances shown are the values held at
        // that time.
        school = LoginFeatureController.getInstance().getSeletedSchool();
        _pointsFragment.ShowSchoolPoints(school);

    }




    private void _initUI() {

       etxt_share_points = _view
                .findViewById(R.id.etxt_points_share_points);
        btnSubmitPoints = _view
                .findViewById(R.id.btn_assign_now_share_points);

        gallery = _view
                .findViewById(R.id.galleryslider_share_points);




        // Both panels are kept only so onClick can read their visibility; the fragment does the
        // actual showing and hiding.
        lay_distribute_points = _view.findViewById(R.id.lay_distribute_points_point_fragment);

        lay_reward_points = _view.findViewById(R.id.lay_reward_points_option_point_fragment);



    }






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
        if (_pointsFragment != null) {
            _pointsFragment = null;
        }
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);

    }

    /**
     * Listeners are registered before the request is sent so an event raised while it runs is not
     * missed.
     */
    private void SubmitAssignedPoints(String school_id, String assignee_user_id,String points,String key) {
        _registerEventListeners();
        _registerNetworkListener();
        DistributePointsFeatureController.getInstance().DistributePoints(school_id,assignee_user_id,points,key);
        _pointsFragment.ShowProgress(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {


            case R.id.txt_distribute_points_point_fragment:

                // Only GONE counts as closed. A panel that is VISIBLE or INVISIBLE is asked to
                // hide, so each click toggles between open and closed.
                if (lay_distribute_points.getVisibility() == View.GONE) {
                    _pointsFragment.ShowDistributeOption(true);
                } else {
                    _pointsFragment.ShowDistributeOption(false);
                }

                break;

            case R.id.txt_reward_points_point_fragment:
                if (lay_reward_points.getVisibility() == View.GONE) {
                    _pointsFragment.ShowRewardOption(true);
                } else {
                    _pointsFragment.ShowRewardOption(false);
                }

                break;

            // Each option pairs a colour with a recipient and an activity type. Blue to a student
            // and green to a teacher are DISTRIBUTE types, while green to a student and blue to a
            // teacher are REWARD types.
            case R.id.txt_blue_point_to_student:

                // The flag is set before the activity starts, so it is already in place when the
                // next screen opens.
                direct_share_point_flag_val = "DISTRIBUTE_BLUE_POINT_TO_STUDENT";
                _startUserActivity("Students");
                break;
            case R.id.txt_green_point_to_student:

                direct_share_point_flag_val = "REWARD_GREEN_POINT_TO_STUDENT";
                _startUserActivity("Students");
                break;
            case R.id.txt_blue_point_to_teacher:

                direct_share_point_flag_val = "REWARD_BLUE_POINT_TO_TEACHER";
                _startUserActivity("Teachers");
                break;
            case R.id.txt_green_point_to_teacher:

                direct_share_point_flag_val = "DISTRIBUTE_GREEN_POINT_TO_TEACHER";
                _startUserActivity("Teachers");
                break;


            default:
                break;
        }



    }






    /**
     * The extra carries the recipient kind, "Students" or "Teachers", and the activity is started
     * from the fragment rather than from its host activity.
     */
    public void _startUserActivity(String str){
        Intent intent = new Intent(_pointsFragment.getActivity(), MainActivity.class);
        intent.putExtra("ACTIVITY_NAME", str);
        _pointsFragment.startActivity(intent);

    }




    @Override
    public int eventNotify(int eventType, Object eventObject) {
        // A null event object keeps errorcode at FAILURE. A non-ServerResponse object makes the
        // cast throw ClassCastException.
        ServerResponse result = (ServerResponse) eventObject;
        int errorcode = WebserviceConstants.FAILURE;
        if (result != null)
            errorcode = result.getErrorCode();
        Log.i(_TAG, "" + eventType);

        switch (eventType) {
            case EventTypes.EVENT_NETWORK_UNAVAILABLE:
                //Network error
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _pointsFragment.ShowProgress(false);
                _pointsFragment.ShowNetworkMessage(false);
                break;


            case EventTypes.EVENT_NETWORK_AVAILABLE:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _pointsFragment.ShowProgress(false);
                _pointsFragment.ShowNetworkMessage(true);

                break;

            // A bad request removes the channel 1 listener and leaves the channel 10 listener
            // registered.
            case EventTypes.EVENT_UI_BAD_REQUEST:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _pointsFragment.ShowProgress(false);

                break;

            // Unlike the other distribute screen, an unauthorized reply only clears progress and
            // shows no failure state.
            case EventTypes.EVENT_UI_UNAUTHORIZED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _pointsFragment.ShowProgress(false);

                break;


            case EventTypes.EVENT_UI_ADMIN_DISTRIBUTE_POINTS:
                ////SCORE SHARED SUCCESSFULLY
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _pointsFragment.ShowProgress(false);
                // Only a SUCCESS code starts AdminInfoService, and no success message is shown
                // here; any other code only clears progress.
                if (errorcode == WebserviceConstants.SUCCESS) {
                    Intent intent = new Intent(_pointsFragment.getActivity(), AdminInfoService.class);
                    _pointsFragment.getActivity().startService(intent);
                }
                break;
            case EventTypes.EVENT_UI_NO_ADMIN_DISTRIBUTE_POINTS:
                //Problem in sharing score
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _pointsFragment.ShowProgress(false);
                break;
            default:
                break;

        }

        // Every event, handled or not, is reported as processed.
        return EventState.EVENT_PROCESSED;
    }
}
