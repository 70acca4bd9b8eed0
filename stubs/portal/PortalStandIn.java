/*
 * start() runs main in a child JVM on the same class path and tries the plain port every 50 ms
 * until a connection succeeds, giving up once 400 tries have failed or the child has exited; it
 * then sets the JVM property so that later calls return at once. main builds one handler from the
 * data file and the picture, attaches it to both the plain and the TLS server, and then blocks
 * reading standard input. handle sends the picture for any GET, answers any other method over
 * plain http with 403, and passes the JSON body of an https POST to answer, keyed by the last
 * segment of the path. answer is synchronized and edits the loaded school, user and card objects
 * in place, so balances and used cards carry over from request to request until the child process
 * ends. Each JSON reply goes out with HTTP status 200, whatever status its body carries.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the school portal server, which can't be had here. It answers the app's
 * webservices (POST, JSON body, under /core/Version2/, https only) from data held in memory, seeded
 * from portal-data.json beside this file, and serves avatar.png for any image path. http on
 * 127.0.0.1:80, https on 127.0.0.1:443 with the certificate that the build makes (target/stub.p12).
 * Every reply is {"responseStatus", "responseMessage", "posts"}; "no such thing" is 204.
 */
public class PortalStandIn implements HttpHandler {
    private static final String STARTED = "portal.standin.started";
    private static final String DIR = "stubs/portal/";

    private final JSONObject school;
    private final JSONObject counts;
    private final JSONArray teachers, students, teacherReasons, studentReasons, cards;
    private final byte[] picture;

    private PortalStandIn(JSONObject data, byte[] picture) throws JSONException {
        school = data.getJSONObject("school");
        counts = data.getJSONObject("counts");
        teachers = data.getJSONArray("teachers");
        students = data.getJSONArray("students");
        teacherReasons = data.getJSONArray("teacher_reasons");
        studentReasons = data.getJSONArray("student_reasons");
        cards = data.getJSONArray("cards");
        this.picture = picture;
    }

    /**
     * Starts the stand-in once per JVM (later calls, from other class loaders too, do nothing), in
     * a process of its own: under Robolectric this JVM's TLS is the app's Conscrypt, not the JDK's.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"),
                "-Dstub.keystore=" + System.getProperty("stub.keystore", "target/stub.p12"),
                "-Dstub.password=" + System.getProperty("stub.password", "changeit"),
                PortalStandIn.class.getName()).inheritIO().redirectInput(ProcessBuilder.Redirect.PIPE).start();
        for (int tries = 0; ; tries++) {
            try {
                new Socket("127.0.0.1", 80).close();
                break;
            } catch (IOException notYet) {
                if (!server.isAlive() || tries > 400) {
                    throw new IllegalStateException("the stand-in server did not start");
                }
                Thread.sleep(50);
            }
        }
        System.setProperty(STARTED, "true");
    }

    /** Serves until its standard input closes, as it does when the JVM that started it ends. */
    public static void main(String[] args) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(DIR + "portal-data.json").toPath()), "UTF-8"));
        PortalStandIn standIn = new PortalStandIn(data, Files.readAllBytes(new File(DIR + "avatar.png").toPath()));

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", standIn);
        http.start();

        String password = System.getProperty("stub.password");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(System.getProperty("stub.keystore"));
        keyStore.load(in, password.toCharArray());
        in.close();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", standIn);
        https.start();

        while (System.in.read() != -1) {
            // nothing comes in; the end of input is the signal to stop
        }
        System.exit(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        if (exchange.getRequestMethod().equals("GET")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            reply = picture;
        } else if (!(exchange instanceof HttpsExchange)) {
            // the webservices are served over https only; plain http serves the pictures
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
            return;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            try {
                JSONObject body = new JSONObject(new String(readAll(exchange.getRequestBody()), "UTF-8"));
                reply = answer(path.substring(path.lastIndexOf('/') + 1), body).toString().getBytes("UTF-8");
            } catch (JSONException e) {
                reply = "{\"responseStatus\":400,\"responseMessage\":\"Bad request\",\"posts\":[]}".getBytes("UTF-8");
            }
        }
        exchange.sendResponseHeaders(200, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private synchronized JSONObject answer(String endpoint, JSONObject body) throws JSONException {
        boolean ourSchool = school.getString("school_id").equals(body.optString("school_id"));
        switch (endpoint) {
            case "school_Admin_login_API.php":
                if (school.getString("email").equals(body.optString("Admin_Name"))
                        && school.getString("password").equals(body.optString("Admin_Pass"))) {
                    return reply(200, "OK", new JSONArray().put(school));
                }
                return noContent();
            case "school_admin_get_all_count_API.php":
                if (!ourSchool) {
                    return noContent();
                }
                JSONObject all = new JSONObject(counts.toString());
                all.put("Teachers", teachers.length());
                all.put("Students", students.length());
                return reply(200, "OK", all);
            case "get_entity_by_input_id.php":
                return ourSchool ? page(entities(body.optString("entity_key")), body.optInt("input_id")) : noContent();
            case "get_student_info_API.php":
                return ourSchool ? search(body.optString("entity_type"), body.optString("std_type").toLowerCase()) : noContent();
            case "display_thanQlist_webservice.php":
                return ourSchool ? reply(200, "OK", teacherReasons) : noContent();
            case "student_point_assign_reason_list.php":
                return ourSchool ? reply(200, "OK", studentReasons) : noContent();
            case "admin_assign_point_api.php":
            case "admin_distribute_point_api.php":
                return ourSchool ? movePoints(body.optString("entity_key"), body.optString("assignee_user_id"), body.optInt("points")) : noContent();
            case "Parent_purchase_coupon_webservice.php":
                JSONObject card = unusedCard(body.optString("card_no"));
                return card == null ? noContent() : reply(200, "OK", new JSONArray().put(card));
            case "purchase_blue_or_green_points_coupon.php":
                return ourSchool ? purchase(body.optString("coupon_id"), body.optString("point_color")) : noContent();
            default:
                return reply(404, "Not found", null);
        }
    }

    private JSONArray entities(String key) {
        return key.equals("Teachers") ? teachers : key.equals("Students") ? students : new JSONArray();
    }

    /** The next 10 entries after position inputId. */
    private JSONObject page(JSONArray list, int inputId) throws JSONException {
        JSONArray posts = new JSONArray();
        for (int i = Math.max(inputId, 0); i < list.length() && posts.length() < 10; i++) {
            posts.put(list.get(i));
        }
        return posts.length() == 0 ? noContent() : reply(200, "OK", posts);
    }

    private JSONObject search(String entityType, String text) throws JSONException {
        boolean teacher = entityType.equals("Teachers");
        String[] keys = teacher
                ? new String[]{"t_complete_name", "t_id", "t_email", "t_phone"}
                : new String[]{"std_complete_name", "std_PRN", "std_email", "std_phone"};
        JSONArray list = entities(entityType), posts = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            for (String key : keys) {
                if (!text.isEmpty() && list.getJSONObject(i).optString(key).toLowerCase().contains(text)) {
                    posts.put(list.get(i));
                    break;
                }
            }
        }
        return posts.length() == 0 ? noContent() : reply(200, "OK", posts);
    }

    /** Moves points from the school's balance of the flow's colour to the student (PRN) or teacher (t_id). */
    private JSONObject movePoints(String flow, String assignee, int points) throws JSONException {
        boolean green = flow.equals("REWARD_GREEN_POINT_TO_STUDENT") || flow.equals("DISTRIBUTE_GREEN_POINT_TO_TEACHER");
        boolean toStudent = flow.endsWith("_TO_STUDENT");
        JSONObject user = find(toStudent ? students : teachers, toStudent ? "std_PRN" : "t_id", assignee);
        String schoolKey = green ? "school_balance_point" : "balance_blue_points";
        String userKey = toStudent ? (green ? "sc_total_point" : "balance_bluestud_points")
                : (green ? "tc_balance_point" : "balance_blue_points");
        if (user == null || points < 1 || school.getInt(schoolKey) < points || !flow.matches("(REWARD|DISTRIBUTE)_.*")) {
            return noContent();
        }
        school.put(schoolKey, school.getInt(schoolKey) - points);
        user.put(userKey, String.valueOf(user.optInt(userKey) + points));
        return reply(200, "Points moved", new JSONArray());
    }

    private JSONObject purchase(String cardNo, String color) throws JSONException {
        JSONObject card = unusedCard(cardNo);
        if (card == null || !(color.equals("GREEN") || color.equals("BLUE"))) {
            return noContent();
        }
        String key = color.equals("GREEN") ? "school_balance_point" : "balance_blue_points";
        school.put(key, school.getInt(key) + card.getInt("amount"));
        card.put("used", true);
        return reply(200, "Points purchased", new JSONArray());
    }

    private JSONObject unusedCard(String cardNo) throws JSONException {
        JSONObject card = find(cards, "card_no", cardNo);
        return card == null || card.optBoolean("used") ? null : card;
    }

    private static JSONObject find(JSONArray list, String key, String value) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optString(key).equals(value)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject noContent() throws JSONException {
        return reply(204, "No content", null);
    }

    private static JSONObject reply(int status, String message, Object posts) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("responseStatus", status);
        reply.put("responseMessage", message);
        reply.put("posts", posts == null ? new JSONArray() : posts);
        return reply;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
