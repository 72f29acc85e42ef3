/*
 * Supplies thumbnails for a horizontal camera list. Each row's image URL is the camera's domain
 * followed by the path from its JSON, loaded with Picasso into a recycled view holder. The
 * constructor creates the loader class configured in AppConfig by reflection and attaches it with
 * this adapter's ProgressHideHandler. It also tags each thumbnail with its progress bar and its
 * position.
 */
package com.norvetia.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.navigation.AppConfig;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import qi.mnav.customui.HorizontalListView;

import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

//Horizontal list that shows the thumbnails

//Picasso library is used to load  the images

public class CameraListAdapter extends BaseAdapter {
  public class CameraViewHolder {
    public ImageView thumbnail;
    public ProgressBar progressBar;
  }

  Context context;
  LayoutInflater inflater;
  TrafficCameraBasicVector cameras;
  CameraImageLoader cameraLoader = null;
  /**
   * Hides the progress bar stored on a thumbnail's progressTag when it receives message 256.
   */
  private CameraImageLoader.ProgressHideHandler progressHandler = new CameraImageLoader.ProgressHideHandler();
  private HorizontalListView listView;

  public CameraListAdapter(Context context, TrafficCameraBasicVector cameras, HorizontalListView listView) {
    this.context = context;
    this.listView = listView;

    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.cameras = cameras;


    try {
      // The configured class must extend CameraImageLoader and have an accessible no-argument
      // constructor, or this line throws.
      cameraLoader = (CameraImageLoader) AppConfig.cameraActivityClass.newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
    }

    cameraLoader.attach(progressHandler, this.context);
  }

  @Override
  public int getCount() {

    if (cameras == null) {
      return 0;
    }

    return (int) cameras.size();
  }

  @Override
  public Object getItem(int index) {
    // Items are not exposed through the adapter. Rows are identified only by position.
    return null;
  }

  @Override
  public long getItemId(int index) {
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    CameraViewHolder viewHolder = null;

    // Inflates and caches the child views only for new rows. Recycled rows reuse the holder kept
    // in their tag.
    if (convertView == null) {
      convertView = inflater.inflate(ResourceIdsB.cameraListItem, parent, false);
      viewHolder = new CameraViewHolder();
      viewHolder.thumbnail = (ImageView) convertView.findViewById(ViewIds.cameraImage);
      viewHolder.progressBar = (ProgressBar) convertView.findViewById(ViewIds.itemProgress);
      convertView.setTag(viewHolder);
    }


    viewHolder = (CameraViewHolder) convertView.getTag();


    final TrafficCameraBasic camera = cameras.get(position);

    //using picasso to load images
    viewHolder.thumbnail.setTag(ViewIds.progressTag, viewHolder.progressBar);
    // Clears the recycled row's previous image so it does not flash before Picasso shows the
    // placeholder.
    viewHolder.thumbnail.setImageDrawable(null);
    viewHolder.progressBar.setVisibility(View.GONE);
    viewHolder.thumbnail.setTag(ViewIds.positionTag, position);

    String jsonString = camera.getM_cameraJson();

    Gson gson = new Gson();
    CameraJson jsonObj = gson.fromJson(jsonString, CameraJson.class);
    String p = camera.getM_domain_name() + jsonObj.getPath();

    // Loading into an ImageView makes Picasso cancel any earlier request for that view, so a
    // recycled row ends up with this position's image.
    Picasso.with(context).load(p).placeholder(ResourceIdsA.cameraPlaceholder).into(viewHolder.thumbnail);

    return convertView;
  }


}
