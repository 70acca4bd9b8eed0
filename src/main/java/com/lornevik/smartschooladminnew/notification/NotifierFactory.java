/*
 * Hands out one EventNotifier per id from a lazily created singleton. Every caller asking for the
 * same id gets the same notifier.
 */
package com.lornevik.smartschooladminnew.notification;

import java.util.HashMap;

/**
 * One EventNotifier per id: 1 carries network changes, 10 the server replies.
 */
public class NotifierFactory {
    private static NotifierFactory _notifierFactory = null;
    private final HashMap<Integer, EventNotifier> _notifiers = new HashMap<Integer, EventNotifier>();

    private NotifierFactory() {
    }

    /**
     * Synchronized, so threads calling at the same time still get one factory.
     */
    public static synchronized NotifierFactory getInstance() {
        if (_notifierFactory == null) {
            _notifierFactory = new NotifierFactory();
        }
        return _notifierFactory;
    }

    /**
     * Made on first request, so a listener that registers before any event is sent still shares
     * the notifier with the sender.
     */
    public synchronized EventNotifier getNotifier(int notifierId) {
        EventNotifier notifier = _notifiers.get(notifierId);
        if (notifier == null) {
            notifier = new EventNotifier();
            _notifiers.put(notifierId, notifier);
        }
        return notifier;
    }
}
