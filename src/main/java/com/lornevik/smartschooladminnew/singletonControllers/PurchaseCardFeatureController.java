/*
 * Looks up a card by number and buys points on a coupon, keeping the card details returned by the
 * lookup. searchCard and purchasePoint each register the shared controller on notifier 10 and then
 * send their request. The one eventNotify tells the two replies apart by event type. A lookup
 * reply also stores the card list and selects its first card. Both replies are reposted as UI
 * events by outcome, and logout drops the stored list and the selected card.
 */
package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.CardModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.PurchasePointOnCard;
import com.lornevik.smartschooladminnew.webservices.SearchCard;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class PurchaseCardFeatureController implements IEventListener {

    /**
     * One shared instance from getInstance; the stored card list and selected card live on it
     * across screens.
     */
    public static PurchaseCardFeatureController _featureController = null;
    private final String _TAG = getClass().getSimpleName();
    /**
     * Set by a successful card lookup or by setCardData; read back through getCardData.
     */
    public ArrayList<CardModel> arr_CardModel=null;

    /**
     * The selected card; a successful lookup sets it to the first entry of the returned list.
     */
    private CardModel _cardModel = null;



    private PurchaseCardFeatureController()
    {

    }

    /*
     * This is public access point for this class This method will return single instance of 
     * This class This implements singleton design pattern 
     */
    public static PurchaseCardFeatureController getInstance()
    {
        if(_featureController == null)
        {
            _featureController = new PurchaseCardFeatureController();
        }
        return _featureController;
    }

    /**
     * Registers before sending so the lookup reply reaches eventNotify. The result is delivered
     * only as a UI event.
     */
    public void searchCard(String card_no)
    {
        _registerEventListeners();
        new SearchCard(card_no).send();
    }
    /**
     * Uses the same listener as searchCard, so the reply is routed by its event type, not by which
     * method was called.
     */
    public void purchasePoint(String coupon_id, String school_id, String point_color)
    {
        _registerEventListeners();
        new PurchasePointOnCard(coupon_id, school_id, point_color).send();
    }

    private void _registerEventListeners()
    {      
        // listen on the server response notifier
        NotifierFactory.getInstance().getNotifier(
                10).registerListener(this,
                        ListenerPriority.PRIORITY_MEDIUM);

    }



    public CardModel getSelectedCard() {
        return _cardModel;
    }

    public void setSelectedCard(CardModel cardModel) {
        this._cardModel = cardModel;
    }


    public ArrayList<CardModel> getCardData() {
        return arr_CardModel;
    }

    public void setCardData(
            ArrayList<CardModel> arr_CardModel) {
        this.arr_CardModel = arr_CardModel;
    }


    /**
     * Only a non-empty list is cleared and nulled; an empty list keeps its reference.
     */
    public void clearList() {
        if (arr_CardModel != null && arr_CardModel.size() > 0) {
            arr_CardModel.clear();
            arr_CardModel = null;
        }
    }
    /**
     * Nulls the selected card; the null check changes nothing when it is already null.
     */
    public void setSelectedNull() {
        if (_cardModel != null) {
            _cardModel = null;
        }

    }

    /**
     * Runs both resets so the list contents are emptied first and the selected card is dropped.
     */
    public void logout() {
        clearList();
        setSelectedNull();

    }

    @Override
    public int eventNotify(final int eventType, final Object eventObject) {
        // Unregistering for every event type means one registration is used up by one delivered
        // event, whether it is a lookup or a purchase reply.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        final ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorcod = serverResponse.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorcod);

        final Object responseObject = serverResponse.getResponseObject();

        switch (eventType) {


        // search card request
        case EventTypes.EVENT_ADMIN_CARD_DETAIL_RESPONCE_RECIEVED:
            if (errorcod == WebserviceConstants.SUCCESS) {
                // The lookup payload must be an ArrayList of CardModel and replaces the stored
                // list.
                arr_CardModel=(ArrayList<CardModel>)responseObject;
                if(arr_CardModel!=null){
                    // A non-null list is expected to hold at least one card. Entry 0 becomes the
                    // selected card; a null payload leaves the previous selection in place.
                    this._cardModel=arr_CardModel.get(0);
                }
                NotifierFactory.getInstance()
                .getNotifier(10)
                .eventNotifyOnThread(EventTypes.EVENT_UI_ADMIN_CARD_DETAIL_RESPONCE_RECIEVED, serverResponse);

            } else {
                // A failed lookup carries an ErrorInfo. Code 204 posts the no-card-detail UI
                // event, 400 the bad-request event, and any other code the unauthorized event.
                final ErrorInfo errorInfo = (ErrorInfo) responseObject;
                int errrorID = errorInfo.getErrorCode();
                if (errrorID == 204) {
                    // no content
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_NO_ADMIN_CARD_DETAIL_RESPONCE_RECIEVED,
                                    serverResponse);
                } else if (errrorID == 400) {
                    // bad request
                    NotifierFactory.getInstance()
                    .getNotifier(10)
                    .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST, serverResponse);

                } else {
                    //Unknown error
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_UNAUTHORIZED,
                                    serverResponse);
                }
            }
            break;

        // purchase points request
        case EventTypes.EVENT_ADMIN_CARD_PURCHASE_RESPONCE_RECIEVED:
            // A successful purchase updates no stored state; the response is only forwarded.
            if (errorcod == WebserviceConstants.SUCCESS) {
                NotifierFactory.getInstance()
                .getNotifier(10)
                .eventNotifyOnThread(EventTypes.EVENT_UI_ADMIN_CARD_PURCHASE_RESPONCE_RECIEVED, serverResponse);

            } else {
                // Purchase failures are mapped the same way as lookup failures, but 204 posts the
                // purchase-specific no-content event.
                final ErrorInfo errorInfo = (ErrorInfo) responseObject;
                int errrorID = errorInfo.getErrorCode();
                if (errrorID == 204) {
                    // no content
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_NO_ADMIN_CARD_PURCHASE_RESPONCE_RECIEVED,
                                    serverResponse);
                } else if (errrorID == 400) {
                    // bad request
                    NotifierFactory.getInstance()
                    .getNotifier(10)
                    .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST, serverResponse);

                } else {
                    //Unknown error
                    NotifierFactory
                    .getInstance()
                    .getNotifier(
                            10)
                            .eventNotifyOnThread(
                                    EventTypes.EVENT_UI_UNAUTHORIZED,
                                    serverResponse);
                }
            }
            break;

        // Other event types are ignored after the listener has already been removed.
        default:
            break;
        }
        return EventState.EVENT_PROCESSED;

    }



}
