/*
 * Callback that receives a camera list and the index of the camera chosen from it.
 */
package com.norvetia.camera;

import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;

public interface CameraSelectionListener {
  public void onCameraSelected(TrafficCameraBasicVector vector, int index);
}
