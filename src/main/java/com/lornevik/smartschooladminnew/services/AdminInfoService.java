/*
 * Refreshes the school admin's profile on a background thread each time the service is started,
 * logging in to the school admin web API with the stored credentials. Each record in the
 * response's "posts" array becomes a School object and is written to the local database through
 * MainApplication.dbhelper, followed by a broadcast on BROADCAST_ACTION. The worker thread stops
 * the service once the request and parsing finish. The static isServiceRunning flag is set when a
 * start command arrives and cleared when the work ends or the service is destroyed.
 */
package com.lornevik.smartschooladminnew.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.communication.JsonHandler;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service class which refreshes the school admin profile details.
 */
public class AdminInfoService extends Service {
    Thread thread;
    public static final String BROADCAST_ACTION = "com.blueplanet.smartstudent";
    private final Handler handler = new Handler();
    /**
     * Static, so it is shared across service instances and readable from other classes without a
     * binding; it is written from both the main thread and the worker thread.
     */
    public static boolean isServiceRunning;
    Intent intent;
    private final String _TAG = this.getClass().getSimpleName();
    JSONArray allpoints = null;

    @Override
    public IBinder onBind(Intent i) {
        return null;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance and reused by sendResult for every broadcast, so the
        // extra set there is overwritten with the same value each time.
        intent = new Intent(BROADCAST_ACTION);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The network call runs off the main thread; the service stops itself only after
            // mypointservice returns.
            thread = new Thread() {
                @Override
                public void run() {

                    super.run();
                    mypointservice();
                    stopSelf();
                    isServiceRunning = false;
                }
            };
            thread.start();

            if (!isServiceRunning) {
                isServiceRunning = true;
            }

        } catch (Exception e) {

        }

        // START_STICKY lets the system recreate the service after it is killed, which would run
        // onStartCommand again and start a new refresh thread.
        return START_STICKY;

    }

    private void mypointservice() {
        JsonHandler request = new JsonHandler();

        JSONObject jsonobj = new JSONObject();
        try {
            // The login credentials come from shared preferences; they are sent as the JSON fields
            // the login script reads.
            jsonobj.put("Admin_Name", SmartCookieSharedPreferences.getUser_Email());
            jsonobj.put("Admin_Pass", SmartCookieSharedPreferences.getUser_Password());

            String resultSchoolInformation = request.Requestdata(
                    "https://" + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL
                            + "school_Admin_login_API.php", jsonobj);

            JSONObject objResponseJSON;
            objResponseJSON = new JSONObject(resultSchoolInformation);

            // getInt throws if "responseStatus" is absent, and the catch below logs it, so no
            // records are stored.
            int statusCode = objResponseJSON.getInt("responseStatus");
            if (statusCode == 200) {
                School school = null;
                ArrayList<School> schooldata = new ArrayList<School>();

                // optJSONArray returns null when "posts" is missing, in which case length() throws
                // and the generic catch handles it.
                JSONArray responseData = objResponseJSON.optJSONArray("posts");
                for (int i = 0; i < responseData.length(); i++) {
                    JSONObject jsonObject = responseData.optJSONObject(i);

                    String userid = jsonObject.optString("id");

                    String name = jsonObject.optString("name");
                    String address = jsonObject.optString("address");
                    String City = jsonObject.optString("scadmin_city");
                    String dob = jsonObject.optString("scadmin_dob");
                    String age = jsonObject.optString("scadmin_age");
                    String gender = jsonObject.optString("scadmin_gender");
                    String country = jsonObject.optString("scadmin_country");
                    String State = jsonObject.optString("scadmin_state");
                    String emailid = jsonObject.optString("email");
                    String phone = jsonObject.optString("mobile");
                    String Password = jsonObject.optString("password");
                    String regdate = jsonObject.optString("reg_date");
                    // Spaces are encoded for use in a URL, e.g. "my pic.jpg" becomes
                    // "my%20pic.jpg"; other characters are left unchanged.
                    String Imagepath = jsonObject.optString("img_path").replace(" ", "%20");
                    String SchoolId = jsonObject.optString("school_id");
                    String Schoolname = jsonObject.optString("school_name");
                    String countrycode = jsonObject.optString("CountryCode");
                    String education = jsonObject.optString("education");
                    String defaultactivity = jsonObject.optString("default_activities");
                    String assignedbluepoints = jsonObject.optString("assign_blue_points");
                    String balancebluepoints = jsonObject.optString("balance_blue_points");
                    String balancepoints = jsonObject.optString("school_balance_point");
                    String assignedpoints = jsonObject.optString("school_assigned_point");
                    String adminflag = jsonObject.optString("thanqu_flag");

                    school = new School(userid, name, gender, emailid, phone, Schoolname, SchoolId, address, City,
                            State, country, education, dob, age, regdate, Imagepath, assignedpoints, balancepoints,
                            assignedbluepoints, balancebluepoints, adminflag, Password, countrycode, defaultactivity);

                    schooldata.add(school);
                    // Every record is stored in the local database as well as added to the
                    // in-memory list.
                    MainApplication.dbhelper.addUser(userid, name, gender, emailid, phone, Schoolname, SchoolId,
                            address, City, State, country, education, dob, age, regdate, Imagepath, assignedpoints,
                            balancepoints, assignedbluepoints,
                            balancebluepoints,
                            adminflag, Password, countrycode, defaultactivity);

                    // Runs inside the loop, so a response with three records sends three identical
                    // broadcasts.
                    sendResult();
                }

                // Logs only the last parsed School, or "null" when the array is empty.
                Log.i(_TAG, school + "");
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared whether the request succeeded or failed, since both exceptions are caught above.
        isServiceRunning = false;

    }

    /**
     * Sends the shared intent with the ADMIN_PROFILE extra so receivers can reload the profile
     * from the database.
     */
    public void sendResult() {

        // mark the broadcast as a profile update
        intent.putExtra("ADMIN_PROFILE", "POINT_UPDATE");
        // broadcasting message
        this.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
    }

}
