/*
 * Asks the server to buy blue or green points against a card (coupon) for a school and reports the
 * outcome through the notifier. The constructor stores the coupon id, school id and point colour,
 * and formRequestBody sends them as JSON. parseResponse checks only the status, turning 200 into a
 * success and anything else into an ErrorInfo, and fireEvent sends the result, or a timed-out
 * error if parsing threw.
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

import org.json.JSONException;
import org.json.JSONObject;

public class PurchasePointOnCard extends SchoolAdminService {

	private String _card_no;
	private String _school_id;
	private String _point_color;
	private String _TAG = getClass().getSimpleName();
	/**
	 * Service construction
	 *
	 * @param card_no
	 *            : Card (coupon) id
	 * @param school_id
	 *            : Selected school id
	 * @param point_color
	 *            : Point color
	 */
	public PurchasePointOnCard(String card_no,String school_id,String point_color) {
		// Values are stored as given and sent unchanged; null or empty values are not checked
		// here.
		this._card_no =card_no;
		this._school_id = school_id;
		this._point_color=point_color;
		
	}

	/**
	 * Form web service URL.
	 */
	@Override
	protected String formRequest() {
		String url;
		url = WebserviceConstants.HTTP_BASE_URL + WebserviceConstants.SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL + "purchase_blue_or_green_points_coupon.php";
		return url;
	}

	/**
	 * Form web service parameters.
	 */
	@Override
	protected JSONObject formRequestBody() {
		JSONObject reqObject = new JSONObject();

		try {

			// The card number is sent under the key "coupon_id".
			reqObject.put("coupon_id", _card_no);
			reqObject.put("school_id", _school_id);
			reqObject.put("point_color", _point_color);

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
		Log.i(_TAG,responseJSONString.toString());
		Log.i(_TAG, "In parseResponse");
		int err_code = WebserviceConstants.SUCCESS;
		ServerResponse response = null;
		JSONObject objResponseJSON;
		try {
			objResponseJSON = new JSONObject(responseJSONString);
			// A missing responseStatus or responseMessage throws JSONException, which leads to the
			// timed-out error event.
			int err_resp_code = objResponseJSON.getInt("responseStatus");
			String err_msg = objResponseJSON.getString("responseMessage");
			Log.i(_TAG,responseJSONString.toString());

			if (err_resp_code == 200) {
				ArrayList<CardModel> arr_cardModel = new ArrayList<CardModel>();
				Log.i(_TAG,responseJSONString.toString());
				// The "posts" array is looked up, but nothing is read from it, so the success
				// payload is an empty CardModel list.
				objResponseJSON.optJSONArray("posts");
				response = new ServerResponse(err_code, arr_cardModel);
			} else {
				// Any status other than 200 is reported with the server's code and message.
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

		// Null, passed after any parse exception, is replaced by a FAILURE response with code 601
		// and the timed-out message.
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

		// Listeners for the card-purchase event receive either the empty-list success or an error
		// response.
		NotifierFactory.getInstance().getNotifier(10).eventNotify(EventTypes.EVENT_ADMIN_CARD_PURCHASE_RESPONCE_RECIEVED,
				response);
	}

}
