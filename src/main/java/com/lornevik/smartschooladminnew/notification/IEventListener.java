package com.lornevik.smartschooladminnew.notification;

/**
 * Interface class
 * Takes care of identifying the event type
 */
public interface IEventListener {

    /**
     * @param eventType
     *            Type of event occuring in the application
     * @param data
     *            Data corresponding to each event
     * @return EventState constant values which are supported
     */
    public int eventNotify(int eventType, Object data);

}
