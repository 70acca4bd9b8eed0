/*
 * Fetches one batch of teacher records for a school from the server, stores each record in the
 * local database and hands the parsed list to listeners. The base class uses formRequest and
 * formRequestBody to build the call and passes the reply text to parseResponse. parseResponse
 * turns a status-200 reply into a list of TeacherModel objects, turns any other status into an
 * ErrorInfo, and sends the result through fireEvent. Whenever parsing throws, fireEvent receives
 * null and reports a request-timed-out error, so listeners get exactly one event for each reply
 * parsed.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service to get teachers
 */
public class GetTeachers extends SchoolAdminService {
	private String _school_id;
	private String _entitiy_key;
	/**
	 * Input id that the requested batch starts after; each parsed record gets this value plus its
	 * position plus one as its own next input id.
	 */
	private int _input_id;
	private String _TAG = getClass().getSimpleName();

	/**
	 * Service construction
	 * 
	 * @param school_id
	 *            : Selected school id
	 * @param entitiy_key
	 *            : Entity name
	 * @param input_id
	 *            : Next Input ID
	 */
	public GetTeachers(String school_id, String entitiy_key, int input_id) {
		this._school_id = school_id;
		this._entitiy_key = entitiy_key;
		this._input_id = input_id;
	}

	/**
	 * Form web service URL.
	 */
	@Override
	protected String formRequest() {
		String url;
		// Endpoint is the shared HTTP base, then the school-admin path, then the script name.
		url = WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL + "get_entity_by_input_id.php";
		return url;
	}

	/**
	 * Form web service parameters.
	 */
	@Override
	protected JSONObject formRequestBody() {
		JSONObject reqObject = new JSONObject();

		// If a put fails, the stack trace is printed and the partly filled object is still
		// returned and sent.
		try {
			reqObject.put("school_id", _school_id);
			reqObject.put("entity_key", _entitiy_key);
			reqObject.put("input_id", _input_id);
			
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
		// The raw response holds teacher passwords, so only its length is logged
		Log.i(_TAG, "Response length: " + responseJSONString.length());
		Log.i(_TAG, "In parseResponse");
		// Starts as SUCCESS and is set to FAILURE only in the non-200 branch.
		int err_code = WebserviceConstants.SUCCESS;
		ServerResponse response = null;
		JSONArray jsonArray=null;
		JSONObject objResponseJSON;
		
		try {
			objResponseJSON = new JSONObject(responseJSONString);
			// getInt and getString throw JSONException when the key is missing or cannot be
			// converted, which ends in the timed-out error event.
			int err_resp_code = objResponseJSON.getInt("responseStatus");
			String err_msg = objResponseJSON.getString("responseMessage");
			Log.i(_TAG, "Response length: " + responseJSONString.length());
			
			if (err_resp_code == 200) {
				ArrayList<TeacherModel> arr_teacher = new ArrayList<TeacherModel>();
				String KEY_TEACHER_ROW_ID;
				String KEY_TEACHER_ID;
				String KEY_TEACHER_FULL_NAME;
				String KEY_TEACHER_NAME;
				String KEY_TEACHER_MNAME;
				String KEY_TEACHER_LNAME;
				String KEY_TEACHER_PHONE;
				String KEY_TEACHER_EMAIL;
				String KEY_TEACHER_INTERNAL_EMAIL;
				String KEY_TEACHER_CURRENT_SC_NAME;
				String KEY_TEACHER_SCHOOL_STAFF_ID;
				String KEY_TEACHER_DEPARTMENT;
				String KEY_TEACHER_EXPERIRNCE;
				String KEY_TEACHER_CLASS;
				String KEY_TEACHER_QUALIFICATION;
				String KEY_TEACHER_ADDRESS;
				String KEY_TEACHER_CITY;
				String KEY_TEACHER_STATE;
				String KEY_TEACHER_COUNTRY;
				String KEY_TEACHER_COUNTRY_CODE;
				String KEY_TEACHER_DOB;
				String KEY_TEACHER_AGE;
				String KEY_TEACHER_GENDER;
				String KEY_TEACHER_PASSWORD;
				String KEY_TEACHER_DATE;
				String KEY_TEACHER_PICTURE;
				String KEY_TEACHER_LANDLINE;
				String KEY_TEACHER_BALANCE_POINTS;
				String KEY_TEACHER_USED_POINTS;
				String KEY_TEACHER_BALANCE_BLUE_POINTS;
				String KEY_TEACHER_USED_BLUE_POINTS;
				String KEY_TEACHER_BATCH_ID;
				String KEY_TEACHER_TEMP_ADDRESS;
				String KEY_TEACHER_PERMANENT_VILLAGE;
				String KEY_TEACHER_PERMANENT_TALUKA;
				String KEY_TEACHER_PERMANENT_ADRESS;
				String KEY_TEACHER_PERMANENT_DISTRICT;
				String KEY_TEACHER_PERMANENT_PINCODE;
				String KEY_TEACHER_COLLEGE_MNEMONIC;
				int IS_SEARCHED_ENTRY;
				
				Log.i(_TAG, "Response length: " + responseJSONString.length());
				// optJSONArray returns null when "posts" is missing or is not an array; the loop's
				// length() call then throws NullPointerException, which the generic catch turns
				// into the timed-out error rather than an empty list.
				jsonArray = objResponseJSON.optJSONArray("posts");
				JSONObject jsonObject;
				for (int iIncr = 0; iIncr < jsonArray.length(); iIncr++) {

					// getJSONObject throws JSONException if an element is not an object, which
					// abandons the whole batch.
					jsonObject = jsonArray.getJSONObject(iIncr);
					
					// optString returns an empty string for a missing key, so absent fields become
					// "" instead of failing the parse.
					KEY_TEACHER_ROW_ID = jsonObject.optString("id");
					KEY_TEACHER_ID = jsonObject.optString("t_id");
					KEY_TEACHER_FULL_NAME =jsonObject.optString("t_complete_name");
					KEY_TEACHER_NAME = jsonObject.optString("t_name");
					KEY_TEACHER_MNAME = jsonObject.optString("t_middlename");
					KEY_TEACHER_LNAME = jsonObject.optString("t_lastname");
					KEY_TEACHER_PHONE = jsonObject.optString("t_phone");
					KEY_TEACHER_EMAIL = jsonObject.optString("t_email");
					KEY_TEACHER_INTERNAL_EMAIL = jsonObject.optString("t_internal_email");
					KEY_TEACHER_CURRENT_SC_NAME = jsonObject.optString("t_current_school_name");
					KEY_TEACHER_SCHOOL_STAFF_ID = jsonObject.optString("t_school_staff_id");
					KEY_TEACHER_DEPARTMENT = jsonObject.optString("t_dept");
					KEY_TEACHER_EXPERIRNCE = jsonObject.optString("t_exprience");
					KEY_TEACHER_CLASS = jsonObject.optString("t_class");
					KEY_TEACHER_QUALIFICATION = jsonObject.optString("t_qualification");
					KEY_TEACHER_ADDRESS = jsonObject.optString("t_address");
					KEY_TEACHER_CITY = jsonObject.optString("t_city");
					KEY_TEACHER_STATE = jsonObject.optString("state");
					KEY_TEACHER_COUNTRY = jsonObject.optString("t_country");
					KEY_TEACHER_COUNTRY_CODE = jsonObject.optString("CountryCode");
					KEY_TEACHER_DOB = jsonObject.optString("t_dob");
					KEY_TEACHER_AGE = jsonObject.optString("t_age");
					KEY_TEACHER_GENDER = jsonObject.optString("t_gender");
					KEY_TEACHER_PASSWORD = jsonObject.optString("t_password");
					KEY_TEACHER_DATE = jsonObject.optString("t_date");
					KEY_TEACHER_PICTURE = jsonObject.optString("t_pc");
					KEY_TEACHER_LANDLINE = jsonObject.optString("t_landline");
					KEY_TEACHER_BALANCE_POINTS = jsonObject.optString("tc_balance_point");
					KEY_TEACHER_USED_POINTS = jsonObject.optString("tc_used_point");
					KEY_TEACHER_BALANCE_BLUE_POINTS = jsonObject.optString("balance_blue_points");
					KEY_TEACHER_USED_BLUE_POINTS = jsonObject.optString("used_blue_points");
					KEY_TEACHER_BATCH_ID = jsonObject.optString("batch_id");
					KEY_TEACHER_TEMP_ADDRESS = jsonObject.optString("t_temp_address");
					KEY_TEACHER_PERMANENT_VILLAGE = jsonObject.optString("t_permanent_village");
					KEY_TEACHER_PERMANENT_TALUKA = jsonObject.optString("t_permanent_taluka");
					KEY_TEACHER_PERMANENT_ADRESS = jsonObject.optString("t_permanent_address");
					KEY_TEACHER_PERMANENT_DISTRICT = jsonObject.optString("t_permanent_district");
					KEY_TEACHER_PERMANENT_PINCODE = jsonObject.optString("t_permanent_pincode");
					KEY_TEACHER_COLLEGE_MNEMONIC = jsonObject.optString("college_mnemonic");
					
					// Records loaded here start out flagged as not coming from a search.
					IS_SEARCHED_ENTRY = 0;
					// The first argument is the record's position in this batch, and the
					// next-to-last is its running input id: with _input_id 40, the third record
					// (iIncr 2) gets 40 + 2 + 1 = 43.
					TeacherModel teacher_Model=new TeacherModel(iIncr, KEY_TEACHER_ROW_ID, KEY_TEACHER_ID, 
							KEY_TEACHER_FULL_NAME, KEY_TEACHER_NAME, KEY_TEACHER_MNAME, KEY_TEACHER_LNAME, 
							KEY_TEACHER_PHONE, KEY_TEACHER_EMAIL, KEY_TEACHER_INTERNAL_EMAIL, 
							KEY_TEACHER_CURRENT_SC_NAME, KEY_TEACHER_SCHOOL_STAFF_ID, KEY_TEACHER_DEPARTMENT, 
							KEY_TEACHER_EXPERIRNCE, KEY_TEACHER_CLASS, KEY_TEACHER_QUALIFICATION, KEY_TEACHER_ADDRESS, 
							KEY_TEACHER_CITY, KEY_TEACHER_STATE, KEY_TEACHER_COUNTRY,KEY_TEACHER_COUNTRY_CODE, KEY_TEACHER_DOB, KEY_TEACHER_AGE, 
							KEY_TEACHER_GENDER, KEY_TEACHER_PASSWORD, KEY_TEACHER_DATE, KEY_TEACHER_PICTURE, 
							KEY_TEACHER_LANDLINE, KEY_TEACHER_BALANCE_POINTS, KEY_TEACHER_USED_POINTS, KEY_TEACHER_BALANCE_BLUE_POINTS, 
							KEY_TEACHER_USED_BLUE_POINTS, KEY_TEACHER_BATCH_ID, KEY_TEACHER_TEMP_ADDRESS, 
							KEY_TEACHER_PERMANENT_VILLAGE, KEY_TEACHER_PERMANENT_TALUKA, KEY_TEACHER_PERMANENT_ADRESS, 
							KEY_TEACHER_PERMANENT_DISTRICT, KEY_TEACHER_PERMANENT_PINCODE, KEY_TEACHER_COLLEGE_MNEMONIC, 
							_input_id+iIncr+1, IS_SEARCHED_ENTRY);
					
					arr_teacher.add(teacher_Model);
					
					
					// Each row is written as soon as it is parsed, keyed by the user id of the
					// currently selected school, so if a later element fails, earlier rows stay in
					// the database while listeners get the error event instead of a list.
					MainApplication.dbhelper.addTeacher(LoginFeatureController.getInstance().getSeletedSchool().getUserId(), KEY_TEACHER_ROW_ID, 
							KEY_TEACHER_ID, 
							KEY_TEACHER_FULL_NAME, KEY_TEACHER_NAME, KEY_TEACHER_MNAME, KEY_TEACHER_LNAME, 
							KEY_TEACHER_PHONE, KEY_TEACHER_EMAIL, KEY_TEACHER_INTERNAL_EMAIL, 
							KEY_TEACHER_CURRENT_SC_NAME, KEY_TEACHER_SCHOOL_STAFF_ID, KEY_TEACHER_DEPARTMENT, 
							KEY_TEACHER_EXPERIRNCE, KEY_TEACHER_CLASS, KEY_TEACHER_QUALIFICATION, KEY_TEACHER_ADDRESS, 
							KEY_TEACHER_CITY, KEY_TEACHER_STATE, KEY_TEACHER_COUNTRY,KEY_TEACHER_COUNTRY_CODE, KEY_TEACHER_DOB, KEY_TEACHER_AGE, 
							KEY_TEACHER_GENDER, KEY_TEACHER_PASSWORD, KEY_TEACHER_DATE, KEY_TEACHER_PICTURE, 
							KEY_TEACHER_LANDLINE, KEY_TEACHER_BALANCE_POINTS, KEY_TEACHER_USED_POINTS, KEY_TEACHER_BALANCE_BLUE_POINTS, 
							KEY_TEACHER_USED_BLUE_POINTS, KEY_TEACHER_BATCH_ID, KEY_TEACHER_TEMP_ADDRESS, 
							KEY_TEACHER_PERMANENT_VILLAGE, KEY_TEACHER_PERMANENT_TALUKA, KEY_TEACHER_PERMANENT_ADRESS, 
							KEY_TEACHER_PERMANENT_DISTRICT, KEY_TEACHER_PERMANENT_PINCODE, KEY_TEACHER_COLLEGE_MNEMONIC, 
							_input_id+iIncr+1, IS_SEARCHED_ENTRY);
					
				}
				Log.i(_TAG,arr_teacher+"");
				// A "posts" array that is present but empty still yields a success response with
				// an empty list.
				response = new ServerResponse(err_code, arr_teacher);
			} else {
				err_code = WebserviceConstants.FAILURE;
				// The server's own status and message are passed on to listeners unchanged.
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
		// A non-null argument is forwarded as is; null, which parseResponse sends after any
		// exception, becomes a FAILURE response carrying code 601 and the timed-out message
		// string.
		Object response = null;
		ErrorInfo error_info;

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

		// All outcomes, whether success, server error or parse failure, reach listeners under the
		// same teacher-response event type.
		NotifierFactory.getInstance().getNotifier(10).eventNotify(EventTypes.EVENT_TEACHER_RESPONSE_RECIEVED,
				response);
	}

}
