package com.lornevik.smartschooladminnew.communication;

import org.json.JSONObject;

/**
 * A webservice of the school portal: send() posts formRequestBody() to formRequest() on a
 * background thread and hands the reply to parseResponse; fireEvent(null) reports that no reply
 * came, or none that parseResponse could read.
 */
public abstract class SchoolAdminService {

    protected abstract String formRequest();

    protected abstract JSONObject formRequestBody();

    protected abstract void parseResponse(String responseJSONString);

    public abstract void fireEvent(Object eventData);

    public void send() {
        new Thread() {
            @Override
            public void run() {
                String reply = new JsonHandler().Requestdata(formRequest(), formRequestBody());
                if (reply == null) {
                    fireEvent(null);
                } else {
                    parseResponse(reply);
                }
            }
        }.start();
    }
}
