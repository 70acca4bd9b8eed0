package com.lornevik.smartschooladminnew.communication;

/**
 * A parsed reply: error code 0 with the parsed data, or -1 with an ErrorInfo.
 */
public class ServerResponse {
    private int _errorCode;
    private Object _responseObject;

    public ServerResponse(int errorCode, Object responseObject) {
        _errorCode = errorCode;
        _responseObject = responseObject;
    }

    public int getErrorCode() {
        return _errorCode;
    }

    public Object getResponseObject() {
        return _responseObject;
    }
}
