/*
 * Process-wide on/off switch, header table and base URL for push requests. getInstance creates one
 * object lazily, but the state lives in static fields.
 */
package com.norvetia.push2car;

import com.norvetia.push2car.utils.AppConfig;

import java.util.Hashtable;

public class PushConfig {

    private static PushConfig instance;
    private static Hashtable<String,String> headers;
    private static boolean enabled;

    public static PushConfig getInstance(){
        if(instance == null){
            instance = new PushConfig();
        }
        return instance;
    }

    public Hashtable<String, String> getHeaders() {
        // Throws until init supplies a table. Callers get the shared table itself, so anything
        // they put into it stays.
        if(headers == null){
            throw new NullPointerException("Initialize push2car to start!");
        }
        return headers;
    }

    public void init(boolean enabled, Hashtable<String, String> headers, String baseUrl) {
        this.headers = headers;
        this.enabled = enabled;
        AppConfig.baseUrl = baseUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
