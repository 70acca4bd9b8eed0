package com.lornevik.smartschooladminnew.communication;

/**
 * The server's status code and message of a failed request (601 when no reply came).
 */
public class ErrorInfo {
    private int _errorCode;
    private String _message;
    private Object _data;

    public ErrorInfo(int errorCode, String message, Object data) {
        _errorCode = errorCode;
        _message = message;
        _data = data;
    }

    public int getErrorCode() {
        return _errorCode;
    }
}
