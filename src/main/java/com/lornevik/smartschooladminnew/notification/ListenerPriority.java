package com.lornevik.smartschooladminnew.notification;

/**
 * Contains various priorities for registered listeners. Some receive events
 * first, some later.
 *
 */
public class ListenerPriority {
    public static final int PRIORITY_LOW = 0x064; // 100

    public static final int PRIORITY_MEDIUM = 0x01F4; // 500

    public static final int PRIORITY_HIGH = 0x03E8; // 1000
}
