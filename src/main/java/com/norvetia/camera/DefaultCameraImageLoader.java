/*
 * Concrete CameraImageLoader that adds nothing to the base class.
 */
package com.norvetia.camera;

public class DefaultCameraImageLoader extends CameraImageLoader {

}
