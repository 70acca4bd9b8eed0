/*
 * Covers the teacher and student list screens and their search screen, which are reached by
 * logging in and tapping a home tile. openList waits for the first page of 10 rows,
 * scrollToLastRow lays the RecyclerView out at its last row so the next page is asked for, and
 * typeSearch sets the filter text and lets it run. For teachers, pages grow the list to 10, 20 and
 * then 25, after which no more data comes. Each page is stored in the local database and moves the
 * controller's offset by its row count, while entries found by a search are stored without moving
 * the offset.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.communication.JsonHandler;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.ui.UserDetailActivity;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppTestCase {

    /** Logs in, taps the home tile and waits for the list's first rows. */
    static MainActivity openList(String tile) throws Exception {
        AfterLoginActivity home = HomeTest.loginToTiles();
        HomeTest.tile(home, tile).performClick();
        // The tile tap launches the list activity; nextStarted yields its intent and start brings
        // it up.
        MainActivity list = start(nextStarted());
        // Ten rows is the first page size that these tests expect.
        awaitRows(list, 10);
        return list;
    }

    /** Logs in, opens the list and its search screen. */
    static SearchActivity openSearch(String tile) throws Exception {
        clickMenu(openList(tile), R.id.menu_search);
        return start(nextStarted());
    }

    static RecyclerView rows(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.list_user_list);
    }

    static void awaitRows(final Activity activity, final int count) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter can be null before the first bind, so it is checked before its count
                // is read.
                return rows(activity).getAdapter() != null && rows(activity).getAdapter().getItemCount() == count;
            }
        });
    }

    /** Scrolls to the last row, which asks for the next page. */
    static void scrollToLastRow(Activity activity) {
        RecyclerView rows = rows(activity);
        // Scrolling alone does not place rows in a headless view, so measure and layout at 1080 by
        // 1920 lay out the last row and idle runs the work that this triggers.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        idle();
    }

    static void typeSearch(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.etxt_search_item)).setText(text);
        // Runs the pending tasks, so the filtering started by the text change is done before the
        // caller checks rows.
        idle();
    }

    static String rowText(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for positions off screen.
        return ((TextView) rows(activity).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.txt_name_entities)).getText().toString();
    }

    @Test
    public void theTeacherListShowsAndStoresPagesFromTheServer() throws Exception {
        MainActivity list = openList("Teachers");
        assertEquals("10 Records..", list.getSupportActionBar().getSubtitle().toString());
        assertEquals("Anil Patil", rowText(list, 0));
        assertEquals(10, MainApplication.dbhelper.getTecaherfromDB("1").size());
        assertEquals("Patil Wada, Satara", MainApplication.dbhelper.getTecaherfromDB("1").get(0).getKEY_TEACHER_PERMANENT_ADRESS());
        // The offset equals the number of rows paged in so far: 10 after the first page.
        assertEquals(10, TeacherFeatureController.getInstance().getLastTeacherOffsetId());

        scrollToLastRow(list);
        // The second page brings the total to 20, and the subtitle follows the count.
        awaitRows(list, 20);
        assertEquals("20 Records..", list.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void theStudentListShowsAPageAndTheNextVisitReadsTheLocalDatabase() throws Exception {
        MainActivity list = openList("Students");
        assertEquals("Students", list.getSupportActionBar().getTitle().toString());
        assertEquals(10, MainApplication.dbhelper.getStudentfromDB("1").size());

        list.finish();
        // The reopened list must show the same 10 rows at once, with the same first name, without
        // paging again.
        MainActivity again = start(list.getIntent());
        assertEquals(10, rows(again).getAdapter().getItemCount());
        assertEquals(rowText(list, 0), rowText(again, 0));
    }

    @Test
    public void pagingStopsAtTheEndOfTheData() throws Exception {
        final MainActivity list = openList("Teachers");
        // The third page holds only 5 rows, so the totals go 20 and then 25.
        for (int count : new int[]{20, 25}) {
            scrollToLastRow(list);
            awaitRows(list, count);
        }
        // The fourth request finds nothing: a snackbar appears, and the view, the stored rows and
        // the offset all stay at 25.
        scrollToLastRow(list);
        awaitSnackbar(list, "Data is not available");
        assertEquals(25, rows(list).getAdapter().getItemCount());
        assertEquals(25, MainApplication.dbhelper.getTecaherfromDB("1").size());
        assertEquals(25, TeacherFeatureController.getInstance().getLastTeacherOffsetId());
    }

    @Test
    public void aTappedTeacherOpensItsDetails() throws Exception {
        MainActivity list = openList("Teachers");
        // Position 2 is the third teacher; its details screen carries the name as the title and
        // the id and email in its text.
        rows(list).findViewHolderForAdapterPosition(2).itemView.performClick();

        UserDetailActivity details = start(nextStarted());
        assertEquals("Chetan Rao", details.getSupportActionBar().getTitle().toString());
        String text = ((TextView) details.findViewById(R.id.txt_user_detail)).getText().toString();
        assertTrue(text, text.contains("Teacher Id: 4003"));
        assertTrue(text, text.contains("chetan.rao@school.example"));
    }

    @Test
    public void searchFiltersTheListAndAsksTheServer() throws Exception {
        final SearchActivity search = openSearch("Teachers");
        awaitRows(search, 10);

        // The local filter ignores case: "priya" matches none of the first 10 rows, while "anil"
        // matches "Anil Patil".
        typeSearch(search, "priya");
        awaitRows(search, 0);
        typeSearch(search, "anil");
        awaitRows(search, 1);

        ArrayList<TeacherModel> shown = TeacherFeatureController.getInstance().get_arr_Teacher();
        // Blank text with a tap on the search icon must leave the controller's list unchanged;
        // assertEquals compares by equals, not identity.
        typeSearch(search, "   ");
        search.findViewById(R.id.img_search_item).performClick();
        idle();
        assertEquals(shown, TeacherFeatureController.getInstance().get_arr_Teacher());

        // The IME search action sends "Priya" to the server, which finds the teacher even though
        // the local rows do not hold her.
        typeSearch(search, "Priya");
        ((EditText) search.findViewById(R.id.etxt_search_item)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(search, 1);
        assertEquals("Priya Pillai", rowText(search, 0));

        // A query that matches nothing on the server shows the snackbar.
        typeSearch(search, "nobody");
        search.findViewById(R.id.img_search_item).performClick();
        awaitSnackbar(search, "Data is not available");
    }

    @Test
    public void searchedEntriesLeaveThePagingOffsetAlone() throws Exception {
        SearchActivity search = openSearch("Teachers");
        // Teacher 4025 lies beyond the first page; the search stores it as the eleventh row but
        // leaves the offset at 10, so the next page still starts from 10.
        typeSearch(search, "4025");
        search.findViewById(R.id.img_search_item).performClick();
        awaitRows(search, 1);

        ArrayList<TeacherModel> stored = MainApplication.dbhelper.getTecaherfromDB("1");
        assertEquals(11, stored.size());
        assertEquals("Arjun Jain", stored.get(10).getKEY_TEACHER_FULL_NAME());
        assertEquals(10, TeacherFeatureController.getInstance().getLastTeacherOffsetId());
    }

    /** A teacher found again by a search is stored anew: his points changed on the server meanwhile. */
    @Test
    public void aSearchedTeacherAlreadyStoredIsUpdated() throws Exception {
        SearchActivity search = openSearch("Teachers");
        // Seven points are given to teacher 4001 through the server before the search, so the
        // stored balance is out of date.
        JSONObject distribute = new JSONObject().put("school_id", "SC1001").put("assignee_user_id", "4001")
                .put("points", 7).put("entity_key", "DISTRIBUTE_GREEN_POINT_TO_TEACHER");
        new JsonHandler().Requestdata("https://portal.example/core/Version2/admin_distribute_point_api.php", distribute);
        // The balance is read from the stored first row before the search; for example, a balance
        // of 50 must become "57".
        int before = Integer.parseInt(MainApplication.dbhelper.getTecaherfromDB("1").get(0).getKEY_TEACHER_BALANCE_POINTS());
        typeSearch(search, "4001");
        search.findViewById(R.id.img_search_item).performClick();
        awaitSnackbar(search, "Data has been updated");
        ArrayList<TeacherModel> stored = MainApplication.dbhelper.getTecaherfromDB("1");
        assertEquals(10, stored.size());
        // The row count stays at 10, so the found teacher replaces the stored row instead of being
        // appended, and the address survives the update.
        assertEquals("" + (before + 7), stored.get(0).getKEY_TEACHER_BALANCE_POINTS());
        assertEquals("Patil Wada, Satara", stored.get(0).getKEY_TEACHER_PERMANENT_ADRESS());
    }

    /** The server's results take the place of the filtered rows, and the next filter runs over them. */
    @Test
    public void serverResultsReplaceTheShownRows() throws Exception {
        SearchActivity search = openSearch("Teachers");
        // Locally, "9" matches only one of the first 10 rows.
        typeSearch(search, "9");
        awaitRows(search, 1);
        assertEquals("Imran Kulkarni", rowText(search, 0));

        // the server matches every phone number
        search.findViewById(R.id.img_search_item).performClick();
        // The server's 25 results replace the single filtered row, and the "priya" filter that
        // follows runs over those 25.
        awaitRows(search, 25);
        assertEquals("Anil Patil", rowText(search, 0));
        typeSearch(search, "priya");
        awaitRows(search, 1);
        assertEquals("Priya Pillai", rowText(search, 0));
    }

    /** A student search's reply that comes while the teachers' page is awaited is not taken for teachers. */
    @Test
    public void aStudentSearchReplyIsNotTakenForTeachers() throws Exception {
        HomeTest.loginToTiles();
        // A teacher page request is started, and then a student search reply with an empty list is
        // sent by hand on notifier 10.
        TeacherFeatureController.getInstance().getteacherfromServer("SC1001", "Teachers", 0);
        // as GetSpecificStudents hands on its reply
        ArrayList<StudentModel> students = new ArrayList<StudentModel>();
        NotifierFactory.getInstance().getNotifier(10).eventNotify(EventTypes.EVENT_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED, new ServerResponse(WebserviceConstants.SUCCESS, students));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return TeacherFeatureController.getInstance().get_arr_Teacher() != null;
            }
        });
        // The teacher list must still be filled from the teacher reply, so its first entry is the
        // first page's first teacher.
        assertEquals("Anil Patil", TeacherFeatureController.getInstance().get_arr_Teacher().get(0).getKEY_TEACHER_FULL_NAME());
    }

    @Test
    public void theFilterMatchesAPrn() throws Exception {
        SearchActivity search = openSearch("Students");
        typeSearch(search, "2026003");
        awaitRows(search, 1);
        // A PRN typed in the filter must show the third student, the one at index 2 in the
        // controller's list.
        assertEquals(StudentFeatureController.getInstance().get_arr_Student().get(2).getKEY_STUDENT_FULL_NAME(),
                rowText(search, 0));
        // The search screen must stay open after filtering.
        assertFalse(search.isFinishing());
    }
}
