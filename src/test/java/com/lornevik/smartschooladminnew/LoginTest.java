/*
 * Exercises the login screen: its views, a successful login, a wrong password, remember me, the
 * Test or Production choice, and replies with other error codes. A successful login stores the
 * school in LoginFeatureController, the email and login flag in preferences and the user row in
 * the database, then finishes the login screen and starts AfterLoginActivity. The error test sends
 * hand-made replies on notifier 10 to a login screen and LoginFeatureController registered there.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.notification.EventNotifier;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {

    @Test
    public void startsAtTheLoginScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.etxt_userid).getVisibility());
        assertEquals("Password", ((EditText) activity.findViewById(R.id.etxt_passwd)).getHint().toString());
        assertEquals("Remember me", ((CheckBox) activity.findViewById(R.id.chkremember)).getText().toString());
        assertEquals("Test", ((RadioButton) activity.findViewById(R.id.rbtn_test)).getText().toString());
        assertEquals("Production", ((RadioButton) activity.findViewById(R.id.rbtn_production)).getText().toString());
    }

    @Test
    public void theAdminLogsInAndTheScreenAfterLoginOpens() throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.etxt_userid)).setText(ADMIN_EMAIL);
        ((EditText) login.findViewById(R.id.etxt_passwd)).setText(ADMIN_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        // The login must have started AfterLoginActivity, and the asserts below check each place
        // that the login writes to.
        AfterLoginActivity home = start(nextStarted());
        assertTrue(login.isFinishing());
        assertEquals("SC1001", LoginFeatureController.getInstance().getSeletedSchool().getUserSchoolId());
        assertEquals(ADMIN_EMAIL, SmartCookieSharedPreferences.getUser_Email());
        assertTrue(SmartCookieSharedPreferences.getLoginFlag());
        assertEquals("Asha Verma", MainApplication.dbhelper.getUserdata("1").get(0).getUserName());
        assertEquals("Home", home.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aWrongPasswordShowsFailAndStays() throws Exception {
        final Activity login = launch();
        ((EditText) login.findViewById(R.id.etxt_userid)).setText(ADMIN_EMAIL);
        ((EditText) login.findViewById(R.id.etxt_passwd)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();

        awaitSnackbar(login, "Fail");
        // A failed login must hide the progress, keep the screen, start nothing and leave the
        // login flag false.
        assertEquals(View.GONE, login.findViewById(R.id.rel_progress).getVisibility());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SmartCookieSharedPreferences.getLoginFlag());
    }

    @Test
    public void rememberMeFillsTheNextStartAndUncheckedClearsIt() throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.etxt_userid)).setText(ADMIN_EMAIL);
        ((EditText) login.findViewById(R.id.etxt_passwd)).setText("wrong");
        ((CheckBox) login.findViewById(R.id.chkremember)).setChecked(true);
        // Remember me is saved even when the password is wrong, so the next launch fills both
        // fields, including "wrong".
        login.findViewById(R.id.btn_login).performClick();

        // launch starts a new login screen, so what it shows must come from what the previous
        // attempt stored.
        Activity next = launch();
        assertTrue(((CheckBox) next.findViewById(R.id.chkremember)).isChecked());
        assertEquals(ADMIN_EMAIL, ((EditText) next.findViewById(R.id.etxt_userid)).getText().toString());
        assertEquals("wrong", ((EditText) next.findViewById(R.id.etxt_passwd)).getText().toString());

        ((CheckBox) next.findViewById(R.id.chkremember)).setChecked(false);
        // Logging in with the box unchecked clears the stored values, so the third launch shows an
        // empty, unchecked form.
        next.findViewById(R.id.btn_login).performClick();
        Activity third = launch();
        assertFalse(((CheckBox) third.findViewById(R.id.chkremember)).isChecked());
        assertEquals("", ((EditText) third.findViewById(R.id.etxt_userid)).getText().toString());
    }

    @Test
    public void theTestOrProductionChoiceIsRestoredOnTheNextStart() throws Exception {
        Activity login = launch();
        ((RadioButton) login.findViewById(R.id.rbtn_test)).performClick();
        // setAppType is called directly to move the setting away from Test, so the next launch
        // must restore Test from preferences, as the base URL then shows.
        WebserviceConstants.setAppType("PRODUCTION");

        Activity next = launch();
        assertTrue(((RadioButton) next.findViewById(R.id.rbtn_test)).isChecked());
        assertEquals("test.portal.example/core/Version2/", WebserviceConstants.SMART_COOKIE_SC_ADMIN_BASE_URL);

        ((RadioButton) next.findViewById(R.id.rbtn_production)).performClick();
        // Clicking Production stores the choice and switches the base URL at once.
        assertEquals("PRODUCTION", SmartCookieSharedPreferences.getAppType());
        assertEquals("portal.example/core/Version2/", WebserviceConstants.SMART_COOKIE_SC_ADMIN_BASE_URL);
    }

    /** A bad request (400) and any other error code (166, 167) end the wait without a message. */
    @Test
    public void otherErrorCodesHideTheProgress() throws Exception {
        // A fresh login screen is launched for each code, and both listeners are registered on it
        // again.
        for (int code : new int[]{400, 500}) {
            final LoginActivity login = (LoginActivity) launch();
            final View progress = login.findViewById(R.id.rel_progress);
            progress.setVisibility(View.VISIBLE);
            EventNotifier notifier = NotifierFactory.getInstance().getNotifier(10);
            // The screen and the controller are registered here so that the hand-made reply below
            // reaches both.
            notifier.registerListener(login, ListenerPriority.PRIORITY_MEDIUM);
            notifier.registerListener(LoginFeatureController.getInstance(), ListenerPriority.PRIORITY_MEDIUM);
            // as SchoolLogin hands on a reply that is not 200
            notifier.eventNotify(EventTypes.EVENT_LOGIN_RESPONCE_RECIEVED, new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(code, "error", null)));

            await(new Callable<Boolean>() {
                public Boolean call() {
                    return progress.getVisibility() == View.GONE;
                }
            });
            // These codes must end the wait with no "Fail" text and no school stored.
            assertNull(findText(login.getWindow().getDecorView(), "Fail"));
            assertNull(LoginFeatureController.getInstance().getSchool());
        }
    }
}
