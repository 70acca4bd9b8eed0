/*
 * Loads the teacher list for the selected school and shows it in the fragment, in the same way as
 * the student screen. On construction it checks the local database for teachers under the school's
 * user id. If at least one is found, the list held by TeacherFeatureController is given to the
 * fragment. Otherwise a progress bar is shown and a server request is made from the last stored
 * offset id, after registering with the application and network notifiers. eventNotify
 * unregisters, updates the fragment, and reloads from the local database on success; close()
 * removes both registrations.
 */
package com.lornevik.smartschooladminnew.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.TeacherFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class TeacherFragmentController implements View.OnClickListener, IEventListener
{
    private final String _TAG = this.getClass().getSimpleName();
    private TeacherFragment _fragment = null;
    AutoCompleteTextView etxtSearch;
    RecyclerView listteacher;
    String snamekey = "";
    private School school = null;
    private ArrayList<TeacherModel> arr_teacher = null;
    ImageView imgCross;
    static int maxlenghth = 0;
    private View view;

    /**
     * The view lookup, then reading the selected school, must come before getDataFromLocalDB,
     * which dereferences school and _fragment. Both must therefore be non-null when the controller
     * is built.
     */
    public TeacherFragmentController(TeacherFragment fragment, View view)
    {
        _fragment = fragment;
        this.view = view;


        _initUI();

        school = LoginFeatureController.getInstance().getSeletedSchool();
        getDataFromLocalDB();
    }

    private void _initUI()
    {
        listteacher = view.findViewById(R.id.list_user_list);
    }

    /**
     * Registering before the request is sent lets the result event reach this controller;
     * "Teachers" is the entity key passed to the feature controller.
     */
    private void getTeachers(String schoolid, String entity_key, int input_id)
    {
        _registerEventListeners();
        _registerNetworkListener();
        TeacherFeatureController.getInstance().getteacherfromServer(schoolid, entity_key, input_id);
    }

    /**
     * Uses the offset id that TeacherFeatureController last reports and needs a non-null selected
     * school; it does not show the progress bar itself.
     */
    public void getTeachers()
    {
        getTeachers(school.getUserSchoolId(),
                "Teachers",
                TeacherFeatureController
                        .getInstance()
                        .getLastTeacherOffsetId());
    }

    private void _registerEventListeners()
    {
        // application events
        NotifierFactory.getInstance().getNotifier(10)
                .registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    private void _registerNetworkListener()
    {
        // for network events
        NotifierFactory.getInstance().getNotifier(1)
                .registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    public void close()
    {
        if(_fragment != null)
        {
            _fragment = null;
        }
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    private void getDataFromLocalDB()
    {
        // The database is queried twice, keyed by user id. A non-null list with one or more rows
        // means local data is present, and the list actually shown is TeacherFeatureController's
        // own. A null result or an empty list leads to the server request.
        if (MainApplication.dbhelper.getTecaherfromDB(school.getUserId()) != null && MainApplication.dbhelper.getTecaherfromDB(school.getUserId()).size() >= 1)
        {
            arr_teacher = TeacherFeatureController.getInstance().get_arr_Teacher();
            _fragment.ShowDataOnList(arr_teacher);
        }
        else
        {
            // Here the progress bar is switched on before the request is sent, and it stays on
            // until a case in eventNotify switches it off.
            _fragment.ShowProgress_bar(true);
            getTeachers(school.getUserSchoolId(),
                    "Teachers",
                    TeacherFeatureController
                            .getInstance()
                            .getLastTeacherOffsetId());
        }
    }

    @Override
    public int eventNotify(int errorCode, Object object)
    {
        // A null object leaves responseError at FAILURE, so events without a ServerResponse never
        // take the reload branch.
        ServerResponse serverResponse = (ServerResponse) object;
        int responseError = WebserviceConstants.FAILURE;

        if (serverResponse != null)
            responseError = serverResponse.getErrorCode();

        Log.i(_TAG, "" + errorCode);

        switch (errorCode)
        {
            case EventTypes.EVENT_UI_UNAUTHORIZED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(TeacherFragmentController.this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowDataAvailable(false);
                break;

            // A "no teacher" response hides the progress view and the progress bar, then marks the
            // data as unavailable.
            case EventTypes.EVENT_UI_NO_TEACHER_RESPONSE_RECIEVED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(TeacherFragmentController.this);
                _fragment.ShowProgressView(false);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowDataAvailable(false);
                break;

            // teacher list received
            case EventTypes.EVENT_UI_TEACHER_RESPONSE_RECIEVED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(TeacherFragmentController.this);
                // Unlike the "no teacher" case, the progress view is hidden only on the success
                // path, after the reload.
                _fragment.ShowProgress_bar(false);

                // On success the list is rebuilt through getDataFromLocalDB, so what is shown is
                // whatever the local check and TeacherFeatureController hold at that moment.
                if (responseError == WebserviceConstants.SUCCESS)
                {
                    getDataFromLocalDB();
                    _fragment.ShowProgressView(false);
                    _fragment.ShowDataAvailable(true);
                }
                else
                {
                    _fragment.ShowDataAvailable(false);
                }
                break;

            case EventTypes.EVENT_UI_BAD_REQUEST:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(TeacherFragmentController.this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowbadRequestMessage();
                break;

            // network lost
            case EventTypes.EVENT_NETWORK_UNAVAILABLE:
                // Network cases remove only the notifier 1 registration; the application-event one
                // stays until close() or a later event removes it.
                NotifierFactory
                        .getInstance()
                        .getNotifier(1)
                        .unRegisterListener(TeacherFragmentController.this);
                _fragment.ShowNetworkMessage(false);
                _fragment.ShowProgress_bar(false);
                break;

            // network available
            case EventTypes.EVENT_NETWORK_AVAILABLE:
                NotifierFactory
                        .getInstance()
                        .getNotifier(1)
                        .unRegisterListener(TeacherFragmentController.this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowNetworkMessage(true);
                break;
            default:
                break;
        }
        // Every code, including ones that fall into default, is returned as processed.
        return EventState.EVENT_PROCESSED;
    }
}
