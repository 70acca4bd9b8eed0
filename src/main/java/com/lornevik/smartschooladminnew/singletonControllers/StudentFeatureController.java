/*
 * Fetches student lists from the server, either a full list or a search for one user, and keeps
 * the latest result. Each request method first sets flag to record the request kind, then
 * registers the shared controller on notifier 10 and sends. eventNotify uses flag to ignore a
 * search-type reply while a full-list request is pending. Otherwise it unregisters, stores the
 * returned list and reposts the response as a UI event by outcome. Accessors expose the list, the
 * selected student and a stored offset id, and logout resets the list and the offset.
 */
package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.GetSpecificStudents;
import com.lornevik.smartschooladminnew.webservices.GetStudents;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

/** This StudentFeatureController is feature controller class which contains manages all activity 
 * resulted from different Student list web service.
 * 
 * It will listen response of other event notifier such as Student for 
 * given request type. 
 * Based on the response type send particular event or process 
 * received data before sending it.
 */

public class StudentFeatureController implements IEventListener {
	/**
	 * Single instance from getInstance; flag and the listener registration live on it.
	 */
	public static  StudentFeatureController _featureController = null;
	private final String _TAG = getClass().getSimpleName();
	// true while the request sent last is a search: only then is a 186 reply this controller's
	boolean flag=false;
	
	private StudentModel _studentModel=null;
	/**
	 * Static, so the list is shared at class level; set_arr_Student and eventNotify both write
	 * this same field.
	 */
	public static ArrayList<StudentModel> _arr_Student=null;
	/**
	 * Stored and returned for callers. This class only resets it to 0 in clearValues and never
	 * sends it itself.
	 */
	private int Last_Offset_Id=0;

	// constructor for StudentFeatureController
	private StudentFeatureController()
	{
		
	}
	
	// singleton getinstance() method to create the instance of StudentFeatureController
	public static StudentFeatureController getInstance()
	{
		if(_featureController == null)
		{
			_featureController = new StudentFeatureController();
		}
		return _featureController;
	}
	
	public void getstudentfromServer(String schoolid, String entity_key,int input_id)
	{
		// flag must be false before the request goes out, so a search-type reply arriving
		// meanwhile is ignored rather than consumed.
		flag = false;
		_registerEventListeners();
		new GetStudents(schoolid, entity_key, input_id).send();
	}
	
	public void searchstudentfromServer(String schoolid, String user_id)
	{
		// Set before registering and sending so the search reply passes the check in eventNotify.
		// It is not reset after that reply; only the next getstudentfromServer clears it.
		flag = true;
		_registerEventListeners();
		new GetSpecificStudents(schoolid, user_id).send();
	}
	
	private void _registerEventListeners()
	{		
		// listen on the server response notifier
		NotifierFactory.getInstance().getNotifier(
				10).registerListener(this,
						ListenerPriority.PRIORITY_MEDIUM);
        
	}
	
	public int getLastStudentOffsetId() {
        return Last_Offset_Id;
    }
	
	public void setLastStudentOffsetId(int row_Id) {
        Last_Offset_Id = row_Id;
    }
	
	public StudentModel getSeletedStudent() {

        return _studentModel;
    }

    public void setSeletedStudent(final StudentModel studentModel) {

        _studentModel = studentModel;
    }
    
    public ArrayList<StudentModel> get_arr_Student() {

        return _arr_Student;
    }

    public void set_arr_Student(final ArrayList<StudentModel> _arr_Student) {
        StudentFeatureController._arr_Student = _arr_Student;
    }
    
    /**
     * Clears and nulls only a non-empty list; an empty list stays non-null until
     * setStudentListNull runs.
     */
    public void clearStudentList() {
        if (_arr_Student != null && _arr_Student.size() > 0) {
        	_arr_Student.clear();
        	_arr_Student = null;
        }
    }
    
    public void setStudentListNull() {
        if (_arr_Student != null) {
        	_arr_Student = null;
        }

    }
    
    /**
     * Returns the offset to its starting value 0.
     */
    public void clearValues() {
        Last_Offset_Id = 0;
    }
    
    /**
     * In order: empty the list, null its reference, then zero the offset. The selected student and
     * flag are left unchanged.
     */
    public void logout() {
        clearStudentList();
        setStudentListNull();
        clearValues();
    	
    }

	@Override
	public int eventNotify(final int eventType, final Object eventObject) {
        // The teacher search answers with 186 too: while a list request waits, it is not ours
        if (eventType == EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED && !flag) {
            // Returning here skips the unregister below, so the controller stays registered and
            // still receives the list reply it is waiting for.
            return EventState.EVENT_PROCESSED;
        }
        // Past the check above, unregistered for any event type, so each request yields a single
        // handled reply.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        // From here on the event is treated as this controller's reply, and eventObject must be a
        // ServerResponse.
        final ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorcod = serverResponse.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorcod);
        
        final Object responseObject = serverResponse.getResponseObject();
        
        switch (eventType) {
            
            // student list request
            case EventTypes.EVENT_STUDENT_RESPONSE_RECIEVED:
            	if (errorcod == WebserviceConstants.SUCCESS) {
            		// A successful full-list reply replaces the shared static list, and the
            		// payload must be an ArrayList of StudentModel.
            		_arr_Student = (ArrayList<StudentModel>) responseObject;
            		NotifierFactory.getInstance()
            		.getNotifier(10)
            		.eventNotifyOnThread(EventTypes.EVENT_UI_STUDENT_RESPONSE_RECIEVED, serverResponse);

            	} else {
            		final ErrorInfo errorInfo = (ErrorInfo) responseObject;
            		int errrorID = errorInfo.getErrorCode();
            		if (errrorID == 204) {
            			// no content
            			NotifierFactory
            			.getInstance()
            			.getNotifier(
            					10)
            			.eventNotifyOnThread(
            					EventTypes.EVENT_UI_NO_STUDENT_RESPONSE_RECIEVED,
            					serverResponse);
            		} else if (errrorID == 400) {
            			// bad request
            			NotifierFactory
            			.getInstance()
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
            	
            // specific student search request
            case EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED:
            	if (errorcod == WebserviceConstants.SUCCESS) {
            		// A search result replaces the same list as a full fetch, so the last reply of
            		// either kind wins.
            		_arr_Student = (ArrayList<StudentModel>) responseObject;
            		NotifierFactory.getInstance()
            		.getNotifier(10)
            		.eventNotifyOnThread(EventTypes.EVENT_UI_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED, serverResponse);

            	} else {
            		// On failure the ErrorInfo code selects the event: 204 posts the no-result
            		// event for the search, 400 posts the bad-request event, and any other code
            		// posts the unauthorized event.
            		final ErrorInfo errorInfo = (ErrorInfo) responseObject;
            		int errrorID = errorInfo.getErrorCode();
            		if (errrorID == 204) {
            			// no content
            			NotifierFactory
            			.getInstance()
            			.getNotifier(
            					10)
            			.eventNotifyOnThread(
            					EventTypes.EVENT_UI_NO_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED,
            					serverResponse);
            		} else if (errrorID == 400) {
            			// bad request
            			NotifierFactory
            			.getInstance()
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
            	
            // Any other event type is dropped, and the listener has already been removed by this
            // point.
            default:
                break;
        }
        return EventState.EVENT_PROCESSED;
        
    }
	   

}
