package com.norvetia.pushtocarlocationreceiver.providers;

import android.content.ContentValues;
import android.net.Uri;

import com.norvetia.messages.provider.MessageProvider;

/**
 * Tells observers of contentUri that pushed places arrived. Keeps the latest notice like
 * MessageProvider does; the places themselves stay in UserDataDatabase.
 */
public class PushLocationProvider extends MessageProvider {
    public static final String AUTHORITY = "com.norvetia.mobile.sg.pushlocation";
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/places");

    @Override
    public String getType(Uri uri) {
        // Every uri reports the same single-item MIME type.
        return "vnd.android.cursor.item/vnd." + AUTHORITY;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        super.insert(uri, values);
        // Observers are notified after super.insert has kept the notice. Passing false asks for no
        // network sync.
        getContext().getContentResolver().notifyChange(uri, null, false);
        // Returns the uri it was given, not a row uri.
        return uri;
    }
}
