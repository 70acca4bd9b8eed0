/*
 * Loads a batch of student records for a school from the school-admin web service, starting after
 * a given input id, and reports the result through the app's event notifier. formRequest and
 * formRequestBody supply the endpoint and a body with the school id, an entity key and the numeric
 * input id. parseResponse turns each returned row into a StudentModel, writes the same values to
 * the local database under the logged-in school's user id, and fires one event with the list or an
 * ErrorInfo. The input id also sets the sequence numbers given to the returned rows.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStudents extends SchoolAdminService {

    /**
     * The log tag comes from the runtime class name.
     */
    private String _TAG = this.getClass().getSimpleName();
    private String _school_id;
    /**
     * Sent unchanged as entity_key; its allowed values are decided by the server.
     */
    private String _entitiy_key;
    /**
     * Sent as input_id and reused in parseResponse as the base for numbering the returned rows.
     */
    private int _input_id;

    public GetStudents(String school_id, String entitiy_key, int input_id) {
        _school_id = school_id;
        _entitiy_key = entitiy_key;
        _input_id = input_id;
    }

    /**
     * The URL is built by joining strings, so the base constants must already end in a slash.
     */
    @Override
    protected String formRequest() {
        return WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL
                + "get_entity_by_input_id.php";
    }

    /**
     * Failed puts are only printed, and the object built so far is still sent.
     */
    @Override
    protected JSONObject formRequestBody() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("school_id", _school_id);
            requestBody.put("entity_key", _entitiy_key);
            // Put as an int, so the body carries a JSON number, not a quoted string.
            requestBody.put("input_id", _input_id);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * Builds the whole list and stores every row before notifying anyone, so a listener that reads
     * the database after the event sees the new rows.
     */
    @Override
    protected void parseResponse(String responseJSONString) {
        Log.i(_TAG, "In parseResponse");
        try {

            JSONObject objResponseJSON = new JSONObject(responseJSONString);
            // A missing responseStatus or responseMessage throws JSONException and ends in the
            // generic 601 failure, not the server's error.
            int statusCode = objResponseJSON.getInt("responseStatus");
            String statusMessage = objResponseJSON.getString("responseMessage");
            ServerResponse responseObject;
            // Only 200 is success; any other status goes to listeners with the server's code and
            // message.
            if (statusCode == 200) {
                ArrayList<StudentModel> arr_student = new ArrayList<>();
                // A missing or non-array posts value gives null here, so length() throws and the
                // generic catch sends the 601 failure. An empty array gives success with an empty
                // list.
                JSONArray jsonArray = objResponseJSON.optJSONArray("posts");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // optString returns an empty string for absent keys, so no field below is
                    // null.
                    String KEY_STUDENT_ROW_ID = jsonObject.optString("id");
                    String KEY_STUDENT_ROLL_NO = jsonObject.optString("Roll_no");
                    String KEY_STUDENT_PRN = jsonObject.optString("std_PRN");
                    String KEY_STUDENT_FULL_NAME = jsonObject.optString("std_complete_name");
                    String KEY_STUDENT_NAME = jsonObject.optString("std_name");
                    // The middle-name slot is filled from std_Father_name.
                    String KEY_STUDENT_MNAME = jsonObject.optString("std_Father_name");
                    String KEY_STUDENT_LNAME = jsonObject.optString("std_lastname");
                    String KEY_STUDENT_PHONE = jsonObject.optString("std_phone");
                    String KEY_STUDENT_EMAIL = jsonObject.optString("std_email");
                    String KEY_STUDENT_SCHOOL_NAME = jsonObject.optString("std_school_name");
                    String KEY_STUDENT_SCHOOL_ID = jsonObject.optString("school_id");
                    String KEY_STUDENT_DEPARTMENT = jsonObject.optString("std_dept");
                    String KEY_STUDENT_BRANCH = jsonObject.optString("std_branch");
                    String KEY_STUDENT_SEMESTER = jsonObject.optString("std_semester");
                    String KEY_STUDENT_YEAR = jsonObject.optString("std_year");
                    String KEY_STUDENT_CLASS = jsonObject.optString("std_class");
                    String KEY_STUDENT_DIVISION = jsonObject.optString("std_div");
                    String KEY_STUDENT_SPECIALIZATION = jsonObject.optString("Specialization");
                    String KEY_STUDENT_DATE = jsonObject.optString("std_date");
                    String KEY_STUDENT_PERMANENT_ADDRESS = jsonObject.optString("permanent_address");
                    String KEY_STUDENT_ADDRESS = jsonObject.optString("std_address");
                    String KEY_STUDENT_CITY = jsonObject.optString("std_city");
                    String KEY_STUDENT_STATE = jsonObject.optString("std_state");
                    String KEY_STUDENT_COUNTRY = jsonObject.optString("std_country");
                    String KEY_STUDENT_COUNTRY_CODE = jsonObject.optString("country_code");
                    String KEY_STUDENT_DOB = jsonObject.optString("std_dob");
                    String KEY_STUDENT_AGE = jsonObject.optString("std_age");
                    String KEY_STUDENT_GENDER = jsonObject.optString("std_gender");
                    String KEY_STUDENT_PASSWORD = jsonObject.optString("std_password");
                    String KEY_STUDENT_HOBBIES = jsonObject.optString("std_hobbies");
                    String KEY_STUDENT_CLASS_TEACHER = jsonObject.optString("std_classteacher_name");
                    String KEY_STUDENT_IMAGE_PATH = jsonObject.optString("std_img_path");
                    String KEY_STUDENT_USER_NAME = jsonObject.optString("std_username");
                    String KEY_STUDENT_IS_COORDINATOR = jsonObject.optString("Iscoordinator");
                    String KEY_STUDENT_COURCE_LEVEL = jsonObject.optString("Course_level");
                    String KEY_STUDENT_COLLEGE_MNEMONIC = jsonObject.optString("college_mnemonic");
                    // Both point balances turn any text null into 0 and then trim, so "null"
                    // becomes "0" and " 45 " becomes "45"; an absent key gives an empty string,
                    // which stays empty.
                    String KEY_STUDENT_BAL_GREEN_POINT = jsonObject.optString("sc_total_point").replace("null", "0").trim();
                    String KEY_STUDENT_BAL_BLUE_POINT = jsonObject.optString("balance_bluestud_points").replace("null", "0").trim();

                    // Student rows are flagged 0, while GetSpecificTeacher flags its rows 1.
                    int IS_SEARCHED_ENTRY = 0;
                    // The first argument is the index within this reply. The second-to-last
                    // argument continues the numbering from input_id, for example input_id 20
                    // gives rows 21, 22 and 23 for i = 0, 1 and 2.
                    arr_student.add(new StudentModel(i,
                            KEY_STUDENT_ROW_ID,
                            KEY_STUDENT_ROLL_NO,
                            KEY_STUDENT_PRN,
                            KEY_STUDENT_FULL_NAME,
                            KEY_STUDENT_NAME,
                            KEY_STUDENT_MNAME,
                            KEY_STUDENT_LNAME,
                            KEY_STUDENT_PHONE,
                            KEY_STUDENT_EMAIL,
                            KEY_STUDENT_SCHOOL_NAME,
                            KEY_STUDENT_SCHOOL_ID,
                            KEY_STUDENT_DEPARTMENT,
                            KEY_STUDENT_BRANCH,
                            KEY_STUDENT_SEMESTER,
                            KEY_STUDENT_YEAR,
                            KEY_STUDENT_CLASS,
                            KEY_STUDENT_DIVISION,
                            KEY_STUDENT_SPECIALIZATION,
                            KEY_STUDENT_DATE,
                            KEY_STUDENT_PERMANENT_ADDRESS,
                            KEY_STUDENT_ADDRESS,
                            KEY_STUDENT_CITY,
                            KEY_STUDENT_STATE,
                            KEY_STUDENT_COUNTRY,
                            KEY_STUDENT_COUNTRY_CODE,
                            KEY_STUDENT_DOB,
                            KEY_STUDENT_AGE,
                            KEY_STUDENT_GENDER,
                            KEY_STUDENT_PASSWORD,
                            KEY_STUDENT_HOBBIES,
                            KEY_STUDENT_CLASS_TEACHER,
                            KEY_STUDENT_IMAGE_PATH,
                            KEY_STUDENT_USER_NAME,
                            KEY_STUDENT_IS_COORDINATOR,
                            KEY_STUDENT_COURCE_LEVEL,
                            KEY_STUDENT_COLLEGE_MNEMONIC,
                            KEY_STUDENT_BAL_GREEN_POINT,
                            KEY_STUDENT_BAL_BLUE_POINT,
                            _input_id + i + 1,
                            IS_SEARCHED_ENTRY));

                    // The database gets the same values as the list entry, including the derived
                    // sequence number. getSeletedSchool must return a school; if it does not, the
                    // call throws, the 601 failure fires, and the rows stored before it stay in
                    // the database.
                    MainApplication.dbhelper.addStudent(LoginFeatureController.getInstance().getSeletedSchool().getUserId(),
                            KEY_STUDENT_ROW_ID,
                            KEY_STUDENT_ROLL_NO,
                            KEY_STUDENT_PRN,
                            KEY_STUDENT_FULL_NAME,
                            KEY_STUDENT_NAME,
                            KEY_STUDENT_MNAME,
                            KEY_STUDENT_LNAME,
                            KEY_STUDENT_PHONE,
                            KEY_STUDENT_EMAIL,
                            KEY_STUDENT_SCHOOL_NAME,
                            KEY_STUDENT_SCHOOL_ID,
                            KEY_STUDENT_DEPARTMENT,
                            KEY_STUDENT_BRANCH,
                            KEY_STUDENT_SEMESTER,
                            KEY_STUDENT_YEAR,
                            KEY_STUDENT_CLASS,
                            KEY_STUDENT_DIVISION,
                            KEY_STUDENT_SPECIALIZATION,
                            KEY_STUDENT_DATE,
                            KEY_STUDENT_PERMANENT_ADDRESS,
                            KEY_STUDENT_ADDRESS,
                            KEY_STUDENT_CITY,
                            KEY_STUDENT_STATE,
                            KEY_STUDENT_COUNTRY,
                            KEY_STUDENT_COUNTRY_CODE,
                            KEY_STUDENT_DOB,
                            KEY_STUDENT_AGE,
                            KEY_STUDENT_GENDER,
                            KEY_STUDENT_PASSWORD,
                            KEY_STUDENT_HOBBIES,
                            KEY_STUDENT_CLASS_TEACHER,
                            KEY_STUDENT_IMAGE_PATH,
                            KEY_STUDENT_USER_NAME,
                            KEY_STUDENT_IS_COORDINATOR,
                            KEY_STUDENT_COURCE_LEVEL,
                            KEY_STUDENT_COLLEGE_MNEMONIC,
                            KEY_STUDENT_BAL_GREEN_POINT,
                            KEY_STUDENT_BAL_BLUE_POINT,
                            _input_id + i + 1,
                            IS_SEARCHED_ENTRY);
                }
                // Logs the list through its toString.
                Log.i(_TAG, arr_student + "");
                // The success payload is the list, in the same order as the posts array.
                responseObject = new ServerResponse(WebserviceConstants.SUCCESS, arr_student);
            } else {
                // The error keeps the server's status and message; the third ErrorInfo field is
                // left null.
                responseObject = new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(statusCode, statusMessage, null));
            }
            fireEvent(responseObject);
        } catch (JSONException e) {
            e.printStackTrace();
            fireEvent(null);
        } catch (Exception e) {
            e.printStackTrace();
            fireEvent(null);
        }

    }

    /**
     * A null argument, which both catch blocks pass, is replaced by a FAILURE response with code
     * 601 and the localized timed-out message, so listeners always get a ServerResponse from this
     * class.
     */
    public void fireEvent(Object response_object) {
        if (response_object == null) {
            response_object = new ServerResponse(
                    WebserviceConstants.FAILURE,
                    new ErrorInfo(601,
                            MainApplication.getContext().getString(R.string.msg_the_request_timed_out), null));
        }
        // Listeners separate this reply from the teacher lookup only by this event type, because
        // both classes use notifier 10.
        NotifierFactory.getInstance().getNotifier(10)
                .eventNotify(EventTypes.EVENT_STUDENT_RESPONSE_RECIEVED, response_object);
    }
}
