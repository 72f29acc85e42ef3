package app.navigation;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Contract for issuing a request and handling its result by request code.
 */
public interface ResponseHandler {
    public void handleResponse(int requestCode)  throws JSONException;
    public void makeRequest(int request) throws UnsupportedEncodingException, JSONException;
}
