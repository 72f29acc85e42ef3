package sg.gov.lanvanix.obu.sdk.data.services;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN for the OBU SDK's native library libsdkencoder, which cannot be had. Robolectric
 * (instrumentedPackages=sg.gov.lanvanix.obu.sdk.data.services) lets the library load; this shadow
 * answers its one native, the SDK server's base URL, from the setting {@link #baseUrl} (null, as
 * before, while no server is set). The OBU server stand-in (stubs/obuserver) sets it to its
 * loopback address when it starts.
 */
@Implements(OBUSDKAPIEncoder.class)
public class ShadowOBUSDKAPIEncoder {

    /** The SDK server's base URL (ends with a slash). */
    public static volatile String baseUrl;

    @Implementation
    protected String fetchBaseUrlInternal(int x) {
        return baseUrl;
    }
}
