/*
 * Shows a decoded image over the graphics activity, in a large or small container chosen by
 * DisplayConfig.level, and reports shows and hides to a Listener. attachActivity must run first to
 * look up the views, and setListener must run before any show or hide that notifies. showImage
 * skips repeated offsets, reads and decodes the bytes, and displays them through showBitmap when
 * AppConfig.versionCode is 0 or showBitmapWithAnimation otherwise. hide undoes this through the
 * matching updateLayout or resetLayout. Tapping either image hides the overlay.
 */
package com.norvetia.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.navigation_systemConstants;

import de.marcreichelt.webp_backport.WebPBackport;

import app.navigation.AppConfig;
import app.navigation.DisplayConfig;
import app.navigation.FormatUtils;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import navigation.ui.GraphicsActivity_Mobile;
import qi.mnav.util.FileUtils;

public class ImageOverlay implements View.OnClickListener {

  Bitmap lastBitmap;
  LinearLayout topBar;
  LinearLayout bottomBar;


  // Full-screen image
  ViewGroup largeContainer;
  // Partial screen image
  ViewGroup smallContainer;

  ViewGroup partialContainer;
  ImageView largeImage;
  ImageView smallImage;

  TextView titleText;
  TextView subtitleText;

  boolean showing = false;

  /**
   * Offset of the image last shown, used to ignore repeat calls; reset to 0 when showing stops or
   * the level changes.
   */
  long sequence = initialSequence;
  DisplayConfig.DetailLevel state;

  GraphicsActivity_Mobile activity;

  private Listener listener;

  public static int dpToPx(int dp) {
    // Uses the system display density and truncates: 220 dp at density 2.75 gives 605 px.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }

  /**
   * Undoes showBitmap (versionCode 0): the partial case restores partialContainer, hides the small
   * image and reports onPartialHidden.
   */
  private void updateLayout() {
    switch (state) {
      case FULL_OR_LARGE:
        largeContainer.setVisibility(View.GONE);
        break;
      case PARTIAL_OR_SMALL:
        partialContainer.setVisibility(View.VISIBLE);
        smallContainer.setVisibility(View.GONE);
        listener.onPartialHidden();
        break;
      case NONE:
        smallContainer.setVisibility(View.GONE);
        largeContainer.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Undoes showBitmapWithAnimation: the full case restores partialContainer, hides the large image
   * and reports onFullHidden.
   */
  private void resetLayout() {
    switch (state) {
      case FULL_OR_LARGE:
        partialContainer.setVisibility(View.VISIBLE);
        largeContainer.setVisibility(View.GONE);
        listener.onFullHidden();
        break;
      case PARTIAL_OR_SMALL:
        largeContainer.setVisibility(View.GONE);
        smallContainer.setVisibility(View.GONE);
        break;
      case NONE:
        smallContainer.setVisibility(View.GONE);
        largeContainer.setVisibility(View.GONE);
        break;
    }
  }

  private void showBitmap(Bitmap image) {
    switch (state) {
      case FULL_OR_LARGE:
        largeImage.setImageBitmap(image);
        largeContainer.setVisibility(View.VISIBLE);
        showing = true;
        break;

      case PARTIAL_OR_SMALL:
        smallImage.setImageBitmap(image);
        partialContainer.setVisibility(View.GONE);
        smallContainer.setVisibility(View.VISIBLE);
        showing = true;
        listener.onImageShown();
        break;
      case NONE:
        hide();
        break;
    }
  }

  private void showBitmapWithAnimation(Bitmap image) {
    int imageHeight = ImageOverlay.dpToPx(220);
    switch (state) {
      case FULL_OR_LARGE:
        largeImage.setImageBitmap(image);
        largeContainer.setVisibility(View.VISIBLE);
        partialContainer.setVisibility(View.GONE);
        showing = true;
        smallContainer.setVisibility(View.GONE);

        listener.onFullShown();

        // The second argument is the image height as a fraction of screen height: 605 px on a 2400
        // px screen gives about 0.25. hide sets it back to 0.
        GraphicsInterface.SetScreenVisibility(0.0f, imageHeight / (activity.getResources()
            .getDisplayMetrics().heightPixels * 1.f), 1.f,
            1.f);
        break;

      case PARTIAL_OR_SMALL:

        smallImage.setImageBitmap(image);
        smallContainer.setVisibility(View.VISIBLE);
        largeContainer.setVisibility(View.GONE);
        showing = true;

        GraphicsInterface.SetScreenVisibility(0.0f, imageHeight / (activity.getResources()
            .getDisplayMetrics().heightPixels * 1.f), 1.f,
            1.f);
        break;
      case NONE:
        hide();
        break;
    }
  }

  public void recycleBitmap() {
    if (lastBitmap != null) {
      lastBitmap.recycle();
    }
  }

  public void hide() {
    // Only runs while an image is showing, so the layout switch and listener callbacks fire once
    // per shown image; the bitmap is recycled either way.
    if (showing) {
      GraphicsInterface.SetScreenVisibility(0.f, 0.f, 1.f, 1.f);
      if (AppConfig.versionCode == 0) {
        updateLayout();
      } else {
        resetLayout();
      }
      showing = false;
    }
    recycleBitmap();
  }

  public void attachActivity(GraphicsActivity_Mobile activity) {
    this.activity = activity;
    topBar = activity.findViewById(ViewIds.jv_top_bar);
    titleText = activity.findViewById(ViewIds.jv_title_text);
    bottomBar = activity.findViewById(ViewIds.jv_bottom_bar);
    subtitleText = activity.findViewById(ViewIds.jv_subtitle_text);

    smallImage = activity.findViewById(ViewIds.jv_small_image);
    smallImage.setOnClickListener(this);
    largeImage = activity.findViewById(ViewIds.jv_large_image);
    largeImage.setOnClickListener(this);
    largeContainer = activity.findViewById(ViewIds.jv_large_container);
    smallContainer = activity.findViewById(ViewIds.jv_small_container);
    if (AppConfig.versionCode == 0) {
      // In versionCode 0 the small image box is half the screen width, e.g. 540 px on a 1080 px
      // screen.
      smallContainer.getLayoutParams().width = this.activity.getResources().getDisplayMetrics()
          .widthPixels / 2;
    }
    partialContainer = (RelativeLayout) activity.findViewById(ViewIds.partial_container);
  }

  public boolean isShowing() {
    return showing;
  }

  public void adjustLargeHeight(int adjustedHeight) {
    if (AppConfig.versionCode == 1) {
      // The new height is a third of the map height, e.g. 500 for 1500, and is applied only when
      // versionCode is 1.
      largeContainer.getLayoutParams().height = activity.getMapHeight() / 3;
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public interface Listener {

    public void onImageShown();

    public void onPartialHidden();

    public void onFullHidden();

    public void onFullShown();
  }

  public void showImage(Context context, boolean show, String content, long signedIndex,
      long totalSize, float distance) {

    if (!show) {
      sequence = 0;
      hide();
      return;
    }
    // A change of detail level forces a hide and clears the de-dupe key, so the same offset is
    // shown again in the new container.
    if (state != DisplayConfig.level) {
      // if state has changed we don't de-dupe this call
      sequence = 0;
      hide();
    }
    state = DisplayConfig.level;
    // Same offset at the same level means the image is already on screen, so nothing is read or
    // decoded.
    if (signedIndex == sequence && show) {
      return;
    }
    sequence = signedIndex;
    switch (state) {
      case FULL_OR_LARGE:
        subtitleText.setText(String.valueOf(FormatUtils.formatAutoDistance(context, distance).value));
        break;
      case PARTIAL_OR_SMALL:
        if (AppConfig.versionCode == 0) {
          titleText.setText(String.valueOf(FormatUtils.formatAutoDistance(context, distance).value));
        }
        break;
    }
    // Both long values are narrowed to int for the read, so they must fit in int range.
    byte[] buffer = FileUtils.readBytes(content, (int) signedIndex, (int) totalSize);
    Bitmap bitmap;
    // The decoder follows the current locale's JV type: WebPBackport for JV_TYPE_WEBP, otherwise
    // BitmapFactory, which returns null for bytes it cannot decode.
    if ((LocaleManager.getInstance(context).getCurrentLocale()
        .getIJvType() == navigation_systemConstants.JV_TYPE_WEBP)) {
      bitmap = WebPBackport.decode(buffer);
    } else {
      bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
    }

    if (AppConfig.versionCode == 0) {
      showBitmap(bitmap);
    } else {
      showBitmapWithAnimation(bitmap);
    }
    // Recycles the previous bitmap only after the new one has replaced it in the image view.
    recycleBitmap();
    lastBitmap = bitmap;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == ViewIds.jv_large_image || id == ViewIds.jv_small_image) {
      hide();
    }
  }

  private static int initialSequence;
}
