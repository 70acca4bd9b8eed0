/*
 * Shows a login form prefilled from saved preferences, lets the user pick the test or production
 * environment, and passes the credentials to the shared LoginFeatureController. A login click
 * first saves or clears the remembered credentials, then registers this activity with notifiers 10
 * and 1, starts the request and shows a progress overlay. Results come back later through
 * eventNotify, which unregisters from the notifier that sent the event and hides the overlay. On a
 * successful login it stores the first returned school's profile and replaces itself with
 * AfterLoginActivity.
 */
package com.lornevik.smartschooladminnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, IEventListener {
    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    private final String _TAG = this.getClass().getSimpleName();

    EditText etxt_userid;
    EditText etxt_passwd;
    CheckBox chk_remember;

    RadioButton rbtn_test;
    RadioButton rbtn_production;

    RadioGroup rdg_app_type;

    Button btn_login;

    Toolbar toolbar;

    RelativeLayout progresslayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginpage);

        _RegisterControl();
        _RegisterListeners();
        InitScreen();

        // Attached after InitScreen, so the setChecked calls made there do not trigger it;
        // InitScreen updates WebserviceConstants itself for that reason. Each later change writes
        // the same value to both preferences and WebserviceConstants to keep them in step.
        rdg_app_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_production:
                        SmartCookieSharedPreferences.setAppType("PRODUCTION");
                        WebserviceConstants.setAppType("PRODUCTION");
                        break;
                    case R.id.rbtn_test:
                        SmartCookieSharedPreferences.setAppType("TEST");
                        WebserviceConstants.setAppType("TEST");
                        break;
                }
            }
        });
    }

    private void _IntiToolbar() {
        toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("sfds");
    }

    /**
     * Must run before _RegisterListeners and InitScreen, which use these fields.
     */
    private void _RegisterControl() {
        etxt_userid = findViewById(R.id.etxt_userid);
        etxt_passwd = findViewById(R.id.etxt_passwd);
        chk_remember = findViewById(R.id.chkremember);

        rdg_app_type = findViewById(R.id.rdg_app_type);
        rbtn_test = findViewById(R.id.rbtn_test);
        rbtn_production = findViewById(R.id.rbtn_production);

        btn_login = findViewById(R.id.btn_login);

        progresslayout = findViewById(R.id.rel_progress);
    }

    // Register the listeners to controls
    private void _RegisterListeners() {
        btn_login.setOnClickListener(this);
    }

    private void InitScreen() {
        // Only the checkbox follows the saved flag. Both text fields are filled in either case;
        // after an unticked login they get the empty strings saved by RememberFunction.
        if (SmartCookieSharedPreferences.ISREMEMBER()) {
            chk_remember.setChecked(true);
        } else {
            chk_remember.setChecked(false);
        }
        etxt_userid.setText(SmartCookieSharedPreferences.getRememberUserID());
        etxt_passwd.setText(SmartCookieSharedPreferences.getRememberPassword());


        // If the stored type is neither "TEST" nor "PRODUCTION", no button is checked and
        // WebserviceConstants keeps whatever value it already had.
        if (SmartCookieSharedPreferences.getAppType().equals("TEST")) {
            rbtn_test.setChecked(true);
            WebserviceConstants.setAppType("TEST");
        } else if (SmartCookieSharedPreferences.getAppType().equals("PRODUCTION")) {
            rbtn_production.setChecked(true);
            WebserviceConstants.setAppType("PRODUCTION");
        }
    }

    /**
     * When unticked, the saved id and password are overwritten with empty strings rather than left
     * as they were, so the form opens empty next time.
     */
    private void RememberFunction() {
        if (chk_remember.isChecked()) {
            SmartCookieSharedPreferences.setRemember(etxt_userid.getText().toString(), etxt_passwd.getText().toString(), true);
        } else {
            SmartCookieSharedPreferences.setRemember("", "", false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Saving happens before the request, so what is remembered reflects this attempt
                // even if the login then fails.
                RememberFunction();
                getlogindataFromServer(etxt_userid.getText().toString(), etxt_passwd.getText().toString());
                break;
            case R.id.chkremember:
                RememberFunction();
                break;
        }
    }


    private void getlogindataFromServer(String userid, String userpassword) {
        // Listeners are registered before the controller call, so a response raised during that
        // call can still reach this activity.
        _registerEventListeners();
        _registerNetworkListener();
        LoginFeatureController.getInstance().getlogindataFromServer(userid, userpassword);
        ProgressDialog(true);
    }


    private void _registerEventListeners() {
        NotifierFactory.getInstance().getNotifier(10).registerListener(LoginActivity.this, ListenerPriority.PRIORITY_MEDIUM);
    }

    private void _registerNetworkListener() {
        NotifierFactory.getInstance().getNotifier(1).registerListener(LoginActivity.this, ListenerPriority.PRIORITY_MEDIUM);
    }

    /**
     * finish() takes the login screen off the back stack, so Back from the next screen does not
     * return here.
     */
    private void _startAfterLoginActivity() {
        finish();
        Intent intent = new Intent(getApplicationContext(), AfterLoginActivity.class);
        startActivity(intent);
    }


    /**
     * Visibility is changed on the UI thread, so this can be called from any thread, including
     * from eventNotify callbacks.
     */
    private void ProgressDialog(final boolean visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    progresslayout.setVisibility(View.VISIBLE);
                } else {
                    progresslayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void ShowAlertSnackbar(String msg) {
        // The snackbar is anchored to the coordinator layout and drawn through the shared
        // MainApplication.dialogHelper.
        View rootView = this.getWindow().findViewById(R.id.coordinator_login);
        MainApplication.dialogHelper.AlertSnackbar(msg, rootView);
    }


    @Override
    public int eventNotify(int event, Object object) {

        ServerResponse sr = (ServerResponse) object;
        // Defaults to FAILURE, so a null payload can never take the success branch below.
        int error = WebserviceConstants.FAILURE;

        if (sr != null) {
            error = sr.getErrorCode();
        }
        Log.i(_TAG, event + "");
        switch (event) {
            case EventTypes.EVENT_UI_LOGIN_RESPONCE_RECIEVED:
                // Every login-side event unregisters from notifier 10, so a single request is
                // handled only once.
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(LoginActivity.this);
                if (error == WebserviceConstants.SUCCESS) {
                    // get(0) requires the controller to hold at least one school whenever the
                    // error code is SUCCESS; any further entries are ignored.
                    School school = LoginFeatureController.getInstance().getSchool().get(0);

                    SmartCookieSharedPreferences.setStudentProfile(school.getUserId(), school.getUserName(), school.getUserEmail(), school.getUserPassword());

                    ProgressDialog(false);
                    _startAfterLoginActivity();
                }
                break;

            case EventTypes.EVENT_UI_NO_LOGIN_RESPONCE_RECIEVED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(LoginActivity.this);
                ProgressDialog(false);
                ShowAlertSnackbar("Fail");
                break;

            case EventTypes.EVENT_UI_BAD_REQUEST:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(LoginActivity.this);
                ProgressDialog(false);
                break;

            case EventTypes.EVENT_UI_UNAUTHORIZED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(LoginActivity.this);

                ProgressDialog(false);
                break;

            // Network events arrive on notifier 1 and unregister only from that notifier, so the
            // notifier 10 registration stays until a login-side event arrives.
            case EventTypes.EVENT_NETWORK_AVAILABLE:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(LoginActivity.this);
                ProgressDialog(false);
                break;

            case EventTypes.EVENT_NETWORK_UNAVAILABLE:
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(LoginActivity.this);
                ProgressDialog(false);
                break;
            // Opens AfterLoginActivity without storing a profile, unlike the login success path.
            case EventTypes.EVENT_UI_GCM_RESPONCE_RECIEVED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(LoginActivity.this);

                _startAfterLoginActivity();
                break;

            case EventTypes.EVENT_UI_NO_GCM_RESPONCE_RECIEVED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(LoginActivity.this);
                break;

            default:
                break;
        }
        return EventState.EVENT_PROCESSED;
    }
}
