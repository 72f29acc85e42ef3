/*
 * Uploads the registration ID from the EXTRAS_REG_ID extra through WebAPI on IntentService's
 * worker thread. It then stores the result as the sent-to-server flag that GcmRegistrar checks
 * before uploading again.
 */
package com.norvetia.pushnotification;

import android.app.IntentService;
import android.content.Intent;

import app.navigation.WebAPI;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super(RegistrationIntentService.class.getName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String token = intent.getStringExtra("EXTRAS_REG_ID");
        WebAPI webAPI = new WebAPI();
        boolean successful = webAPI.registerDevice(this, token);
        // Remember whether the token reached the server.
        GcmRegistrar registrar = new GcmRegistrar(this);
        registrar.setSentToServer(successful);
    }

}
