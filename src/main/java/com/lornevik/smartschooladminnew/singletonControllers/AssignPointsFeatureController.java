/*
 * Sends an admin request that assigns points to a user and turns the server's reply into a UI
 * event. AssignPoints registers the one shared controller on notifier 10 and then sends the
 * request. eventNotify is called back through that notifier; it unregisters the controller, reads
 * the ServerResponse and reposts the same response under a UI event type chosen by the outcome.
 * Registration comes first so the controller is already listening when the reply is delivered.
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
import com.lornevik.smartschooladminnew.webservices.AssignPointstoUser;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

public class AssignPointsFeatureController implements IEventListener {
    
    /**
     * Created lazily by getInstance and never reset here, so every caller shares one controller
     * and its listener registration.
     */
    public static AssignPointsFeatureController _featureController = null;
    private final String _TAG = getClass().getSimpleName();
    boolean flag=false;
    
    private AssignPointsFeatureController()
    {
        
    }
    
    /*
     * This is public access point for this class This method will return single instance of 
     * This class This implements singleton design pattern 
     */
    public static AssignPointsFeatureController getInstance()
    {
        if(_featureController == null)
        {
            _featureController = new AssignPointsFeatureController();
        }
        return _featureController;
    }
    
    /**
     * Each argument goes to the request unchanged and unchecked, so a malformed value is left to
     * the server; a 400 answer then reaches the UI as EVENT_UI_BAD_REQUEST.
     */
    public void AssignPoints(String school_id, String assignee_id, String points, String reason_id, String key)
    {
        _registerEventListeners();
        new AssignPointstoUser(school_id, assignee_id, points, reason_id, key).send();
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
        // Unregistering happens before eventType is checked, so the first event delivered on
        // notifier 10 ends this registration whatever its type. The next AssignPoints call
        // registers again.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        // eventObject must be a ServerResponse; any other object makes this cast throw before a UI
        // event is posted.
        final ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorcod = serverResponse.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorcod);
        
        final Object responseObject = serverResponse.getResponseObject();
        
        switch (eventType) {
        
        // assign points request
        case EventTypes.EVENT_ADMIN_ASSIGN_POINTS:
            // On success the response is passed on untouched; this controller keeps nothing from
            // it.
            if (errorcod == WebserviceConstants.SUCCESS) {
                NotifierFactory.getInstance()
                .getNotifier(10)
                .eventNotifyOnThread(EventTypes.EVENT_UI_ADMIN_ASSIGN_POINTS, serverResponse);

            } else {
                // On failure the response object must be an ErrorInfo, and its own code, not
                // errorcod, picks the UI event. For example, code 204 gives
                // EVENT_UI_NO_ADMIN_ASSIGN_POINTS, 400 gives EVENT_UI_BAD_REQUEST, and 500 falls
                // to the last branch.
                final ErrorInfo errorInfo = (ErrorInfo) responseObject;
                int errrorID = errorInfo.getErrorCode();
                if (errrorID == 204) {
                    // no content
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_NO_ADMIN_ASSIGN_POINTS,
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
        // Other event types post nothing, but the listener has already been removed above.
        default:
            break;
        }
        return EventState.EVENT_PROCESSED;
        
    }
    
    
    
}
