package qi.mnav.util;

import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;

import java.util.HashSet;
import java.util.Set;

/**
 * Prepares the camera lists the engine returns for display.
 */
public class TrafficCameraUtils {

    /**
     * A copy without repeated camera ids, keeping the engine's order, cut to limit entries (a
     * negative limit keeps all).
     */
    public static TrafficCameraBasicVector prepareCameras(TrafficCameraBasicVector cameras, int limit) {
        TrafficCameraBasicVector result = new TrafficCameraBasicVector();
        if (cameras == null) {
            return result;
        }
        Set<Integer> ids = new HashSet<Integer>();
        for (int i = 0; i < cameras.size() && (limit < 0 || result.size() < limit); i++) {
            TrafficCameraBasic camera = cameras.get(i);
            if (ids.add(camera.getM_id())) {
                result.add(camera);
            }
        }
        return result;
    }

    public static TrafficCameraBasicVector limitCameras(TrafficCameraBasicVector cameras, int limit) {
        return prepareCameras(cameras, limit);
    }
}
