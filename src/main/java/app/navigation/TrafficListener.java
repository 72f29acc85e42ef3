/*
 * Callback contract for receiving on-route traffic incidents and status codes paired with an
 * enabled flag.
 */
package app.navigation;

import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

public interface TrafficListener{
    public void onIncidentsReceived(TrafficIncident_OnRouteVector trafficIncidents);
    public void onStatus(int status, boolean isEnabled);
}
