/*
 * A route guidance listener view that shows the list of turn instructions. Of its RgInfoListener
 * callbacks, only onRgBasic has a body. It decides whether the list or the empty placeholder is
 * visible, hands the RgBasic object to the InstructionAdapter and asks the adapter to redraw.
 * Every other guidance callback is empty, so speed, traffic, lane and destination updates leave
 * this view unchanged.
 */
package navigation.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraType;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRoute;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;

import app.navigation.MapPlace;
import app.navigation.RouteGuidanceManager;

public class InstructionListView extends LinearLayout implements RouteGuidanceManager.RgInfoListener {
    /**
     * Static, so a single value is shared by every instance.
     */
    public static MapPlace sharedCallback;
    ListView instructionList;
    RelativeLayout emptyView;
    private InstructionAdapter adapter;
    /**
     * Written only through setRenderType in this class.
     */
    GraphicsActivity.RenderType renderType;

    @Override
    public void onCompassAngle(double angle) {

    }

    @Override
    public void onIncidentsUpdated(boolean changed, TrafficIncident_OnRouteVector incidents) {

    }

    @Override
    public void onSpeechText(boolean updated, String text) {

    }

    @Override
    public void onSecondInstruction(boolean nSInstructionIcon,
                                    int retNSInstructionIconManeuverId, float retNSInstructionLength,
                                    int retNSInstructionTextLength) {

    }

    /**
     * Single-instruction, distance and speech updates are ignored here; the list refreshes only
     * from the full RgBasic snapshot.
     */
    @Override
    public void onInstructionChanged(int maneuverType, float arrowDirection, String icon, int distance, int units) {

    }

    @Override
    public void onSpeedUpdated(boolean updated, float speed, int speedIcon) {

    }

    @Override
    public void onIncidentEvent(boolean updated, int EventId, String subType,
                                String incidents_msg_1, String incidents_msg_2, String severity,
                                int showOnMap, long length, TrafficIncident_OnRoute ontargets) {

    }

    @Override
    public void onSpeedLimitChanged(int posted, int predstd) {

    }

    /**
     * An instruction vector of exactly one entry counts as nothing to list, so the placeholder is
     * shown; any other size, zero included, shows the list. The adapter gets the new data in both
     * cases, and notifyDataSetChanged must follow setInstructions for the list to redraw.
     */
    @Override
    public void onRgBasic(RgBasic obj) {
        if (obj.getInstructionVector().size() == 1) {
            instructionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            instructionList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        adapter.setInstructions(obj);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRerouteNeeded(boolean reroute) {

    }

    @Override
    public void onRemainingTime(double remainingTravelTime) {

    }

    @Override
    public void onTrafficCameras(boolean increment,
                                 TrafficCameraBasicVector obj, TrafficCameraType type) {

    }

    @Override
    public void onRoadWarning(boolean updated, int iconId, float distance, double time) {

    }

    @Override
    public void onRoadNotification(boolean changed, int distance) {

    }

    @Override
    public void onJunctionView(boolean changed, String name, long distance, long time, float extSpacePoiDISTANCE) {

    }

    @Override
    public void onDistanceUpdated(float remainingDistance) {

    }

    @Override
    public void onSpeechStrings(boolean isCleared, String sub, String[] strings) {

    }

    @Override
    public void onAlertChanged(boolean cleared) {

    }

    @Override
    public void onProcessingChanged(boolean isProcessed) {
    }

    @Override
    public void onCostUpdated(float cost) {
    }

    @Override
    public void onTrafficDelay(boolean updated, long delay) {
    }

    @Override
    public void onLaneAssist(boolean updated, int areLanesOK, int[] lanes, int[] directions) {
    }

    @Override
    public void onRoadNames(boolean updated, String names) {
    }

    public void setRenderType(GraphicsActivity.RenderType type) {
        this.renderType = type;
    }

    @Override
    public void onDestinationReached(boolean reached) {
    }

    @Override
    public void onDestinationName(String destName) {
    }

    @Override
    public void onAlarmStrings(boolean cleared, String text, String[] strings) {

    }

    protected InstructionListView() {
        super(null);
    }
}
