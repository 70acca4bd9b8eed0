/*
 * Sends the school login request and keeps the list of schools returned on success for later
 * screens. getlogindataFromServer registers the shared controller on notifier 10 and then sends
 * the credentials. eventNotify handles the reply: it unregisters, stores the school list, reposts
 * the response as a UI event and sets the stored login flag on success. Otherwise it maps the
 * ErrorInfo code to a failure UI event. The accessors and logout let screens read, replace and
 * drop the stored list and the selected school.
 */
package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.SchoolLogin;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

/** LoginFeatureController is feature controller class which contains manages
 * all activity resulted from the login web service.
 * 
 * It will listen response of the server response event notifier for 
 * given request type. 
 * Based on the response type send particular event or process 
 * received data before sending it.
 */

public class LoginFeatureController implements IEventListener {
    /**
     * Single shared instance, created on the first getInstance call and reused after that.
     */
    public static LoginFeatureController _loginFeatureController = null;

    private final String _TAG = getClass().getSimpleName();
    // Declaration of variables
    boolean flag = false;
    /**
     * Set only through setSeletedSchool; logout leaves it as it is.
     */
    private School _seletedschool = null;

    /**
     * Filled by a successful login reply and emptied by logout; it stays null until then.
     */
    public ArrayList<School> _schooldata = null;

    private LoginFeatureController() {

    }

    // singleton getinstance() method to create the instance of
    // LoginFeatureController
    public static LoginFeatureController getInstance() {
        if (_loginFeatureController == null) {

            _loginFeatureController = new LoginFeatureController();
        }
        return _loginFeatureController;
    }

    /**
     * The user id and password go to SchoolLogin as given; the result arrives later through
     * eventNotify, not as a return value.
     */
    public void getlogindataFromServer(String userid, String password) {
        _registerEventListeners();
        new SchoolLogin(userid, password).send();

    }

    private void _registerEventListeners() {
        // listen on the server response notifier
        NotifierFactory
        .getInstance()
        .getNotifier(10)
        .registerListener(this, ListenerPriority.PRIORITY_MEDIUM);

    }

    public School getSeletedSchool() {

        return _seletedschool;
    }

    public void setSeletedSchool(final School seletedschool) {

        _seletedschool = seletedschool;
    }

    public ArrayList<School> getSchool() {

        return _schooldata;
    }

    public void set_School(final ArrayList<School> _schooldata) {
        this._schooldata = _schooldata;
    }

    /**
     * Clears and nulls only a non-empty list; an empty list is left in place, not null.
     */
    public void clearSchoolList() {
        if (_schooldata != null && _schooldata.size() > 0) {
            _schooldata.clear();
            _schooldata = null;
        }
    }

    /**
     * Logout calls this after clearSchoolList so the list ends null in every case, including the
     * empty-list case that clearSchoolList skips.
     */
    public void setSchoolListNull() {
        if (_schooldata != null) {
            _schooldata = null;
        }
    }

    /**
     * Clears the list contents first, then drops the reference. The selected school is not
     * touched.
     */
    public void logout() {
        clearSchoolList();
        setSchoolListNull();

    }

    @Override
    /** This class used to get a notification when ever a web service call.
     * 
     * Event notification for data fetching from the server
     * 
     * @param event
     *            Type and Event Object
     */
    public int eventNotify(final int eventType, final Object eventObject) {

        // The listener is removed before the type check, so any event delivered on notifier 10
        // ends this login's registration.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        final ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorcod = serverResponse.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorcod);

        final Object responseObject = serverResponse.getResponseObject();

        switch (eventType) {

        // login request
        case EventTypes.EVENT_LOGIN_RESPONCE_RECIEVED:

            if (errorcod == WebserviceConstants.SUCCESS) {
                // The success payload must be an ArrayList of School; it replaces any list stored
                // earlier.
                _schooldata = (ArrayList<School>) responseObject;

                NotifierFactory.getInstance()
                .getNotifier(10)
                .eventNotifyOnThread(EventTypes.EVENT_UI_LOGIN_RESPONCE_RECIEVED,
                        serverResponse);

                // The login flag is written only on this success path, after the UI event is
                // posted; failures leave it unchanged.
                SmartCookieSharedPreferences.setLoginFlag(true);

            } else {
                // On failure the payload must be an ErrorInfo. A code of 204 posts
                // EVENT_UI_NO_LOGIN_RESPONCE_RECIEVED, 400 posts EVENT_UI_BAD_REQUEST, and any
                // other code posts EVENT_UI_UNAUTHORIZED.
                final ErrorInfo errorInfo = (ErrorInfo) responseObject;
                int errrorID = errorInfo.getErrorCode();
                if (errrorID == 204) {
                    // no content
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_NO_LOGIN_RESPONCE_RECIEVED,
                                    serverResponse);
                } else if (errrorID == 400) {
                    // bad request
                    NotifierFactory
                    .getInstance()
                    .getNotifier(10)
                    .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST,
                            serverResponse);

                } else {
                    // Unknown error
                    NotifierFactory
                    .getInstance()
                    .getNotifier(10)
                    .eventNotifyOnThread(EventTypes.EVENT_UI_UNAUTHORIZED,
                            serverResponse);
                }

            }
            break;
        default:
            break;
        }
        return EventState.EVENT_PROCESSED;

    }

}
