/*
 * Drives the points screens end to end. From the home tiles a test opens the reward or distribute
 * group, picks an option, chooses a student or teacher row from the list, fills in the
 * share-points form and submits it. The success tests check the new balance in the form and in
 * MainApplication's local database, and then the admin balance after runStartedService. The check
 * tests submit bad input and expect the matching alert or snackbar. The selected user and school
 * are read from the feature controller singletons, and NetworkTest reuses openFlow, pickReason and
 * submit.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.controller.PointsFragmentController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends AppTestCase {

    static AfterLoginActivity openPoints() throws Exception {
        AfterLoginActivity home = HomeTest.loginToTiles();
        clickMenu(home, R.id.menu_points);
        return home;
    }

    /** From the points screen: the header, the option, then the user at this row of the list. */
    static MainActivity openFlow(int header, int option, int row) throws Exception {
        // The header click expands the reward or distribute group, the option click starts the
        // list screen, and the row click starts the form screen; each screen is built from the
        // intent that its click started.
        AfterLoginActivity home = openPoints();
        home.findViewById(header).performClick();
        idle();
        home.findViewById(option).performClick();
        MainActivity list = start(nextStarted());
        ListsTest.awaitRows(list, 10);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row
        // must be one already shown, or this line throws NullPointerException.
        ListsTest.rows(list).findViewHolderForAdapterPosition(row).itemView.performClick();
        final MainActivity points = start(nextStarted());
        // The form counts as ready once the chosen user's id is filled in; reading it earlier
        // would give an empty field.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(points, R.id.txt_user_id_share_points).length() > 0;
            }
        });
        return points;
    }

    static String text(Activity activity, int id) {
        // The cast is unchecked, so id must name a TextView (an EditText counts, as the reason
        // field read in the reward test shows), or a ClassCastException follows; an id not in the
        // layout gives a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Enters the points and taps the button, the last alert put away first. */
    static void submit(Activity activity, String points) {
        // The last alert, if any, is dismissed so that repeated submits, such as the six in
        // checkPoints, don't leave alerts stacked on the screen.
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        ((EditText) activity.findViewById(R.id.etxt_points_share_points)).setText(points);
        activity.findViewById(R.id.btn_assign_now_share_points).performClick();
        idle();
    }

    static void pickReason(Activity activity, int index) throws Exception {
        activity.findViewById(R.id.etxt_reward_reson_share_points).performClick();
        // A list view is required as well: an earlier message-only alert may still be the latest
        // one, and AlertDialog gives a null list view when it has no items, so only the reason
        // picker passes.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null;
            }
        });
        // clickOnItem chooses by position, so index 1 is the second reason; the reward test
        // expects it to be "Helping classmates".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    static void awaitText(final Activity activity, final int id, final String expected) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The match is exact string equality, so the expected text must be written just as
                // the screen shows it, with no spaces or formatting.
                return text(activity, id).equals(expected);
            }
        });
    }

    @Test
    public void theFourOptionsOpenTheirListsInTheirFlows() throws Exception {
        AfterLoginActivity home = openPoints();
        View distribute = home.findViewById(R.id.lay_distribute_points_point_fragment);
        assertEquals(View.GONE, distribute.getVisibility());
        // The distribute header toggles its group: GONE at first, VISIBLE after one click, and
        // GONE again after a second.
        home.findViewById(R.id.txt_distribute_points_point_fragment).performClick();
        idle();
        assertEquals(View.VISIBLE, distribute.getVisibility());
        home.findViewById(R.id.txt_distribute_points_point_fragment).performClick();
        idle();
        assertEquals(View.GONE, distribute.getVisibility());
        home.findViewById(R.id.txt_reward_points_point_fragment).performClick();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lay_reward_points_option_point_fragment).getVisibility());

        // The three arrays line up by index. For example, i = 0 pairs the blue-to-student option
        // with the Students list and DISTRIBUTE_BLUE_POINT_TO_STUDENT. The four options cover each
        // colour and target once, two under distribute and two under reward.
        int[] options = {R.id.txt_blue_point_to_student, R.id.txt_green_point_to_teacher,
                R.id.txt_green_point_to_student, R.id.txt_blue_point_to_teacher};
        String[] lists = {"Students", "Teachers", "Students", "Teachers"};
        String[] flows = {"DISTRIBUTE_BLUE_POINT_TO_STUDENT", "DISTRIBUTE_GREEN_POINT_TO_TEACHER",
                "REWARD_GREEN_POINT_TO_STUDENT", "REWARD_BLUE_POINT_TO_TEACHER"};
        for (int i = 0; i < 4; i++) {
            home.findViewById(options[i]).performClick();
            Intent list = nextStarted();
            assertEquals(MainActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(lists[i], list.getStringExtra("ACTIVITY_NAME"));
            // Each option click must also set the static flag in PointsFragmentController to its
            // flow name, which is checked straight after the click.
            assertEquals(flows[i], PointsFragmentController.direct_share_point_flag_val);
        }
    }

    @Test
    public void rewardGreenPointsToAStudentWithAReason() throws Exception {
        // The balances are parsed from the controllers' strings before any submit, so the expected
        // values can be derived from them.
        MainActivity reward = openFlow(R.id.txt_reward_points_point_fragment, R.id.txt_green_point_to_student, 1);
        StudentModel student = StudentFeatureController.getInstance().getSeletedStudent();
        int studentBalance = Integer.parseInt(student.getKEY_STUDENT_BAL_GREEN_POINT());
        int adminBalance = Integer.parseInt(LoginFeatureController.getInstance().getSeletedSchool().getUserBalancePoints());
        assertEquals("Reward Points", reward.getSupportActionBar().getTitle().toString());
        assertEquals(student.getKEY_STUDENT_PRN(), text(reward, R.id.txt_user_id_share_points));
        assertEquals("" + studentBalance, text(reward, R.id.txt_user_balance_points_share_points));
        assertEquals("" + adminBalance, text(reward, R.id.txt_admin_bal_points));

        pickReason(reward, 1);
        assertEquals("Helping classmates", text(reward, R.id.etxt_reward_reson_share_points));
        // Example: a student with 40 green points and an admin with 1000 should give 55 in the
        // database at once, and an admin balance of 985 shown once the started service has run.
        submit(reward, "15");
        awaitSnackbar(reward, "Points has been assigned successfully.");
        // The database list is read at index 1, the same position as the row picked in openFlow.
        StudentModel stored = MainApplication.dbhelper.getStudentfromDB("1").get(1);
        assertEquals("" + (studentBalance + 15), stored.getKEY_STUDENT_BAL_GREEN_POINT());

        // The admin balance text is awaited only after this, while the student's stored balance
        // was checked before it.
        runStartedService();
        awaitText(reward, R.id.txt_admin_bal_points, "" + (adminBalance - 15));
        assertEquals("" + (studentBalance + 15), text(reward, R.id.txt_user_balance_points_share_points));
    }

    @Test
    public void distributeGreenPointsToATeacher() throws Exception {
        // Row 3 is picked, and the database list of teachers is later read at the same index 3.
        MainActivity distribute = openFlow(R.id.txt_distribute_points_point_fragment, R.id.txt_green_point_to_teacher, 3);
        int teacherBalance = Integer.parseInt(TeacherFeatureController.getInstance().getSeletedTeacher().getKEY_TEACHER_BALANCE_POINTS());
        int adminBalance = Integer.parseInt(LoginFeatureController.getInstance().getSeletedSchool().getUserBalancePoints());
        assertEquals("Distribute Points", distribute.getSupportActionBar().getTitle().toString());
        // Distribute flows hide the reason field, so this submit needs no pickReason.
        assertEquals(View.GONE, distribute.findViewById(R.id.lay_reason_share_points).getVisibility());

        // Example: a teacher with 20 and an admin with 1000 should end at 27 and 993.
        submit(distribute, "7");
        awaitSnackbar(distribute, "Points has been distributed successfully.");
        assertEquals("" + (teacherBalance + 7), MainApplication.dbhelper.getTecaherfromDB("1").get(3).getKEY_TEACHER_BALANCE_POINTS());
        runStartedService();
        awaitText(distribute, R.id.txt_user_balance_points_share_points, "" + (teacherBalance + 7));
        assertEquals("" + (adminBalance - 7), LoginFeatureController.getInstance().getSeletedSchool().getUserBalancePoints());
    }

    @Test
    public void theAdminRefreshRedrawsThePointsScreen() throws Exception {
        // The next two lines blank both admin balance views, so the awaits below can pass only if
        // the service writes them again.
        AfterLoginActivity home = openPoints();
        ((TextView) home.findViewById(R.id.txt_admin_bal_green_point_fragment)).setText("");
        ((TextView) home.findViewById(R.id.txt_admin_bal_blue_point_fragment)).setText("");

        home.startService(new Intent(home, com.lornevik.smartschooladminnew.services.AdminInfoService.class));
        runStartedService();
        // Read after the service has run, so this is the refreshed green balance; the same value
        // must also be stored in the local database.
        String green = LoginFeatureController.getInstance().getSeletedSchool().getUserBalancePoints();
        awaitText(home, R.id.txt_admin_bal_green_point_fragment, green);
        assertEquals(LoginFeatureController.getInstance().getSchool().get(0).getUserBalanceBluePoints(),
                text(home, R.id.txt_admin_bal_blue_point_fragment));
        assertEquals(green, MainApplication.dbhelper.getUserdata("1").get(0).getUserBalancePoints());
    }

    /** Only a whole number from 1 up is points: nothing else is sent, and nothing crashes. */
    static void checkPoints(Activity activity) throws Exception {
        // The values are empty, zero, a zero with a leading zero, a negative, a fraction and
        // 12345678901, which is past the int maximum of 2147483647. Each must end at "Please Enter
        // Points" and send nothing.
        for (String points : new String[]{"", "0", "00", "-5", "1.5", "12345678901"}) {
            submit(activity, points);
            awaitDialog("Please Enter Points");
        }
    }

    @Test
    public void rewardChecksPointsReasonAndBalance() throws Exception {
        MainActivity reward = openFlow(R.id.txt_reward_points_point_fragment, R.id.txt_green_point_to_student, 0);
        checkPoints(reward);
        // With 10 points and no reason picked yet, the reason alert is expected.
        submit(reward, "10");
        awaitDialog("Please Select Reason");
        // Still no reason is picked, yet the balance alert is expected, so the balance check must
        // come before the reason check.
        submit(reward, "99999999");
        awaitDialog("You don't have sufficient green points.");
        pickReason(reward, 0);
        // a student that the server no longer has
        StudentFeatureController.getInstance().getSeletedStudent().setKEY_STUDENT_PRN("0");
        // The selected student's PRN was set to 0 just above, so this submit must end in the
        // failure snackbar rather than a crash.
        submit(reward, "5");
        awaitSnackbar(reward, "Sorry! Unable to assign points");

        // Blue rewards to a teacher are checked against the blue balance, as the 99999999 submit
        // shows.
        MainActivity blue = openFlow(R.id.txt_reward_points_point_fragment, R.id.txt_blue_point_to_teacher, 0);
        submit(blue, "99999999");
        awaitDialog("You don't have sufficient blue points.");
    }

    @Test
    public void distributeChecksPointsAndBalance() throws Exception {
        // No reason is picked anywhere in this test, because the distribute flow has no reason
        // field.
        MainActivity distribute = openFlow(R.id.txt_distribute_points_point_fragment, R.id.txt_blue_point_to_student, 0);
        checkPoints(distribute);
        submit(distribute, "99999999");
        awaitDialog("You don't have sufficient blue points.");
        StudentFeatureController.getInstance().getSeletedStudent().setKEY_STUDENT_PRN("0");
        submit(distribute, "5");
        awaitSnackbar(distribute, "Sorry! Unable to distribute points");
        // After a failed send the progress overlay must be hidden again.
        assertTrue(distribute.findViewById(R.id.rel_progrssview).getVisibility() == View.GONE);
    }
}
