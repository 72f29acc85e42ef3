/*
 * Base for camera image loaders that all share one static ImageLoader. attach makes the calling
 * instance that loader's listener and sets its placeholder image, so the most recent attach
 * replaces any earlier listener. It also stores the handler and context for subclasses.
 * ProgressHideHandler hides the progress view tagged on an ImageView when message 256 arrives.
 */
package com.norvetia.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.navigation.ResourceIdsA;
import app.navigation.ViewIds;
import qi.mnav.util.ImageLoader;

public abstract class CameraImageLoader implements ImageLoader.Listener {
  public static class ImageHolder {
    public View view;
  }

  // Hides the progress view stored in the image's tag once loading finished
  public static class ProgressHideHandler extends Handler {
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 256: {
          // msg.obj must be an ImageHolder whose view is an ImageView, tagged under progressTag as
          // CameraListAdapter does.
          ImageHolder holder = (ImageHolder) msg.obj;
          ImageView imageView = (ImageView) (holder.view);
          View loader = (View) imageView.getTag(ViewIds.progressTag);
          if (loader != null) {
            loader.setVisibility(View.GONE);
          }
          break;
        }
      }
    }
  }

  protected Handler handler;

  protected Context context;
  protected static ImageLoader sharedLoader = new ImageLoader();


  public void attach(Handler handler, Context context) {

    sharedLoader.setListener(this);
    sharedLoader.setDefaultImage(ResourceIdsA.cameraPlaceholder);
    this.handler = handler;
    this.context = context;
  }

}
