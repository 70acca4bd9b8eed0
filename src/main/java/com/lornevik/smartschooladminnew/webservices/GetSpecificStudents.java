/*
 * Fetches student records for one school from the admin web service, caches them and announces the
 * result through the notifier. The base class is expected to call formRequest for the URL and
 * formRequestBody for the JSON payload, then hand the raw reply to parseResponse. On status 200
 * each entry under posts becomes a StudentModel, is put in the result list, is set as the
 * controller's selected student and is written to the local database. Every outcome reaches
 * listeners through fireEvent, and failures are turned into an error response there.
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
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds the school and user ids it was built with, so it serves a single query.
 */
public class GetSpecificStudents extends SchoolAdminService
{
    /**
     * Log tag taken from the runtime class name.
     */
    private String _TAG = getClass().getSimpleName();
    /**
     * Both are copied into the request body as given, with no checks.
     */
    private String _school_id, _user_id;

    public GetSpecificStudents(String school_id, String user_id)
    {
        this._school_id = school_id;
        this._user_id = user_id;
    }

    @Override
    protected String formRequest()
    {
        // Endpoint is the two configured base parts followed by the student info script name.
        return WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL + "get_student_info_API.php";
    }

    @Override
    protected JSONObject formRequestBody()
    {
        // Any failure while filling the object is only printed, so a partly filled body can still
        // be sent.
        JSONObject objRequestBody = new JSONObject();
        try
        {

            // The constant entity_type asks the server for student entries; the user id given to
            // the constructor goes out under the std_type key.
            objRequestBody.put("entity_type", "Students");
            objRequestBody.put("school_id", _school_id);
            objRequestBody.put("std_type", _user_id);


        }
        catch (JSONException e)
        {
            e.printStackTrace();

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

        return objRequestBody;
    }

    @Override
    protected void parseResponse(String _responseJSONString)
    {


        // Stays 0 for success and becomes -1 on a non-200 status; it is the first ServerResponse
        // argument either way.
        int errroCode=0;
        JSONObject objResponseJSON = null;
        ServerResponse _arrResponse = null;

        Log.i(_TAG,"In parseResponse");
        try
        {
            objResponseJSON = new JSONObject(_responseJSONString);
            // Missing responseStatus or responseMessage makes getInt or getString throw, which
            // ends in fireEvent(null).
            int _status = objResponseJSON.getInt("responseStatus");
            String _message = objResponseJSON.getString("responseMessage");

            ErrorInfo _errObj = null;
            // Only 200 is read as success; any other status becomes an error response.
            if (_status == 200)
            {
                // Collects one model per array element, in server order.
                ArrayList<StudentModel> arr_student = new ArrayList<StudentModel>();
                String KEY_STUDENT_IMAGE_PATH,KEY_STUDENT_CLASS_TEACHER,KEY_STUDENT_HOBBIES,KEY_STUDENT_PASSWORD,KEY_STUDENT_GENDER,KEY_STUDENT_AGE,KEY_STUDENT_DOB,KEY_STUDENT_COUNTRY_CODE,KEY_STUDENT_COUNTRY,KEY_STUDENT_STATE,KEY_STUDENT_CITY,KEY_STUDENT_ADDRESS,
                        KEY_STUDENT_PERMANENT_ADDRESS,KEY_STUDENT_DATE,KEY_STUDENT_SPECIALIZATION,KEY_STUDENT_DIVISION,KEY_STUDENT_CLASS,KEY_STUDENT_YEAR,KEY_STUDENT_SEMESTER,KEY_STUDENT_BRANCH,KEY_STUDENT_DEPARTMENT,KEY_STUDENT_SCHOOL_ID
                        ,KEY_STUDENT_SCHOOL_NAME,KEY_STUDENT_EMAIL,KEY_STUDENT_PHONE,KEY_STUDENT_LNAME,KEY_STUDENT_MNAME,KEY_STUDENT_NAME,KEY_STUDENT_ROW_ID,KEY_STUDENT_FULL_NAME,KEY_STUDENT_ROLL_NO,KEY_STUDENT_PRN;
                // optJSONArray gives null when posts is absent or not an array, and the loop's
                // exception then reaches the last catch.
                JSONArray _arrData = objResponseJSON.optJSONArray("posts");

                // Loop index i becomes each model's first constructor argument, so entries are
                // numbered 0, 1, 2 by position.
                for (int i = 0; i < _arrData.length(); i++)
                {

                    final JSONObject jsonObject = _arrData.getJSONObject(i);

                    // optString returns an empty string for missing keys, so an absent field gives
                    // an empty value instead of stopping the parse.
                    KEY_STUDENT_ROW_ID = jsonObject.optString("id");
                    KEY_STUDENT_ROLL_NO = jsonObject.optString("Roll_no");
                    KEY_STUDENT_PRN = jsonObject.optString("std_PRN");
                    KEY_STUDENT_FULL_NAME = jsonObject.optString("std_complete_name");
                    KEY_STUDENT_NAME = jsonObject.optString("std_name");
                    KEY_STUDENT_MNAME = jsonObject.optString("std_Father_name");
                    KEY_STUDENT_LNAME = jsonObject.optString("std_lastname");
                    KEY_STUDENT_PHONE = jsonObject.optString("std_phone");
                    KEY_STUDENT_EMAIL = jsonObject.optString("std_email");
                    KEY_STUDENT_SCHOOL_NAME = jsonObject.optString("std_school_name");
                    KEY_STUDENT_SCHOOL_ID = jsonObject.optString("school_id");
                    KEY_STUDENT_DEPARTMENT = jsonObject.optString("std_dept");
                    KEY_STUDENT_BRANCH = jsonObject.optString("std_branch");
                    KEY_STUDENT_SEMESTER = jsonObject.optString("std_semester");
                    KEY_STUDENT_YEAR = jsonObject.optString("std_year");
                    KEY_STUDENT_CLASS = jsonObject.optString("std_class");
                    KEY_STUDENT_DIVISION = jsonObject.optString("std_div");
                    KEY_STUDENT_SPECIALIZATION = jsonObject.optString("Specialization");
                    KEY_STUDENT_DATE = jsonObject.optString("std_date");
                    KEY_STUDENT_PERMANENT_ADDRESS = jsonObject.optString("permanent_address");
                    KEY_STUDENT_ADDRESS = jsonObject.optString("std_address");
                    KEY_STUDENT_CITY = jsonObject.optString("std_city");
                    KEY_STUDENT_STATE = jsonObject.optString("std_state");
                    KEY_STUDENT_COUNTRY = jsonObject.optString("std_country");
                    KEY_STUDENT_COUNTRY_CODE = jsonObject.optString("country_code");
                    KEY_STUDENT_DOB = jsonObject.optString("std_dob");
                    KEY_STUDENT_AGE = jsonObject.optString("std_age");
                    KEY_STUDENT_GENDER = jsonObject.optString("std_gender");
                    KEY_STUDENT_PASSWORD = jsonObject.optString("std_password");
                    KEY_STUDENT_HOBBIES = jsonObject.optString("std_hobbies");
                    KEY_STUDENT_CLASS_TEACHER = jsonObject.optString("std_classteacher_name");
                    KEY_STUDENT_IMAGE_PATH = jsonObject.optString("std_img_path");

                    // These six fields are read per entry, after the shared block above.
                    final String KEY_STUDENT_USER_NAME = jsonObject.optString("std_username");
                    final String KEY_STUDENT_IS_COORDINATOR = jsonObject.optString("Iscoordinator");
                    final String KEY_STUDENT_COURCE_LEVEL = jsonObject.optString("Course_level");
                    final String KEY_STUDENT_COLLEGE_MNEMONIC = jsonObject.optString("college_mnemonic");
                    // replace swaps each "null" substring for "0" and trim drops outer spaces, so
                    // "null" gives "0" and " 45 " gives "45".
                    final String KEY_STUDENT_BAL_GREEN_POINT = jsonObject.optString("sc_total_point").replace("null","0").trim();
                    final String KEY_STUDENT_BAL_BLUE_POINT = jsonObject.optString("balance_bluestud_points").replace("null","0").trim();

                    // Passed as the last argument to both models and to addStudent.
                    final int IS_SEARCHED_ENTRY = 1;


                        // The last two constructor arguments, -1 and IS_SEARCHED_ENTRY, are fixed
                        // and the same for every entry.
                        arr_student.add(new StudentModel( i,KEY_STUDENT_ROW_ID, KEY_STUDENT_ROLL_NO,KEY_STUDENT_PRN,KEY_STUDENT_FULL_NAME,KEY_STUDENT_NAME,KEY_STUDENT_MNAME,KEY_STUDENT_LNAME,KEY_STUDENT_PHONE,KEY_STUDENT_EMAIL,
                                KEY_STUDENT_SCHOOL_NAME,KEY_STUDENT_SCHOOL_ID, KEY_STUDENT_DEPARTMENT,KEY_STUDENT_BRANCH,KEY_STUDENT_SEMESTER,KEY_STUDENT_YEAR,KEY_STUDENT_CLASS,KEY_STUDENT_DIVISION,
                                KEY_STUDENT_SPECIALIZATION,KEY_STUDENT_DATE,KEY_STUDENT_PERMANENT_ADDRESS,KEY_STUDENT_ADDRESS,KEY_STUDENT_CITY,KEY_STUDENT_STATE,KEY_STUDENT_COUNTRY,KEY_STUDENT_COUNTRY_CODE,
                                KEY_STUDENT_DOB, KEY_STUDENT_AGE,KEY_STUDENT_GENDER,KEY_STUDENT_PASSWORD,KEY_STUDENT_HOBBIES,KEY_STUDENT_CLASS_TEACHER,KEY_STUDENT_IMAGE_PATH,KEY_STUDENT_USER_NAME,
                                KEY_STUDENT_IS_COORDINATOR,KEY_STUDENT_COURCE_LEVEL,KEY_STUDENT_COLLEGE_MNEMONIC,KEY_STUDENT_BAL_GREEN_POINT,KEY_STUDENT_BAL_BLUE_POINT,-1,IS_SEARCHED_ENTRY));



                    // Runs once per entry, so after the loop the controller holds the last student
                    // in the array; an empty array leaves it unchanged.
                    StudentFeatureController.getInstance().setSeletedStudent(new StudentModel(i,KEY_STUDENT_ROW_ID , KEY_STUDENT_ROLL_NO,KEY_STUDENT_PRN,KEY_STUDENT_FULL_NAME,KEY_STUDENT_NAME,KEY_STUDENT_MNAME,KEY_STUDENT_LNAME,KEY_STUDENT_PHONE,KEY_STUDENT_EMAIL,
                            KEY_STUDENT_SCHOOL_NAME,KEY_STUDENT_SCHOOL_ID, KEY_STUDENT_DEPARTMENT,KEY_STUDENT_BRANCH,KEY_STUDENT_SEMESTER,KEY_STUDENT_YEAR,KEY_STUDENT_CLASS,KEY_STUDENT_DIVISION,
                            KEY_STUDENT_SPECIALIZATION,KEY_STUDENT_DATE,KEY_STUDENT_PERMANENT_ADDRESS,KEY_STUDENT_ADDRESS,KEY_STUDENT_CITY,KEY_STUDENT_STATE,KEY_STUDENT_COUNTRY,KEY_STUDENT_COUNTRY_CODE,
                            KEY_STUDENT_DOB, KEY_STUDENT_AGE,KEY_STUDENT_GENDER,KEY_STUDENT_PASSWORD,KEY_STUDENT_HOBBIES,KEY_STUDENT_CLASS_TEACHER,KEY_STUDENT_IMAGE_PATH,KEY_STUDENT_USER_NAME,
                            KEY_STUDENT_IS_COORDINATOR,KEY_STUDENT_COURCE_LEVEL,KEY_STUDENT_COLLEGE_MNEMONIC,KEY_STUDENT_BAL_GREEN_POINT,KEY_STUDENT_BAL_BLUE_POINT,-1,IS_SEARCHED_ENTRY));

                    // Each row is stored under the user id of the school currently selected in
                    // LoginFeatureController, which must already be set; the same fields, -1 and
                    // the flag are repeated here.
                    MainApplication.dbhelper.addStudent(LoginFeatureController.getInstance().getSeletedSchool().getUserId(),KEY_STUDENT_ROW_ID, KEY_STUDENT_ROLL_NO,KEY_STUDENT_PRN,KEY_STUDENT_FULL_NAME,KEY_STUDENT_NAME,KEY_STUDENT_MNAME,KEY_STUDENT_LNAME,KEY_STUDENT_PHONE,KEY_STUDENT_EMAIL,
                            KEY_STUDENT_SCHOOL_NAME,KEY_STUDENT_SCHOOL_ID, KEY_STUDENT_DEPARTMENT,KEY_STUDENT_BRANCH,KEY_STUDENT_SEMESTER,KEY_STUDENT_YEAR,KEY_STUDENT_CLASS,KEY_STUDENT_DIVISION,
                            KEY_STUDENT_SPECIALIZATION,KEY_STUDENT_DATE,KEY_STUDENT_PERMANENT_ADDRESS,KEY_STUDENT_ADDRESS,KEY_STUDENT_CITY,KEY_STUDENT_STATE,KEY_STUDENT_COUNTRY,KEY_STUDENT_COUNTRY_CODE,
                            KEY_STUDENT_DOB, KEY_STUDENT_AGE,KEY_STUDENT_GENDER,KEY_STUDENT_PASSWORD,KEY_STUDENT_HOBBIES,KEY_STUDENT_CLASS_TEACHER,KEY_STUDENT_IMAGE_PATH,KEY_STUDENT_USER_NAME,
                            KEY_STUDENT_IS_COORDINATOR,KEY_STUDENT_COURCE_LEVEL,KEY_STUDENT_COLLEGE_MNEMONIC,KEY_STUDENT_BAL_GREEN_POINT,KEY_STUDENT_BAL_BLUE_POINT,-1,IS_SEARCHED_ENTRY);


                }
                Log.i(_TAG,arr_student+"");
                // Success response carries errroCode 0 and the filled list, which can be empty.
                _arrResponse = new ServerResponse(errroCode,arr_student);
            } else

            {

                // For example status 404 with message "Not found" gives code -1 wrapping
                // ErrorInfo(404, "Not found", null).
                errroCode=-1;
                _errObj = new ErrorInfo(_status, _message, null);
                _arrResponse = new ServerResponse(errroCode,_errObj);
            }


            // Success and server error both reach listeners through this call.
            fireEvent(_arrResponse);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Malformed JSON is reported with null, which fireEvent turns into the timed-out
            // error.
            fireEvent(null);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any other exception during parsing or storing, such as a null posts array, also ends
            // here with null.
            fireEvent(null);

        }
    }

    @Override
    public void fireEvent(Object object)
    {
        // No response object means the request timed out
        if(object == null)
        {
            // Code 601 goes with the localized timed-out message, and the response uses
            // WebserviceConstants.FAILURE.
            ErrorInfo errorInfo = new ErrorInfo(601, MainApplication.getContext().getString(R.string.msg_the_request_timed_out), null);
            object = new ServerResponse(WebserviceConstants.FAILURE, errorInfo);
        }

        // Listeners receive either the parsed ServerResponse or the substituted failure response
        // under the same event type, so they must check the response code.
        NotifierFactory.getInstance().getNotifier(10)
                .eventNotify(EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED, object);
    }
}
