package com.norvetia.traffic;

import com.norvetia.navigation.jni.wrap.ShadowNavigationSystemJNI;
import com.norvetia.navigation.jni.wrap.TrafficIncident;
import com.norvetia.navigation.jni.wrap.TrafficIncidentVector;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.navigation_systemJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the engine's TPEG incidents (which the engine downloads itself): the
 * ShadowNavigationSystemJNI engine plus the two incidents of {@link #INCIDENTS} in getTpegInfo.
 * Incidents, their vector and on-route wrappers live in their own pointer range. Listed in a
 * test's @Config(shadows).
 */
@Implements(navigation_systemJNI.class)
public class ShadowIncidentEngine extends ShadowNavigationSystemJNI {
    /** Event code, road, description, time (HHmm), date (yyyyMMdd), latitude, longitude. */
    public static final Object[][] INCIDENTS = {
            {101L, "PIE", "exit 21 to Adam Road", "0830", "20260102", 1.335f, 103.81f},
            {122L, "CTE", "Braddell Road", "0915", "20260102", 1.34f, 103.85f}};
    private static final long VECTOR = 1L << 42, INCIDENT = VECTOR + 1;
    private static final Map<Long, Long> EVENTS = new HashMap<>();
    private static long next = VECTOR + 100;

    private static Object field(long p, int i) {
        return INCIDENTS[(int) (p - INCIDENT)][i];
    }

    @Implementation
    protected static long getTpegInfo() {
        return VECTOR;
    }

    @Implementation
    protected static long TrafficIncidentVector_size(long p, TrafficIncidentVector v) {
        return INCIDENTS.length;
    }

    @Implementation
    protected static long TrafficIncidentVector_get(long p, TrafficIncidentVector v, int i) {
        return INCIDENT + i;
    }

    @Implementation
    protected static synchronized long new_TrafficIncident_OnRoute__SWIG_0() {
        return next++;
    }

    @Implementation
    protected static synchronized void TrafficIncident_OnRoute_t_Event_set(long p, TrafficIncident_OnRoute r, long event, TrafficIncident e) {
        EVENTS.put(p, event);
    }

    @Implementation
    protected static synchronized long TrafficIncident_OnRoute_t_Event_get(long p, TrafficIncident_OnRoute r) {
        return EVENTS.getOrDefault(p, 0L);
    }

    @Implementation
    protected static long TrafficIncident_iEventCode_get(long p, TrafficIncident e) {
        return (Long) field(p, 0);
    }

    @Implementation
    protected static String TrafficIncident_sRoadName_get(long p, TrafficIncident e) {
        return (String) field(p, 1);
    }

    @Implementation
    protected static String TrafficIncident_sDescription_get(long p, TrafficIncident e) {
        return (String) field(p, 2);
    }

    @Implementation
    protected static String TrafficIncident_time_get(long p, TrafficIncident e) {
        return (String) field(p, 3);
    }

    @Implementation
    protected static String TrafficIncident_date_get(long p, TrafficIncident e) {
        return (String) field(p, 4);
    }

    @Implementation
    protected static float TrafficIncident_fLatDegrees_get(long p, TrafficIncident e) {
        return (Float) field(p, 5);
    }

    @Implementation
    protected static float TrafficIncident_fLongDegrees_get(long p, TrafficIncident e) {
        return (Float) field(p, 6);
    }
}
