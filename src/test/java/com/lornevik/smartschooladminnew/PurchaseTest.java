/*
 * Covers the purchase-points screen. A card number is typed and searched, the card's details
 * appear, and one of two buttons buys green or blue points with that card. awaitCard waits until
 * the detail panel is visible and shows the expected point count. runStartedService is called
 * before the new school balance is checked, and NetworkTest reuses openPurchase and searchCard.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends AppTestCase {

    static AfterLoginActivity openPurchase() throws Exception {
        AfterLoginActivity home = HomeTest.loginToTiles();
        clickMenu(home, R.id.menu_purchase_points);
        return home;
    }

    static void searchCard(AfterLoginActivity screen, String number) {
        ((EditText) screen.findViewById(R.id.etxt_card_no_purchase_point)).setText(number);
        screen.findViewById(R.id.img_search_card_purchase).performClick();
        idle();
    }

    static void awaitCard(final AfterLoginActivity screen, final String points) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Both conditions are needed, so a panel that is already visible but still shows
                // another card's points does not pass.
                return screen.findViewById(R.id.lay_card_detail_purchase).getVisibility() == View.VISIBLE
                        && PointsTest.text(screen, R.id.txt_card_points_purchase).equals(points);
            }
        });
    }

    @Test
    public void findACardAndBuyGreenPoints() throws Exception {
        AfterLoginActivity screen = openPurchase();
        // Read before buying. CARD1001 is worth 500, so a balance of 1000 must become 1500.
        final int green = Integer.parseInt(LoginFeatureController.getInstance().getSeletedSchool().getUserBalancePoints());
        searchCard(screen, "CARD1001");
        awaitCard(screen, "500");
        assertEquals("CARD1001", PointsTest.text(screen, R.id.txt_card_no_card_purchase));
        assertEquals("2026-01-10", PointsTest.text(screen, R.id.txt_card_issue_date_purchase));
        runStartedService();

        screen.findViewById(R.id.btn_purchase_green_points).performClick();
        awaitDialog("Point has been purchased Successfully.");
        runStartedService();
        // The balance is polled on the singleton's selected school, because it is expected to
        // change only after the started service has run.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return LoginFeatureController.getInstance().getSeletedSchool().getUserBalancePoints().equals("" + (green + 500));
            }
        });
    }

    @Test
    public void anUnknownCardIsNotAvailable() throws Exception {
        AfterLoginActivity screen = openPurchase();
        searchCard(screen, "CARD9999");
        awaitDialog("Card is not Available!!");
        assertEquals(View.GONE, screen.findViewById(R.id.lay_card_detail_purchase).getVisibility());
    }

    @Test
    public void buyingWithAUsedCardReportsTheFailure() throws Exception {
        AfterLoginActivity screen = openPurchase();
        searchCard(screen, "CARD1002");
        awaitCard(screen, "300");
        screen.findViewById(R.id.btn_purchase_blue_points).performClick();
        awaitDialog("Point has been purchased Successfully.");

        // The same card is used a second time, so this purchase is expected to fail, and the
        // progress bar must end hidden.
        screen.findViewById(R.id.btn_purchase_blue_points).performClick();
        awaitDialog("Sorry! Unable to purchase points!!");
        assertEquals(View.GONE, screen.findViewById(R.id.pbar_load_list).getVisibility());
    }

    @Test
    public void aBlankNumberOrNoCardSendsNothing() throws Exception {
        AfterLoginActivity screen = openPurchase();
        // Two spaces count as no number. With no card found, the buy button must then report
        // insufficient points and leave the progress bar hidden.
        searchCard(screen, "  ");
        awaitDialog("Please Enter Card No.");
        screen.findViewById(R.id.btn_purchase_green_points).performClick();
        awaitDialog("You don't have sufficient points.");
        assertEquals(View.GONE, screen.findViewById(R.id.pbar_load_list).getVisibility());
    }
}
