/*
 * Callback pair keyed by an int request type: makeRequest performs a request, handleResponse
 * consumes its result.
 */
package com.norvetia.push2car.utils;

public interface RequestListener2 {

    public void makeRequest(int requestType) throws Exception;

    public void handleResponse(int requestType) throws Exception;
}
