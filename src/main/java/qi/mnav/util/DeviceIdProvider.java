/*
 * Produces a device identifier from the source named by the device_id_type string resource, which
 * must spell one DeviceIdSource constant. getDeviceId2 dispatches on that constant to one of
 * several sources: Settings.Secure and TelephonyManager readers, an SD card serial, a provider
 * class loaded by name, or a system property. It turns a null result into an empty string. The two
 * reflective readers log any failure and return an empty string rather than throwing.
 */
package qi.mnav.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.navigation.StringRes;
import com.norvetia.utils.logger.SdkLogger;

import java.lang.reflect.Method;

public class DeviceIdProvider {

    private static final String TAG = "DeviceIDHelper";

    /**
     * getDeviceId2 under the name most callers use.
     */
    public static String getDeviceId(Context context) {
        return getDeviceId2(context);
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for resource text that names
     * no constant. None matches no case, so it yields an empty string.
     */
    public static String getDeviceId2(Context context) {
        String deviceId = "";

        // Read type of Device-Id from Resources and parse it to Enum
        DeviceIdProvider.DeviceIdSource deviceIdType = DeviceIdSource.valueOf(context.getResources().getString(StringRes.device_id_type));

        // Based on type of device-id -> get device id
        switch (deviceIdType) {
            case Imei:
                deviceId = getImei(context);
                break;
            case Imsi:
                deviceId = getImsi(context);
                break;
            case SIMSerialNo:
                deviceId = getSimSerialNo(context);
                break;
            case SdCardSerialNo:
                deviceId = SdCardInfo.getSerialNumber();
                break;
            case SdCardSerialNoWithQiPrefix:
                deviceId = SdCardInfo.getSerialNumber();
                // Example: serial "AB1234" becomes "QI1234"; a serial of two characters or fewer
                // is kept unchanged.
                if (deviceId.length() > 2) deviceId = "QI" + deviceId.substring(2);
                break;
            case DeviceSpecific:
                deviceId = getProvidedId(context);
                break;
            case SystemProperty:
                deviceId = getSystemPropertyId();
                break;
        }

        // Telephony getters can return null, so callers always get a non-null string.
        return (deviceId != null) ? deviceId : "";
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(key, default) through reflection with key
     * "sys.device.id" and a null default. The receiver argument is ignored because get is static.
     */
    private static String getSystemPropertyId()
    {
        String result = "";
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getterMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            result = (String) getterMethod.invoke(systemPropertiesClass, "sys.device.id", null);
        } catch (NoClassDefFoundError noClassDefFoundError) {
            // Error is not an Exception, so NoClassDefFoundError needs its own catch. Every
            // failure path leaves result as the empty string.
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", noClassDefFoundError.getMessage(), noClassDefFoundError);
        } catch (ClassNotFoundException classNotFoundException) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", classNotFoundException.getMessage(), classNotFoundException);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            SdkLogger.logWarningWithTag(TAG, "While fetching device id " + e);
        }

        return result;
    }

    /**
     * Resolves the DeviceIdProvider2 implementation by class name at runtime, so it may be absent:
     * ClassNotFoundException is then logged and an empty string is returned. The class needs a
     * public no-argument constructor, and one that does not implement DeviceIdProvider2 fails the
     * cast inside the generic catch.
     */
    private static String getProvidedId(Context context)
    {
        String result = "";

        try
        {
            Class<?> deviceIDClass = Class.forName("com.norvetia.util.DeviceId");
            java.lang.reflect.Constructor<?> constructor = deviceIDClass.getConstructor();
            DeviceIdProvider2 deviceIdProvider = (DeviceIdProvider2) constructor.newInstance();
            result = deviceIdProvider.getDeviceId(context);
        } catch (NoClassDefFoundError noClassDefFoundError) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", noClassDefFoundError.getMessage(), noClassDefFoundError);
        } catch (ClassNotFoundException classNotFoundException) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", classNotFoundException.getMessage(), classNotFoundException);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            SdkLogger.logWarningWithTag(TAG, "While fetching device id " + e);
        }

        return result;
    }

    /**
     * Returns the Settings.Secure android_id. It falls back to TelephonyManager.getDeviceId() only
     * when that value is null or equals the listed constant, and that fallback needs
     * READ_PHONE_STATE.
     */
    private static String getImei(Context context) {
        String str = Settings.Secure.getString(context.getContentResolver(), "android_id");

        // If id is known to be buggy: use imei as fallback
        if ("9774d56d682e549c".equals(str) || str == null) {
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            str = mTelephony.getDeviceId();
        }

        return str;
    }

    /**
     * Needs READ_PHONE_STATE and may return null, for example without a SIM; getDeviceId2 maps
     * null to an empty string.
     */
    public static String getImsi(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSubscriberId();
    }

    public static String getSimSerialNo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimSerialNumber();
    }

    /**
     * Constant names must match the device_id_type resource text exactly, because both
     * getDeviceId2 and PermissionUtils parse it with valueOf. Renaming a constant breaks any
     * resource that spells the old name.
     */
    public enum DeviceIdSource {
        None, SystemProperty, Imei, SdCardSerialNo, Imsi, SIMSerialNo, DeviceSpecific, SdCardSerialNoWithQiPrefix
    }
}
