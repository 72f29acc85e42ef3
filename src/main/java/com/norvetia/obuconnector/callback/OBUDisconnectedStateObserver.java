/*
 * Lazily created singleton that passes an OBU disconnect error code to every registered observer,
 * in registration order. register skips an observer the list already contains, by equals, so each
 * one is called once per notification.
 */
package com.norvetia.obuconnector.callback;

import com.norvetia.utils.obu_data.enums.OBUErrorCodes;

import java.util.ArrayList;
import java.util.List;

public class OBUDisconnectedStateObserver {

    private static OBUDisconnectedStateObserver mInstance;
    private List<ObserveOBUDisconnectedState> observers;

    private OBUDisconnectedStateObserver(){
        observers = new ArrayList<>();
    }

    public static OBUDisconnectedStateObserver getInstance() {
        if (mInstance == null) {
            mInstance = new OBUDisconnectedStateObserver();
        }
        return mInstance;
    }

    public void notifyObuDisconnected(OBUErrorCodes errorCodes) {
        // Observers must not register or unregister from within obuDisconnected, since this loop
        // walks the live list.
        for (ObserveOBUDisconnectedState observer : observers) {
            observer.obuDisconnected(errorCodes);
        }
    }

    public void register(ObserveOBUDisconnectedState observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(ObserveOBUDisconnectedState observer) {
        observers.remove(observer);
    }

}
