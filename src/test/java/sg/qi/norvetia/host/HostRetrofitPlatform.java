package sg.qi.norvetia.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Retrofit on the host as on a device: Retrofit picks its platform by the VM's name, and on a
 * device (Dalvik) takes its Android platform, which hands each response to the app's callback on
 * the main thread. The host's JVM has another name, so Retrofit would call back on OkHttp's thread;
 * the host hands it the Android platform instead.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class HostRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() {
        // Platform$Android is not public, so it is built by reflection, through this class's
        // loader so it matches the sandbox's Platform.
        return ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(HostRetrofitPlatform.class.getClassLoader(), "retrofit2.Platform$Android"));
    }
}
