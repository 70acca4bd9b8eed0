/*
 * Holds one permission name as a constant in a nested class.
 */
package com.lornevik.smartschooladminnew;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.blueplanet.smartstudent.permission.MAPS_RECEIVE";
    }
}
