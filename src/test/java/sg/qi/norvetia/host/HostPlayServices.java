package sg.qi.norvetia.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services, as a phone has them: the served play-services-basement asks the package manager
 * for the Play services app and checks its signature, which the host cannot have, so every
 * availability check (GooglePlayServicesUtil, GoogleApiAvailability) answers SUCCESS (0) here.
 */
@Implements(className = "com.google.android.gms.common.GooglePlayServicesUtilLight", isInAndroidSdk = false)
public final class HostPlayServices {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // minApkVersion is ignored, so a check that demands any newer Play services version passes
        // as well.
        return 0;
    }
}
