/*
 * Forwards each result delivered to this ResultReceiver to a settable callback, running on the
 * Handler given at construction. Results that arrive while no callback is set are dropped.
 */
package com.norvetia.notification;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

public class CountResultReceiver extends ResultReceiver {

    /**
     * Null until setCallback is called, and it can be replaced at any time.
     */
    private CountCallback callback;

    public interface CountCallback {
        void onResult(int i, Bundle bundle);
    }

    public CountResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (callback != null) {
            callback.onResult(resultCode, resultData);
        }
    }

    public void setCallback(CountCallback callback) {
        this.callback = callback;
    }
}
