/*
 * Fetches the per-entity totals for one school, such as teachers, students or classes, and turns
 * them into a list of HomeModel items for the home screen. The request body holds only the school
 * id. On a 200 reply, parseResponse reads each total from the "posts" object, builds a HomeModel
 * from the matching label, key and icon, and also stores each total in the local database. The
 * list, or a failure, is then posted through fireEvent under EVENT_HOME_COUNT_RESPONCE_RECIEVED,
 * with a null result becoming a 601 timed-out failure.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHomeCount  extends SchoolAdminService {

    private String _school_id;
    private String _TAG = getClass().getSimpleName();
    /**
     * Display labels; index j here lines up with Entity_Key[j] and ImageId[j], so the three arrays
     * must keep the same order and length of 13.
     */
    final String Entity_Name[]={"Teachers","Non Teachers","Students","Parents","Departments","Branches","Semesters","Classes","Teachers Subject","Sponsors","Subjects","Student Semester Records","Students Subject"};
    /**
     * JSON keys looked up in the "posts" object; "Teachers Subject" in the labels is read from
     * "Teacher_subjects", for example.
     */
    final String Entity_Key[]={"Teachers","Non_Teachers","Students","Parents","Departments","Branches","Semesters","Classes","Teacher_subjects","Sponsors","Subjects","Student_Semester_Records","Student_Subjects"};
    /**
     * Icons for each entity, in the same order as the labels.
     */
    final int ImageId[]={R.drawable.ic_teacher,R.drawable.ic_non_teaching,R.drawable.ic_student,R.drawable.ic_parents,R.drawable.ic_department,R.drawable.ic_branches,R.drawable.ic_semesters,R.drawable.ic_classes,R.drawable.ic_teacher_subject,R.drawable.ic_sponsor,
            R.drawable.ic_subjects,R.drawable.ic_student_per_semester,R.drawable.ic_student_per_subject};

    /**
     * Only the school id is kept, and it becomes the single field of the request body.
     */
    public GetHomeCount(String school_id) {
        this._school_id = school_id;
    }

    @Override
    protected String formRequest() {
        //Smart Cookie School School Admin
        return WebserviceConstants.HTTP_BASE_URL +
                    WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL +
                    "school_admin_get_all_count_API.php";
    }
    @Override
    protected JSONObject formRequestBody() {
        JSONObject postData = new JSONObject();
        try {
            // A null school id makes put drop the key, so the body would be empty.
            postData.put("school_id", _school_id);

        } catch (JSONException e) {
            // Exceptions are printed and the body is returned as far as it was built.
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
        ArrayList<HomeModel> arr_home=null;
        Log.i(_TAG, responseJSONString.toString());
        Log.i(_TAG, "In parseResponse");
        try {
            objResponseJSON = new JSONObject(responseJSONString);
            // A missing status or message throws and ends as the 601 failure.
            int responseCode = objResponseJSON.getInt("responseStatus");
            String responseMessage = objResponseJSON.getString("responseMessage");
            Log.i(_TAG, responseJSONString.toString());
            // Any status other than 200 becomes a FAILURE with the server's code and message.
            if (responseCode == 200) {
                arr_home = new ArrayList<HomeModel>();
                Log.i(_TAG, responseJSONString.toString());
                // optJSONObject returns null when "posts" is absent or not an object; the reads
                // below then throw, and the result is the 601 failure.
                JSONObject jsonObject = objResponseJSON.optJSONObject("posts");
                jsonObject.optInt("Teachers");
                jsonObject.optInt("Non_Teachers");
                jsonObject.optInt("Students");
                jsonObject.optInt("Parents");
                jsonObject.optInt("Departments");
                jsonObject.optInt("Branches");
                jsonObject.optInt("Semesters");
                jsonObject.optInt("Classes");
                jsonObject.optInt("Teacher_subjects");
                jsonObject.optInt("Sponsors");
                jsonObject.optInt("Subjects");
                jsonObject.optInt("Student_Semester_Records");
                jsonObject.optInt("Student_Subjects");
                // The loop runs over the label array's length, so a shorter key or icon array
                // would throw partway and turn the result into the 601 failure.
                for (int j=0;j<Entity_Name.length;j++){
                    // optInt gives 0 for a missing key and converts a numeric string; with posts
                    // {"Teachers":"12"} the first item is HomeModel(ic_teacher, "Teachers", 12)
                    // and the later ones get 0.
                    arr_home.add(new HomeModel(ImageId[j],Entity_Name[j],jsonObject.optInt(Entity_Key[j])));
                    // Each count is also written locally under the selected school's user id; if a
                    // later step throws, the earlier addCount calls have already run.
                    MainApplication.dbhelper.addCount(ImageId[j],Entity_Name[j],jsonObject.optInt(Entity_Key[j]), LoginFeatureController.getInstance().getSeletedSchool().getUserId());
                }
                Log.i(_TAG, arr_home+"");

                // On success the payload is the 13 HomeModel items in array order.
                objServerResponse = new ServerResponse(WebserviceConstants.SUCCESS, arr_home);
            } else {

                objServerResponse = new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(responseCode, responseMessage, null));
            }
            fireEvent(objServerResponse);
        } catch (JSONException e) {
            e.printStackTrace();
            fireEvent(null);
        } catch (Exception e) {
            e.printStackTrace();
            fireEvent(null);
        }
    }
    @Override
    public void fireEvent(Object eventData) {

        if (eventData == null) {

            // Every null result is reported with code 601 and the timed-out message.
            eventData = new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(601, MainApplication.getContext().getString(R.string.msg_the_request_timed_out), null));
        }

        NotifierFactory.getInstance().getNotifier(10).eventNotify(EventTypes.EVENT_HOME_COUNT_RESPONCE_RECIEVED, eventData);
    }
}
