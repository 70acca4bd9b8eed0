/*
 * Integer codes naming HTTP methods: POST is 0, GET 1, PUT 2.
 */
package com.lornevik.smartschooladminnew.communication;

public class HTTPRequestType {
    public static final int HTTP_POST=0;
    public static final int HTTP_GET=1;
    public static final int HTTP_PUT=2;
}
