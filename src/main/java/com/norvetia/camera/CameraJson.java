/*
 * Gson model of a camera's JSON description, with keys mapped by SerializedName. Only path, read
 * through getPath, and video_path are used in the code shown.
 */
package com.norvetia.camera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraJson {
  @Expose
  @SerializedName("path")
  private String path;
  @Expose
  @SerializedName("path_large")
  public String pathLarge;
  @Expose
  @SerializedName("path_thumb")
  public String pathThumb;
  @Expose
  @SerializedName("path_xlarge")
  public String pathXlarge;
  /**
   * An absent service_item_id leaves this at 0.
   */
  @Expose
  @SerializedName("service_item_id")
  public int serviceItemId;
  @Expose
  @SerializedName("attribution_code")
  public String attributionCode;

  @Expose
  @SerializedName("video_path")
  public String videoPath;

  @Expose
  @SerializedName("path_medium")
  public String pathMedium;


  public String getPath() {
    return path;
  }
}
