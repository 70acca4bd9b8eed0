/*
 * Fetches one school's teacher records from the school-admin web service and reports the outcome
 * through the app's event notifier. The class supplies three overrides to SchoolAdminService:
 * formRequest gives the endpoint URL, formRequestBody builds the JSON body from the constructor's
 * two ids, and parseResponse turns the reply into TeacherModel objects. While parsing, each
 * teacher row is also written to the local database and set as the selected teacher on
 * TeacherFeatureController. Every path, whether success, server error or parse failure, ends in
 * fireEvent.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSpecificTeacher extends SchoolAdminService {

    /**
     * The log tag is taken from the runtime class, so a subclass logs under its own name.
     */
    private String _TAG = this.getClass().getSimpleName();
    /**
     * Sent unchanged as school_id in the request body.
     */
    private String _school_id;
    /**
     * Sent under the body key std_type, not under a user-id key; the constructor stores it without
     * checks.
     */
    private String _user_id;

    public GetSpecificTeacher(String school_id, String user_id) {
        _school_id = school_id;
        _user_id = user_id;
    }

    /**
     * The URL is the two base constants joined with the script name, with no separators added, so
     * the constants must already end in a slash.
     */
    @Override
    protected String formRequest() {
        return WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL
                + "get_student_info_API.php";
    }

    /**
     * If a put fails, the exception is only printed and the object built so far is still returned,
     * so the request goes out without the keys that follow.
     */
    @Override
    protected JSONObject formRequestBody() {

        JSONObject requestBody = new JSONObject();
        try {
            // The entity type is fixed; only the school id and std_type vary between instances.
            requestBody.put("entity_type", "Teachers");
            requestBody.put("school_id", _school_id);
            requestBody.put("std_type", _user_id);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * Parses the whole reply, builds the list and stores each row before firing any event, so
     * listeners see the data only after the database writes for all rows have run.
     */
    @Override
    protected void parseResponse(String responseJSONString) {
        Log.i(_TAG, "In parseResponse");
        try {
            JSONObject objResponseJSON = new JSONObject(responseJSONString);
            // getInt and getString throw JSONException when either key is absent; the catch below
            // then sends the generic 601 failure, not the server's message.
            int statusCode = objResponseJSON.getInt("responseStatus");
            String statusMessage = objResponseJSON.getString("responseMessage");
            ServerResponse responseObject;
            // Only status 200 counts as success; any other code, for example 404, goes to
            // listeners as an ErrorInfo carrying the server's own code and message.
            if (statusCode == 200) {
                ArrayList<TeacherModel> arr_teacher = new ArrayList<>();
                // optJSONArray gives null when posts is absent or not an array; length() then
                // throws, the generic catch fires the 601 failure, and no row is stored. An empty
                // array gives success with an empty list.
                JSONArray jsonArray = objResponseJSON.optJSONArray("posts");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // optString returns an empty string for an absent key, so every field passed
                    // on below is non-null.
                    String KEY_TEACHER_ROW_ID = jsonObject.optString("id");
                    String KEY_TEACHER_ID = jsonObject.optString("t_id");
                    String KEY_TEACHER_FULL_NAME = jsonObject.optString("t_complete_name");
                    String KEY_TEACHER_NAME = jsonObject.optString("t_name");
                    String KEY_TEACHER_MNAME = jsonObject.optString("t_middlename");
                    String KEY_TEACHER_LNAME = jsonObject.optString("t_lastname");
                    String KEY_TEACHER_PHONE = jsonObject.optString("t_phone");
                    String KEY_TEACHER_EMAIL = jsonObject.optString("t_email");
                    String KEY_TEACHER_INTERNAL_EMAIL = jsonObject.optString("t_internal_email");
                    String KEY_TEACHER_CURRENT_SC_NAME = jsonObject.optString("t_current_school_name");
                    String KEY_TEACHER_SCHOOL_STAFF_ID = jsonObject.optString("t_school_staff_id");
                    String KEY_TEACHER_DEPARTMENT = jsonObject.optString("t_dept");
                    String KEY_TEACHER_EXPERIRNCE = jsonObject.optString("t_exprience");
                    String KEY_TEACHER_CLASS = jsonObject.optString("t_class");
                    String KEY_TEACHER_QUALIFICATION = jsonObject.optString("t_qualification");
                    String KEY_TEACHER_ADDRESS = jsonObject.optString("t_address");
                    String KEY_TEACHER_CITY = jsonObject.optString("t_city");
                    String KEY_TEACHER_STATE = jsonObject.optString("state");
                    String KEY_TEACHER_COUNTRY = jsonObject.optString("t_country");
                    String KEY_TEACHER_COUNTRY_CODE = jsonObject.optString("CountryCode");
                    String KEY_TEACHER_DOB = jsonObject.optString("t_dob");
                    String KEY_TEACHER_AGE = jsonObject.optString("t_age");
                    String KEY_TEACHER_GENDER = jsonObject.optString("t_gender");
                    String KEY_TEACHER_PASSWORD = jsonObject.optString("t_password");
                    String KEY_TEACHER_DATE = jsonObject.optString("t_date");
                    String KEY_TEACHER_PICTURE = jsonObject.optString("t_pc");
                    String KEY_TEACHER_LANDLINE = jsonObject.optString("t_landline");
                    String KEY_TEACHER_BALANCE_POINTS = jsonObject.optString("tc_balance_point");
                    String KEY_TEACHER_USED_POINTS = jsonObject.optString("tc_used_point");
                    String KEY_TEACHER_BALANCE_BLUE_POINTS = jsonObject.optString("balance_blue_points");
                    String KEY_TEACHER_USED_BLUE_POINTS = jsonObject.optString("used_blue_points");
                    String KEY_TEACHER_BATCH_ID = jsonObject.optString("batch_id");
                    String KEY_TEACHER_TEMP_ADDRESS = jsonObject.optString("t_temp_address");
                    String KEY_TEACHER_PERMANENT_VILLAGE = jsonObject.optString("t_permanent_village");
                    String KEY_TEACHER_PERMANENT_TALUKA = jsonObject.optString("t_permanent_taluka");
                    String KEY_TEACHER_PERMANENT_ADRESS = jsonObject.optString("t_permanent_address");
                    String KEY_TEACHER_PERMANENT_DISTRICT = jsonObject.optString("t_permanent_district");
                    String KEY_TEACHER_PERMANENT_PINCODE = jsonObject.optString("t_permanent_pincode");
                    String KEY_TEACHER_COLLEGE_MNEMONIC = jsonObject.optString("college_mnemonic");


                    // Teacher rows are marked with 1 here, while GetStudents marks its rows with
                    // 0; the same flag goes to the list model, the controller and the database.
                    int IS_SEARCHED_ENTRY = 1;
                    // The first argument is the row's position in the reply; the list model gets
                    // -1 in the slot where the database call below passes 1.
                    arr_teacher.add(new TeacherModel(i, KEY_TEACHER_ROW_ID, KEY_TEACHER_ID, KEY_TEACHER_FULL_NAME, KEY_TEACHER_NAME, KEY_TEACHER_MNAME, KEY_TEACHER_LNAME, KEY_TEACHER_PHONE, KEY_TEACHER_EMAIL, KEY_TEACHER_INTERNAL_EMAIL, KEY_TEACHER_CURRENT_SC_NAME, KEY_TEACHER_SCHOOL_STAFF_ID, KEY_TEACHER_DEPARTMENT, KEY_TEACHER_EXPERIRNCE, KEY_TEACHER_CLASS, KEY_TEACHER_QUALIFICATION, KEY_TEACHER_ADDRESS, KEY_TEACHER_CITY, KEY_TEACHER_STATE, KEY_TEACHER_COUNTRY, KEY_TEACHER_COUNTRY_CODE, KEY_TEACHER_DOB, KEY_TEACHER_AGE, KEY_TEACHER_GENDER, KEY_TEACHER_PASSWORD, KEY_TEACHER_DATE, KEY_TEACHER_PICTURE, KEY_TEACHER_LANDLINE, KEY_TEACHER_BALANCE_POINTS, KEY_TEACHER_USED_POINTS, KEY_TEACHER_BALANCE_BLUE_POINTS, KEY_TEACHER_USED_BLUE_POINTS, KEY_TEACHER_BATCH_ID, KEY_TEACHER_TEMP_ADDRESS, KEY_TEACHER_PERMANENT_VILLAGE, KEY_TEACHER_PERMANENT_TALUKA, KEY_TEACHER_PERMANENT_ADRESS, KEY_TEACHER_PERMANENT_DISTRICT, KEY_TEACHER_PERMANENT_PINCODE, KEY_TEACHER_COLLEGE_MNEMONIC, -1, IS_SEARCHED_ENTRY));

                    // This runs on every pass and builds a separate instance, so after the loop
                    // the controller holds the last row of the reply, and it is not the same
                    // object as the list entry.
                    TeacherFeatureController.getInstance().setSeletedTeacher(new TeacherModel(i, KEY_TEACHER_ROW_ID, KEY_TEACHER_ID, KEY_TEACHER_FULL_NAME, KEY_TEACHER_NAME, KEY_TEACHER_MNAME, KEY_TEACHER_LNAME, KEY_TEACHER_PHONE, KEY_TEACHER_EMAIL, KEY_TEACHER_INTERNAL_EMAIL, KEY_TEACHER_CURRENT_SC_NAME, KEY_TEACHER_SCHOOL_STAFF_ID, KEY_TEACHER_DEPARTMENT, KEY_TEACHER_EXPERIRNCE, KEY_TEACHER_CLASS, KEY_TEACHER_QUALIFICATION, KEY_TEACHER_ADDRESS, KEY_TEACHER_CITY, KEY_TEACHER_STATE, KEY_TEACHER_COUNTRY, KEY_TEACHER_COUNTRY_CODE, KEY_TEACHER_DOB, KEY_TEACHER_AGE, KEY_TEACHER_GENDER, KEY_TEACHER_PASSWORD, KEY_TEACHER_DATE, KEY_TEACHER_PICTURE, KEY_TEACHER_LANDLINE, KEY_TEACHER_BALANCE_POINTS, KEY_TEACHER_USED_POINTS, KEY_TEACHER_BALANCE_BLUE_POINTS, KEY_TEACHER_USED_BLUE_POINTS, KEY_TEACHER_BATCH_ID, KEY_TEACHER_TEMP_ADDRESS, KEY_TEACHER_PERMANENT_VILLAGE, KEY_TEACHER_PERMANENT_TALUKA, KEY_TEACHER_PERMANENT_ADRESS, KEY_TEACHER_PERMANENT_DISTRICT, KEY_TEACHER_PERMANENT_PINCODE, KEY_TEACHER_COLLEGE_MNEMONIC, -1, IS_SEARCHED_ENTRY));

                    // Rows are stored under the user id of the school selected at login. If no
                    // school is selected the call throws, the failure event fires, and the rows
                    // already stored before that point stay in the database.
                    MainApplication.dbhelper.addTeacher(LoginFeatureController.getInstance().getSeletedSchool().getUserId(), KEY_TEACHER_ROW_ID, KEY_TEACHER_ID, KEY_TEACHER_FULL_NAME, KEY_TEACHER_NAME, KEY_TEACHER_MNAME, KEY_TEACHER_LNAME, KEY_TEACHER_PHONE, KEY_TEACHER_EMAIL, KEY_TEACHER_INTERNAL_EMAIL, KEY_TEACHER_CURRENT_SC_NAME, KEY_TEACHER_SCHOOL_STAFF_ID, KEY_TEACHER_DEPARTMENT, KEY_TEACHER_EXPERIRNCE, KEY_TEACHER_CLASS, KEY_TEACHER_QUALIFICATION, KEY_TEACHER_ADDRESS, KEY_TEACHER_CITY, KEY_TEACHER_STATE, KEY_TEACHER_COUNTRY, KEY_TEACHER_COUNTRY_CODE, KEY_TEACHER_DOB, KEY_TEACHER_AGE, KEY_TEACHER_GENDER, KEY_TEACHER_PASSWORD, KEY_TEACHER_DATE, KEY_TEACHER_PICTURE, KEY_TEACHER_LANDLINE, KEY_TEACHER_BALANCE_POINTS, KEY_TEACHER_USED_POINTS, KEY_TEACHER_BALANCE_BLUE_POINTS, KEY_TEACHER_USED_BLUE_POINTS, KEY_TEACHER_BATCH_ID, KEY_TEACHER_TEMP_ADDRESS, KEY_TEACHER_PERMANENT_VILLAGE, KEY_TEACHER_PERMANENT_TALUKA, KEY_TEACHER_PERMANENT_ADRESS, KEY_TEACHER_PERMANENT_DISTRICT, KEY_TEACHER_PERMANENT_PINCODE, KEY_TEACHER_COLLEGE_MNEMONIC, 1, IS_SEARCHED_ENTRY);
                }
                // Logs the list through its toString.
                Log.i(_TAG, arr_teacher + "");
                // The success payload is the list itself, in the same order as the posts array.
                responseObject = new ServerResponse(WebserviceConstants.SUCCESS, arr_teacher);
            } else {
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
     * A null argument, which both catch blocks pass, becomes a FAILURE response with code 601 and
     * the localized timed-out message. Any other object is forwarded unchanged, so callers may
     * pass any response they build.
     */
    public void fireEvent(Object response_object) {
        if (response_object == null) {
            response_object = new ServerResponse(
                    WebserviceConstants.FAILURE,
                    new ErrorInfo(601,
                            MainApplication.getContext().getString(R.string.msg_the_request_timed_out), null));
        }

        // GetStudents uses the same notifier number, so listeners tell the two replies apart only
        // by the event type.
        NotifierFactory.getInstance().getNotifier(10)
                .eventNotify(EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED, response_object);
    }
}
