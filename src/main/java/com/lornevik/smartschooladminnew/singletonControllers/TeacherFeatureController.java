/*
 * Loads teachers for a school, either as a list through GetTeachers or as a search for one user
 * through GetSpecificTeacher, and keeps the result in a static list along with the selected
 * teacher and a paging offset. Each request sets flag to mark its kind, registers on notifier 10,
 * and then sends. eventNotify skips the specific-entity reply while a list request is pending.
 * Otherwise it unregisters, stores the list on success, and posts the matching UI event. Callers
 * set and read the offset; logout resets the list and offset but keeps the selected teacher.
 */
package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.GetSpecificTeacher;
import com.lornevik.smartschooladminnew.webservices.GetTeachers;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class TeacherFeatureController implements IEventListener {

    public static TeacherFeatureController _teacherFeatureController = null;
    /**
     * Static, so list replies, search replies and set_arr_Teacher all write the one field, and the
     * latest of them wins.
     */
    public static ArrayList<TeacherModel> _arr_Teacher = null;
    private final String _TAG = this.getClass().getSimpleName();
    // true while the request sent last is a search: only then is a 186 reply this controller's
    boolean flag = false;
    private TeacherModel _teachermodel = null;
    /**
     * No request in this class reads this; callers store and fetch it between pages, and
     * clearValues puts it back to 0.
     */
    private int Last_Offset_Id = 0;

    /**
     * Being private, it forces every caller through getInstance and the one shared instance.
     */
    private TeacherFeatureController() {
        // No default constructor allowed
    }

    public static TeacherFeatureController getInstance() {
        if (_teacherFeatureController == null) {
            _teacherFeatureController = new TeacherFeatureController();
        }
        return _teacherFeatureController;
    }

    /**
     * Clearing flag first makes eventNotify pass over a specific-entity reply that turns up while
     * this list request waits; input_id goes to GetTeachers unchanged.
     */
    public void getteacherfromServer(String schoolid, String entity_key,
                                     int input_id) {
        flag = false;
        _registerEventListeners();
        new GetTeachers(schoolid, entity_key,
                input_id).send();
    }

    /**
     * With flag true, the specific-entity reply is taken as this search's answer and processed.
     */
    public void searchteacherfromServer(String schoolid, String user_id) {
        flag = true;
        _registerEventListeners();
        new GetSpecificTeacher(
                schoolid, user_id).send();
    }

    private void _registerEventListeners() {
        NotifierFactory.getInstance().getNotifier(10).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    public int getLastTeacherOffsetId() {
        return Last_Offset_Id;
    }

    public void setLastTeacherOffsetId(int row_Id) {
        this.Last_Offset_Id = row_Id;
    }

    public TeacherModel getSeletedTeacher() {
        return _teachermodel;
    }

    public void setSeletedTeacher(
            TeacherModel teachermodel) {
        this._teachermodel = teachermodel;
    }

    public ArrayList<TeacherModel> get_arr_Teacher() {
        return _arr_Teacher;
    }

    public void set_arr_Teacher(ArrayList<TeacherModel> _arr_Teacher) {
        // The class name is needed because the parameter shadows the static field.
        TeacherFeatureController._arr_Teacher = _arr_Teacher;
    }

    public void clearTeacherList() {
        // An empty list stays non-null here; setTeacherListNull is what nulls it.
        if (_arr_Teacher != null && _arr_Teacher.size() > 0) {
            // Clearing first empties the list for anyone still holding the reference from
            // get_arr_Teacher.
            _arr_Teacher.clear();
            _arr_Teacher = null;
        }
    }

    public void setTeacherListNull() {


        // Drops the reference even when the list is empty, which clearTeacherList leaves
        // untouched.
        if (_arr_Teacher != null) {
            _arr_Teacher = null;

        }


    }

    /**
     * Resets only the offset; the list and the selected teacher are left as they are.
     */
    public void clearValues() {
        Last_Offset_Id = 0;
    }

    /**
     * Afterwards the list is null and the offset 0 whatever they held before; _teachermodel is not
     * reset.
     */
    public void logout() {
        clearTeacherList();
        setTeacherListNull();
        clearValues();

    }

    @Override
    public int eventNotify(int eventType, Object eventObject) {
        // The student search answers with 186 too: while a list request waits, it is not ours
        if (eventType == EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED && !flag) {
            // Returning before unregistering keeps the listener in place. For example, with flag
            // false a specific-entity reply is skipped and the teacher-list reply is still
            // awaited.
            return EventState.EVENT_PROCESSED;
        }
        // Past the check above, any event ends the registration made by the last request.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        // Every event that gets this far is cast to ServerResponse, whatever its type.
        ServerResponse response = (ServerResponse) eventObject;

        int errorCode = response.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorCode);
        Object responseObject = response.getResponseObject();
        switch (eventType) {
            case EventTypes.EVENT_TEACHER_RESPONSE_RECIEVED:
                if (errorCode == WebserviceConstants.SUCCESS) {
                    // A page reply replaces the whole list; the offset is not updated here, so
                    // callers must set it.
                    _arr_Teacher = (ArrayList<TeacherModel>) responseObject;
                    NotifierFactory.getInstance().getNotifier(10)
                            .eventNotifyOnThread(EventTypes.EVENT_UI_TEACHER_RESPONSE_RECIEVED, response);
                } else {
                    ErrorInfo errorInfo = (ErrorInfo) responseObject;
                    // 204 goes to the empty-list event, 400 to bad request, and any other code,
                    // such as 500, to the unauthorized event.
                    int statusCode = errorInfo.getErrorCode();

                    // 204: no content, 400: bad request
                    if (statusCode == 204) {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_NO_TEACHER_RESPONSE_RECIEVED, response);
                    } else if (statusCode == 400) {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST, response);

                    } else {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_UNAUTHORIZED, response);

                    }
                }

                break;

            // This is handled like 180, with 187 and 188 for success and for 204. It writes the
            // same static list, so a search result replaces the full list. It comes here only
            // while this controller waits for its own search.
            case EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED:
                if (errorCode == WebserviceConstants.SUCCESS) {
                    // The search result overwrites any list loaded earlier, so a caller that needs
                    // the full list again must fetch it.
                    _arr_Teacher = (ArrayList<TeacherModel>) responseObject;
                    NotifierFactory.getInstance().getNotifier(10)
                            .eventNotifyOnThread(EventTypes.EVENT_UI_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED, response);
                } else {
                    ErrorInfo errorInfo = (ErrorInfo) responseObject;
                    // 400 and other codes post the same generic UI events as the list request, so
                    // the event type alone does not show which request failed.
                    int statusCode = errorInfo.getErrorCode();

                    if (statusCode == 204) {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_NO_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED, response);
                    } else if (statusCode == 400) {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST, response);


                    } else {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_UNAUTHORIZED, response);

                    }
                }
                break;
        }
        // Event types outside the switch also arrive here after unregistering, so they still end
        // the wait for a reply.
        return EventState.EVENT_PROCESSED;
    }
}
