/*
 * Checks how the app reacts when the device network drops or comes back, using Robolectric's
 * ConnectivityManager shadow rather than a real connection. setNetwork swaps the active network
 * info. When asked, it also sends the connectivity broadcast, so a test can either notify screens
 * that listen or only change what a later check at submit time will see. The tests reuse the
 * screen-opening helpers of HomeTest, PointsTest, PurchaseTest and ListsTest.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;


@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestCase {

    /** The active network, and the broadcast that the system sends when it changes. */
    static void setNetwork(boolean connected, boolean broadcast) {
        // The shadow's active network info becomes what getActiveNetworkInfo returns. Both the
        // detailed state and the plain state follow connected, with type Wi-Fi, subtype 0 and
        // available true, so app code that checks either state gets the same answer.
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Without the broadcast no receiver is told of the change, and only code that asks the
        // manager afterwards sees the new state; the submit test relies on this.
        if (broadcast) {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
        }
    }

    @Test
    public void aLostConnectionWarnsTheWaitingScreen() throws Exception {
        AfterLoginActivity home = HomeTest.loginToTiles();
        // the screen listens to the network from the swipe on until it changes
        HomeTest.swipeToRefresh(home);
        // The network is cut with a broadcast, so the listener set up by the swipe hears the loss.
        setNetwork(false, true);
        awaitSnackbar(home, "Network Not Available!!");

        // A second swipe is needed because, per the comment above, listening ends at the first
        // change; without it the broadcast of the restored network would reach no listener.
        HomeTest.swipeToRefresh(home);
        setNetwork(true, true);
        awaitSnackbar(home, "Network Available");
    }

    @Test
    public void submitsWithoutANetworkSendNothing() throws Exception {
        MainActivity reward = PointsTest.openFlow(R.id.txt_reward_points_point_fragment, R.id.txt_green_point_to_student, 0);
        PointsTest.pickReason(reward, 0);
        // No broadcast is sent here, so the screen is not notified and the submit must find the
        // lost network by asking for it.
        setNetwork(false, false);
        PointsTest.submit(reward, "10");
        awaitDialog("Oops! Please check your network connection");
        // The progress overlay is expected to stay hidden, since nothing was sent.
        assertEquals(View.GONE, reward.findViewById(R.id.rel_progrssview).getVisibility());

        // The network is back only while the purchase screen opens and is cut again before the buy
        // button, so the offline check under test is the one made at the click.
        setNetwork(true, false);
        AfterLoginActivity screen = PurchaseTest.openPurchase();
        setNetwork(false, false);
        screen.findViewById(R.id.btn_purchase_green_points).performClick();
        awaitDialog("Network Not Available!!");
        // getNextStartedService gives null only when no unconsumed startService intent is queued,
        // so the offline purchase must have started no service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** Screens that have gone hear no more of the network, though they listened when they went. */
    @Test
    public void closedScreensHearNoMoreNetworkChanges() throws Exception {
        // the lists first, while the local database has none of their rows
        MainActivity teachers = ListsTest.openList("Teachers"), students = ListsTest.openList("Students");
        MainActivity reward = PointsTest.openFlow(R.id.txt_reward_points_point_fragment, R.id.txt_green_point_to_student, 0);
        PointsTest.pickReason(reward, 0);
        PointsTest.submit(reward, "1");
        awaitSnackbar(reward, "Points has been assigned successfully.");
        MainActivity distribute = PointsTest.openFlow(R.id.txt_distribute_points_point_fragment, R.id.txt_green_point_to_teacher, 0);
        PointsTest.submit(distribute, "1");
        awaitSnackbar(distribute, "Points has been distributed successfully.");
        // All four screens are destroyed after their work, before any network change is broadcast.
        for (MainActivity screen : new MainActivity[]{teachers, students, reward, distribute}) {
            destroy(screen);
        }

        AfterLoginActivity home = HomeTest.loginToTiles();
        clickMenu(home, R.id.menu_purchase_points);
        PurchaseTest.searchCard(home, "CARD9999");
        awaitDialog("Card is not Available!!");
        clickMenu(home, R.id.menu_home);

        // each would reach a screen without its activity
        setNetwork(false, true);
        // No assertion follows: the test passes as long as sending both broadcasts, after the
        // screens above are gone, throws nothing.
        setNetwork(true, true);
    }
}
