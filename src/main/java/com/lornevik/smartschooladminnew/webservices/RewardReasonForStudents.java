/*
 * Loads the list of reasons a school uses when assigning points to students and delivers it as
 * StudentRewardReasonModel objects. The school id is sent as JSON; on status 200 each element of
 * "posts" becomes a model with its first letter upper-cased. Other statuses become an ErrorInfo,
 * and any exception during parsing becomes a timed-out error. The result always goes out through
 * fireEvent under the student-reward-reason event.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.StudentRewardReasonModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardReasonForStudents extends SchoolAdminService {
    private String schoolid;
    private String _TAG = getClass().getSimpleName();

    public RewardReasonForStudents(String schoolid) {
        this.schoolid = schoolid;
    }

    /**
     * r, Low and High live on the instance, so one Random is reused across replies parsed by the
     * same object.
     */
    Random r = new Random();
    int Low = 1;
    int High = 6;

    /**
     * Holds the last model built; it keeps its value between calls, so after an empty list the log
     * line shows the previous reply's last reason, or null on a first call.
     */
    StudentRewardReasonModel reasonModel;

    /**
     * Form web service URL.
     */
    @Override
    protected String formRequest() {
        String url;
        url = WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL + "student_point_assign_reason_list.php";
        return url;
    }

    /**
     * Form web service parameters.
     */
    @Override
    protected JSONObject formRequestBody() {
        JSONObject reqObject = new JSONObject();

        try {
            reqObject.put("school_id", schoolid);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reqObject;
    }

    /**
     * Parse web service.
     */
    @Override
    protected void parseResponse(String responseJSONString) {
        Log.i(_TAG, responseJSONString.toString());
        Log.i(_TAG, "In parseResponse");
        int err_code = WebserviceConstants.SUCCESS;
        ServerResponse response = null;
        JSONArray responseData = null;
        JSONObject objResponseJSON, jsonObject;
        try {
            objResponseJSON = new JSONObject(responseJSONString);
            int err_resp_code = objResponseJSON.getInt("responseStatus");
            String err_msg = objResponseJSON.getString("responseMessage");
            Log.i(_TAG, responseJSONString.toString());
            if (err_resp_code == 200) {
                ArrayList<StudentRewardReasonModel> arr_reason = new ArrayList<StudentRewardReasonModel>();
                Log.i(_TAG, responseJSONString.toString());

                // optJSONArray yields null when "posts" is absent; length() then throws
                // NullPointerException, which the generic catch turns into the timed-out error.
                responseData = objResponseJSON.optJSONArray("posts");
                for (int iIncr = 0; iIncr < responseData.length(); iIncr++) {
                    String REASON_NAME;
                    String REASON_ID;
                    // optJSONObject returns null for a non-object element, and the next getString
                    // then throws NullPointerException, which aborts the whole list.
                    jsonObject = responseData.optJSONObject(iIncr);
                    // getString throws JSONException when "sc_id" or "sc_list" is missing, so one
                    // incomplete element fails the whole reply.
                    REASON_ID = jsonObject.getString("sc_id");
                    REASON_NAME = jsonObject.getString("sc_list");

                    // The length check keeps substring from failing on an empty name; for example
                    // "discipline" becomes "Discipline", and "" stays "".
                    if (REASON_NAME.length() > 0) {
                        REASON_NAME = (REASON_NAME.substring(0, 1).toUpperCase()) + REASON_NAME.substring(1);
                    }

                    // nextInt(High - Low) is nextInt(5), giving 0 to 4, so rand falls between 1
                    // and 5 inclusive.
                    int rand = r.nextInt(High - Low) + Low;

                    reasonModel = new StudentRewardReasonModel(REASON_ID, REASON_NAME);
                    arr_reason.add(reasonModel);
                }
                Log.i(_TAG, reasonModel + "");
                response = new ServerResponse(err_code, arr_reason);
            } else {
                // Non-200 replies carry the server's status and message to listeners.
                err_code = WebserviceConstants.FAILURE;
                ErrorInfo error_info = new ErrorInfo(err_resp_code, err_msg,
                        null);
                response = new ServerResponse(err_code, error_info);
            }
            fireEvent(response);

        } catch (JSONException e) {
            e.printStackTrace();
            fireEvent(null);
        } catch (Exception e) {
            e.printStackTrace();
            fireEvent(null);
        }
    }

    @Override
    public void fireEvent(Object object) {
        Object response = null;
        ErrorInfo error_info;

        // Null, sent after any parse exception, is replaced by a FAILURE response with code 601
        // and the timed-out message; any other object is forwarded unchanged.
        if (object != null) {
            response = object;
        } else {
            // setting up timeout because of bad network condition
            error_info = new ErrorInfo(
                    601, MainApplication
                    .getContext().getString(
                            R.string.msg_the_request_timed_out), null);

            response = new ServerResponse(WebserviceConstants.FAILURE, error_info);
        }

        // Success, server error and parse failure all reach listeners under this one event type.
        NotifierFactory.getInstance().getNotifier(10).eventNotify(EventTypes.EVENT_ADMIN_STUDENT_REWARD_REASON_RESPONCE_RECIEVED,
                response);
    }
}
