/*
 * Drives the point-purchase screen: it reads a card number and a point count from the fragment's
 * views, and button clicks either search for a card or buy blue or green points through the shared
 * PurchaseCardFeatureController. Before each request it registers itself with the
 * application-event notifier (10) and the network-event notifier (1). Results arrive later through
 * eventNotify, which unregisters from one notifier and updates the fragment's progress, card and
 * network displays. A successful search or purchase also starts AdminInfoService. close() should
 * be called when the screen goes away, because it is what removes both registrations.
 */
package com.lornevik.smartschooladminnew.ui.controller;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.android.utils.HelperClass;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.CardModel;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.network.NetworkManager;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.services.AdminInfoService;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.PurchaseCardFeatureController;
import com.lornevik.smartschooladminnew.ui.PurchasePointFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

public class PurchasePointsFragmentController implements View.OnClickListener, IEventListener
{
    private final String _TAG = this.getClass().getSimpleName();
    /**
     * Both values are overwritten by getCardInput on every click, so the defaults only matter
     * before the first click and afterwards hold the text last read, not live view contents.
     */
    String card_points = "0",card_no = "";
    private EditText etxt_card_no;
    private TextView txt_card_points;
    private PurchasePointFragment _purchasePointFragment = null;
    private School school;
    private CardModel cardModel;
    private View _view;

    /**
     * _initUI runs first, so the view passed in must already contain both widgets; the selected
     * school is read only once here, so this controller does not see a later change of school.
     */
    public PurchasePointsFragmentController(PurchasePointFragment purchasePointFragment, View view)
    {
        _purchasePointFragment = purchasePointFragment;
        _view = view;

        _initUI();
        school = LoginFeatureController.getInstance().getSeletedSchool();
    }

    /**
     * Trimming makes input of only spaces an empty card number, which the search branch rejects;
     * the points text is also trimmed before it is parsed as an integer.
     */
    private void getCardInput()
    {
        card_no = etxt_card_no.getText().toString().trim();
        card_points = txt_card_points.getText().toString().trim();
    }

    private void _initUI()
    {
        etxt_card_no = _view.findViewById(R.id.etxt_card_no_purchase_point);
        txt_card_points = _view.findViewById(R.id.txt_card_points_purchase);
    }

    private void _registerEventListeners()
    {
        // application events
        NotifierFactory.getInstance().getNotifier(10)
        .registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    private void _registerNetworkListener()
    {
        // for network events
        NotifierFactory.getInstance().getNotifier(1)
        .registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    /**
     * Drops the fragment reference and removes the listeners registered with the notifiers.
     */
    public void close()
    {
        if(_purchasePointFragment != null)
        {
            _purchasePointFragment = null;
        }
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
    }

    /**
     * Listeners are registered before the request is issued so this controller is already
     * listening when the result is reported; the progress indicator stays on until a matching case
     * in eventNotify turns it off.
     */
    private void searchCard(String card_no)
    {
        _registerEventListeners();
        _registerNetworkListener();
        PurchaseCardFeatureController.getInstance().searchCard(card_no);
        _purchasePointFragment.ShowProgress(true);
    }

    /**
     * Follows the same register-then-request order as searchCard; point_color is the literal
     * "BLUE" or "GREEN" chosen by whichever button was clicked.
     */
    private void purchaseCard(String card_no,String school_id,String point_color)
    {
        _registerEventListeners();
        _registerNetworkListener();
        PurchaseCardFeatureController.getInstance().purchasePoint(card_no,school_id,point_color);
        _purchasePointFragment.ShowProgress(true);
    }


    @Override
    public void onClick(View v)
    {
        // Both purchase buttons apply the same checks in this order: network available, at least
        // one point shown, then a selected school. For example, a points label of "3" passes the
        // check and sends the purchase, while "0" shows the insufficient-points dialog and sends
        // nothing.
        int id = v.getId();

        if(id == R.id.btn_purchase_blue_points)
        {
            getCardInput();

            if(NetworkManager.isNetworkAvailable())
            {
                if(Integer.parseInt(card_points)>=1)
                {
                    // With no selected school, nothing is sent and no message is shown, even
                    // though the point check passed.
                    if (school!=null)
                    {
                        purchaseCard(card_no,school.getUserSchoolId(),"BLUE");
                    }
                }
                else
                {
                    String message = "You don't have sufficient points.";
                    HelperClass.OpenAlertDialog(message,_purchasePointFragment.getActivity());
                }

            }
            else
            {
                // When offline, no request is made and no listener is registered; the fragment
                // only shows its network message.
                _purchasePointFragment.ShowNetworkMessage(false);
            }
        }

        else if(id == R.id.btn_purchase_green_points)
        {
            getCardInput();

            if(NetworkManager.isNetworkAvailable())
            {
                if(Integer.parseInt(card_points)>=1)
                {
                    if (school!=null)
                    {
                        purchaseCard(card_no,school.getUserSchoolId(),"GREEN");
                    }
                }
                else
                {
                    String message = "You don't have sufficient points.";
                    HelperClass.OpenAlertDialog(message,_purchasePointFragment.getActivity());
                }

            }
            else
            {
                _purchasePointFragment.ShowNetworkMessage(false);
            }
        }

        else if(id==R.id.img_search_card_purchase)
        {
            getCardInput();
            // The search branch has no network check of its own; an empty card number shows a
            // prompt instead of starting a search.
            if (!card_no.equals(""))
            {
                searchCard(card_no);
            }
            else
            {
                HelperClass.OpenAlertDialog("Please Enter Card No.",_purchasePointFragment.getActivity());
            }
        }
    }

    @Override
    public int eventNotify(int errorCode, Object object)
    {
        // A null object leaves responseError at FAILURE, so the SUCCESS-only branches below do
        // nothing for events that carry no ServerResponse.
        ServerResponse serverResponse = (ServerResponse) object;
        int responseError = WebserviceConstants.FAILURE;

        if (serverResponse != null)
            responseError = serverResponse.getErrorCode();

        Log.i(_TAG, "" + errorCode);

        // Every handled case unregisters from only one of the two notifiers that were registered
        // before the request, so the other registration stays until close() or a later event
        // removes it.
        switch (errorCode)
        {
            // card search failed
            case EventTypes.EVENT_UI_NO_ADMIN_CARD_DETAIL_RESPONCE_RECIEVED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);
                _purchasePointFragment.ShowCardAvailable(false);
                break;

            case EventTypes.EVENT_UI_UNAUTHORIZED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);
                break;

            // network lost
            case EventTypes.EVENT_NETWORK_UNAVAILABLE:
                NotifierFactory.getInstance()
                        .getNotifier(1)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);
                _purchasePointFragment.ShowNetworkMessage(false);
                break;


            // network available
            case EventTypes.EVENT_NETWORK_AVAILABLE:
                NotifierFactory.getInstance()
                        .getNotifier(1)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);
                _purchasePointFragment.ShowNetworkMessage(true);
                break;

            case EventTypes.EVENT_UI_BAD_REQUEST:
                NotifierFactory
                        .getInstance()
                        .getNotifier(1)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);
                break;

            // point purchase finished
            case EventTypes.EVENT_UI_ADMIN_CARD_PURCHASE_RESPONCE_RECIEVED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);

                // Only a SUCCESS code starts AdminInfoService and marks the card as purchased; any
                // other code just hides the progress and reports nothing.
                if (responseError == WebserviceConstants.SUCCESS)
                {
                    Intent intent = new Intent(_purchasePointFragment.getActivity(), AdminInfoService.class);
                    _purchasePointFragment.getActivity().startService(intent);
                    _purchasePointFragment.isCardPurchased(true);
                }
                break;

            case EventTypes.EVENT_UI_NO_ADMIN_CARD_PURCHASE_RESPONCE_RECIEVED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                // The progress indicator is hidden before the result is reported, so the
                // fragment's failure display is not covered by a running spinner.
                _purchasePointFragment.ShowProgress(false);
                // The purchase was answered "no content": report the failure.
                _purchasePointFragment.isCardPurchased(false);
                break;

            // card search finished
            case EventTypes.EVENT_UI_ADMIN_CARD_DETAIL_RESPONCE_RECIEVED:
                NotifierFactory
                        .getInstance()
                        .getNotifier(10)
                        .unRegisterListener(PurchasePointsFragmentController.this);
                _purchasePointFragment.ShowProgress(false);
                // The card is marked available only on SUCCESS; any other code leaves the card
                // display as it was, with the progress already hidden.
                if (responseError == WebserviceConstants.SUCCESS)
                {
                    Intent intent = new Intent(_purchasePointFragment.getActivity(), AdminInfoService.class);
                    _purchasePointFragment.getActivity().startService(intent);
                    _purchasePointFragment.ShowCardAvailable(true);
                }
                break;

            default:
                break;
        }
        // Every code, including ones that fall into default, is reported back to the notifier as
        // processed.
        return EventState.EVENT_PROCESSED;
    }
}
