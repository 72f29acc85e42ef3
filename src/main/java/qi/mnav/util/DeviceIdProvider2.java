/*
 * Contract for the class that DeviceIdProvider loads by name to supply the DeviceSpecific
 * identifier.
 */
package qi.mnav.util;

import android.content.Context;

public interface DeviceIdProvider2 {
    public String getDeviceId(Context context);
}
