/*
 * Sends one synchronous POST with a UTF-8 JSON body and reads the whole reply as UTF-8 text. Any
 * failure, from opening the connection to reading the reply, is logged and gives null. It blocks
 * the calling thread for up to the timeouts, so it must not run on the main thread.
 */
package com.lornevik.smartschooladminnew.communication;

import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body to a URL (http or https) and returns the reply text, or null when no reply
 * came.
 */
public class JsonHandler {
    /**
     * Applied separately to connecting and to each read, so a slow reply can take longer than 20
     * seconds in total.
     */
    private static final int TIMEOUT_MS = 20000;
    private final String _TAG = getClass().getSimpleName();

    public String Requestdata(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // HttpURLConnection throws here on an HTTP error status (400 and above), so such
            // replies also end as null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which stops the loop; with a 4096 byte buffer it
            // never returns 0.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } catch (Exception e) {
            Log.i(_TAG, "No reply from " + url + ": " + e);
            return null;
        } finally {
            // Runs on success and on failure, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
