/*
 * Integer constants for the states an event listener returns; every value except EVENT_IGNORED is
 * one bit.
 */
package com.lornevik.smartschooladminnew.notification;

/**
 * Contains various event states
 */

public class EventState
{
    public static final int EVENT_CONSUMED = 0x1;

    public static final int EVENT_PROCESSED = 0x01 << 1;

    public static final int EVENT_IGNORED = 0x3;

    public static final int EVENT_ERROR = 0x01 << 2;
}
