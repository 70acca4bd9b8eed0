package com.lornevik.smartschooladminnew.notification;

import java.util.ArrayList;

/**
 * Holds the listeners of one notifier and tells them of events. A listener is held once; one with
 * a higher priority hears an event before one with a lower priority.
 */
public class EventNotifier {
    private final ArrayList<IEventListener> _listeners = new ArrayList<IEventListener>();
    private final ArrayList<Integer> _priorities = new ArrayList<Integer>();

    public synchronized void registerListener(IEventListener listener, int priority) {
        if (_listeners.contains(listener)) {
            return;
        }
        int index = 0;
        while (index < _priorities.size() && _priorities.get(index) >= priority) {
            index++;
        }
        _listeners.add(index, listener);
        _priorities.add(index, priority);
    }

    public synchronized void unRegisterListener(IEventListener listener) {
        int index = _listeners.indexOf(listener);
        if (index >= 0) {
            _listeners.remove(index);
            _priorities.remove(index);
        }
    }

    /**
     * Tells every listener registered at this moment, on the caller's thread. A listener may
     * unregister itself while it is told.
     */
    public void eventNotify(int eventType, Object data) {
        ArrayList<IEventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<IEventListener>(_listeners);
        }
        for (IEventListener listener : listeners) {
            listener.eventNotify(eventType, data);
        }
    }

    public void eventNotifyOnThread(final int eventType, final Object data) {
        new Thread() {
            @Override
            public void run() {
                eventNotify(eventType, data);
            }
        }.start();
    }
}
