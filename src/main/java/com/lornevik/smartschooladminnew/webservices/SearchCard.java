/*
 * Looks up coupon card details by card number. The number from the constructor is posted as
 * card_no to the coupon endpoint. parseResponse maps the reply's posts array to CardModel objects,
 * and fireEvent publishes the result as the admin card-detail event. A non-200 status becomes a
 * FAILURE with the server's code and message, and any parse exception becomes the 601 failure.
 */
package com.lornevik.smartschooladminnew.webservices;

import android.util.Log;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.CardModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchCard extends SchoolAdminService {

	private String _TAG = getClass().getSimpleName();
	private String _card_no;

	public SearchCard(String card_no) {

		_card_no = card_no;
		
	}

	@Override
	protected String formRequest() {
		// The endpoint is the two base constants followed by the coupon script name.
		return WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL+"Parent_purchase_coupon_webservice.php";
	}

	@Override
	protected JSONObject formRequestBody() {
		JSONObject requestBody = new JSONObject();
		try {
			
			// A null card number is accepted here, so no null check happens at this point.
			requestBody.put("card_no", _card_no);
			
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestBody;

	}

	@Override
	protected void parseResponse(String responseJSONString) {
		Log.i(_TAG, responseJSONString.toString());
		Log.i(_TAG, "In parseResponse");
		JSONObject objResponseJSON;
		try {
			objResponseJSON = new JSONObject(responseJSONString);
			// A missing responseStatus or responseMessage throws and is reported as the 601
			// failure.
			int statusCode = objResponseJSON.getInt("responseStatus");
			String statusMessage = objResponseJSON.getString("responseMessage");
			Log.i(_TAG, responseJSONString.toString());
			ServerResponse responseObject;
			if (statusCode == 200) {
				// OK, 200
				CardModel cardModel;
				ArrayList<CardModel> arr_cardModel = new ArrayList<CardModel>();
				Log.i(_TAG, responseJSONString.toString());
				JSONObject jsonObject;
				// A missing posts key leaves responseData null, so the loop throws and the result
				// becomes the 601 failure.
				JSONArray responseData = objResponseJSON.optJSONArray("posts");
				for (int i = 0; i < responseData.length(); i++) {
					// getJSONObject throws when an element is not an object, which fails the whole
					// search rather than skipping that entry.
					jsonObject = responseData.getJSONObject(i);
					String KEY_ADMIN_CARD_NO = jsonObject.optString("card_no");
					// optInt gives 0 when amount is missing or not numeric, so a card without an
					// amount shows 0 points.
					int KEY_ADMIN_CARD_POINT = jsonObject.optInt("amount");
					String KEY_ADMIN_CARD_ISSUE_DATE = jsonObject.optString("issue_date");
					String KEY_ADMIN_CARD_VALID_UPTO = jsonObject.optString("valid_to");
					// The status is read from the key named "Unused"; if that key is absent, the
					// status is an empty string.
					String KEY_ADMIN_CARD_STATUS = jsonObject.optString("Unused");
					cardModel = new CardModel(KEY_ADMIN_CARD_NO, KEY_ADMIN_CARD_POINT, KEY_ADMIN_CARD_ISSUE_DATE, KEY_ADMIN_CARD_VALID_UPTO, KEY_ADMIN_CARD_STATUS);
					arr_cardModel.add(cardModel);
				}
				responseObject = new ServerResponse(
						WebserviceConstants.SUCCESS, arr_cardModel);
			} else {
				responseObject = new ServerResponse(WebserviceConstants.FAILURE,
						new ErrorInfo(statusCode, statusMessage, null));
			}
			// This is where a SUCCESS or FAILURE response is handed on for listeners.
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
	public void fireEvent(Object obj_search_card_response) {
		// a null response is reported as a timeout
		Object o = (obj_search_card_response == null) ? new ServerResponse(
				WebserviceConstants.FAILURE,
				new ErrorInfo(601,
						MainApplication
								.getContext().getString(
										R.string.msg_the_request_timed_out),
						null)) : obj_search_card_response;
		// Listeners receive the result under the card-detail event type.
		NotifierFactory
				.getInstance()
				.getNotifier(10)
				.eventNotify(
						EventTypes.EVENT_ADMIN_CARD_DETAIL_RESPONCE_RECIEVED,
						o);
	}
}
