/*
 * Contract for a dialog that is shown through an androidx FragmentManager with a tag, dismissed,
 * styled by an int, switched among the four ViewMode values, given a TrafficCameraRegion callback
 * and fed traffic-camera path data, with isShowing reporting whether it is showing.
 */
package app.navigation;

import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;

public interface NavigationDialog {

    ////////////////////////////////
    //get properties
    enum ViewMode {
        NORMAL,
        MAP_VIEW,
        NAV_VIEW,
        NAV_VIEW_MANUAL_CLOSE
    }

    boolean isShowing();

    /**
     * Has no methods, so implementing it only marks an object as one setListener will accept.
     */
    interface DialogListener {}


    ////////////////////////////////
    //set properties
    void setListener(DialogListener listener);

    void onTrafficCamera(TrafficCameraBasicVector path);


    ////////////////////////////////
    //action of NavigationDialog

    void setStyle(int style);

    void show(androidx.fragment.app.FragmentManager fragmentManager, String tag);

    void dismiss();

    void setViewMode(ViewMode mode);

    void setCallback(TrafficCameraRegion trafficCameraRegionCall);

}
