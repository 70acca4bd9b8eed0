/*
 * Drives the home screen after login: the tile grid of counts, logout, swipe to refresh, an empty
 * count reply, a tap on another tile and a restart restored from the local database. The static
 * helpers loginToTiles and tile are also used by ListsTest. A tile is found by its title text, and
 * the title's parent is taken as the tile. Tests check state in three places: the views,
 * MainApplication.dbhelper, and the singleton controllers.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.notification.EventNotifier;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.HomeFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.ui.HomeFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestCase {

    /** Logs in and waits for the count tiles. */
    static AfterLoginActivity loginToTiles() throws Exception {
        // The appearance of the "Teachers" tile is taken as the sign that the counts have arrived
        // and been bound.
        final AfterLoginActivity home = login();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return tile(home, "Teachers") != null;
            }
        });
        return home;
    }

    static View tile(AfterLoginActivity home, String name) {
        View title = findText(home.getWindow().getDecorView(), name);
        // Assumes the title text sits directly in the tile view; it returns null while the title
        // is not shown, so it can serve as a wait condition.
        return title == null ? null : (View) title.getParent();
    }

    /** A swipe to refresh, waiting for its reply (the stand-in answers at once). */
    static void swipeToRefresh(AfterLoginActivity home) throws Exception {
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.findViewById(R.id.refresh_home);
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener is read
        // by reflection and fired as a swipe would fire it, without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh indicator going off marks the reply as handled, so the asserts that follow
        // see the new data.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !refresh.isRefreshing();
            }
        });
    }

    @Test
    public void theTilesShowTheSchoolsCountsAndAreStored() throws Exception {
        AfterLoginActivity home = loginToTiles();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.list_home);
        // The adapter and the rows stored under the key "1" must both hold 13 entries.
        assertEquals(13, list.getAdapter().getItemCount());
        assertNotNull(findText(tile(home, "Teachers"), "25"));
        assertNotNull(findText(tile(home, "Parents"), "48"));
        ArrayList<HomeModel> stored = MainApplication.dbhelper.gethomedata("1");
        assertEquals(13, stored.size());
        // The third stored row must carry the student icon resource.
        assertEquals(R.drawable.ic_student, stored.get(2).getImageId());
    }

    @Test
    public void logOutClearsTheAdminAndReturnsToLogin() throws Exception {
        AfterLoginActivity home = loginToTiles();
        // Logout must finish the home screen, start LoginActivity and clear every store: user
        // rows, home rows, the preference user id, and both controllers' cached data.
        clickMenu(home, R.id.menu_logout);

        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(MainApplication.dbhelper.getUserdata("1").isEmpty());
        assertTrue(MainApplication.dbhelper.gethomedata("1").isEmpty());
        assertEquals("", SmartCookieSharedPreferences.getUser_Id());
        assertEquals(null, LoginFeatureController.getInstance().getSchool());
        assertEquals(null, HomeFeatureController.getInstance().get_homedata());
    }

    @Test
    public void swipeToRefreshAsksTheServerAgain() throws Exception {
        AfterLoginActivity home = loginToTiles();
        ArrayList<HomeModel> before = HomeFeatureController.getInstance().get_homedata();
        swipeToRefresh(home);

        // assertNotSame compares identity: the refresh must put a new list in the controller, so
        // refilling the old list in place would fail.
        assertNotSame(before, HomeFeatureController.getInstance().get_homedata());
        awaitSnackbar(home, "Data has been updated.");
        assertEquals(false, ((SwipeRefreshLayout) home.findViewById(R.id.refresh_home)).isRefreshing());
    }

    /** The counts answered "no content" (179) while the first load's progress shows: it goes. */
    @Test
    public void noCountsHideTheProgress() throws Exception {
        AfterLoginActivity home = loginToTiles();
        final View progress = home.findViewById(R.id.pbar_load_list);
        // The progress view is forced visible so the test can see the failure path hide it.
        progress.setVisibility(View.VISIBLE);
        // fragmentController is private and is read by reflection; it and HomeFeatureController
        // are registered on notifier 10 so that the hand-made event below reaches both.
        Field controller = HomeFragment.class.getDeclaredField("fragmentController");
        controller.setAccessible(true);
        EventNotifier notifier = NotifierFactory.getInstance().getNotifier(10);
        notifier.registerListener((IEventListener) controller.get(home.getSupportFragmentManager().findFragmentById(R.id.container_main)), ListenerPriority.PRIORITY_MEDIUM);
        notifier.registerListener(HomeFeatureController.getInstance(), ListenerPriority.PRIORITY_MEDIUM);
        // as GetHomeCount hands on a 204
        notifier.eventNotify(EventTypes.EVENT_HOME_COUNT_RESPONCE_RECIEVED, new ServerResponse(WebserviceConstants.FAILURE, new ErrorInfo(204, "No content", null)));

        // A FAILURE response that wraps ErrorInfo 204 must show the snackbar and then set the
        // progress view to GONE.
        awaitSnackbar(home, "Unable to load data.");
        await(new Callable<Boolean>() {
            public Boolean call() {
                return progress.getVisibility() == View.GONE;
            }
        });
    }

    @Test
    public void otherTilesAreComingSoon() throws Exception {
        AfterLoginActivity home = loginToTiles();
        tile(home, "Parents").performClick();
        // Only the Parents tile is tried; it must open a dialog instead of a list.
        awaitDialog("Coming soon..");
    }

    @Test
    public void aNewProcessRestoresTheAdminAndCountsFromTheLocalDatabase() throws Exception {
        loginToTiles();
        // After newProcess the home activity is started directly, without logging in again, so the
        // school id and the Students count checked below must come from what the earlier login
        // stored.
        newProcess();

        final AfterLoginActivity restored = start(new Intent(RuntimeEnvironment.getApplication(), AfterLoginActivity.class));
        assertEquals("SC1001", LoginFeatureController.getInstance().getSeletedSchool().getUserSchoolId());
        assertNotNull(findText(tile(restored, "Students"), "25"));
        // A restored screen must not be left with a refresh in progress.
        assertEquals(false, ((SwipeRefreshLayout) restored.findViewById(R.id.refresh_home)).isRefreshing());
    }
}
