/*
 * Sends a point distribution for one user to the school admin server and, on success, adds the
 * points to the local database before announcing the outcome. It takes the admin id, assignee,
 * points and entity key but no reason, so the body has no "activity_id". parseResponse reads the
 * status, updates a local table chosen by user type, and passes a ServerResponse to fireEvent.
 * fireEvent replaces a null result with a 601 failure and posts it under
 * EVENT_ADMIN_DISTRIBUTE_POINTS.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributePointstoUser extends SchoolAdminService {

    /**
     * These strings are copied straight into the request body and, on success, passed to the local
     * database update.
     */
    private String _admin_id, _assignee_user_id, _points,
                   _key;
    private String _TAG = getClass().getSimpleName();
    private String _password;

    /**
     * No value is checked; a null argument leaves its key out of the JSON body.
     */
    public DistributePointstoUser(String admin_id, String assignee_user_id,
                                 String points,
                                 String key) {
        this._admin_id = admin_id;
        this._assignee_user_id = assignee_user_id;
        this._points = points;
        this._key = key;
    }

    @Override
    protected String formRequest() {
        //Smart Cookie School School Admin
        return WebserviceConstants.HTTP_BASE_URL +
                    WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL +
                    "admin_distribute_point_api.php";

    }
    @Override
    protected JSONObject formRequestBody() {
        JSONObject postData = new JSONObject();
        try {
            // The admin id goes out under "school_id".
            postData.put("school_id", _admin_id);
            postData.put("assignee_user_id", _assignee_user_id);
            postData.put("points", _points);
            postData.put("entity_key",_key);
        } catch (JSONException e) {
            // Errors are only printed, and the body is returned with the keys added so far.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postData;
    }
    @Override
    protected void parseResponse(String responseJSONString) {
        JSONObject objResponseJSON = null;
        ServerResponse objServerResponse = null;
        ArrayList<School> schooldata = null;
        Log.i(_TAG, responseJSONString.toString());
        Log.i(_TAG, "In parseResponse");
        try {
            objResponseJSON = new JSONObject(responseJSONString);
            // A missing "responseStatus" or "responseMessage" throws JSONException and ends as the
            // 601 failure.
            int responseCode = objResponseJSON.getInt("responseStatus");
            String responseMessage = objResponseJSON.getString("responseMessage");
            Log.i(_TAG, responseJSONString.toString());
            // Any status other than 200, such as 500, becomes a FAILURE carrying that code and the
            // server's message.
            if (responseCode == 200) {
                schooldata = new ArrayList<School>();

                Log.i(_TAG, responseJSONString.toString());

                objResponseJSON.optJSONArray("posts");
                // For teachers the green-point method is called, and for students the blue-point
                // method, the reverse of the assign request; any other user type changes no local
                // data but still reports success.
                if(UserModel.getUSERTYPE().equals("Teachers")) {

                    // The teacher update is keyed by the selected school's user id, which must be
                    // set or this call throws and the result becomes the 601 failure.
                    MainApplication.dbhelper.UpdateTeacherGreenPoints(LoginFeatureController.getInstance().getSeletedSchool().getUserId(), this._assignee_user_id, this._points);
                }else if(UserModel.getUSERTYPE().equals("Students")){

                    MainApplication.dbhelper.UpdateStudentBluePoints(this._admin_id,this._assignee_user_id,this._points);
                }

                // Success carries an empty School list.
                objServerResponse = new ServerResponse(WebserviceConstants.SUCCESS, schooldata);

            } else {
                objServerResponse = new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(responseCode, responseMessage, null));
            }
            fireEvent(objServerResponse);

        } catch (JSONException e) {
            e.printStackTrace();
            // A null result here is turned into the timed-out failure by fireEvent.
            fireEvent(null);
        } catch (Exception e) {
            e.printStackTrace();
            fireEvent(null);
        }
    }

    @Override
    public void fireEvent(Object eventData) {

        if (eventData == null) {

            eventData = new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(601, MainApplication.getContext().getString(R.string.msg_the_request_timed_out), null));
        }

        // Listeners learn the outcome only through this event.
        NotifierFactory.getInstance().getNotifier(10).eventNotify(EventTypes.EVENT_ADMIN_DISTRIBUTE_POINTS, eventData);

    }
}
