/*
 * Sends an admin request that distributes points to a user and maps the server's reply to a UI
 * event. DistributePoints registers the single controller instance on notifier 10 and then sends a
 * DistributePointstoUser request. When the reply arrives, eventNotify removes the listener and
 * reposts the ServerResponse under a success, no-content, bad-request or catch-all UI event type.
 * Each call handles one reply per registration, so every new request registers again.
 */
package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.DistributePointstoUser;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

public class DistributePointsFeatureController implements IEventListener {

    /**
     * Holds the one instance handed out by getInstance; nothing in this class clears it.
     */
    public static DistributePointsFeatureController _featureController = null;
    private final String _TAG = getClass().getSimpleName();
    boolean flag=false;

    private DistributePointsFeatureController()
    {

    }

    /*
     * This is public access point for this class This method will return single instance of 
     * This class This implements singleton design pattern 
     */
    public static DistributePointsFeatureController getInstance()
    {
        if(_featureController == null)
        {
            _featureController = new DistributePointsFeatureController();
        }
        return _featureController;
    }

    /**
     * The four strings go to the request exactly as given; no validation happens here, and unlike
     * the assign request there is no reason id.
     */
    public void DistributePoints(String school_id, String assignee_id, String points,  String key)
    {
        _registerEventListeners();
        new DistributePointstoUser(school_id, assignee_id, points, key).send();
    }

    private void _registerEventListeners()
    {      
        // listen on the server response notifier
        NotifierFactory.getInstance().getNotifier(
                10).registerListener(this,
                        ListenerPriority.PRIORITY_MEDIUM);

    }

    @Override
    public int eventNotify(final int eventType, final Object eventObject) {
        // Removing the listener first, for any event type, means a second reply would not reach
        // this controller unless another request re-registered it.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        // A non-ServerResponse object would fail this cast and stop the method before any UI event
        // is sent.
        final ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorcod = serverResponse.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorcod);

        final Object responseObject = serverResponse.getResponseObject();

        switch (eventType) {

        // distribute points request
        case EventTypes.EVENT_ADMIN_DISTRIBUTE_POINTS:
            // The success path forwards the response unchanged and stores nothing locally.
            if (errorcod == WebserviceConstants.SUCCESS) {
                NotifierFactory.getInstance()
                .getNotifier(10)
                .eventNotifyOnThread(EventTypes.EVENT_UI_ADMIN_DISTRIBUTE_POINTS, serverResponse);

            } else {
                // A failed response is expected to carry an ErrorInfo. Its code selects the UI
                // event: 204 maps to EVENT_UI_NO_ADMIN_DISTRIBUTE_POINTS, 400 to
                // EVENT_UI_BAD_REQUEST, and any other value, such as 401 or 503, to
                // EVENT_UI_UNAUTHORIZED.
                final ErrorInfo errorInfo = (ErrorInfo) responseObject;
                int errrorID = errorInfo.getErrorCode();
                if (errrorID == 204) {
                    // no content
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_NO_ADMIN_DISTRIBUTE_POINTS,
                                    serverResponse);
                } else if (errrorID == 400) {
                    // bad request
                    NotifierFactory.getInstance()
                    .getNotifier(10)
                    .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST, serverResponse);

                } else {
                    //Unknown error
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_UNAUTHORIZED,
                                    serverResponse);
                }
            }
            break;
        // Unmatched types are dropped after the unregister, and EVENT_PROCESSED is still returned.
        default:
            break;
        }
        return EventState.EVENT_PROCESSED;

    }



}
