/*
 * Mutable holder for one route's data: guidance object, links, junctions, start and end
 * coordinates, names, point and offset arrays, an incident list and POI type values. Most fields
 * are package-private so code in this package reads and writes them directly. Two static fields,
 * sharedLinks and sharedJunctions, are shared by every instance.
 */
package app.navigation;

import com.norvetia.navigation.jni.Graphics;
import com.norvetia.navigation.jni.wrap.CFCoord;
import com.norvetia.navigation.jni.wrap.GraphicsActionJunctionInfoVector;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TLinks;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

public class RouteState {
    public RgBasic guidance = null;
    boolean enabled = true;
    TLinks links = null;
    GraphicsActionJunctionInfoVector junctions = null;
    CFCoord startCoord = null;
    CFCoord endCoord = null;
    /**
     * Both last indices start at -2 for every new instance.
     */
    int lastStartIndex = -2;
    int lastEndIndex = -2;
    int poiType;
    int poiCategory;
    String startName;
    String endName;
    float [] startPoints;
    float [] endPoints;
    float [] startOffsets;
    float [] endOffsets;
    /**
     * Static, so a value written through one route is seen by every instance, unlike links and
     * junctions.
     */
    static public TLinks sharedLinks;
    static public GraphicsActionJunctionInfoVector sharedJunctions;
    int junctionIndex;
    // Incidents on the route that a reroute should avoid, and whether a reroute waits for them.
    TrafficIncident_OnRouteVector incidents;
    boolean incidentPending;

    public RouteState() {
        // poiType and poiCategory both start with the same POI map position value.
        poiType = Graphics.eMap_Pos_Type.eMAP_POS_POIS.getValue();
        poiCategory = Graphics.eMap_Pos_Type.eMAP_POS_POIS.getValue();
        startName = null;
        endName = null;
        startPoints = null;
        endPoints = null;
        startOffsets = null;
        endOffsets = null;
    }
}
