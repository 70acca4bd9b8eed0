package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.GetHomeCount;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

/**
 * Singleton holding the home count list fetched for a school. Replies arrive once per request on
 * notifier 10. Success raises 178. An inner error code of 204 raises 179, 400 raises 166, and any
 * other code raises 167.
 */
public class HomeFeatureController implements IEventListener {
    public static HomeFeatureController _HomeFeatureController = null;

    private final String _TAG = getClass().getSimpleName();

    boolean flag = false;
    private HomeModel _selectedHome = null;

    // arraylist to store the home count data
    public ArrayList<HomeModel> _homedata = null;

    // constructor for HomeFeatureController
    private HomeFeatureController() {

    }

    // singleton getinstance() method to create the instance of HomeFeatureController
    public static HomeFeatureController getInstance() {
        // First call builds the instance; later calls return it unchanged.
        if (_HomeFeatureController == null) {

            _HomeFeatureController = new HomeFeatureController();
        }
        return _HomeFeatureController;
    }

    /**
     * Passing of school id to web service
     * 
     * */
    public void gethomedataServer(String schoolid) {
        // Listener goes on before the request is sent and is removed by eventNotify after one
        // reply, so every fetch registers anew.
        _registerEventListeners();
        new GetHomeCount(schoolid).send();

    }

    private void _registerEventListeners() {
        // listen on the server response notifier
        NotifierFactory
        .getInstance()
        .getNotifier(10)
        .registerListener(this, ListenerPriority.PRIORITY_MEDIUM);

    }

    /**
     * This method gets the selected Home.
     * @return HomeModel
     * @Constructor - n/a
     */

    public HomeModel getSeletedHome() {

        return _selectedHome;
    }

    /**
     * This method sets a home(SelectedHome) to the _selectedHome variable.
     * @param seletedHome
     * @return void
     * @Constructor - n/a
     */
    public void setSeletedHome(final HomeModel seletedHome) {

        _selectedHome = seletedHome;
    }

    /**
     * This method will return the home data list.
     * @param No Input params
     * @return ArrayList<HomeModel>
     * @Constructor - n/a
     */

    public ArrayList<HomeModel> get_homedata() {
        return _homedata;
    }

    /**
     * This method sets the Arraylist<HomeModel> to _homedata.
     * @param _homedata
     * @return void
     * @Constructor - n/a
     */
    public void set_Home_Data(final ArrayList<HomeModel> _homedata) {
        this._homedata = _homedata;
    }

    /**
     * This method removes all models present in _homedata.
     * @param No Input params
     * @return void
     * @Constructor - n/a
     */
    public void clearHomeList() {
        // An empty list is left as it is and stays non-null; only a non-empty list is emptied and
        // dropped. Clearing empties the same object any other holder of this reference sees.
        if (_homedata != null && _homedata.size() > 0) {
            _homedata.clear();
            _homedata = null;
        }
    }

    /**
     * This method sets _homedata to null.
     * @param No Input params
     * @return void
     * @Constructor - n/a
     */

    public void setHomeListNull() {
        if (_homedata != null) {
            _homedata = null;
        }
    }

    /**
     * This method clears HomeFeatureController values on logout.
     * @param No Input params
     * @return void
     * @Constructor - n/a
     */

    public void logout() {
        // Clearing first empties the list object itself; the next call then nulls the field even
        // when the list was already empty.
        clearHomeList();
        setHomeListNull();
        _selectedHome = null;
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

        // Unregistered on any event type before the reply is examined.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        final ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorcod = serverResponse.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorcod);

        final Object responseObject = serverResponse.getResponseObject();

        switch (eventType) {

        // home count request
        case EventTypes.EVENT_HOME_COUNT_RESPONCE_RECIEVED:
            if (errorcod == WebserviceConstants.SUCCESS) {
                // Stored before 178 is raised, so listeners reading get_homedata see the new list.
                _homedata = (ArrayList<HomeModel>) responseObject;

                NotifierFactory.getInstance()
                .getNotifier(10)
                .eventNotifyOnThread(EventTypes.EVENT_UI_HOME_COUNT_RESPONCE_RECIEVED, serverResponse);

            }
            else {
                // For a non-zero code the response object is read as an ErrorInfo.
                final ErrorInfo errorInfo = (ErrorInfo) responseObject;
                int errrorID = errorInfo.getErrorCode();
                if (errrorID == 204) {
                    // no content
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_NO_HOME_COUNT_RESPONCE_RECIEVED,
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
