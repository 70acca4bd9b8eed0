package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieImageLoader;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.services.AdminInfoService;
import com.lornevik.smartschooladminnew.singletonControllers.AssignPointsFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.DistributePointsFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.HomeFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.PurchaseCardFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.ui.controller.PointsFragmentController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import portal.PortalStandIn;

/**
 * Runs the app as a new process would, against the stand-in server: each test starts with the
 * app's singletons as a fresh process has them, and goes from the manifest's launcher on.
 */
public abstract class AppTestCase {
    protected static final String ADMIN_EMAIL = "admin@school.example";
    protected static final String ADMIN_PASSWORD = "admin123";
    private static final Map<Activity, ActivityController<?>> started = new HashMap<Activity, ActivityController<?>>();

    @BeforeClass
    public static void startStandIn() throws Exception {
        PortalStandIn.start();
    }

    /** The singletons of a new process; Robolectric keeps static state from test to test. */
    @Before
    public void newProcess() throws Exception {
        Class<?>[] singletons = {NotifierFactory.class, SmartCookieSharedPreferences.class, LoginFeatureController.class,
                HomeFeatureController.class, TeacherFeatureController.class, StudentFeatureController.class,
                TeacherRewardReasonFeatureController.class, StudentRewardReasonFeatureController.class,
                PurchaseCardFeatureController.class, AssignPointsFeatureController.class, DistributePointsFeatureController.class};
        for (Class<?> singleton : singletons) {
            for (Field field : singleton.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        PointsFragmentController.direct_share_point_flag_val = "";
        started.clear();
        SmartCookieSharedPreferences.init(RuntimeEnvironment.getApplication());
        WebserviceConstants.setAppType(SmartCookieSharedPreferences.getAppType());
        ImageLoader.getInstance().destroy();
        SmartCookieImageLoader.getInstance().initImageLoaderConfiguration(RuntimeEnvironment.getApplication());
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    protected static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that an intent names, as the system would. */
    protected static <T extends Activity> T start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Closes a started activity as the system does when it goes. */
    protected static void destroy(Activity activity) {
        started.remove(activity).pause().stop().destroy();
        idle();
    }

    /** The next activity that the app asked to start, waiting for it. */
    protected static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Logs the data file's admin in from the launcher and opens the screen after login. */
    protected static AfterLoginActivity login() throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.etxt_userid)).setText(ADMIN_EMAIL);
        ((EditText) login.findViewById(R.id.etxt_passwd)).setText(ADMIN_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        return start(nextStarted());
    }

    /** Runs the service that the app asked to start, as the system would. */
    protected static void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        Robolectric.buildService(AdminInfoService.class, intent).create().startCommand(0, 1);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock going on as time does (a snackbar gives way to the next),
     * until the condition holds (replies come on worker threads).
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for a snackbar with this text in the activity. */
    protected static void awaitSnackbar(final Activity activity, final String text) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return findText(activity.getWindow().getDecorView(), text) != null;
            }
        });
    }

    /** Waits for an alert dialog with this message. */
    protected static void awaitDialog(final String message) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && dialog.isShowing() && message.equals(shadowOf(dialog).getMessage().toString());
            }
        });
    }

    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an item of the activity's toolbar menu, as a tap on it does. */
    protected static void clickMenu(Activity activity, int itemId) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu();
        assertNotNull(menu.findItem(itemId));
        menu.performIdentifierAction(itemId, 0);
        idle();
    }
}
