/*
 * Shows the home data for the school selected at login and refreshes it on a swipe. The
 * constructor finds the refresh view and reads the selected school. It then either shows data
 * already in the local database or, when none is stored, fetches it from the server. A fetch
 * registers this controller on notifier channels 10 and 1, and eventNotify hides the progress
 * indicators, removes a registration and shows either the data or a no-data state. close()
 * releases the fragment and both registrations.
 */
package com.lornevik.smartschooladminnew.ui.controller;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lornevik.smartschooladminnew.MainApplication;
import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.HomeFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.ui.HomeFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class HomeFragmentController implements View.OnClickListener,IEventListener {

    private final String _TAG = this.getClass().getSimpleName();
    ImageView imgCross;
    ListView liststudent;
    String snamekey = "";

    static int maxlenghth = 0;

    AutoCompleteTextView etxtSearch;


    private HomeFragment _fragment = null;

    private HomeModel model = null;
    private School school = null;

    private ArrayList<HomeModel> arr_homedata = null;



    private View view;

    SwipeRefreshLayout refreshLayout;



    public HomeFragmentController(HomeFragment homeFragment, View _view) {

        _fragment = homeFragment;
        view = _view;

        // _initUI must run before setOnRefreshListener, because refreshLayout is still null until
        // it does.
        _initUI();

        // The school has to be set before getHomeDataFromLocalDB, which reads its user id and
        // school id.
        school = LoginFeatureController.getInstance().getSeletedSchool();

        getHomeDataFromLocalDB();

        // Each swipe starts a new server fetch for the same school; the fragment's progress
        // display is switched on by GetHomeData.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetHomeData(school.getUserSchoolId());
            }
        });



    }



    private void _initUI() {
        refreshLayout = view.findViewById(R.id.refresh_home);

    }

    private void GetHomeData(String schoolid) {
        // Listeners are registered before the request so a response raised while the request runs
        // is not missed.
        _registerEventListeners();
        _registerNetworkListener();
        HomeFeatureController.getInstance().gethomedataServer(schoolid);
        _fragment.ShowProgress(true);
    }



    private void _registerEventListeners() {
        // register this class as a listener of interested events.
        NotifierFactory.getInstance().getNotifier(10).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    private void _registerNetworkListener() {
        // register this class as a listener of interested events.
        NotifierFactory.getInstance().getNotifier(1).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);

    }

    /**
     * Releases the reference to the fragment and the listeners.
     */
    public void close() {
        if (_fragment != null) {
            _fragment = null;
        }
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);

    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void getHomeDataFromLocalDB() {
        // Local rows are looked up by user id, while the server fetch uses the school id. A null
        // or empty result counts as "nothing stored".
        if ((MainApplication.dbhelper.gethomedata(school.getUserId()) == null)
                || (MainApplication.dbhelper.gethomedata(school.getUserId()).size()<1)
                ) {
            //Nothing stored locally, fetch home data from the server
            _fragment.ShowProgress_bar(true);
            GetHomeData(school.getUserSchoolId());

        }else{
            //Home data already stored locally

            _fragment.ShowHomeData(HomeFeatureController.getInstance().get_homedata());
        }

    }

    @Override
    public int eventNotify(int eventType, Object eventObject) {
        // A null event object keeps errorcode at FAILURE, so a success reply without a payload is
        // shown as no data.
        ServerResponse result = (ServerResponse) eventObject;
        int errorcode = WebserviceConstants.FAILURE;
        if (result != null)
            errorcode = result.getErrorCode();
        Log.i(_TAG, "" + eventType);


        switch (eventType) {
            case EventTypes.EVENT_NETWORK_UNAVAILABLE:
                //Network error
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _fragment.ShowProgress(false);
                _fragment.ShowNetworkMessage(false);
                _fragment.ShowProgress_bar(false);
                break;




            // Only the channel 1 listener is removed here. The channel 10 listener stays so the
            // home-data response can still arrive, and the progress views are left for that
            // handler to clear.
            case EventTypes.EVENT_NETWORK_AVAILABLE:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                _fragment.ShowNetworkMessage(true);
                break;

            // A bad request removes the channel 10 listener and leaves the channel 1 listener in
            // place.
            case EventTypes.EVENT_UI_BAD_REQUEST:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowProgress(false);
                _fragment.ShowbadRequestMessage();

                break;

            case EventTypes.EVENT_UI_UNAUTHORIZED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowProgress(false);
                _fragment.ShowDataAvailable(false);

                break;

            case EventTypes.EVENT_UI_HOME_COUNT_RESPONCE_RECIEVED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowProgress(false);

                // With a SUCCESS code the stored home data is shown; any other code shows the
                // no-data state instead.
                if (errorcode == WebserviceConstants.SUCCESS) {

                    //Show the stored home data

                    _fragment.ShowHomeData(HomeFeatureController.getInstance().get_homedata());
                    _fragment.ShowDataAvailable(true);

                }
                else{
                    _fragment.ShowDataAvailable(false);
                }

                break;



            case EventTypes.EVENT_UI_NO_HOME_COUNT_RESPONCE_RECIEVED:
                //Problem in Sync
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                _fragment.ShowProgress_bar(false);
                _fragment.ShowProgress(false);
                _fragment.ShowDataAvailable(false);


                break;
            default:
                break;
        }


        return EventState.EVENT_PROCESSED;
    }
}
