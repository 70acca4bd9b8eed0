/*
 * Checks the webservice layer and the event notifier it reports through, running under Robolectric
 * with the helpers of AppTestCase. Each webservice test registers a Recorder on notifier 10, sends
 * or parses a request, waits until the recorder holds data and then inspects the ServerResponse in
 * it. A success carries error code 0 and a list of School, while an unreachable server or an
 * unreadable reply carries -1 with an ErrorInfo whose code is 601. One test posts a JSON body
 * through JsonHandler directly. The last test checks listener order, duplicate registration and
 * removal during notification on a separate notifier.
 */
package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.JsonHandler;
import com.lornevik.smartschooladminnew.communication.SchoolAdminService;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.notification.EventNotifier;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.AssignPointstoUser;
import com.lornevik.smartschooladminnew.webservices.DistributePointstoUser;
import com.lornevik.smartschooladminnew.webservices.GetHomeCount;
import com.lornevik.smartschooladminnew.webservices.GetSpecificStudents;
import com.lornevik.smartschooladminnew.webservices.GetSpecificTeacher;
import com.lornevik.smartschooladminnew.webservices.GetStudents;
import com.lornevik.smartschooladminnew.webservices.GetTeachers;
import com.lornevik.smartschooladminnew.webservices.PurchasePointOnCard;
import com.lornevik.smartschooladminnew.webservices.RewardReasonForStudents;
import com.lornevik.smartschooladminnew.webservices.RewardReasonForTeachers;
import com.lornevik.smartschooladminnew.webservices.SchoolLogin;
import com.lornevik.smartschooladminnew.webservices.SearchCard;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CommunicationTest extends AppTestCase {

    /** Records what notifier 10 tells its listeners. */
    static class Recorder implements IEventListener {
        /**
         * Every event type is kept in arrival order, while data keeps only the latest payload; the
         * synchronized eventNotify is the only writer of this list.
         */
        final List<Integer> events = new ArrayList<Integer>();
        /**
         * Volatile, so a write made in eventNotify on any thread is visible to the condition that
         * awaitReply checks.
         */
        volatile Object data;

        /**
         * Appends the type and then overwrites data, so after several events data describes only
         * the last one.
         */
        public synchronized int eventNotify(int eventType, Object data) {
            events.add(eventType);
            this.data = data;
            return 2;
        }
    }

    /**
     * Waits until data is non-null, so it relies on data being null before the reply; a reused
     * recorder must be cleared first.
     */
    static Recorder awaitReply(final Recorder recorder) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return recorder.data != null;
            }
        });
        return recorder;
    }

    @Test
    public void aSchoolLoginGetsTheAdminFromTheServer() throws Exception {
        Recorder recorder = new Recorder();
        // The listener is registered before send, so a reply that arrives quickly is not missed.
        NotifierFactory.getInstance().getNotifier(10).registerListener(recorder, ListenerPriority.PRIORITY_MEDIUM);
        new SchoolLogin(ADMIN_EMAIL, ADMIN_PASSWORD).send();

        // The recorder stores a plain Object; if the notifier delivers anything other than a
        // ServerResponse, the test fails here with a ClassCastException.
        ServerResponse response = (ServerResponse) awaitReply(recorder).data;
        assertEquals(EventTypes.EVENT_LOGIN_RESPONCE_RECIEVED, (int) recorder.events.get(0));
        assertEquals(0, response.getErrorCode());
        // On success the response object is an ArrayList of School, and its first entry is the
        // admin's school.
        School admin = ((ArrayList<School>) response.getResponseObject()).get(0);
        assertEquals("Green Valley High School", admin.getUserSchoolName());
        assertEquals("SC1001", admin.getUserSchoolId());
    }

    @Test
    public void theJsonHandlerPostsOverHttps() throws Exception {
        JSONObject body = new JSONObject();
        body.put("Admin_Name", ADMIN_EMAIL);
        body.put("Admin_Pass", ADMIN_PASSWORD);
        // Requestdata posts the body to the URL and returns the reply text, which must hold a
        // "posts" array whose first object carries the same email.
        String reply = new JsonHandler().Requestdata("https://portal.example/core/Version2/school_Admin_login_API.php", body);
        JSONObject admin = new JSONObject(reply).getJSONArray("posts").getJSONObject(0);
        assertEquals(ADMIN_EMAIL, admin.getString("email"));
    }

    @Test
    public void noReplyIsReportedAsTimedOut() throws Exception {
        Recorder recorder = new Recorder();
        NotifierFactory.getInstance().getNotifier(10).registerListener(recorder, ListenerPriority.PRIORITY_MEDIUM);
        // The anonymous subclass overrides formRequest, so the request goes to a local port with
        // no server and the failure path runs instead of a normal reply.
        new SchoolLogin(ADMIN_EMAIL, ADMIN_PASSWORD) {
            @Override
            protected String formRequest() {
                return "http://localhost:9/nothing-listens-here";
            }
        }.send();

        ServerResponse response = (ServerResponse) awaitReply(recorder).data;
        // Both codes are required: -1 at the response level and 601 inside the ErrorInfo.
        assertEquals(-1, response.getErrorCode());
        assertEquals(601, ((ErrorInfo) response.getResponseObject()).getErrorCode());
    }

    /** A reply that is not JSON (a proxy's error page) is reported by every webservice, as no reply is. */
    @Test
    public void anUnreadableReplyIsReportedAsAFailure() throws Exception {
        Recorder recorder = new Recorder();
        NotifierFactory.getInstance().getNotifier(10).registerListener(recorder, ListenerPriority.PRIORITY_MEDIUM);
        SchoolAdminService[] services = {new SchoolLogin(ADMIN_EMAIL, ADMIN_PASSWORD), new GetHomeCount("SC1001"),
                new GetTeachers("SC1001", "Teachers", 0), new GetStudents("SC1001", "Students", 0),
                new GetSpecificTeacher("SC1001", "4001"), new GetSpecificStudents("SC1001", "2026001"),
                new RewardReasonForTeachers("SC1001"), new RewardReasonForStudents("SC1001"),
                new AssignPointstoUser("1", "2026001", "5", "1", "REWARD_GREEN_POINT_TO_STUDENT"),
                new DistributePointstoUser("1", "4001", "5", "DISTRIBUTE_GREEN_POINT_TO_TEACHER"),
                new SearchCard("CARD1001"), new PurchasePointOnCard("CARD1001", "SC1001", "GREEN")};
        // The method is looked up on the base class and made accessible, and Method.invoke
        // dispatches virtually, so any override of parseResponse in a subclass still runs for that
        // service.
        Method parse = SchoolAdminService.class.getDeclaredMethod("parseResponse", String.class);
        parse.setAccessible(true);
        for (SchoolAdminService service : services) {
            // Cleared for each service, so the assert below reads this service's report rather
            // than the previous one's; without it, a service that reported nothing would pass on a
            // stale value.
            recorder.data = null;
            // No wait follows, so parseResponse must notify before invoke returns.
            parse.invoke(service, "<html>502 Bad Gateway</html>");
            assertEquals(601, ((ErrorInfo) ((ServerResponse) recorder.data).getResponseObject()).getErrorCode());
        }
        // One event per service, in array order, for twelve in all; the two equal 186 entries come
        // from GetSpecificTeacher and GetSpecificStudents, which report the same event type.
        assertEquals("[163, 177, 180, 183, 186, 186, 195, 198, 192, 189, 211, 214]", recorder.events.toString());
    }

    /** Higher priority hears first; a listener is held once and may leave while it is told. */
    @Test
    public void theNotifierKeepsItsListenerRules() {
        final List<String> heard = new ArrayList<String>();
        // This notifier is a different one from notifier 10, which the webservice tests record on,
        // as the last assert confirms.
        final EventNotifier notifier = NotifierFactory.getInstance().getNotifier(1);
        IEventListener low = new IEventListener() {
            public int eventNotify(int eventType, Object data) {
                heard.add("low");
                return 2;
            }
        };
        IEventListener high = new IEventListener() {
            public int eventNotify(int eventType, Object data) {
                heard.add("high");
                // High removes itself during its own notification, so the second round reaches
                // only low.
                notifier.unRegisterListener(this);
                return 2;
            }
        };
        notifier.registerListener(low, ListenerPriority.PRIORITY_LOW);
        notifier.registerListener(high, ListenerPriority.PRIORITY_HIGH);
        // Registering low a second time must not add a second entry; if it did, the first round
        // would hear low twice.
        notifier.registerListener(low, ListenerPriority.PRIORITY_LOW);
        notifier.eventNotify(EventTypes.EVENT_NETWORK_AVAILABLE, null);
        notifier.eventNotify(EventTypes.EVENT_NETWORK_AVAILABLE, null);
        // Trace: round one calls high before low, and high then leaves; round two calls only low,
        // which gives high, low, low.
        assertEquals("[high, low, low]", heard.toString());
        // The factory hands out a separate notifier for each id.
        assertTrue(NotifierFactory.getInstance().getNotifier(10) != notifier);
    }
}
