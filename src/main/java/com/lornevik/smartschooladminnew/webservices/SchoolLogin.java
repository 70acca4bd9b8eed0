/*
 * Logs a school admin in through a web service. The user id and password given to the constructor
 * go into a JSON body as Admin_Name and Admin_Pass, and formRequest supplies the login script URL.
 * parseResponse turns the reply's posts array into School objects, saving each one to the local
 * database through MainApplication.dbhelper as it goes, and wraps the list in a ServerResponse.
 * Success, a non-200 status and any thrown exception all end in fireEvent, which publishes the
 * result as a login-response event through NotifierFactory.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolLogin extends SchoolAdminService {

	private String _userid, _password;
	/**
	 * The simple class name is used as the log tag.
	 */
	private String _TAG = getClass().getSimpleName();

	public SchoolLogin(String userid, String password) {
		_userid = userid;
		_password = password;
	}

	@Override
	protected String formRequest() {
		// The endpoint is the two base constants followed by the login script name.
		return WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL
		+"school_Admin_login_API.php";
	}

	@Override
	protected JSONObject formRequestBody() {
		JSONObject requestBody = new JSONObject();
		// A failed put is only printed, so the body may come back without one or both credential
		// fields.
		try {
			requestBody.put("Admin_Name", _userid);
			requestBody.put("Admin_Pass", _password);
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestBody;
	}

	@Override
	protected void parseResponse(String responseJSONString) {
		// the response carries the admin password, so it is not logged
		Log.i(_TAG, "In parseResponse");
		JSONObject objResponseJSON;
		try {

			objResponseJSON = new JSONObject(responseJSONString);

			// If responseStatus or responseMessage is missing, getInt or getString throws, and the
			// JSONException catch reports the call as the 601 failure.
			int statusCode = objResponseJSON.getInt("responseStatus");
			String statusMessage = objResponseJSON.getString("responseMessage");
			ServerResponse responseObject;
			// Any other status becomes a FAILURE carrying the server's own code and message; for
			// example responseStatus 401 with responseMessage "Invalid" gives ErrorInfo(401,
			// "Invalid", null).
			if (statusCode == 200) {
				// OK, 200
				School school=null;
				ArrayList<School> schooldata = new ArrayList<School>();
				JSONObject jsonObject;
				// If posts is absent, optJSONArray returns null and the length call throws. The
				// generic catch then turns that into the 601 failure. An empty array gives SUCCESS
				// with an empty list.
				JSONArray responseData = objResponseJSON.optJSONArray("posts");
				// Each optString returns an empty string for a missing key, so a sparse record
				// still builds a School.
				for (int i = 0; i < responseData.length(); i++) {
					jsonObject = responseData.optJSONObject(i);
					int KEY_ADMIN_ID =jsonObject.optInt("id");
					String KEY_ADMIN_ID_STRING = jsonObject.optString("id");
					String KEY_ADMIN_NAME = jsonObject.optString("name");
					String KEY_ADMIN_ADDRESS = jsonObject.optString("address");
					String KEY_ADMIN_CITY_NAME = jsonObject.optString("scadmin_city");
					String KEY_ADMIN_DOB = jsonObject.optString("scadmin_dob");
					String KEY_ADMIN_AGE = jsonObject.optString("scadmin_age");
					String KEY_ADMIN_GENDER = jsonObject.optString("scadmin_gender");
					String KEY_ADMIN_COUNTRY_NAME = jsonObject.optString("scadmin_country");
					String KEY_ADMIN_STATE_NAME = jsonObject.optString("scadmin_state");
					String KEY_ADMIN_EMAIL = jsonObject.optString("email");
					String KEY_ADMIN_MOBILE = jsonObject.optString("mobile");
					String KEY_ADMIN_PASSWORD = jsonObject.optString("password");
					String KEY_ADMIN_REG_DATE = jsonObject.optString("reg_date");
					// Spaces in the image path are percent-encoded so it can be used in a URL; "my
					// pic.jpg" becomes "my%20pic.jpg".
					String KEY_ADMIN_IMAGE = jsonObject.optString("img_path").replace(" ", "%20");
					String KEY_ADMIN_IMAGE_ID = jsonObject.optString("school_id");
					String KEY_ADMIN_SCHOOL_NAME = jsonObject.optString("school_name");
					String KEY_ADMIN_COUNTRY_CODE = jsonObject.optString("CountryCode");
					String KEY_ADMIN_EDUCATION = jsonObject.optString("education");
					String KEY_ADMIN_DEFAULT_ACTIVITES = jsonObject.optString("default_activities");
					String KEY_ADMIN_ASSIGN_BLUE_POINT = jsonObject.optString("assign_blue_points");
					String KEY_ADMIN_BALANCE_BLUE_POINT = jsonObject.optString("balance_blue_points");
					String KEY_ADMIN_BALANCE_POINT = jsonObject.optString("school_balance_point");
					String KEY_ADMIN_ASSIGN_POINT = jsonObject.optString("school_assigned_point");
					String KEY_ADMIN_FLAG = jsonObject.optString("thanqu_flag");
					
					school  = new School(KEY_ADMIN_ID_STRING,KEY_ADMIN_NAME,KEY_ADMIN_GENDER ,KEY_ADMIN_EMAIL,KEY_ADMIN_MOBILE,KEY_ADMIN_SCHOOL_NAME,KEY_ADMIN_IMAGE_ID,KEY_ADMIN_ADDRESS,KEY_ADMIN_CITY_NAME,KEY_ADMIN_STATE_NAME,KEY_ADMIN_COUNTRY_NAME,
							KEY_ADMIN_EDUCATION,KEY_ADMIN_DOB,KEY_ADMIN_AGE,KEY_ADMIN_REG_DATE,KEY_ADMIN_IMAGE,KEY_ADMIN_ASSIGN_POINT,KEY_ADMIN_BALANCE_POINT,KEY_ADMIN_ASSIGN_BLUE_POINT,KEY_ADMIN_BALANCE_BLUE_POINT,KEY_ADMIN_FLAG,KEY_ADMIN_PASSWORD,KEY_ADMIN_COUNTRY_CODE,KEY_ADMIN_DEFAULT_ACTIVITES);
									// Each record goes both into the returned list and into the
									// database. If addUser throws partway, rows already saved
									// stay, but the whole response is reported as the 601 failure.
									schooldata.add(school);
									MainApplication.dbhelper.addUser(KEY_ADMIN_ID_STRING,KEY_ADMIN_NAME,KEY_ADMIN_GENDER ,KEY_ADMIN_EMAIL,KEY_ADMIN_MOBILE,KEY_ADMIN_SCHOOL_NAME,KEY_ADMIN_IMAGE_ID,KEY_ADMIN_ADDRESS,KEY_ADMIN_CITY_NAME,KEY_ADMIN_STATE_NAME,KEY_ADMIN_COUNTRY_NAME,
											KEY_ADMIN_EDUCATION,KEY_ADMIN_DOB,KEY_ADMIN_AGE,KEY_ADMIN_REG_DATE,KEY_ADMIN_IMAGE,KEY_ADMIN_ASSIGN_POINT,KEY_ADMIN_BALANCE_POINT,KEY_ADMIN_ASSIGN_BLUE_POINT,KEY_ADMIN_BALANCE_BLUE_POINT,KEY_ADMIN_FLAG,KEY_ADMIN_PASSWORD,KEY_ADMIN_COUNTRY_CODE,KEY_ADMIN_DEFAULT_ACTIVITES);
						}
				// school holds only the last parsed record, or null when posts was empty.
				Log.i(_TAG, "" + school);
				responseObject = new ServerResponse(
						WebserviceConstants.SUCCESS, schooldata);
			} else {
				responseObject = new ServerResponse(WebserviceConstants.FAILURE,
						new ErrorInfo(statusCode, statusMessage, null));
			}
			// The event is fired inside the try, so an exception thrown while notifying leads to a
			// second fireEvent with the 601 failure.
			fireEvent(responseObject);
		} catch (JSONException e) {
			e.printStackTrace();
			fireEvent(null);
		} catch (Exception e) {
			e.printStackTrace();
			fireEvent(null);
		}

	}

	@Override
	public void fireEvent(Object obj_school_response) {
		// a null response is reported as a timeout
		Object o = (obj_school_response == null) ? new ServerResponse(
				WebserviceConstants.FAILURE,
				new ErrorInfo(601,
						MainApplication
								.getContext().getString(
										R.string.msg_the_request_timed_out),
						null)) : obj_school_response;
		// Listeners receive either the ServerResponse or the substituted 601 failure under the
		// login-response event type.
		NotifierFactory
				.getInstance()
				.getNotifier(10)
				.eventNotify(
						EventTypes.EVENT_LOGIN_RESPONCE_RECIEVED,
						o);

	}
}
